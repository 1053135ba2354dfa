package com.brirodex.morsolstudio;

import static com.brirodex.morsolstudio.TestSupport.app;
import static com.brirodex.morsolstudio.TestSupport.idleFor;
import static com.brirodex.morsolstudio.TestSupport.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a launcher would, with Robolectric as the host, and prints each screen that
 * comes up with the texts it shows. Run: mvn -B -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartExample {

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        Activity activity = null;
        String shown = "";
        // Each pass stands for one second. An activity is built only when the previous one started
        // a new intent. The texts of a showing dialog are printed in place of the activity's. The
        // main looper then advances 1000 ms.
        for (int second = 0; second < 12; second++) {
            if (intent != null) {
                // Resolves the intent through the package manager, so the launcher entry declared
                // for the app decides the first activity.
                ActivityInfo info = app().getPackageManager().resolveActivity(intent, 0).activityInfo;
                System.out.println("== " + info.name);
                activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            boolean dialogShown = dialog != null && dialog.isShowing();
            String screen = dialogShown ? "[dialog] " + texts(dialog.getWindow().getDecorView())
                    : texts(activity.getWindow().getDecorView());
            // Prints only when the screen's texts differ from the ones printed last, so a screen
            // that stays up is listed once.
            if (!screen.equals(shown)) System.out.println(shown = screen);
            // A dialog whose texts are exactly Ad and Close is dismissed, which lets the flow move
            // past it the way a user closing the ad would.
            if (dialogShown && screen.equals("[dialog] Ad | Close")) {
                System.out.println("(the user closes the ad)");
                dialog.dismiss();
            }
            idleFor(1000);
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
