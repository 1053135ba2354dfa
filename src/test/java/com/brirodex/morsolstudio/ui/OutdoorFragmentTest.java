/*
 * Exercises the outdoor weather screen of MainActivity, using Robolectric shadows for permissions
 * and the location manager and a local WeatherServer that answers with fixed JSON. Each test sets
 * permission and location state first, then opens the activity and selects the outdoor tab,
 * because the fragment reads that state when it is shown. The weather test follows one reply into
 * every text, the icon, the humidity ring and the stored coordinates, then checks a unit switch
 * and a refresh. The other two tests follow the error line through a missing permission, a missing
 * network and a missing location.
 */
package com.brirodex.morsolstudio.ui;

import static com.brirodex.morsolstudio.TestSupport.app;
import static com.brirodex.morsolstudio.TestSupport.dialogWith;
import static com.brirodex.morsolstudio.TestSupport.idle;
import static com.brirodex.morsolstudio.TestSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirodex.morsolstudio.Common.CircularProgressBar;
import com.brirodex.morsolstudio.MyApplication;
import com.brirodex.morsolstudio.TestSupport;
import com.brirodex.morsolstudio.WeatherServer;
import com.brirodex.morsolstudio.activities.MainActivity;
import com.brirodex.morsolstudio.activities.MainActivityTest;
import com.brirodex.morsolstudio.ui.outdoor.OutdoorFragment;
import com.brirodex.room.temperature.checker.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class OutdoorFragmentTest {
    /**
     * The values are worked through the screen: 300.15 K gives 27.0°C, a wind of 5.0 gives 18.0
     * km/h (× 3.6), and humidity 67 sets the ring.
     */
    private static final String WEATHER = "{\"weather\":[{\"id\":800,\"main\":\"Clear\"}],"
            + "\"main\":{\"temp\":300.15,\"feels_like\":301.15,\"pressure\":1012,\"humidity\":67},"
            + "\"wind\":{\"speed\":5.0},\"sys\":{\"country\":\"CC\",\"sunrise\":1700000000,\"sunset\":1700040000},"
            + "\"name\":\"Name\"}";
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetStatics();
        // The fragment keeps its loaded flag and its location in static fields, which survive
        // between tests and would change the next test's path if not cleared.
        OutdoorFragment.weatherLoaded = false;
        OutdoorFragment.currentLocation = null;
        prefs = app().getSharedPreferences("com.tr.mobital.thermometerprefs", Context.MODE_PRIVATE);
        // Each test starts in Celsius, so the first reading can be checked as 27.0.
        prefs.edit().putString("UNIT_TYPE", "C").commit();
    }

    /**
     * The permissions are granted on the application, so an activity built afterwards sees both of
     * them.
     */
    private static void grantLocation() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Gives the network provider a last known fix, which the screen uses and later stores as the
     * lat and lon strings.
     */
    private static void lastNetworkLocation() {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(48.85);
        location.setLongitude(2.35);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
    }

    /**
     * Selecting the bottom navigation item only schedules the fragment change; idle() runs it so
     * the outdoor views exist when the activity is returned.
     */
    private static MainActivity openOutdoorTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        idle();
        return activity;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void weatherForTheLastLocationIsShownAndStored() throws Exception {
        grantLocation();
        lastNetworkLocation();
        // try-with-resources closes the server when the test ends, whether it passes or fails.
        try (WeatherServer server = new WeatherServer(WEATHER)) {
            MainActivity activity = openOutdoorTab();
            // The temperature text starts as 0 and changes only once the reply has been handled.
            waitForChange(activity, "0");
            assertEquals("27.0", text(activity, R.id.textView));
            assertEquals("°C", text(activity, R.id.tempUnitTV));
            assertEquals("Clear", text(activity, R.id.txv_fragment_today__descreption));
            assertEquals("Name, CC", text(activity, R.id.locationTV));
            assertEquals("Wind: 18.0km/h", text(activity, R.id.txv_fragment_today__wind));
            assertEquals(R.drawable.sun, shadowOf(((ImageView) activity.findViewById(R.id.imv_fragment_today__weather))
                    .getDrawable()).getCreatedFromResId());
            idle();
            Field sweep = CircularProgressBar.class.getDeclaredField("sweepAngle");
            sweep.setAccessible(true);
            // sweepAngle is private, so it is read by reflection: 67 percent of 360 degrees is 67
            // × 3.6 = 241.2.
            assertEquals(67 * 3.6f, (float) sweep.get(activity.findViewById(R.id.circularProgress)), 0.01f);
            // The percentage is drawn as filled text, not with the arc's stroke.
            Paint[] label = new Paint[1];
            activity.findViewById(R.id.circularProgress).draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
                @Override
                public void drawText(String text, float x, float y, Paint paint) {
                    label[0] = new Paint(paint);
                }
            });
            assertEquals(Paint.Style.FILL, label[0].getStyle());
            assertEquals("48.85", prefs.getString("lat", null));
            assertEquals("2.35", prefs.getString("lon", null));

            activity.findViewById(R.id.txv_fragment_today__F_unit).performClick();
            idle();
            // 27.0°C converts to 27 × 9/5 + 32 = 80.6°F.
            assertEquals("80.6", text(activity, R.id.textView));
            assertEquals("°F", text(activity, R.id.tempUnitTV));

            // Refresh asks again once the interstitial, due on this third ask, is closed.
            server.answer(WEATHER.replace("300.15", "310.15"));
            // The next reply is 310.15 K, or 37.0°C, which must show as 98.6°F because the unit
            // stays F.
            TestSupport.touchWord(activity.getWindow().getDecorView(), activity.getString(R.string.refresh));
            idleFor(2000);
            dialogWith("Close").dismiss();
            waitForChange(activity, "80.6");
            assertEquals("98.6", text(activity, R.id.textView));
            assertEquals("F", prefs.getString("UNIT_TYPE", null));
        }
    }

    /**
     * Polls for up to ten seconds of uptime while the text still equals the given value; it
     * returns quietly on timeout, so the assert that follows reports the failure.
     */
    private static void waitForChange(MainActivity activity, String temperature) throws InterruptedException {
        long end = SystemClock.uptimeMillis() + 10000;
        while (text(activity, R.id.textView).equals(temperature) && SystemClock.uptimeMillis() < end) {
            Thread.sleep(50);
            idle();
        }
    }

    @Test
    public void errorLineTellsWhatIsMissing() {
        // No permission: the line asks for it and a tap asks again. The system answers that second
        // ask at once with a refusal, and the dialog then points to the app settings.
        MainActivity activity = openOutdoorTab();
        TextView error = activity.findViewById(R.id.errorTV);
        assertEquals(activity.getString(R.string.need_location_permission_click_here_to_allow_it), error.getText().toString());
        // This is the request recorded when the tab opened, and after the tap the shadow must hold
        // a different request object.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        error.performClick();
        idle();
        assertNotSame(asked, shadowOf(activity).getLastRequestedPermission());
        Dialog permission = dialogWith(activity.getString(R.string.you_have_to_approve_this_permission_from_app_settings_on_your_device));
        permission.findViewById(R.id.settings).performClick();
        // The settings button opens the app's details page, addressed by a package URI.
        assertEquals("package:com.brirodex.room.temperature.checker", shadowOf(activity).getNextStartedActivity().getDataString());

        // No network.
        grantLocation();
        lastNetworkLocation();
        // The second half builds a new activity after granting permission and a fix, so the
        // missing network is the only thing left to report.
        TestSupport.noNetwork();
        activity = openOutdoorTab();
        assertEquals(activity.getString(R.string.please_enable_your_internet_connection), text(activity, R.id.errorTV));
    }

    @Test
    public void withoutAnyLocationTheLineAndTheGpsDialogOpenTheLocationSettings() {
        grantLocation();
        // With the GPS provider off and no last known fix, the screen has no location, so it shows
        // the GPS line and hides its progress bar.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MainActivity activity = openOutdoorTab();
        assertEquals(activity.getString(R.string.click_here_to_enable_gps_to_get_updated_location_data), text(activity, R.id.errorTV));
        assertEquals(View.GONE, activity.findViewById(R.id.progBar).getVisibility());
        activity.findViewById(R.id.errorTV).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // A grant while the GPS is off and no weather is stored puts up the GPS dialog.
        MainActivityTest.currentFragment(activity).onRequestPermissionsResult(1000,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        // The permission result is delivered straight to the shown fragment with request code
        // 1000, and idle() lets it put up the GPS dialog.
        idle();
        dialogWith(activity.getString(R.string.gps_text)).findViewById(R.id.ok).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // Opening settings from the dialog also sets the application flag that records an external
        // settings screen was opened.
        assertTrue(MyApplication.openedExternalSettings);
    }
}
