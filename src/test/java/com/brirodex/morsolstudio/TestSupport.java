/*
 * Helpers for the Robolectric tests: resetting app statics, reading and touching on-screen text,
 * finding dialogs and driving the main looper. texts and textView walk the view tree depth-first
 * in child index order. They skip any subtree whose root is not VISIBLE. touchWord depends on idle
 * to finish layout, so the label has a size and a window position before the touch is sent. idle
 * runs the tasks queued on the main looper. idleFor also moves the clock forward, so delayed tasks
 * come due.
 */
package com.brirodex.morsolstudio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import ads.AdmobAdLoader;

/**
 * Shared test steps: statics of the app are reset, since Robolectric keeps them between tests.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Clears the singletons by reflection, since their fields are private, and resets the
     * MyApplication flags, so no test sees ad objects or flags left by an earlier one.
     */
    public static void resetStatics() throws Exception {
        setStatic(AdmobAdLoader.class, "instance", null);
        setStatic(AdManager.class, "instance", null);
        MyApplication.isShowingAd = false;
        MyApplication.adClicked = false;
        MyApplication.externalActivityOpened = false;
        MyApplication.openedExternalSettings = false;
    }

    /**
     * Passing null as the target works only for static fields; an instance field would throw here.
     */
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
        // A null active network makes AppUtils.isNetworkAvailable, which reads activeNetworkInfo,
        // report no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** The texts of the shown TextViews under root, in layout order, joined by " | ". */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collectTexts(root, out);
        return out.toString();
    }

    private static void collectTexts(View view, StringBuilder out) {
        // A view that is not VISIBLE hides its whole subtree, so texts under it are left out.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Empty TextViews add nothing, and the separator goes before every text but the first,
            // so no doubled separators appear.
            out.append(out.length() == 0 ? "" : " | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Touches the middle of the shown word under root on the laid-out window, as a finger would:
     * the touch reaches whichever view the window finds there, not a chosen one.
     */
    public static void touchWord(View root, String word) {
        idle();
        TextView label = textView(root, word);
        // A zero width means the label has not been laid out, so its window location would not
        // match what the window hit-tests.
        if (label == null || label.getWidth() == 0) throw new AssertionError("no laid-out word " + word);
        int[] at = new int[2];
        label.getLocationInWindow(at);
        // getLocationInWindow gives the top-left corner, and half the size is added to reach the
        // centre: a label at (40, 300) sized 200 by 60 is touched at (140, 330).
        float x = at[0] + label.getWidth() / 2f;
        float y = at[1] + label.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = root.getRootView();
        // Dispatching from the root view lets normal hit-testing choose the target, so a view
        // drawn over the label would receive the touch instead.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event follows the down event by 50 ms of event time at the same point, forming a
        // short tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static TextView textView(View view, String word) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares characters, so a label whose text is not a plain String still
        // matches.
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), word);
            if (found != null) return found;
        }
        return null;
    }

    /** The newest shown dialog whose texts contain the given text. */
    public static Dialog dialogWith(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks from the end of the shown list, so the most recently shown matching dialog is
        // returned.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (texts(dialogs.get(i).getWindow().getDecorView()).contains(text)) return dialogs.get(i);
        }
        return null;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
