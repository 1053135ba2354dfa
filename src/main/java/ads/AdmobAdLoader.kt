/*
 * Shows AdMob ads through one shared loader. Adaptive banners are placed into a caller's
 * container. One interstitial is kept preloaded with the application context and shown on the
 * latest activity registered through the companion. showInterstitial counts its calls and shows
 * the preloaded ad only on some of them, after a one-second progress dialog; every other path
 * calls the listener's onAdClosed at once. The full-screen callback hides the dialog, resets the
 * counter and preloads the next ad, while MyApplication.isShowingAd tracks whether an ad is on
 * screen.
 */
package ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.brirodex.morsolstudio.MyApplication
import com.brirodex.room.temperature.checker.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A single instance is shared; context is the application's and is used to load interstitials,
 * which show on the latest activity passed to getInstance.
 */
class AdmobAdLoader private constructor(
    private val context: Context
) {
    /**
     * Holds the single preloaded ad; the load callback sets it, and it is cleared once shown or
     * when it fails to show, so null here means no ad is ready.
     */
    private var interstitialAd: InterstitialAd? = null
    private var progressDialog: Dialog? = null
    /**
     * Counts showInterstitial calls since the last dismissed ad. Starting at 2 means the first
     * show happens on the third call: the count goes 3, then 4, then 5 passes the > 4 check. A
     * dismissal resets it to 0, so the next ad needs five calls.
     */
    private var adRequestCount = 2

    /**
     * Adds a banner sized to the screen width into frameLayout; the listener hides layoutShimmer
     * when the ad arrives, or hides the whole container when loading fails.
     */
    fun loadBanner(
        activity: Activity,
        frameLayout: FrameLayout,
        layoutShimmer: View
    ) {
        val adView = AdView(activity)
        val bannerId = context.resources.getString(R.string.banner_ad_unit_id)
        adView.adUnitId = bannerId

        frameLayout.addView(adView)

        val adRequest = AdRequest.Builder().build()

        val adSize = getAdSize(activity)
        adView.setAdSize(adSize)
        adView.loadAd(adRequest)
        adView.adListener = BannerListener(layoutShimmer, frameLayout)
    }
    fun showInterstitial(interstitialAdListener: InterstitialAdListener) {
        // The count rises even when no ad is ready, so calls made while an ad loads still move
        // toward the next show.
        adRequestCount++
        when {
            // Without a loaded ad the caller continues at once, and a load is started for a later
            // call.
            interstitialAd == null -> {
                interstitialAdListener.onAdClosed()
                loadInterstitialAd()
            }
            // The ad is only shown once enough calls have passed since the last one
            adRequestCount > 4 -> {
                showProgressDialog()
                // The delay keeps the progress dialog up for a second before the ad covers it; the
                // callback is attached before show so that dismissal and failure reach this
                // listener.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(1000)
                    interstitialAd?.fullScreenContentCallback =
                        InterstitialCallback(this@AdmobAdLoader, interstitialAdListener)
                    getActivity()?.let { interstitialAd?.show(it) }
                }
            }
            else -> interstitialAdListener.onAdClosed()
        }
    }
    /**
     * Forwards full-screen events to the caller's listener and returns the loader to a ready
     * state: after dismissal or failure the dialog goes away, isShowingAd is cleared and a new ad
     * is requested.
     */
    private class InterstitialCallback(
        private val loader: AdmobAdLoader,
        private val listener: InterstitialAdListener
    ) : FullScreenContentCallback() {

        override fun onAdDismissedFullScreenContent() {
            Log.d("LoadAdmobAds", "The ad was dismissed.")
            loader.dismissProgress()
            // Only a completed showing restarts the count; after a failure the count stays above
            // 4, so the next call with a loaded ad shows it at once.
            loader.setAdCounter(0)
            MyApplication.isShowingAd = false
            listener.onAdClosed()
            loader.loadInterstitialAd()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            Log.d("LoadAdmobAds", "The ad failed to show.")
            loader.dismissProgress()
            MyApplication.isShowingAd = false
            // A failed ad can't be shown again, so a fresh one is loaded.
            loader.interstitialAd = null
            listener.onAdClosed()
            loader.loadInterstitialAd()
        }

        override fun onAdShowedFullScreenContent() {
            MyApplication.isShowingAd = true
            // Clearing here keeps the same ad from being shown twice; until a new load finishes,
            // showInterstitial takes its null branch and starts a load itself.
            loader.interstitialAd = null
            Log.d("LoadAdmobAds", "The ad was shown.")
        }
    }
    /**
     * Sets isShowingAd while the banner's full-screen content is open, swaps the shimmer
     * placeholder for the ad, and hides the container when no ad arrives.
     */
    private class BannerListener(
        private val layoutShimmer: View,
        private val frameLayout: FrameLayout
    ) : AdListener() {

        override fun onAdOpened() {
            super.onAdOpened()
            MyApplication.isShowingAd = true
        }

        override fun onAdClosed() {
            super.onAdClosed()
            MyApplication.isShowingAd = false
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            frameLayout.visibility = View.GONE
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            layoutShimmer.visibility = View.GONE
        }
    }

    fun setAdCounter(count: Int) {
        adRequestCount = count
    }

    /**
     * Requests one interstitial with the application context; a failure leaves interstitialAd
     * null, so the next showInterstitial call tries again.
     */
    fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            context.resources.getString(R.string.interstitial_id),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.i("LoadAdmobAds", loadAdError.message)
                    interstitialAd = null
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    Log.i("LoadAdmobAds", "onAdLoaded")

                }
            }
        )
    }

    private fun getAdSize(activity: Activity): AdSize {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density
        val adWidthPixels = outMetrics.widthPixels
        // Converts the screen width from pixels to dp, e.g. 1080 px at density 2.75 gives 392 dp,
        // the width the adaptive banner size takes.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }


    private fun dismissProgress() {
        hideDialog()
    }

    /**
     * This is the companion's latest activity.
     */
    private fun getActivity(): Activity? {
        return activity
    }

    private fun hideDialog() {
        // The dialog is dismissed only while the latest activity is not finishing.
        getActivity()?.let {
            if (!it.isFinishing) {
                if (progressDialog?.isShowing == true) {
                    progressDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Builds a cancelable, untitled dialog that fills the latest activity over a transparent
     * background; a dialog already visible is kept rather than stacked under a second one.
     */
    private fun showProgressDialog() {
        getActivity()?.let {
            if (!it.isFinishing) {
                if (progressDialog?.isShowing == true) {
                    return
                }
                progressDialog = Dialog(it).apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                }

                progressDialog?.setContentView(R.layout.alert_dialog_progress)
                progressDialog?.setCancelable(true)
                progressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                progressDialog!!.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                progressDialog?.show()
            }
        }
    }

    companion object Factory {
        private var instance: AdmobAdLoader? = null

        // Latest activity passed in; it hosts the progress dialog and the ad
        private var activity: Activity? = null

        @JvmStatic
        fun getInstance(context: Activity): AdmobAdLoader? {
            // The loader is built once from the application context; later calls pass a new
            // activity but reuse the same loader.
            if (instance == null) instance = AdmobAdLoader(context.applicationContext)
            // Runs on every call, so the dialog and the ad follow the newest activity even though
            // the instance is not recreated.
            setCurrentActivity(context)
            return instance
        }

        @JvmStatic
        fun getOrCreate(context: Activity): AdmobAdLoader = getInstance(context)!!

        /**
         * Can also be called on its own to point the dialog and ads at a newer activity without
         * fetching the loader.
         */
        fun setCurrentActivity(activity: Activity) {
            AdmobAdLoader.activity = activity
        }
    }
}
