/*
 * First-run screen that lists the app's languages and shows a native ad while the user picks one.
 * onCreate stores "en" as the language, fills the RecyclerView on a posted task, and starts two
 * native ad loads at once: a high unit and a regular one. Each result or failure from either
 * loader reaches showNativeAd, which places at most one ad and prefers the high one when both are
 * present. The select button clears "isFirstOpen", records the time and opens MainActivity;
 * SplashActivity reads that flag to go straight to MainActivity on later launches. Back sends the
 * task to the background instead of leaving the screen.
 */
package com.brirodex.morsolstudio.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.brirodex.morsolstudio.MyApplication;
import com.brirodex.room.temperature.checker.R;
import adapters.LanguageAdapter;
import models.LanguageItem;

import java.util.ArrayList;

public class LanguageActivity extends AppCompatActivity {

    FrameLayout adContainer;
    /**
     * Loaded ads are kept here until onDestroy releases them, including one that arrived but was
     * never shown.
     */
    NativeAd nativeAd = null;
    NativeAd highNativeAd = null;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    /**
     * Set once an ad is placed. Ads that arrive later are still stored but not shown.
     */
    boolean adShown = false;
    RecyclerView languageList;
    /**
     * Counts failed loads only. With two loaders, it reaches 2 only when both have failed.
     */
    private int adLoadCount = 0;

    private void storeNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        showNativeAd();
    }

    private void storeHighNativeAd(NativeAd nativeAd) {
        this.highNativeAd = nativeAd;
        showNativeAd();
    }

    private void populateLanguages(){

        // Posting runs the list build later on the UI thread, after onCreate has returned, rather
        // than during it.
        languageList.post(() -> {

            ArrayList<LanguageItem> languages = new ArrayList<>();
            // English is the only entry built with true as its last argument, and "en" is also the
            // value onCreate stores.
            languages.add(new LanguageItem("English", "Default", "en", ResourcesCompat.getDrawable(getResources(), R.drawable.flag_english, null), true));
            languages.add(new LanguageItem("Arabic", "العربية", "ar", ResourcesCompat.getDrawable(getResources(), R.drawable.arabc, null), false));
            languages.add(new LanguageItem("Dutch", "Nederlands", "nl", ResourcesCompat.getDrawable(getResources(), R.drawable.netherlands, null), false));
            languages.add(new LanguageItem("French", "Français", "fr",ResourcesCompat.getDrawable(getResources(), R.drawable.french, null), false));
            languages.add(new LanguageItem("German", "Deutsch", "de", ResourcesCompat.getDrawable(getResources(), R.drawable.german, null), false));
            languages.add(new LanguageItem("Greek", "Ελληνικά", "el", ResourcesCompat.getDrawable(getResources(), R.drawable.greek, null), false));
            languages.add(new LanguageItem("Hindi", "हिन्दी", "hi",ResourcesCompat.getDrawable(getResources(), R.drawable.flag_india, null), false));
            languages.add(new LanguageItem("Indonesian", "Bahasa Indonesia", "in", ResourcesCompat.getDrawable(getResources(), R.drawable.flag_indonesian, null), false));
            languages.add(new LanguageItem("Italian", "Italiana", "it", ResourcesCompat.getDrawable(getResources(), R.drawable.itly, null), false));
            languages.add(new LanguageItem("Korean", "한국인", "ko", ResourcesCompat.getDrawable(getResources(), R.drawable.flag_korean, null), false));
            languages.add(new LanguageItem("Portuguese", "Português", "pt", ResourcesCompat.getDrawable(getResources(), R.drawable.flag_portugal, null), false));
            languages.add(new LanguageItem("Russian", "Русский", "ru", ResourcesCompat.getDrawable(getResources(), R.drawable.russia, null), false));
            languages.add(new LanguageItem("Spanish", "Española", "es", ResourcesCompat.getDrawable(getResources(), R.drawable.flag_spanish, null), false));
            languages.add(new LanguageItem("Turkish", "Türk", "tr", ResourcesCompat.getDrawable(getResources(), R.drawable.trucky, null), false));
            languages.add(new LanguageItem("Urdu", "اردو", "ur", ResourcesCompat.getDrawable(getResources(), R.drawable.flag_pakistan, null), false));

            LanguageAdapter adapter = new LanguageAdapter(LanguageActivity.this, languages);
            languageList.setAdapter(adapter);

        });
    }

    /**
     * Called after each success and each failure, from either loader, in any order. If the high ad
     * is already stored it wins. A regular ad that arrives first is shown, and a later high ad is
     * then only stored.
     */
    private void showNativeAd() {
        if (adShown) return;
        if (highNativeAd != null) {
            adShown = true;

            NativeAdView adView = (NativeAdView) getLayoutInflater()
                    .inflate(R.layout.native_ad, null);
            populateAdView(adContainer, highNativeAd, adView);
        } else if (nativeAd != null) {
            adShown = true;

            NativeAdView adView = (NativeAdView) getLayoutInflater()
                    .inflate(R.layout.native_ad, null);
            populateAdView(adContainer, nativeAd, adView);
        } else {
            // Reached only while no ad is stored. The container is hidden once both loads have
            // failed, and stays visible while one load may still succeed.
            if (adLoadCount > 1)
                adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        // "MyPrefs" is the same file SplashActivity reads "isFirstOpen" from.
        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        editor = prefs.edit();
        // Runs every time this screen is created, so the stored language is reset to "en" on each
        // visit.
        editor.putString("languages", "en");
        editor.apply();

        languageList = findViewById(R.id.recyclerView);
        languageList.setLayoutManager(new LinearLayoutManager(this));
        languageList.setHasFixedSize(true);

        populateLanguages();

        ImageView selectBtn = findViewById(R.id.selectBtn);
        selectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing isFirstOpen is what makes SplashActivity open MainActivity directly on
                // later starts.
                editor.putBoolean("isFirstOpen", false);
                editor.putLong("is24HrPass", System.currentTimeMillis());
                editor.apply();

                Intent intent = new Intent(LanguageActivity.this, MainActivity.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                // finish removes this screen, so Back from MainActivity cannot return here.
                finish();
            }
        });

        adContainer = findViewById(R.id.adView);

        // Both requests go out together. Which one answers first decides only the order in which
        // showNativeAd sees them.
        loadHighNativeAd();
        loadNativeAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both ads are destroyed even if one was never put on screen.
        if (nativeAd != null) nativeAd.destroy();
        if (highNativeAd != null) highNativeAd.destroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Hides the navigation bar. Sticky immersive mode lets it reappear on a swipe and hide
        // again by itself. Applying it in onStart keeps it in force after the user returns from
        // another app.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void loadNativeAd() {

        AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.nativeLanId))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // Sets the shared MyApplication.adClicked flag on a click; onAdClosed
                        // clears it again.
                        MyApplication.adClicked = true;
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        MyApplication.adClicked = false;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        // A failure still calls showNativeAd, so the container can be hidden when
                        // this is the second failure.
                        adLoadCount++;
                        showNativeAd();
                    }
                })
                .forNativeAd(this::storeNativeAd)
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same flow as loadNativeAd, but with the high ad unit id, and results are stored in
     * highNativeAd.
     */
    public void loadHighNativeAd() {
        AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.nativeLanHighId))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        MyApplication.adClicked = true;
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        MyApplication.adClicked = false;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        adLoadCount++;
                        showNativeAd();
                    }
                })
                .forNativeAd(this::storeHighNativeAd)
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills the inflated layout from the ad and puts it in the container. Each optional asset
     * (body, call to action, icon) is hidden with INVISIBLE when missing, which keeps its space in
     * the layout. An asset is registered with the NativeAdView only when it is present.
     * setNativeAd runs after all asset views are registered.
     */
    public void populateAdView(FrameLayout adContainer, NativeAd nativeAd, NativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        TextView headlineView = adView.findViewById(R.id.ad_headline);
        headlineView.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headlineView);

        TextView bodyView = adView.findViewById(R.id.ad_body);
        Button ctaView = adView.findViewById(R.id.ad_call_to_action);
        ImageView iconView = adView.findViewById(R.id.ad_app_icon);

        if (nativeAd.getBody() == null)
            bodyView.setVisibility(View.INVISIBLE);
        else {
            bodyView.setVisibility(View.VISIBLE);
            bodyView.setText(nativeAd.getBody());
            adView.setBodyView(bodyView);
        }

        if (nativeAd.getCallToAction() == null)
            ctaView.setVisibility(View.INVISIBLE);
        else {
            ctaView.setVisibility(View.VISIBLE);
            ctaView.setText(nativeAd.getCallToAction());
            adView.setCallToActionView(ctaView);
        }

        if (nativeAd.getIcon() == null)
            iconView.setVisibility(View.INVISIBLE);
        else {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.setIconView(iconView);
        }

        adView.setNativeAd(nativeAd);

        // Clearing first leaves the container holding only this ad view, whatever it held before.
        adContainer.removeAllViews();
        adContainer.addView(adView);


    }

}
