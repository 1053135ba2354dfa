/*
 * Robolectric tests of LanguageActivity: choosing a language, filling or hiding the native ad
 * container, and the back key. Each test starts from statics reset by TestSupport, builds the
 * activity through setup, and mostly idles the main looper so posted work such as ad callbacks can
 * run. RecyclerView rows exist only after a measure and a layout, which layOut forces at a fixed
 * size. The French test follows the whole flow, from tapping a row through the select button to
 * MainActivity starting in French.
 */
package com.brirodex.morsolstudio.activities;

import static com.brirodex.morsolstudio.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirodex.morsolstudio.TestSupport;
import com.brirodex.room.temperature.checker.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetStatics();
    }

    @Test
    public void choosingFrenchStoresItAndOpensTheMainScreenInFrench() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Fifteen languages are expected, with French at position 3.
        assertEquals(15, list.getAdapter().getItemCount());
        layOut(list);

        View french = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("French", ((TextView) french.findViewById(R.id.languageName)).getText().toString());
        // The click runs LanguageAdapter.select, which moves the mark, and the list is laid out
        // again so the rebound rows can be read.
        french.performClick();
        layOut(list);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(3).itemView
                .findViewById(R.id.languageSelected).getVisibility());
        // Position 0 is checked to show that no other row keeps a mark.
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.languageSelected).getVisibility());

        activity.findViewById(R.id.selectBtn).performClick();
        SharedPreferences prefs = activity.getSharedPreferences("MyPrefs", 0);
        // The select button is expected to store the code under the key BaseActivity reads and to
        // clear isFirstOpen.
        assertEquals("fr", prefs.getString("languages", null));
        assertFalse(prefs.getBoolean("isFirstOpen", true));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The locale check shows that the stored choice reaches the next activity's resources.
        assertEquals("fr", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    private static void layOut(RecyclerView list) {
        // An exact size of 1080 by 5000 pixels gives the list room to bind rows down past position
        // 3.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
    }

    @Test
    public void nativeAdFillsTheContainer() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        idle();
        FrameLayout container = activity.findViewById(R.id.adView);
        assertEquals(1, container.getChildCount());
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        assertEquals("Ad", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void containerHidesWhenBothAdLoadsFail() {
        // With no network, both ad loads are expected to fail, leaving the container empty and
        // GONE.
        TestSupport.noNetwork();
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        idle();
        FrameLayout container = activity.findViewById(R.id.adView);
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void backSendsTheTaskToTheBackground() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // Back is expected to move the task to the background without finishing the activity.
        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
    }
}
