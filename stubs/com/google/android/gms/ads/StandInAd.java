/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry
 * here serves with this API. No network is used: see StandInAd.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the stand-in's full-screen ads. A load answers later on the main looper: it fails when
 * the ad unit id is empty or the device has no active network, else it succeeds with a blank ad.
 * show() puts up a plain full-screen placeholder and drives the FullScreenContentCallback. An ad
 * is shown at most once, and not on a finishing activity: such a show fails.
 */
public abstract class StandInAd {
    public interface Failure {
        void onAdFailedToLoad(LoadAdError error);
    }

    private FullScreenContentCallback fullScreenContentCallback;
    private boolean used;

    public static void load(Context context, String adUnitId, Runnable onLoaded, Failure onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (adUnitId == null || adUnitId.isEmpty()) {
                onFailed.onAdFailedToLoad(new LoadAdError(1, "The ad unit id is empty"));
            } else if (network == null || !network.isConnected()) {
                onFailed.onAdFailedToLoad(new LoadAdError(2, "No network"));
            } else {
                onLoaded.run();
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        boolean again = used;
        used = true;
        if (again || activity.isFinishing() || activity.isDestroyed()) {
            if (fullScreenContentCallback != null) fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                    new AdError(again ? 4 : 3, again ? "The ad was already shown" : "The activity is finishing"));
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.DKGRAY);
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(label);
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnShowListener(d -> {
            if (fullScreenContentCallback != null) fullScreenContentCallback.onAdShowedFullScreenContent();
        });
        dialog.setOnDismissListener(d -> {
            if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
        });
        dialog.show();
    }
}
