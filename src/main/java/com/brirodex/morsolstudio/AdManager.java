/*
 * Creates Audience Network interstitial and native banner ads on the context held by the single
 * instance. loadAd replaces the held interstitial with a fresh one and starts loading it. Its
 * listener sets MyApplication.isShowingAd while the ad is on screen and clears it on dismissal, so
 * other code can tell an ad is up. showAd acts only on a loaded interstitial and starts the next
 * load right after showing. loadNativeBannerAd makes a new ad per call and puts the rendered view
 * into the given container only after that ad has loaded.
 */
package com.brirodex.morsolstudio;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.brirodex.room.temperature.checker.R;

/**
 * Audience Network ads: one shared instance keeps an interstitial loaded and fills native banner
 * containers. context is the one from the first getInstance call.
 */
public class AdManager {
    private static AdManager instance;
    public Context context;
    /**
     * Null until the first loadAd, which showAd checks; each loadAd drops the previous object.
     */
    private InterstitialAd interstitialAd;

    private AdManager(Context context) {
        this.context = context;
    }

    public static AdManager getInstance(Context context) {
        if (instance == null) instance = new AdManager(context);
        return instance;
    }

    public void loadAd() {
        // The placement id comes from string resources; each call builds a new ad object instead
        // of reloading the old one.
        interstitialAd = new InterstitialAd(context, context.getString(R.string.fb_interstitial_id));
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // MyApplication.showAdIfAvailable returns at once while this flag is set,
                        // so no app-open ad is shown over this one.
                        MyApplication.isShowingAd = true;
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        MyApplication.isShowingAd = false;
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Errors are only logged and no retry happens here, so after a failed load
                        // showAd stays a no-op until loadAd runs again.
                        Log.i("AdManager", adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        Log.i("AdManager", "interstitial loaded");
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                })
                .build());
    }

    /**
     * Shows the interstitial when one is loaded, then loads the next one.
     */
    public void showAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            // The field now points to a new ad that is not yet loaded, so a showAd call made
            // before it finishes loading does nothing.
            loadAd();
        }
    }

    public void loadNativeBannerAd(NativeAdLayout container) {
        // A new ad object per call lets several containers each be filled on their own.
        NativeBannerAd nativeBannerAd = new NativeBannerAd(context, context.getString(R.string.fb_native_banner_id));
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig()
                .withAdListener(new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.i("AdManager", adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Drops earlier children so the container ends up holding only the
                        // rendered banner.
                        container.removeAllViews();
                        // HEIGHT_100 picks the library's fixed-height native banner template.
                        container.addView(NativeBannerAdView.render(context, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100));
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                })
                .build());
    }
}
