package com.brirodex.morsolstudio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import ads.AdmobAdLoader;

/**
 * Shared test steps: statics of the app are reset, since Robolectric keeps them between tests.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static void resetStatics() throws Exception {
        setStatic(AdmobAdLoader.class, "instance", null);
        setStatic(AdManager.class, "instance", null);
        MyApplication.isShowingAd = false;
        MyApplication.adClicked = false;
        MyApplication.externalActivityOpened = false;
        MyApplication.openedExternalSettings = false;
    }

    public static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void noNetwork() {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
