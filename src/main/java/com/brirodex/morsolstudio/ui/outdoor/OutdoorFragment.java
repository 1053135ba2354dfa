/*
 * Shows the current outdoor weather for the device's location and keeps the last result in shared
 * preferences so it can be shown again before a new result arrives. On creation the fragment wires
 * its views, asks for coarse location permission, shows the cached values and then runs
 * startLocationCheck. That method takes a location and calls callWeather, which sends a Volley
 * request to the OpenWeatherMap current-weather endpoint. parseWeatherResponse and saveWeatherData
 * fill static fields, and displayWeather formats them into the shared model and preferences before
 * updateViewsFromPrefs redraws the screen. The text shown in errorText also acts as state, because
 * onErrorClick picks its action by comparing that text.
 */
package com.brirodex.morsolstudio.ui.outdoor;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.github.tianma8023.model.Time;
import com.github.tianma8023.ssv.SunriseSunsetView;
import com.brirodex.morsolstudio.Common.CircularProgressBar;
import com.brirodex.morsolstudio.MyApplication;
import com.brirodex.morsolstudio.activities.MainActivity;
import com.brirodex.room.temperature.checker.R;

import ads.AdmobAdLoader;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import utils.AppUtils;
import utils.DistanceUnit;
import utils.TemperatureUnit;

public class OutdoorFragment extends Fragment implements LocationListener {
    /**
     * Set to true only in saveWeatherData. displayWeather formats values only when it is true and
     * otherwise shows the current error text as a toast. Being static, it keeps its value across
     * fragment instances.
     */
    public static boolean weatherLoaded = false;
    /**
     * temperature and feelsLikeTemp hold Celsius after Kelvin conversion. windSpeed is kept as
     * read from the response and is scaled by the distance unit factor only when it is displayed.
     */
    public static float temperature, humidity, windSpeed, feelsLikeTemp;
    private TextView locationText, updatedText, windText, feelsLikeText, descriptionText, errorText;
    TextView temperatureText, tempUnitText;
    CircularProgressBar circularProgress;
    private ImageView weatherIcon;
    private ProgressBar progressBar;
    /**
     * weatherId comes from the response or from preferences, and updateWeatherIcon reads it by its
     * leading digits. The two time strings are zero-padded "HH:mm" values built in
     * saveWeatherData.
     */
    private String weatherId, sunriseTime, sunsetTime;
    public static String cityName, country, pressure, weatherDescription;
    /**
     * Starts false and is set to true in onCreateView only when the resolved unit is Celsius. The
     * two unit buttons change it afterwards.
     */
    public boolean celsius;
    private LocationManager locationManager;
    /**
     * Filled from the network provider's last known location or from onLocationChanged. When it is
     * null, callWeather falls back to the coordinates saved by the last successful request.
     */
    public static Location currentLocation;
    /**
     * Assigned in onCreateView. It must be assigned before updateViewsFromPrefs and
     * startLocationCheck run, because both read it.
     */
    SharedPreferences prefs;
    SunriseSunsetView sunriseSunsetView;


    public OutdoorFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_outdoor, container, false);
        locationManager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);

        circularProgress = root.findViewById(R.id.circularProgress);
        circularProgress.setTextColor(getResources().getColor(R.color.white));
        circularProgress.setProgressColor(getResources().getColor(R.color.white));
        circularProgress.setProgressWidth(20);

        sunriseSunsetView = root.findViewById(R.id.ssv);

        tempUnitText = root.findViewById(R.id.tempUnitTV);
        temperatureText = root.findViewById(R.id.textView);
        TextView celsiusButton = root.findViewById(R.id.txv_fragment_today__C_unit);
        TextView fahrenheitButton = root.findViewById(R.id.txv_fragment_today__F_unit);
        progressBar = root.findViewById(R.id.progBar);
        updatedText = root.findViewById(R.id.updateTV);
        feelsLikeText = root.findViewById(R.id.feelsLikeTV);
        weatherIcon = root.findViewById(R.id.imv_fragment_today__weather);
        windText = root.findViewById(R.id.txv_fragment_today__wind);
        descriptionText = root.findViewById(R.id.txv_fragment_today__descreption);
        locationText = root.findViewById(R.id.locationTV);
        ImageView refreshButton = root.findViewById(R.id.lnl_fragment_today__refresh);
        errorText = root.findViewById(R.id.errorTV);

        refreshButton.setOnClickListener(this::onRefreshClick);

        celsiusButton.setOnClickListener(this::onCelsiusClick);

        fahrenheitButton.setOnClickListener(this::onFahrenheitClick);

        // Only the Celsius case is handled here. Any other result leaves celsius at false, which
        // means Fahrenheit.
        if (getTempUnit() == TemperatureUnit.CELCIUS) {
            celsius = true;
        }

        prefs = requireActivity().getSharedPreferences("com.tr.mobital.thermometerprefs", Context.MODE_PRIVATE);

        errorText.setOnClickListener(this::onErrorClick);

        // The permission result arrives later in onRequestPermissionsResult. Because of that, the
        // startLocationCheck call just below can still find no permission and show the permission
        // message.
        requestLocationPermission();

        // Cached values are drawn first so the screen is filled while the location and the network
        // request are still pending.
        updateViewsFromPrefs();
        startLocationCheck();

        return root;
    }

    /**
     * Picks an action by comparing errorText's current text with string resources. A retry message
     * restarts the location check, a GPS message opens location settings, and a permission message
     * asks for the permission again. The internet message matches no branch, so tapping it does
     * nothing.
     */
    private void onErrorClick(View view) {
        if (errorText.getText().toString().equals(getString(R.string.something_went_wrong_try_again_later))) {
            startLocationCheck();
        } else if (errorText.getText().toString().equals(getString(R.string.please_enable_your_gps_to_get_updated_weather_data))) {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            // The flag marks that the user left for system settings. It is cleared again in onResume.
            MyApplication.openedExternalSettings = true;
        } else if (errorText.getText().toString().equals(getString(R.string.need_location_permission_click_here_to_allow_it))) {
            requestLocationPermission();
        } else if (errorText.getText().toString().equals(getString(R.string.click_here_to_enable_gps_to_get_updated_location_data))) {

            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            MyApplication.openedExternalSettings = true;

        }
    }


    /**
     * Asks only for coarse location and only when it is not yet granted. Request code 1000 is the
     * one onRequestPermissionsResult checks.
     */
    public void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1000);
            Log.d("OutdoorFragment", "requestLocationPermission: ");
        }
    }

    /*No Permission Dialog*/
    public void showPermissionDialog(String variant) {

        // With variant "Settings", the OK button is hidden, the settings button is shown and the
        // description asks the user to grant the permission in app settings. Any other variant
        // keeps the layout's default OK path, which asks for the permission again.
        Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.permissionsdialogsetting);
        dialog.setTitle(getResources().getString(R.string.permission));
        dialog.setCancelable(false);
        View okButton = dialog.findViewById(R.id.ok);
        View setting = dialog.findViewById(R.id.settings);

        if (variant.equals("Settings")) {
            setting.setVisibility(View.VISIBLE);
            okButton.setVisibility(View.GONE);
            TextView description = dialog.findViewById(R.id.permission_des);
            description.setText(R.string.you_have_to_approve_this_permission_from_app_settings_on_your_device);
        }

        okButton.setOnClickListener(v -> onPermissionDialogOk(dialog, v));

        View cancelButton = dialog.findViewById(R.id.cancelBtn);
        cancelButton.setOnClickListener(v -> onDialogCancel(dialog, v));


        // The settings listener is attached whatever the variant is. Only its visibility depends
        // on variant.
        setting.setOnClickListener(v -> openAppSettings(dialog, v));

        dialog.show();

    }

    /**
     * Builds a package URI from this app's package name so the system opens this app's own details
     * screen. It also sets the flag that onResume clears.
     */
    private void openAppSettings(Dialog dialog, View view) {
        dialog.dismiss();
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
        MyApplication.openedExternalSettings = true;
    }

    private static void onDialogCancel(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void onPermissionDialogOk(Dialog dialog, View view) {
        requestLocationPermission();
        dialog.dismiss();
    }


    /**
     * The unit changes only when showInterstitial runs the callback. If getting the loader or
     * showing the ad throws, the exception is logged and the unit stays as it was.
     */
    private void onFahrenheitClick(View view) {
        try {
            AdmobAdLoader.getOrCreate(requireActivity()).showInterstitial(this::switchToFahrenheit);
        } catch (Exception e) {
            Log.e("OutdoorFragment", "weatherTextDisplay: ", e);
        }
    }

    /**
     * displayWeather already saves the unit when weather is loaded. The explicit save here also
     * stores the choice when nothing has loaded yet.
     */
    private void switchToFahrenheit() {
        celsius = false;
        displayWeather();
        saveUnitType("F");
    }

    private void onCelsiusClick(View view) {
        try {
            AdmobAdLoader.getOrCreate(requireActivity()).showInterstitial(this::switchToCelsius);
        } catch (Exception e) {
            Log.e("OutdoorFragment", "weatherTextDisplay: ", e);
        }
    }

    private void switchToCelsius() {
        celsius = true;
        displayWeather();
        saveUnitType("C");
    }

    private void onRefreshClick(View view) {
        AdmobAdLoader.getOrCreate(requireActivity()).showInterstitial(this::refreshWeather);
    }

    /**
     * Clearing the model's temperature is required. callWeather treats a non-null temperature as
     * already loaded and would otherwise skip the request.
     */
    private void refreshWeather() {
        MainActivity.sharedModel.setTemperature(null);
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
            currentLocation = getLastLocation();
            callWeather();
        } else {
            requestLocationPermission();
        }
    }

    /**
     * Checks run in this order. A temperature already in the model only hides the error, and no
     * request is sent. Without network, a message is shown. Without a location, the GPS message is
     * shown and saved coordinates are used if any exist. Otherwise the current coordinates are
     * requested.
     */
    public void callWeather() {
        Log.d("OutdoorFragment", "callWeather: ");
        Location location = currentLocation;
        if ((MainActivity.sharedModel != null) && (MainActivity.sharedModel.getTemperature()) != null) {
            errorText.setVisibility(View.GONE);
        } else if (!AppUtils.isNetworkAvailable(requireActivity())) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(R.string.please_enable_your_internet_connection);
            errorText.startAnimation(AnimationUtils.loadAnimation(requireActivity(), R.anim.move_it));
        } else if (location == null) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(getString(R.string.click_here_to_enable_gps_to_get_updated_location_data));
            errorText.startAnimation(AnimationUtils.loadAnimation(requireActivity(), R.anim.move_it));
            // "lat" and "lon" are written together only after a successful response. So on a first
            // run with no location, no request is sent at all.
            if (prefs.contains("lat")) {
                String latitude = prefs.getString("lat", "31.582045");
                String longitude = prefs.getString("lon", "74.329376");
                getWeatherData(latitude, longitude);
            }
        } else {
            errorText.setVisibility(View.GONE);
            getWeatherData(Double.toString(location.getLatitude()), Double.toString(location.getLongitude()));
        }
    }

    public void getWeatherData(String latitude, String longitude) {
        Log.d("OutdoorFragment", "getWeatherData: ");
        progressBar.setVisibility(View.VISIBLE);
        // The coordinates are placed into the query exactly as the strings passed in. No units
        // parameter is sent, and saveWeatherData treats the temperatures as Kelvin.
        String url = String.format("https://api.openweathermap.org/data/2.5/weather?lat=%s&lon=%s&APPID=", latitude, longitude) + "YOUR_OPENWEATHERMAP_API_KEY";

        // A new request queue is created for each call, and stopped once its request has finished.
        RequestQueue queue = Volley.newRequestQueue(requireActivity());
        // The queue serves only this one request, so stopping it once that request finishes ends
        // its worker threads.
        queue.addRequestFinishedListener(finished -> queue.stop());
        // The coordinates are passed through to the success handler so they can be saved as the
        // fallback location.
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> parseWeatherResponse(latitude, longitude, response), this::onWeatherError);
        queue.add(request);
    }

    private void parseWeatherResponse(String latitude, String longitude, String response) {
        // The progress bar is hidden before parsing, so it disappears whether or not the JSON
        // parses.
        progressBar.setVisibility(View.GONE);
        try {
            // The local names shadow the static fields. The statics are assigned only inside
            // saveWeatherData.
            JSONObject jsonObject = new JSONObject(response);
            String temperature = jsonObject.getJSONObject("main").getString("temp");
            String humidity = jsonObject.getJSONObject("main").getString("humidity");
            String feelsLike = jsonObject.getJSONObject("main").getString("feels_like");
            String pressure = jsonObject.getJSONObject("main").getString("pressure");
            String windSpeed = jsonObject.getJSONObject("wind").getString("speed");
            String weatherDescription = jsonObject.getJSONArray("weather").getJSONObject(0).getString("main");
            String country = jsonObject.getJSONObject("sys").getString("country");
            String sunrise = jsonObject.getJSONObject("sys").getString("sunrise");
            String sunset = jsonObject.getJSONObject("sys").getString("sunset");
            String cityName = jsonObject.getString("name");
            // The condition id is read separately from the first element of the weather array, in
            // the same place as the description.
            saveWeatherData(Float.parseFloat(temperature), Float.parseFloat(humidity), jsonObject.getJSONArray("weather").getJSONObject(0).getString("id"), Float.parseFloat(feelsLike), Float.parseFloat(windSpeed), pressure, weatherDescription, country, cityName, Double.parseDouble(sunrise), Double.parseDouble(sunset), latitude, longitude);
            onWeatherLoaded();
        } catch (JSONException e) {
            Log.e("OutdoorFragment", "weatherTextDisplay: ", e);
        }
    }

    /**
     * Converts both temperatures from Kelvin, for example 293.15 becomes 20.0. It stores the
     * values in the static and instance fields, then turns the sunrise and sunset epoch seconds
     * into local hours and minutes. Those are saved together with the coordinates for
     * updateSunTimes and for callWeather's fallback.
     */
    public void saveWeatherData(float temp, float hum, String id, float feel, float windSpeed, String pres, String desc, String coun, String loc, double sunrise, double sunset, String latitude, String longitude) {
        temperature = kelvinToCelsius(temp);
        humidity = hum;
        weatherId = id;
        feelsLikeTemp = kelvinToCelsius(feel);
        OutdoorFragment.windSpeed = windSpeed;
        weatherLoaded = true;
        pressure = pres;
        weatherDescription = desc;
        country = coun;
        cityName = loc;
        try {
            SharedPreferences.Editor editor = requireActivity().getSharedPreferences("com.tr.mobital.thermometerprefs", Context.MODE_PRIVATE).edit();
            // The cast applies to sunrise before the multiplication, so seconds become
            // milliseconds in long arithmetic without int overflow.
            Date sunriseDate = new Date((long) sunrise * 1000);
            Date sunsetDate = new Date((long) sunset * 1000);
            // Calendar.getInstance uses the device's default time zone, so the hours are local
            // device time.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sunriseDate);
            int sunRiseHour = calendar.get(Calendar.HOUR_OF_DAY);
            int sunRiseMin = calendar.get(Calendar.MINUTE);
            calendar.setTime(sunsetDate);
            int sunSetHour = calendar.get(Calendar.HOUR_OF_DAY);
            int sunSetMin = calendar.get(Calendar.MINUTE);
            // %02d pads single digits, so hour 6 and minute 5 become "06:05".
            sunriseTime = String.format("%02d:%02d", sunRiseHour, sunRiseMin);
            sunsetTime = String.format("%02d:%02d", sunSetHour, sunSetMin);
            editor.putInt("sunRiseHour", sunRiseHour);
            editor.putInt("sunRiseMin", sunRiseMin);
            editor.putInt("sunSetHour", sunSetHour);
            editor.putInt("sunSetMin", sunSetMin);
            editor.putString("lat", latitude);
            editor.putString("lon", longitude);
            editor.apply();
        } catch (Exception e) {
            Log.e("OutdoorFragment", "weatherTextDisplay: ", e);
        }
    }

    /**
     * getTempUnit reads "C" as Celsius and any other saved value as Fahrenheit.
     */
    public void saveUnitType(String unitType) {
        SharedPreferences.Editor editor = requireActivity().getSharedPreferences("com.tr.mobital.thermometerprefs", Context.MODE_PRIVATE).edit();
        editor.putString("UNIT_TYPE", unitType);
        editor.apply();

    }

    /**
     * This message is the one onErrorClick treats as a retry of the location check.
     */
    private void onWeatherError(VolleyError volleyError) {
        progressBar.setVisibility(View.GONE);
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(R.string.something_went_wrong_try_again_later);

    }


    public void onWeatherLoaded() {
        displayWeather();
        updateWeatherIcon();
    }

    /**
     * Uses the fields filled by saveWeatherData. It formats the temperature, the feels-like value
     * and the wind to one decimal place, publishes them to the shared model, and writes them to
     * preferences for updateViewsFromPrefs.
     */
    private void displayWeather() {
        TemperatureUnit tempUnit;
        DistanceUnit distanceUnit = getDistanceUnit();
        if (celsius) {
            tempUnit = TemperatureUnit.CELCIUS;
        } else {
            tempUnit = TemperatureUnit.FAHRENAYT;
        }
        if (weatherLoaded) {

            try {
                // The stored value is Celsius, so Fahrenheit is computed on display: 20.0 gives
                // "68.0". String.format uses the default locale, so some locales write "68,0",
                // which the next line turns back into "68.0".
                String temperatureDisplay = String.format("%.1f", celsius ? temperature : celsiusToFahrenheit(temperature));
                temperatureDisplay = temperatureDisplay.replace(",", ".");

                // The wind string gets the distance unit's symbol appended right after the number.
                String windDisplay = String.format("%.1f", windSpeed * distanceUnit.getFactor()) + distanceUnit.getSymbol();

                String feelsLikeDisplay;
                if (celsius) {
                    feelsLikeDisplay = (String.format("%.1f", feelsLikeTemp)) + tempUnit.getSymbol();
                } else {
                    feelsLikeDisplay = (String.format("%.1f", celsiusToFahrenheit(feelsLikeTemp))) + tempUnit.getSymbol();
                }
                feelsLikeDisplay = feelsLikeDisplay.replace(",", ".");

                // In locales that use the Arabic decimal separator, that separator is also
                // replaced with a dot in all three strings.
                if (AppUtils.usesArabicSeparator()) {
                    String arabicSeparator = Character.toString('٫');
                    temperatureDisplay = temperatureDisplay.replace(arabicSeparator, ".");
                    feelsLikeDisplay = feelsLikeDisplay.replace(arabicSeparator, ".");
                    windDisplay = windDisplay.replace(arabicSeparator, ".");
                }

                MainActivity.sharedModel.setTempUnit(tempUnit.getSymbol());
                MainActivity.sharedModel.setTemperature(temperatureDisplay);
                MainActivity.sharedModel.setHumidity(String.valueOf(humidity));
                MainActivity.sharedModel.setWind(windDisplay);
                MainActivity.sharedModel.setFeelsLike(feelsLikeDisplay);
                MainActivity.sharedModel.setLocation((cityName + ", " + country));
                MainActivity.sharedModel.setPressure(pressure);
                MainActivity.sharedModel.setWeatherDescription(weatherDescription);
                MainActivity.sharedModel.setSunrise(sunriseTime);
                MainActivity.sharedModel.setSunset(sunsetTime);

                // The pattern has no explicit locale, so day and month names follow the device
                // language.
                String time = new SimpleDateFormat("EEE, d MMM yyyy, HH:mm").format(Calendar.getInstance().getTime());

                SharedPreferences.Editor editor = requireActivity().getSharedPreferences("com.tr.mobital.thermometerprefs", Context.MODE_PRIVATE).edit();
                editor.putString("tempUnit", tempUnit.getSymbol());
                // saveUnitType commits through its own editor, separate from the one used below.
                saveUnitType(celsius ? "C" : "F");
                editor.putString("tempOutside", temperatureDisplay);
                editor.putString("humidity", String.valueOf(humidity));
                editor.putString("wind", windDisplay);
                editor.putString("feelsLike", feelsLikeDisplay);
                editor.putString("loc", (cityName + ", " + country));
                editor.putString("pressure", pressure);
                editor.putString("weatherDes", weatherDescription);
                editor.putString("sunrise", sunriseTime);
                editor.putString("sunset", sunsetTime);

                editor.putString("time", time);
                editor.putString("weatherId", weatherId);
                updatedText.setText(getString(R.string.updated) + time);
                editor.apply();
            } catch (Exception e) {
                Log.e("OutdoorFragment", "weatherTextDisplay: ", e);
            }
            // This runs after the try even if formatting failed. apply updates the in-memory
            // preferences at once, so the values just written are read back here.
            updateViewsFromPrefs();
        } else {
            try {
                Toast.makeText(requireActivity(), errorText.getText().toString(), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Log.e("OutdoorFragment", "weatherTextDisplay: ", e);
            }
        }
    }

    /**
     * OK closes the dialog, opens the system location settings and sets the flag that onResume
     * clears. Cancel only closes the dialog.
     */
    public void showGpsDialog() {
        final Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.gps_dialog);
        dialog.setCancelable(false);
        View okButton = dialog.findViewById(R.id.ok);
        View cancelButton = dialog.findViewById(R.id.closeBtn);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                MyApplication.openedExternalSettings = true;
            }

        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        dialog.show();

    }


    /**
     * Returns null when neither fine nor coarse location is granted. Otherwise it returns the
     * network provider's cached fix, which can also be null if there is none.
     */
    private Location getLastLocation() {

        if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

    }

    @Override
    public void onLocationChanged(Location location) {
        Log.d("OutdoorFragment", "onLocationChanged: ");
        if (getActivity() == null) {

        } else if (isAdded()) {
            currentLocation = location;
            startLocationCheck();
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Only logs. A disabled provider does not change the displayed state here.
        Log.d("OutdoorFragment", "onProviderDisabled: ");
    }


    /**
     * With coarse permission, it registers for updates, takes the last known location and runs
     * callWeather. Without it, it shows the permission message that onErrorClick uses to ask
     * again.
     */
    private void startLocationCheck() {

        Log.d("OutdoorFragment", "locationStuff: ");
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();

            currentLocation = getLastLocation();

            callWeather();
        } else {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(getString(R.string.need_location_permission_click_here_to_allow_it));
        }
    }

    /**
     * Registers this fragment for network-provider updates with no minimum time or distance, but
     * only when that provider exists. Any exception is logged, not rethrown.
     */
    private void startLocationUpdates() {
        try {
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // No location permission granted
            } else {
                if (locationManager.getAllProviders().contains("network")) {
                    locationManager.requestLocationUpdates("network", 0, 0, this);
                }
            }
        } catch (Exception e) {
            Log.e("OutdoorFragment", "weatherTextDisplay: ", e);
        }

    }

    /**
     * Redraws every view from preferences, using defaults when nothing is saved. An exception
     * stops the remaining updates and is logged. Humidity is saved as a float string, so "64.0" is
     * parsed and truncated to progress 64.
     */
    private void updateViewsFromPrefs() {


        try {
            windText.setText(getString(R.string.speed) + prefs.getString("wind", "0"));

            temperatureText.setText(prefs.getString("tempOutside", "0"));

            tempUnitText.setText(prefs.getString("tempUnit", "°C"));

            feelsLikeText.setText(getString(R.string.feels_like) + prefs.getString("feelsLike", ""));
            // weatherId is reloaded from preferences before updateWeatherIcon reads it, so the
            // icon matches the cached data.
            weatherId = prefs.getString("weatherId", "803");


            updateWeatherIcon();


            descriptionText.setText(prefs.getString("weatherDes", ""));

            updatedText.setText(getString(R.string.updated) + prefs.getString("time", ""));

            locationText.setText(prefs.getString("loc", "Unknown"));

            updateSunTimes();
            double humidity = Double.valueOf(prefs.getString("humidity", "0"));
            circularProgress.setProgress((int) humidity);
        } catch (Exception e) {
            Log.e("OutdoorFragment", "weatherTextDisplay: ", e);
        }
    }

    public void updateSunTimes() {


        // Runs only after saveWeatherData has stored the times. The four keys are written
        // together, so the fallback values are not used once the check passes.
        if (prefs.contains("sunRiseHour")) {
            try {
                int sunRiseHour = prefs.getInt("sunRiseHour", 6);
                int sunRiseMin = prefs.getInt("sunRiseMin", 17);
                int sunSetHour = prefs.getInt("sunSetHour", 18);
                int sunSetMin = prefs.getInt("sunSetMin", 12);
                sunriseSunsetView.setSunriseTime(new Time(sunRiseHour, sunRiseMin));
                sunriseSunsetView.setSunsetTime(new Time(sunSetHour, sunSetMin));
                sunriseSunsetView.startAnimate();
            } catch (Exception e) {
                Log.e("OutdoorFragment", "weatherTextDisplay: ", e);
            }
        }

    }


    /**
     * Picks the icon by the first matching prefix of weatherId. For example, "801" gives
     * partly_cloudy_day. Ids that begin with 8 but match none of 800 to 804, and ids with any
     * other leading digit, leave the current icon unchanged.
     */
    public void updateWeatherIcon() {
        if (weatherId.startsWith("8")) {
            if (weatherId.startsWith("800")) {
                weatherIcon.setImageResource(R.drawable.sun);
            } else if (weatherId.startsWith("801") || weatherId.startsWith("802")) {
                weatherIcon.setImageResource(R.drawable.partly_cloudy_day);
            } else if (weatherId.startsWith("803") || weatherId.startsWith("804")) {
                weatherIcon.setImageResource(R.drawable.clouds);
            }

        } else if (weatherId.startsWith("2")) {
            weatherIcon.setImageResource(R.drawable.storm);
        } else if (weatherId.startsWith("3")) {
            weatherIcon.setImageResource(R.drawable.little_rain);
        } else if (weatherId.startsWith("5")) {
            weatherIcon.setImageResource(R.drawable.rain);
        } else if (weatherId.startsWith("6")) {
            weatherIcon.setImageResource(R.drawable.snow);
        } else if (weatherId.startsWith("7")) {
            weatherIcon.setImageResource(R.drawable.fog_day);
        }

    }


    /**
     * Subtracts 273.15, so 300 gives 26.85.
     */
    private float kelvinToCelsius(float temp) {
        return temp - 273.15f;
    }

    /**
     * The multiplication runs first in float, so 25 gives 25 * 9 / 5 + 32 = 77.
     */
    private float celsiusToFahrenheit(float tempCelsius) {
        return (tempCelsius * 9 / 5) + 32;
    }

    /**
     * With no saved unit, a US default locale gives Fahrenheit and any other country gives
     * Celsius. A saved "C" gives Celsius, and any other saved value gives Fahrenheit.
     */
    private TemperatureUnit getTempUnit() {
        String unitType = getSavedUnitType();

        if (unitType == null) {
            if (Locale.getDefault().getCountry().equals("US")) {
                return TemperatureUnit.FAHRENAYT;
            } else return TemperatureUnit.CELCIUS;
        } else if (unitType.equals("C")) {
            return TemperatureUnit.CELCIUS;
        } else return TemperatureUnit.FAHRENAYT;
    }

    private String getSavedUnitType() {
        return requireActivity().getSharedPreferences("com.tr.mobital.thermometerprefs", Context.MODE_PRIVATE).getString("UNIT_TYPE", null);
    }

    /**
     * Depends only on the default locale's country: miles for US and kilometers otherwise.
     */
    private DistanceUnit getDistanceUnit() {
        if (Locale.getDefault().getCountry().equals("US")) {
            return DistanceUnit.MILES;
        } else return DistanceUnit.KILOMETERS;
    }

    @Override
    public void onResume() {
        super.onResume();


        // Clears the flag set whenever the user was sent to system settings.
        MyApplication.openedExternalSettings = false;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the location listener so no callback reaches a fragment whose views are
        // gone.
        locationManager.removeUpdates(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission Granted
                startLocationCheck();

                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText(getString(R.string.click_here_to_enable_gps_to_get_updated_location_data));
                    if (temperatureText.getText().toString().equals("0")) {
                        showGpsDialog();
                    }
                }
            } else {
                // Permission Denied
                if (getActivity() == null) {
                    return;
                }
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(getString(R.string.need_location_permission_click_here_to_allow_it));
                String variant = "";
                // When the system reports that no rationale should be shown, the variant switches
                // to "Settings", so the dialog sends the user to app settings instead of asking
                // again.
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    // The permission can still be requested from the dialog
                } else {
                    if (getActivity() == null) {
                        return;
                    }
                    variant = "Settings";
                }

                showPermissionDialog(variant);

            }
        }
    }

}
