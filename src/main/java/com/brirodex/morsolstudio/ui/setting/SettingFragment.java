/*
 * Builds the settings screen and handles its temperature calibration. onCreateView inflates the
 * layout and attaches click handlers that share the app, open store and privacy pages, show an
 * info dialog, open notification channel settings and run a calibration dialog. At its end it
 * loads the calibration offset from shared preferences and derives displayTemperature from
 * IndoorFragment.batteryTemperature. The calibration dialog reads and updates calibrationValue and
 * displayTemperature together and stores the offset under CALIBRATION_VALUE. Reset removes that
 * key and returns to defaultCalibration.
 */
package com.brirodex.morsolstudio.ui.setting;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.brirodex.morsolstudio.AdManager;
import com.brirodex.morsolstudio.AppHelper;
import com.brirodex.morsolstudio.ui.indoor.IndoorFragment;
import com.brirodex.room.temperature.checker.R;

import utils.AppUtils;

public class SettingFragment extends Fragment {
    RelativeLayout shareLayout, moreAppsLayout, rateUsLayout, infoLayout, privacyLayout, notificationLayout, calibrationLayout;
    AppHelper appHelper;
    /**
     * Celsius offset used when no stored calibration exists and on reset: 3.4 above API 22
     * (LOLLIPOP_MR1), 1.3 otherwise.
     */
    public static final float defaultCalibration = android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP_MR1 ? 3.4f : 1.3f;
    /**
     * Chooses the calibration dialog's unit: picker range, shown value and entered value follow
     * it, and an entered Fahrenheit value is converted to Celsius before use.
     */
    public boolean useCelsius = true;
    /**
     * Held in Celsius, computed when the view is created and moved with each calibration; the
     * calibration dialog converts it to Fahrenheit only for display.
     */
    public float displayTemperature;
    /**
     * Celsius offset added to the corrected battery reading; loaded at the end of onCreateView,
     * changed by the dialog's Set and Reset buttons.
     */
    public float calibrationValue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_setting, container, false);
        // Created before the try block because the share, more-apps and rate handlers use its
        // context.
        appHelper = new AppHelper(requireContext());
        // Any failure while wiring the views is logged and shown as a toast; the calibration
        // loading after the block still runs.
        try {


            shareLayout = v.findViewById(R.id.setting_rel_shareapp);
            moreAppsLayout = v.findViewById(R.id.setting_rel_moreApps);
            rateUsLayout = v.findViewById(R.id.setting_rel_rateus);
            infoLayout = v.findViewById(R.id.setting_rel_info);
            privacyLayout = v.findViewById(R.id.setting_rel_privacy);
            notificationLayout = v.findViewById(R.id.setting_rel_notification);
            calibrationLayout = v.findViewById(R.id.setting_rel_calibration);

            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // The shared text is the store page link for this app's package name, so it
                    // stays correct for any build id.
                    String shareText = "https://play.google.com/store/apps/details?id=" + appHelper.context.getPackageName();
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, appHelper.context.getString(R.string.app_name) + " (Open it in Google Play Store to Download the Application)");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    appHelper.context.startActivity(Intent.createChooser(shareIntent, "Share via"));
                }
            });


            moreAppsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Falls back to the web store when no market app is installed
                    try {
                        appHelper.context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://search?q=pub:Example+Dev")));
                    } catch (ActivityNotFoundException e) {
                        appHelper.context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/developer?id=Example+Dev")));
                    }
                }
            });

            rateUsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    appHelper.rateApp();
                }
            });

            privacyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The exception is only logged, so a device without a browser leaves the click
                    // without effect instead of crashing.
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse("https://sites.google.com/view/exampledev/home"));
                        startActivity(browserIntent);
                    } catch (Exception exception)
                    {
                        exception.printStackTrace();
                    }
                }
            });

            infoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), AlertDialog.THEME_HOLO_LIGHT);

                    builder.setTitle(requireActivity().getResources().getString(R.string.info_caption));
                    builder.setMessage(requireActivity().getResources().getString(R.string.info_text));
                    builder.setCancelable(true);
                    builder.setPositiveButton(requireActivity().getResources().getString(R.string.info_close),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The ad is shown only after the dialog is dismissed with the
                                    // close button.
                                    AdManager.getInstance(requireContext()).showAd();
                                }
                            });

                    // The negative button is used as a second action that opens the rating flow,
                    // not as a cancel.
                    builder.setNegativeButton(requireActivity().getResources().getString(R.string.rate_us),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    appHelper.rateApp();
                                }
                            });

                    AlertDialog infoDialog = builder.create();
                    infoDialog.show();
                }

            });

            notificationLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigates to Android Notification Settings Screen
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                        // Links to this app's notification settings.
                        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                        // This id must match the id the notification channel was registered with
                        // for the screen to open that channel.
                        intent.putExtra(Settings.EXTRA_CHANNEL_ID, "Thermometer");
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());

                        try
                        {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e)
                        {
                            // Some devices lack this settings screen, so the user is told to find
                            // it by hand.
                            Toast.makeText(requireContext(), "Settings not found - please search for the notification settings in the Android settings manually", Toast.LENGTH_LONG).show();
                        }
                    }
                    else {
                        // Channel settings exist only from API 26 (O), so older versions get a
                        // message instead.
                        Toast.makeText(requireContext(), "Mobile version not supported", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            calibrationLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Any failure while building the dialog, such as an unexpected number format,
                    // is logged and no dialog is shown.
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), AlertDialog.THEME_HOLO_LIGHT);
                        LayoutInflater inflater = getLayoutInflater();
                        final View dialogView = inflater.inflate(R.layout.degree_picker, null);
                        builder.setView(dialogView);

                        builder.setTitle(requireActivity().getResources().getString(R.string.calibration_dialog_title));

                        // One decimal place, converted to Fahrenheit when useCelsius is false:
                        // 23.6 °C gives "23.6", or 74.48 °F shown as "74.5"; commas from
                        // comma-decimal locales become dots.
                        String formatted = String.format("%.1f", useCelsius ? displayTemperature : displayTemperature * 9.0f / 5.0f + 32.0f).replace(",", ".");

                        // Normalize the Arabic decimal separator before splitting
                        if (AppUtils.usesArabicSeparator()) {
                            formatted = formatted.replace(Character.toString('\u066b'), ".");
                        }

                        // Splits into whole part and single tenths digit: "-3.2" gives "-3" and
                        // "2".
                        String[] parts = formatted.split("\\.");


                        final NumberPicker picker1 = dialogView.findViewById(R.id.picker1);
                        // The picker covers -50 to 50 in Celsius or -122 to 122 in Fahrenheit,
                        // symmetric around zero.
                        final int maxValue = useCelsius ? 50 : 122;
                        final int minValue = -maxValue;
                        picker1.setMinValue(0);
                        // Picker positions start at zero, so a temperature maps to position
                        // temperature - minValue: in Celsius 23 becomes 73, and the range is 0 to
                        // 100.
                        picker1.setMaxValue(maxValue - minValue);

                        int temperature = Integer.parseInt(parts[0]);

                        // Clamping keeps the position inside the picker range: 60 °C becomes 50,
                        // position 100.
                        if (temperature < minValue) {
                            temperature = minValue;
                        } else if (temperature > maxValue) {
                            temperature = maxValue;
                        }

                        picker1.setValue(temperature - minValue);

                        // Label i shows i - maxValue, which equals i + minValue because minValue
                        // is -maxValue, so position 73 reads "23" in Celsius; the Celsius array
                        // has 101 entries.
                        String[] nums = new String[(maxValue - minValue) + 1];
                        for (int i = 0; i < nums.length; i++)
                            nums[i] = String.format("%d", i - maxValue);
                        picker1.setDisplayedValues(nums);
                        // Blocking descendant focus keeps the picker's inner text field from
                        // taking input, so values come only from scrolling.
                        picker1.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

                        final NumberPicker picker2 = dialogView.findViewById(R.id.picker2);
                        picker2.setMinValue(0);
                        picker2.setMaxValue(9);
                        // The tenths digit from the formatted text selects 0 to 9.
                        picker2.setValue(Integer.parseInt(parts[1]));
                        picker2.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

                        builder.setPositiveButton(requireActivity().getResources().getString(R.string.calibration_dialog_set),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The ad is shown before the chosen value is applied.
                                        AdManager.getInstance(requireContext()).showAd();
                                        try {
                                            // picker1.getValue() + minValue is added as integers
                                            // before concatenation: position 73 gives 23, and with
                                            // tenths 6 the text "23.6" parses to 23.6; position 47
                                            // with 6 gives "-3.6".
                                            float temp = Float.parseFloat(picker1.getValue() + minValue + "." + picker2.getValue());

                                            // Both branches change calibrationValue by temp -
                                            // displayTemperature: shown 25.0, picked 23.6, offset
                                            // 3.4 becomes 2.0 and the display becomes 23.6. Equal
                                            // values leave the offset unchanged.
                                            if (!useCelsius)
                                                temp = fahrenheitToCelsius(temp);
                                            //Compute correct calibration value
                                            if (displayTemperature > temp)
                                                calibrationValue -= (displayTemperature - temp);
                                            else if (displayTemperature < temp)
                                                calibrationValue += temp - displayTemperature;
                                            // The shown temperature now is the picked one.
                                            displayTemperature = temp;
                                            // Stored in the same preferences file and key that
                                            // onCreateView reads, so the next view creation starts
                                            // from this offset; apply writes in the background.
                                            SharedPreferences.Editor editor = requireContext().getSharedPreferences("com.tr.mobital.thermometerprefs", Context.MODE_PRIVATE).edit();
                                            editor.putFloat("CALIBRATION_VALUE", calibrationValue);
                                            editor.apply();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        dialog.dismiss();
                                    }
                                });

                        builder.setNeutralButton(requireActivity().getResources().getString(R.string.calibration_dialog_reset), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                AdManager.getInstance(requireContext()).showAd();
                                // Removing the key makes the next onCreateView fall back to
                                // defaultCalibration.
                                SharedPreferences prefs = requireContext().getSharedPreferences("com.tr.mobital.thermometerprefs", Context.MODE_PRIVATE);
                                if (prefs.contains("CALIBRATION_VALUE")) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    editor.remove("CALIBRATION_VALUE");
                                    editor.apply();
                                }
                                // Moves the display by the change in offset: display 22.2 with
                                // offset 2.0 becomes 23.6 with offset 3.4.
                                displayTemperature += defaultCalibration - calibrationValue;
                                calibrationValue = defaultCalibration;
                                dialog.dismiss();
                            }
                        });

                        builder.setNegativeButton(requireActivity().getResources().getString(R.string.calibration_dialog_cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                AdManager.getInstance(requireContext()).showAd();
                                dialog.dismiss();
                            }
                        });
                        // The dialog is rebuilt from the current fields on every click, so it
                        // always opens at the latest displayTemperature.
                        builder.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // The toast shows the exception text itself.
            Toast.makeText(requireContext(), String.valueOf(e), Toast.LENGTH_SHORT).show();
        }

        SharedPreferences prefs = requireContext().getSharedPreferences("com.tr.mobital.thermometerprefs", Context.MODE_PRIVATE);
        // The 0 default is never returned, because the key's presence is checked first.
        calibrationValue = prefs.contains("CALIBRATION_VALUE") ? prefs.getFloat("CALIBRATION_VALUE", 0) : defaultCalibration;
        // Correction derived from the raw reading, applied towards zero
        float errValue = (float) Math.sqrt(Math.abs(IndoorFragment.batteryTemperature * 2));
        // Subtracts sqrt(|2·reading|) from positive readings and adds it to negative ones, then
        // adds the offset: 32.0 gives 32 - 8 + 3.4 = 27.4; -8.0 gives -8 + 4 + 3.4 = -0.6; 0 gives
        // the offset alone.
        displayTemperature = (IndoorFragment.batteryTemperature > 0 ? (IndoorFragment.batteryTemperature - errValue) : (IndoorFragment.batteryTemperature + errValue)) + calibrationValue;
        // An ad is requested every time this view is created.
        AdManager.getInstance(requireContext()).showAd();

        return v;
    }


    /**
     * Inverse of the F = C·9/5 + 32 used for display: 77 °F gives 45 / 1.8 = 25 °C.
     */
    public static float fahrenheitToCelsius(final float temp) {
        return (temp - 32f) / 1.8f;
    }

}
