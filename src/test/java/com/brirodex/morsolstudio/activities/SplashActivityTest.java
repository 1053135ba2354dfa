/*
 * Drives the splash screen through Robolectric on the main looper: each test clears shared static
 * state, builds the activity, advances the looper clock, and checks the countdown text and which
 * screen is started next. On the first-run path the countdown runs from 5, the app-open ad dialog
 * appears, and the next screen waits until that dialog is dismissed. The other paths store
 * preferences or cut the network before the activity is built, because the activity reads them
 * while it is being set up.
 */
package com.brirodex.morsolstudio.activities;

import static com.brirodex.morsolstudio.TestSupport.app;
import static com.brirodex.morsolstudio.TestSupport.idle;
import static com.brirodex.morsolstudio.TestSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.brirodex.morsolstudio.MyApplication;
import com.brirodex.morsolstudio.TestSupport;
import com.brirodex.room.temperature.checker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        // Static flags such as MyApplication.isShowingAd outlive a test in the same JVM, so they
        // are cleared before each activity is built.
        TestSupport.resetStatics();
    }

    @Test
    public void firstRunCountsDownShowsTheAppOpenAdThenOpensTheLanguageScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView timer = splash.findViewById(R.id.timer);
        assertEquals("App is done loading in: 5", timer.getText().toString());
        // The text drops by one for each elapsed second, so 4000 ms takes it from 5 to 1, and the
        // last 1000 ms replaces it with the final text.
        idleFor(4000);
        assertEquals("App is done loading in: 1", timer.getText().toString());
        idleFor(1000);
        assertEquals("Done.", timer.getText().toString());

        // The app-open ad loaded when the application was created; the next screen waits for it.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(MyApplication.isShowingAd);
        // getNextStartedActivity removes what it returns, so a null here means nothing has been
        // started while the ad is up.
        assertNull(shadowOf(splash).getNextStartedActivity());
        ad.dismiss();
        // Dismissal callbacks are posted, so the looper must run before the started intent
        // appears.
        idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse(MyApplication.isShowingAd);
    }

    @Test
    public void laterOfflineRunWithStoredConsentOpensTheMainScreenOnce() {
        // Both preferences are written with commit before the activity is built, so they are in
        // place when it reads them; a stored isFirstOpen of false leads to the main screen instead
        // of the language screen.
        app().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putBoolean("isFirstOpen", false).commit();
        // Consent given on an earlier run starts the countdown before the failed update answers.
        app().getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE).edit().putBoolean("canRequestAds", true).commit();
        TestSupport.noNetwork();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Ten seconds covers the five-second countdown and any late consent callback, which must
        // not start the main screen a second time; the second null read checks that.
        idleFor(10000);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void failedConsentUpdateStillReachesTheNextScreen() {
        TestSupport.noNetwork();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Five seconds is exactly the countdown from 5, so the next screen must follow without
        // waiting on any other callback.
        idleFor(5000);

        // Neither the consent update nor the app-open ad could load, so nothing holds the next screen.
        assertEquals("Done.", ((TextView) splash.findViewById(R.id.timer)).getText().toString());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
    }
}
