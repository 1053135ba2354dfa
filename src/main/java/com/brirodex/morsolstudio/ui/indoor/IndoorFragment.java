/*
 * Shows the device's estimated room temperature on an animated gauge, along with battery and
 * processor temperature text, and hosts an info dialog and a rating dialog. A battery broadcast
 * receiver, registered in onStart and removed in onStop, stores new battery and thermal-zone
 * readings and calls updateReadings. updateReadings derives a target from the battery reading plus
 * a calibration offset, animates the gauge up to it on a worker thread, and writes formatted
 * values to MainActivity.sharedModel before showing them. The unit flag and the calibration come
 * from shared preferences; tapping the footer shows an interstitial whose callback switches the
 * unit and saves it.
 */
package com.brirodex.morsolstudio.ui.indoor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.brirodex.morsolstudio.MyApplication;
import com.brirodex.morsolstudio.activities.MainActivity;
import com.brirodex.room.temperature.checker.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Objects;

import ads.AdmobAdLoader;

import utils.ScreenUtils;

import gauge.TemperatureGaugeView;
import utils.TemperatureUnit;

public class IndoorFragment extends Fragment {

    /**
     * Static, so the latest readings are shared by every instance. The receiver writes them and
     * saveTemperatures formats them.
     */
    public static float cpuTemperature;
    public static float batteryTemperature;

    /**
     * Offset added to the derived room temperature when no stored calibration exists: 2.7 above
     * API 28, otherwise 1.5.
     */
    public final static float DEFAULT_CALIBRATION_VALUE =  (Build.VERSION.SDK_INT > 28) ? 2.7f : 1.5f;

    public float calibrationValue;

    public float targetTemperature;
    private TableLayout mainTable;
    public TemperatureGaugeView temperatureGauge;
    private TextView cpuTemperatureView;
    private TextView pinTemperatureView;
    /**
     * Next value the gauge animation will show. It starts below any likely target so the needle
     * sweeps up, and onStart resets it to -20.
     */
    private int gaugeValue = -20;
    /**
     * Created with the fragment and used by the animation thread to post gauge steps back to this
     * handler's looper.
     */
    Handler handler = new Handler();
    public boolean useCelsius = true;

    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                // EXTRA_TEMPERATURE is in tenths of a degree, so 305 becomes 30.5. The last digit
                // of the voltage then adds a tenth fraction: 4123 gives 3, so 30.5 becomes 30.8.
                batteryTemperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
                batteryTemperature += (intent.getIntExtra(
                        BatteryManager.EXTRA_VOLTAGE, 0) % 10 / 10f);
                cpuTemperature = readCpuTemperature();
                refreshReadings();
            }
        }
    };

    private float computeTargetTemperature() {
        // Pulls the reading toward zero by the square root of twice its magnitude. For 36.0:
        // sqrt(72) ≈ 8.49, giving 27.51, plus a calibration of 2.7 gives about 30.21. For -8:
        // sqrt(16) = 4, giving -4 before calibration.
        float absSquareRoot = (float) Math.sqrt(Math.abs(batteryTemperature * 2));
        float computedTemperature = batteryTemperature > 0 ? batteryTemperature - absSquareRoot
                : batteryTemperature + absSquareRoot;
         return computedTemperature + calibrationValue;
    }

    private void setupGauge() {
        // Clears the table first, so repeated calls leave a single gauge. The gauge is sized to
        // the full screen width and 120 dp tall.
        mainTable.removeAllViews();
        int[] widthHeight = ScreenUtils.getScreenSize(requireActivity());
        int height = ScreenUtils.dpToPx(getActivity(), 120);
        TableLayout.LayoutParams gaugeParams = new TableLayout.LayoutParams(widthHeight[0], height);
        temperatureGauge.setLayoutParams(gaugeParams);
        temperatureGauge.invalidate();
        mainTable.addView(temperatureGauge);
    }

    private float celsiusToFahrenheit(float celsius) {
        return (celsius * 9 / 5) + 32f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_indoor, container, false);
        // Sets the fullscreen flag on the host activity's window, not just on this fragment's
        // view.
        requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        cpuTemperatureView = rootView.findViewById(R.id.txv_fragment_today_temperature_cpu);
        pinTemperatureView = rootView.findViewById(R.id.txv_fragment_today_temperature_pin);
        ImageView infoImg = rootView.findViewById(R.id.infoIV);
        mainTable = rootView.findViewById(R.id.main_table);
        SharedPreferences pref = getActivity().getSharedPreferences(
                "com.tr.mobital.thermometerprefs",
                Context.MODE_PRIVATE);
        // A stored calibration wins, even if it is 0; the SDK-based default applies only when the
        // key is absent.
        calibrationValue = (pref
                .contains("CALIBRATION_VALUE")) ? pref.getFloat("CALIBRATION_VALUE", 0.0f) : DEFAULT_CALIBRATION_VALUE;
        String units = pref.getString("UNIT_TYPE", "C");
        // Only the exact string "C" selects Celsius; any other stored value means Fahrenheit.
        useCelsius = units.equals("C");

        infoImg.setOnClickListener(this::onInfoClick);


        LinearLayout footer = rootView.findViewById(R.id.footerLayout);
        footer.setOnClickListener(this::onFooterClick);
        // The gauge must exist before setupGauge runs, because setupGauge sizes and inserts it.
        temperatureGauge = new TemperatureGaugeView(getActivity());
        setupGauge();
        return rootView;
    }

    private void onInfoClick(View v) {
        showInfoDialog();
    }

    private void toggleUnit() {
        // Flips the unit, then calls updateReadings so the text and gauge are redone in the new
        // unit, then saves the choice.
        String saveWith;
        if(useCelsius) {
            useCelsius = false;
            updateReadings();
            saveWith = "F";
        } else {
            useCelsius = true;
            updateReadings();
            saveWith = "C";
        }
        saveUnitPreference(saveWith);
    }

    private void onFooterClick(View v) {
        // The unit switch runs only as the callback handed to the ad loader's showInterstitial.
        AdmobAdLoader.getOrCreate(getActivity()).showInterstitial(this::toggleUnit);
    }

    private void onRatingChanged(float[] rating, RatingBar bt_ratingBar, EditText feedbackEt, Button rateFloatBTn, TextView ratingStatusTV, RatingBar ratingBar, float stars, boolean fromUser) {
        // Records the raw value, even one below 1, in the shared array that the submit handler
        // reads.
        rating[0] = stars;
        String message;
        // Zero stars is pushed back up to one on the bar. One to three stars show the feedback box
        // with a submit label; four or five hide it and point the button to the store. Any
        // non-whole value returns early and leaves the status text unchanged.
        if (stars < 1.0) {
            bt_ratingBar.setRating(1.0f);
            feedbackEt.setVisibility(View.VISIBLE);
            rateFloatBTn.setVisibility(View.VISIBLE);
            rateFloatBTn.setText(R.string.submit);
            message=getString(R.string.rate_us)+"\uD83D\uDE25";

        } else if (stars == 1.0) {
            feedbackEt.setVisibility(View.VISIBLE);
            rateFloatBTn.setVisibility(View.VISIBLE);
            rateFloatBTn.setText(R.string.submit);
            message=getString(R.string.rate_us)+"\uD83D\uDE25";

        } else if (stars == 2.0) {
            feedbackEt.setVisibility(View.VISIBLE);
            rateFloatBTn.setVisibility(View.VISIBLE);
            rateFloatBTn.setText(R.string.submit);
            message=getString(R.string.rate_us)+"\uD83D\uDE25";

        } else if (stars == 3.0) {
            feedbackEt.setVisibility(View.VISIBLE);
            rateFloatBTn.setVisibility(View.VISIBLE);
            rateFloatBTn.setText(R.string.submit);
            message=getString(R.string.rate_us)+"\uD83D\uDE10";

        } else if (stars == 4.0) {
            feedbackEt.setVisibility(View.INVISIBLE);
            rateFloatBTn.setVisibility(View.VISIBLE);
            rateFloatBTn.setText(R.string.please_rate_us_on_googleplay);
            message=getString(R.string.rate_us)+"\uD83D\uDE0A";

        } else if (stars == 5.0) {
            feedbackEt.setVisibility(View.INVISIBLE);
            rateFloatBTn.setVisibility(View.VISIBLE);
            rateFloatBTn.setText(R.string.please_rate_us_on_googleplay);
            message=getString(R.string.rate_us)+"\uD83D\uDE0D";

        } else {
            return;
        }
        ratingStatusTV.setText(message);
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.cancel();
    }

    private void onSubmitRating(float[] rating, EditText feedbackEt, Dialog dialog, View v) {
        // Below one star, a toast appears and the dialog stays open. From 1 up to just under 4,
        // the feedback goes by email; 4 or more opens the store page. Both of those paths cancel
        // the dialog.
        if (rating[0] < 1.0) {
            Toast.makeText(requireActivity(),"Please select stars⭐", Toast.LENGTH_SHORT).show();
            return;
        } else if (rating[0] < 4.0) {


            sendFeedbackEmail(feedbackEt.getText().toString(), rating[0]);

        } else {

            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity().getPackageName());
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(myAppLinkToMarket);
                // Set only after the store activity starts. onResume clears it again.
                MyApplication.externalActivityOpened = true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        dialog.cancel();
    }

    private void stepGaugeUp() {
        // Shows the current value, then advances it. Once it passes the target, the exact target
        // is shown. With a target of 30.2, showing 30 moves gaugeValue to 31, so 30.2 is drawn.
        temperatureGauge.setData(gaugeValue);
        gaugeValue++;
        if (gaugeValue > targetTemperature) {
            temperatureGauge.setData(targetTemperature);
        }
    }

    private void animateGauge() {

        // Runs on the worker thread from updateReadings. It sleeps 66 ms and posts one step per
        // pass, stopping once posted steps lift gaugeValue to the target. The gauge only moves
        // upward, so a lower target leaves it where it is.
        while (gaugeValue < targetTemperature) {
            try {
                Thread.sleep(66);
                handler.post(this::stepGaugeUp);
            } catch (Exception e) {
            }
        }
    }

    private void showRatingDialog() {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.lib_material_fragment_rating);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getAttributes().windowAnimations = R.style.DialogAnimation;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ImageView cancelBtn = dialog.findViewById(R.id.cancelBtn);
        Button rateFloatBTn = dialog.findViewById(R.id.rateFloatBTn);
        RatingBar bt_ratingBar = dialog.findViewById(R.id.bt_ratingBar);
        bt_ratingBar.setNumStars(5);
        EditText feedbackEt = dialog.findViewById(R.id.feedbackET);
        TextView ratingStatusTV = dialog.findViewById(R.id.ratingStatusTV);
        // A one-element array so the listener lambdas can share a mutable rating, since captured
        // locals must be effectively final.
        float[] rating = new float[1];
        bt_ratingBar.setOnRatingBarChangeListener((ratingBar, stars, fromUser) -> onRatingChanged(rating, bt_ratingBar, feedbackEt, rateFloatBTn, ratingStatusTV, ratingBar, stars, fromUser));
        cancelBtn.setOnClickListener(v -> dismissDialog(dialog, v));
        rateFloatBTn.setOnClickListener(v -> onSubmitRating(rating, feedbackEt, dialog, v));
        dialog.show();

    }

    private void refreshTemperatureViews() {
        // The battery value doubles as the check that saveTemperatures has run. Until then the
        // views keep their layout text.
        if (MainActivity.sharedModel.getBatteryTemperature() != null) {
            cpuTemperatureView.setText("" + MainActivity.sharedModel.getCpuTemperature());
            pinTemperatureView.setText("" + MainActivity.sharedModel.getBatteryTemperature());
        }
    }

    private void showInfoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT);
        builder.setTitle(getResources().getString(R.string.info));
        builder.setMessage(getResources().getString(R.string.info_text));

        builder.setCancelable(true);

        builder.setPositiveButton(getResources().getString(R.string.info_close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        // The negative button opens the rating dialog instead of acting as a cancel.
        builder.setNegativeButton(
                getResources().getString(R.string.rate_us),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        showRatingDialog();
                    }
                });

        AlertDialog infoDialog = builder.create();
        infoDialog.show();
    }

    /**
     * Stores battery and processor temperature readings into shared storage, converting them to fahrenheit
     * beforehand if necessary
     */
    private void saveTemperatures() {
        try {
            // Both readings are stored in Celsius and converted only here, so toggling the unit
            // never converts a value twice.
            TemperatureUnit temperatureType = useCelsius ? TemperatureUnit.CELCIUS : TemperatureUnit.FAHRENAYT;
            float batteryTemp = useCelsius ? batteryTemperature : celsiusToFahrenheit(batteryTemperature);
            // One decimal in the default locale, followed by the unit symbol; for example 30.8
            // Celsius shown in Fahrenheit becomes 87.4 plus the symbol.
            String batValue = String.format("%.1f", batteryTemp) + temperatureType.getSymbol();
            float processorTemp = useCelsius ? cpuTemperature : celsiusToFahrenheit(cpuTemperature);
            String processorValue = String.format("%.1f", processorTemp) + temperatureType.getSymbol();
            // normalise locale decimal separators (comma, Arabic decimal separator) to a dot
            processorValue = processorValue.replace(",", ".").replace(Character.toString('\u066b'), ".");
            batValue = batValue.replace(",", ".").replace(Character.toString('\u066b'), ".");
            MainActivity.sharedModel.setBatteryTemperature(batValue);
            MainActivity.sharedModel.setCpuTemperature(processorValue);
            // Runs after both values are written, so the views show a matching pair.
            refreshTemperatureViews();
        }catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on every return to this fragment, undoing the flag set when the store or mail
        // chooser was opened.
        MyApplication.externalActivityOpened = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reset so each start animates the gauge from the bottom again.
        gaugeValue = -20;
        // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current battery status at
        // once and the first readings do not wait for a change. This must stay paired with the
        // unregister in onStop.
        IntentFilter ifilter = new IntentFilter();
        ifilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        requireActivity().registerReceiver(batteryReceiver, ifilter);
    }

    // unregister the battery receiver
    @Override
    public void onStop() {
        super.onStop();
        // Needs the same activity used in onStart, and must be paired with that registration.
        requireActivity().unregisterReceiver(batteryReceiver);
    }

    // Method to get the CPU's temperature - an arbitrary default returned if the temperature could
    // not be retrieved, 0 on error
    public float readCpuTemperature() {
        try {
            // The thermal zone reports millidegrees, so 42000 becomes 42.0. waitFor runs first, so
            // the output is read after the process has exited; destroy then closes its streams.
            Process p = Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone0/temp");
            p.waitFor();
            BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line = br.readLine();
            p.destroy();
            if (line != null) {
                float temp = Float.parseFloat(line);
                return temp/1000.0f;
            }
            // in case the temperature could not be fetched, use an arbitrary default
            return 51.0f;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0.0f;
    }

    // refreshes temperature values
    public void refreshReadings() {
        updateReadings();
    }

    public void sendFeedbackEmail(String message, float star) {
        String TO = getString(R.string.email_tag);
        String subject = getString(R.string.app_name);
        // The star count prints as a float, so three stars gives "App Rating 3.0 Star" followed by
        // a newline and the typed feedback.
        String contentFeed = "App Rating " + star + " Star\n" + message;
        Intent email = new Intent(Intent.ACTION_SEND);
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{TO});
        email.putExtra(Intent.EXTRA_SUBJECT, subject);
        email.putExtra(Intent.EXTRA_TEXT, contentFeed);
        email.setType("text/html");
        // Pins the send intent to one package before wrapping it in a chooser.
        email.setPackage("com.google.android.gm");
        startActivity(Intent.createChooser(email, "Send mail"));
        MyApplication.externalActivityOpened = true;
    }

    // Store temperature unit type preference
    public void saveUnitPreference(String unit) {
        // Same preferences file and key that onCreateView reads, so the choice is used on the next
        // view creation. apply saves asynchronously.
        SharedPreferences prefs = requireActivity().getSharedPreferences(
                "com.tr.mobital.thermometerprefs",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editPrefs = prefs.edit();
        editPrefs.putString("UNIT_TYPE", unit);
        editPrefs.apply();
    }

    public void updateReadings() {
        // The target is computed before the animation starts, because the worker thread compares
        // against it. Each call starts a new animation thread.
        targetTemperature = computeTargetTemperature();
        new Thread(this::animateGauge).start();
        // Runs on the calling thread right after the animation thread starts, so the text updates
        // do not wait for the sweep.
        saveTemperatures();
    }



}
