/*
 * Checks the indoor screen inside MainActivity. A battery broadcast must fill the two temperature
 * texts and move the gauge, and the footer must switch units and store the choice. The info dialog
 * must lead to a rating dialog whose button sends feedback or opens the store. setUp builds a
 * fresh activity for each test and takes the fragment from the nav host's primary navigation
 * fragment, so both tests work on the fragment shown at start.
 */
package com.brirodex.morsolstudio.ui;

import static com.brirodex.morsolstudio.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.widget.RatingBar;
import android.widget.TextView;

import com.brirodex.morsolstudio.TestSupport;
import com.brirodex.morsolstudio.activities.MainActivity;
import com.brirodex.morsolstudio.ui.indoor.IndoorFragment;
import com.brirodex.room.temperature.checker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IndoorFragmentTest {
    private MainActivity activity;
    private IndoorFragment fragment;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetStatics();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = (IndoorFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void batteryBroadcastFillsTextsAndGaugeAndFooterTogglesTheUnit() throws Exception {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra(BatteryManager.EXTRA_TEMPERATURE, 315);
        battery.putExtra(BatteryManager.EXTRA_VOLTAGE, 4187);
        activity.sendBroadcast(battery);
        // The broadcast is delivered through the main looper, so idle() runs the receiver before
        // the texts are read.
        idle();

        TextView cpu = activity.findViewById(R.id.txv_fragment_today_temperature_cpu);
        TextView pin = activity.findViewById(R.id.txv_fragment_today_temperature_pin);
        assertEquals("32.2°C", pin.getText().toString());
        // Only the form of the CPU text is fixed: an optional minus, digits, one decimal and the
        // unit.
        assertTrue(cpu.getText().toString().matches("-?\\d+\\.\\d°C"));

        // The gauge is expected at t - sqrt(2t) + calibration with t = 32.2, that is 32.2 - 8.02
        // plus the default offset; with the 3.4 default that is about 27.58.
        float target = 32.2f - (float) Math.sqrt(64.4f) + IndoorFragment.DEFAULT_CALIBRATION_VALUE;
        long end = SystemClock.uptimeMillis() + 10000;
        // The gauge reaches its value only over time, so the loop sleeps and runs the looper until
        // the value is within 0.01 or ten seconds of uptime pass; the assert below reports a
        // timeout.
        while (Math.abs(fragment.temperatureGauge.getValue() - target) > 0.01f && SystemClock.uptimeMillis() < end) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(target, fragment.temperatureGauge.getValue(), 0.01f);

        activity.findViewById(R.id.footerLayout).performClick();
        idle();
        // 32.2°C becomes 32.2 × 9/5 + 32 = 89.96, shown rounded to one decimal as 90.0°F.
        assertEquals("90.0°F", pin.getText().toString());
        assertTrue(cpu.getText().toString().endsWith("°F"));
        assertEquals("F", activity.getSharedPreferences("com.tr.mobital.thermometerprefs", 0).getString("UNIT_TYPE", null));
    }

    /**
     * Reaches the rating dialog the way a user does: it touches the info string, checks the info
     * text, then presses the info dialog's negative button, which opens the rating dialog returned
     * here.
     */
    private Dialog openRatingDialog() {
        TestSupport.touchWord(activity.getWindow().getDecorView(), activity.getString(R.string.info));
        AlertDialog info = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.info_text), shadowOf(info).getMessage().toString());
        info.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void ratingDialogAsksForStarsThenSendsFeedbackOrOpensTheStore() {
        Dialog rating = openRatingDialog();
        rating.findViewById(R.id.rateFloatBTn).performClick();
        // With zero stars the click only raises a toast and leaves the dialog open.
        assertEquals("Please select stars⭐", ShadowToast.getTextOfLatestToast());
        assertTrue(rating.isShowing());

        ((RatingBar) rating.findViewById(R.id.bt_ratingBar)).setRating(2);
        rating.findViewById(R.id.rateFloatBTn).performClick();
        // A low rating starts a chooser that wraps an ACTION_SEND, whose body gives the star count
        // as a float.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("App Rating 2.0 Star\n", email.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(!rating.isShowing());

        rating = openRatingDialog();
        ((RatingBar) rating.findViewById(R.id.bt_ratingBar)).setRating(5);
        // Five stars change the button label, and the click then opens the store page instead of
        // the email chooser.
        assertEquals(activity.getString(R.string.please_rate_us_on_googleplay),
                ((TextView) rating.findViewById(R.id.rateFloatBTn)).getText().toString());
        rating.findViewById(R.id.rateFloatBTn).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.brirodex.room.temperature.checker",
                shadowOf(activity).getNextStartedActivity().getDataString());

        rating = openRatingDialog();
        // The close control is found by its text and touched, which dismisses the dialog.
        TestSupport.touchWord(rating.getWindow().getDecorView(), activity.getString(R.string.close));
        assertTrue(!rating.isShowing());
    }
}
