/*
 * Finds the manifest's MAIN/LAUNCHER activity through the package manager, builds it through its
 * full lifecycle with the same launch intent, and drains the main looper. It then prints the
 * nezam.server property, the activity's class and title, and the window's visible text views,
 * walking the view tree depth first.
 */
package com.pelvovel.Nezam_SuperVision;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher would: the Application from the manifest, then the activity that
 * the manifest names for MAIN/LAUNCHER, and prints what its screen shows. Run it with the README's
 * start command; its name keeps it out of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first match is taken; if the manifest names no launcher activity, get(0) throws and
        // the run fails.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> type =
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        // Runs the tasks the activity posted during setup, so their results are on screen before
        // printing.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Server: " + System.getProperty("nezam.server"));
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " - " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Checked before ViewGroup; Button and EditText extend TextView, so they print as text
        // rows, with the hint when one is set.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // NO_ID has no resource name and the lookup would throw, so such views print an empty
            // id.
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println("  " + view.getClass().getSimpleName() + " " + id + ": \"" + text.getText()
                    + "\"" + (text.getHint() != null ? " (hint: " + text.getHint() + ")" : ""));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
