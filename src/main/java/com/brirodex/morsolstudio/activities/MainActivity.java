/*
 * Main screen hosting the bottom-navigation graph and a banner ad. Every move to a destination
 * other than home asks the shared AdmobAdLoader to show an interstitial. On the home destination,
 * Back needs two presses within two seconds before the task is sent to the background.
 */
package com.brirodex.morsolstudio.activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brirodex.room.temperature.checker.R;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import ads.AdmobAdLoader;
import base.BaseActivity;
import models.SharedModel;

public class MainActivity extends BaseActivity {
    /**
     * A fresh instance is assigned on every onCreate, including when the activity is recreated.
     */
    public static SharedModel sharedModel;
    NavController navController = null;
    boolean exitPending = false;

    private void resetExitPending() {
        this.exitPending = false;
    }

    @Override
    public void onBackPressed() {
        // On any destination other than home, Back follows the navigation stack as usual.
        if (navController.getCurrentDestination().getId() == R.id.navigation_home) {
            if (exitPending) {
                moveTaskToBack(true);
            } else {
                exitPending = true;
                Toast.makeText(this, "Tab again to exit", Toast.LENGTH_SHORT).show();
                // After 2000 ms the flag clears, so a second press later than that shows the toast
                // again.
                new Handler().postDelayed(this::resetExitPending, 2000);
            }
        } else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomNavigationView navView = findViewById(R.id.nav_view);

        sharedModel = new SharedModel();

        FrameLayout adContainer = findViewById(R.id.adView);
        View adShimmer = findViewById(R.id.shimmerLayout);
        AdmobAdLoader.getOrCreate(this).loadBanner(this, adContainer, adShimmer);

        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupWithNavController(navView, navController);

        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
                Log.d("MainActivity", "onDestinationChanged: " + destination.getId());
                // The empty callback means nothing follows the interstitial here.
                if (destination.getId() != R.id.navigation_home)
                    AdmobAdLoader.getOrCreate(MainActivity.this).showInterstitial(() -> { });
            }
        });

    }
}
