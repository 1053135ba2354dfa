/*
 * Robolectric tests of the main screen: moving between the indoor, outdoor and settings tabs, the
 * interstitial some moves show, the double back press to leave, and the banner area. Statics are
 * reset before each test, so ad loaders and flags from earlier tests do not carry over.
 * Interstitials are found as dialogs containing Close, and the progress dialog by its ProgressBar.
 * idleFor(1000) moves the main looper past the wait between the progress dialog and the ad. The
 * last test runs the older MainActivity in the base package against the same layout ids.
 */
package com.brirodex.morsolstudio.activities;

import static com.brirodex.morsolstudio.TestSupport.dialogWith;
import static com.brirodex.morsolstudio.TestSupport.idle;
import static com.brirodex.morsolstudio.TestSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.brirodex.morsolstudio.TestSupport;
import com.brirodex.morsolstudio.ui.indoor.IndoorFragment;
import com.brirodex.morsolstudio.ui.outdoor.OutdoorFragment;
import com.brirodex.morsolstudio.ui.setting.SettingFragment;
import com.brirodex.room.temperature.checker.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetStatics();
    }

    /**
     * The nav host's primary navigation fragment is the tab currently on screen.
     */
    public static Fragment currentFragment(androidx.fragment.app.FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void select(BottomNavigationView navView, int itemId) {
        navView.setSelectedItemId(itemId);
        // Idling lets the navigation transaction and any ad callbacks finish before the test reads
        // the state.
        idle();
    }

    @Test
    public void tabsSwitchAndEveryFewMovesShowAnInterstitial() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView navView = activity.findViewById(R.id.nav_view);
        // Indoor is the starting tab.
        assertTrue(currentFragment(activity) instanceof IndoorFragment);

        // The first move finds no interstitial loaded: navigation goes on and one is loaded.
        select(navView, R.id.navigation_dashboard);
        assertEquals(R.id.navigation_dashboard, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertTrue(currentFragment(activity) instanceof OutdoorFragment);
        assertTrue(currentFragment(activity).isVisible());

        select(navView, R.id.navigation_home);
        select(navView, R.id.navigation_notifications);
        assertTrue(currentFragment(activity) instanceof SettingFragment);
        // Counting moves away from home as asks, as the comments here do: dashboard and
        // notifications make two, so no progress dialog has appeared yet.
        assertNull(progressDialog());

        // The third ask shows the loaded ad over the progress dialog.
        select(navView, R.id.navigation_dashboard);
        // This dashboard move is the third ask, so the progress dialog shows first.
        Dialog progress = progressDialog();
        assertTrue(progress.isShowing());
        // The ad is not up yet; it appears only after a second of looper time.
        assertNull(dialogWith("Close"));
        idleFor(1000);
        Dialog ad = dialogWith("Close");
        assertTrue(ad.isShowing());

        ad.dismiss();
        idle();
        // Dismissing the ad also closes the progress dialog.
        assertFalse(progress.isShowing());
        // The count restarted: four more asks pass without an ad, the fifth shows one.
        for (int i = 0; i < 4; i++) {
            select(navView, R.id.navigation_home);
            // Alternating targets makes each move a real tab change: notifications, dashboard,
            // notifications, dashboard, for four asks.
            select(navView, i % 2 == 0 ? R.id.navigation_notifications : R.id.navigation_dashboard);
        }
        idleFor(1000);
        // The newest dialog with Close is still the earlier ad, so none of the four asks showed a
        // new one.
        assertSame(ad, dialogWith("Close"));
        select(navView, R.id.navigation_home);
        select(navView, R.id.navigation_dashboard);
        idleFor(1000);
        // The fifth ask since the reset shows a new ad dialog.
        assertNotSame(ad, dialogWith("Close"));
    }

    @Test
    public void interstitialShowsOnTheAskingScreenAndAFailedShowLoadsAFreshAd() {
        // The splash asked for the loader first and has gone since.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // After five seconds, the latest dialog is taken as the splash's ad and closed before the
        // splash is torn down.
        idleFor(5000);
        Dialog appOpenAd = ShadowDialog.getLatestDialog();
        appOpenAd.dismiss();
        idle();
        splash.pause().stop().destroy();

        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView navView = first.findViewById(R.id.nav_view);
        select(navView, R.id.navigation_dashboard);
        select(navView, R.id.navigation_home);
        select(navView, R.id.navigation_notifications);
        select(navView, R.id.navigation_dashboard);
        // The user leaves before the ad shows, so its show fails.
        first.finish();
        idleFor(1000);
        // The newest dialog with Close is still the splash's, so the failed show put nothing new
        // on screen.
        assertSame(appOpenAd, dialogWith("Close"));

        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        select(second.findViewById(R.id.nav_view), R.id.navigation_dashboard);
        idleFor(1000);
        // The dialog's base context is the second activity, so the fresh ad shows on the screen
        // that asked for it, not on the finished one.
        assertSame(second, ((ContextWrapper) dialogWith("Close").getContext()).getBaseContext());
    }

    private static Dialog progressDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A dialog counts as the progress dialog when its content root's first child is a
            // ViewGroup whose own first child is a ProgressBar.
            ViewGroup content = dialog.findViewById(android.R.id.content);
            View root = content.getChildAt(0);
            if (root instanceof ViewGroup && ((ViewGroup) root).getChildAt(0) instanceof ProgressBar) return dialog;
        }
        return null;
    }

    @Test
    public void backTwiceOnHomeLeavesWithinTwoSeconds() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        // The first press only shows a toast, and the task stays in front.
        assertEquals("Tab again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(activity).isTaskMovedToBack());

        // After two seconds the first press no longer counts, so the next press only shows the
        // toast again and the one after it leaves.
        idleFor(2000);
        activity.onBackPressed();
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void bannerReplacesTheShimmerOnceLoaded() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        FrameLayout container = activity.findViewById(R.id.adView);
        // Once the banner has loaded, the shimmer placeholder is expected to be GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.shimmerLayout).getVisibility());
        assertEquals(View.VISIBLE, container.getVisibility());
        // The AdView is expected as the container's second child.
        assertTrue(container.getChildAt(1) instanceof AdView);
    }

    @Test
    public void bannerContainerHidesWithoutNetwork() {
        TestSupport.noNetwork();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Without a network the container is hidden rather than left empty.
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void olderMainScreenStartsAndSwitchesTabs() {
        com.brirodex.morsolstudio.MainActivity activity =
                Robolectric.buildActivity(com.brirodex.morsolstudio.MainActivity.class).setup().get();
        BottomNavigationView navView = activity.findViewById(R.id.nav_view);
        assertTrue(navView.isShown());
        assertTrue(currentFragment(activity) instanceof IndoorFragment);
        select(navView, R.id.navigation_notifications);
        assertTrue(currentFragment(activity) instanceof SettingFragment);
    }
}
