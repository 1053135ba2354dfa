/*
 * Launch screen that gathers ad consent through Google's User Messaging Platform, then runs a
 * five-second countdown while an interstitial loads. When the countdown ends, it asks
 * MyApplication to show an ad if one is available, then moves on. A consent update success, a
 * failure, a form dismissal or previously stored consent can each call startCountdown, which acts
 * only on the first call. openNextScreen routes to the language picker until that screen has been
 * completed once, then to MainActivity.
 */
package com.brirodex.morsolstudio.activities;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.brirodex.morsolstudio.MyApplication;
import com.brirodex.room.temperature.checker.R;

import ads.AdmobAdLoader;

public class SplashActivity extends AppCompatActivity {

    private ConsentInformation consentInfo;
    /**
     * Seconds shown on the label; set to 0 on finish.
     */
    private long countdownSeconds;
    private CountDownTimer countdown;
    SharedPreferences prefs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        requestConsentInfo();
    }

    @Override
    protected void onStart() {
        super.onStart();
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void requestConsentInfo() {
        // Marks the request as not coming from a user under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInfo = UserMessagingPlatform.getConsentInformation(this);
        // The update runs asynchronously. Success goes to showConsentForm, failure to
        // onConsentInfoFailed.
        consentInfo.requestConsentInfoUpdate(
                this,
                params,
                this::showConsentForm,
                this::onConsentInfoFailed);

        // Checked right after the request is sent, so it reflects consent stored from an earlier
        // run.
        if (consentInfo.canRequestAds()) {
            startCountdown(5);
        }
    }

    private void startCountdown(long seconds) {
        // Stored consent starts the countdown early; the update's answer must not start a second one.
        if (countdown != null) return;
        AdmobAdLoader.getOrCreate(this).loadInterstitialAd();
        TextView countdownTextView = findViewById(R.id.timer);
        // Total length is seconds * 1000 ms, with a tick every second; 5 gives 5000 ms.
        countdown = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onFinish() {
                countdownSeconds = 0;
                countdownTextView.setText("Done.");



                Application app = getApplication();
                // Without MyApplication there is no ad step, so the next screen opens at once.
                if (!(app instanceof MyApplication)) {
                    Log.e("SplashActivity", "Failed to cast application to MyApplication.");
                    openNextScreen();
                    return;
                }
                MyApplication myApp = (MyApplication) app;
                // openNextScreen is passed as the callback, so leaving the splash waits for the ad
                // step to finish.
                myApp.showAdIfAvailable(SplashActivity.this, SplashActivity.this::openNextScreen);

            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Rounding up makes the label count 5..1 instead of 4..0, also when a tick lands on a
                // whole second. With 4300 ms remaining it shows 5.
                countdownSeconds = (millisUntilFinished + 999) / 1000;
                countdownTextView.setText("App is done loading in: " + countdownSeconds);
            }
        }.start();
    }

    private void onConsentFormDismissed(@Nullable FormError formError) {
        if (formError != null) {
            Log.w(
                    "SplashActivity",
                    String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
        }
        // A form that failed to load or show still lets the app go on, as a failed update does.
        if (formError != null || consentInfo.canRequestAds()) {
            startCountdown(5);
        }
    }

    private void showConsentForm() {
        // The form is shown only if the consent state requires it. Either way,
        // onConsentFormDismissed runs afterwards.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                this, this::onConsentFormDismissed);
    }

    /**
     * Even without updated consent the countdown starts, so a failed request does not keep the app
     * on this screen.
     */
    private void onConsentInfoFailed(@NonNull FormError formError) {
        Log.w("SplashActivity", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));

        // The consent information state was not updated.

        startCountdown(5);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from opening another screen after this one is gone.
        if (countdown != null) countdown.cancel();
    }

    public void openNextScreen() {
        // isFirstOpen defaults to true when it has never been written, so a fresh install goes to
        // LanguageActivity.
        Intent intent = prefs.getBoolean("isFirstOpen", true) ?
                new Intent(SplashActivity.this, LanguageActivity.class) :
                new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
