/*
 * Checks the settings tab of MainActivity: the calibration dialog built from two number pickers,
 * and each row that starts another screen. setUp fixes the indoor battery temperature at 18 before
 * building the activity, so the calibrated reading is known, and then selects the settings item in
 * the bottom navigation. The calibration test stores, re-reads and removes CALIBRATION_VALUE in
 * the thermometer preferences. The rows test reads each started intent in turn.
 */
package com.brirodex.morsolstudio.ui;

import static com.brirodex.morsolstudio.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.widget.NumberPicker;

import com.brirodex.morsolstudio.TestSupport;
import com.brirodex.morsolstudio.activities.MainActivity;
import com.brirodex.morsolstudio.ui.indoor.IndoorFragment;
import com.brirodex.room.temperature.checker.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetStatics();
        // With 18, the reading before any offset is 18 - sqrt(2 × 18) = 12.
        IndoorFragment.batteryTemperature = 18;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        idle();
    }

    /**
     * Clicks the calibration row, runs the looper so the dialog is shown, and returns the latest
     * alert dialog.
     */
    private AlertDialog openCalibration() {
        activity.findViewById(R.id.setting_rel_calibration).performClick();
        idle();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void calibrationDialogSetsAndResetsTheCalibration() {
        // 18 - sqrt(36) + the default 3.4 shows 15.4.
        AlertDialog dialog = openCalibration();
        NumberPicker whole = dialog.findViewById(R.id.picker1);
        NumberPicker tenths = dialog.findViewById(R.id.picker2);
        assertEquals("15", whole.getDisplayedValues()[whole.getValue()]);
        assertEquals(4, tenths.getValue());

        // The whole-number picker's index runs 50 ahead of the number it shows, so 73 selects 23,
        // and the pickers then hold 23.5.
        whole.setValue(23 + 50);
        tenths.setValue(5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        SharedPreferences prefs = activity.getSharedPreferences("com.tr.mobital.thermometerprefs", 0);
        // The stored offset is the chosen value minus the uncalibrated reading: 23.5 - 12 = 11.5.
        assertEquals(11.5f, prefs.getFloat("CALIBRATION_VALUE", 0), 0.001f);

        // Opened again, it shows the calibrated value, and setting it unchanged keeps the offset.
        dialog = openCalibration();
        whole = dialog.findViewById(R.id.picker1);
        assertEquals("23", whole.getDisplayedValues()[whole.getValue()]);
        assertEquals(5, ((NumberPicker) dialog.findViewById(R.id.picker2)).getValue());
        // Confirming an unchanged 23.5 must store 11.5 again, not add it to the earlier offset.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(11.5f, prefs.getFloat("CALIBRATION_VALUE", 0), 0.001f);

        // The neutral button removes the stored offset, and the next open is back at 15.4 with the
        // default.
        openCalibration().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertFalse(prefs.contains("CALIBRATION_VALUE"));
        whole = openCalibration().findViewById(R.id.picker1);
        assertEquals("15", whole.getDisplayedValues()[whole.getValue()]);
    }

    @Test
    public void rowsOpenShareStoreAndNotificationSettings() {
        activity.findViewById(R.id.setting_rel_shareapp).performClick();
        // getNextStartedActivity removes each intent it returns, so the intent from each row's
        // click is read on its own.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.brirodex.room.temperature.checker",
                share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.setting_rel_notification).performClick();
        Intent channel = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, channel.getAction());
        // The notification row opens the settings of the channel with the id Thermometer.
        assertEquals("Thermometer", channel.getStringExtra(Settings.EXTRA_CHANNEL_ID));

        activity.findViewById(R.id.setting_rel_rateus).performClick();
        assertEquals("market://details?id=com.brirodex.room.temperature.checker",
                shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.setting_rel_privacy).performClick();
        assertEquals("https://sites.google.com/view/exampledev/home",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
