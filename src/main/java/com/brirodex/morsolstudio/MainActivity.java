/*
 * Sets up the app's single activity. It inflates the main layout and replaces the shared weather
 * model in a static field with a fresh one. It then initializes the Audience Network SDK, starts
 * an ad load and loads a native banner into its container. Finally it binds the bottom navigation
 * bar to the navigation controller of nav_host_fragment. The public static fields hold state that
 * other screens can read without a reference to this activity.
 */
package com.brirodex.morsolstudio;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brirodex.morsolstudio.models.WeatherInfoModel;
import com.brirodex.room.temperature.checker.R;

public class MainActivity extends AppCompatActivity {

    public static WeatherInfoModel weatherInfo;
    public static int selectedTab = 1;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navView = findViewById(R.id.nav_view);



        // A new model is created on every onCreate, including after a configuration change, so any
        // values held in the previous instance are dropped.
        weatherInfo=new WeatherInfoModel();

        //Ad Classes Initialization
        AdManager adManager = AdManager.getInstance(this);
        // Initialization is called before loadAd and before the native banner request below.
        AudienceNetworkAds.initialize(adManager.context);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
        adManager.loadAd();

        //Native Banner Ad
        NativeAdLayout nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
        AdManager.getInstance(this).loadNativeBannerAd(nativeBannerAdContainer);


        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_notifications)
                .build();

        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Selecting a bottom bar item navigates to the destination whose id matches the menu item
        // id, and the selected item follows the current destination.
        NavigationUI.setupWithNavController(navView, navController);
    }


}
