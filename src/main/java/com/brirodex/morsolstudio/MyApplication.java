package com.brirodex.morsolstudio;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.brirodex.room.temperature.checker.R;

/**
 * Holds the flags the screens set while an ad or an outside screen is open, and keeps one app-open
 * ad loaded for the splash screen.
 */
public class MyApplication extends Application {
    public static boolean isShowingAd = false;
    public static boolean adClicked = false;
    public static boolean externalActivityOpened = false;
    public static boolean openedExternalSettings = false;

    private AppOpenAd appOpenAd = null;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadAd();
    }

    private void loadAd() {
        AppOpenAd.load(this, getString(R.string.app_open_id), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("MyApplication", loadAdError.getMessage());
                    }
                });
    }

    /**
     * Shows the loaded app-open ad unless an ad is already showing. The listener is called once the
     * ad is closed or fails to show, or at once when no ad is loaded.
     */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        if (isShowingAd) return;
        if (appOpenAd == null) {
            listener.onShowAdComplete();
            loadAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onAdFinished(listener);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                onAdFinished(listener);
            }
        });
        isShowingAd = true;
        appOpenAd.show(activity);
    }

    private void onAdFinished(OnShowAdCompleteListener listener) {
        appOpenAd = null;
        isShowingAd = false;
        listener.onShowAdComplete();
        loadAd();
    }
}
