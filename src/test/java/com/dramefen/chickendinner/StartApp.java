/*
 * Starts the app's launcher activity under Robolectric and follows the chain of activities each
 * screen starts, printing each screen's class name and the texts or hints of its visible views.
 * Each screen is built and set up with the intent the previous screen started, and replies are
 * awaited before printing. getNextStartedActivity then gives the next intent; the loop ends once a
 * screen starts nothing.
 */
package com.dramefen.chickendinner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (README), not part of the test run: against the backend stand-in, launches the
 * activity that answers MAIN/LAUNCHER as the host does, then each activity that a screen starts,
 * and prints each screen's name and visible texts.
 */
public class StartApp extends AppTestSupport {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(), app.getDrawable(R.drawable.ic_launcher));
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // resolveActivity finds the class in this package that answers MAIN/LAUNCHER; if none
        // does, the null result throws here.
        intent.setClassName(app, app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        while (intent != null) {
            // asSubclass fails at once if the started component is not an Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            awaitReplies();
            System.out.println("== " + screen.getSimpleName());
            printTexts(activity.getWindow().getDecorView());
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void printTexts(View view) {
        // A hidden view is skipped along with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // TextView subclasses such as buttons and edit fields are printed here and never searched
        // for child views.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // Text comes before hint: an empty field with a hint prints the hint in brackets, and
            // one with neither prints nothing.
            if (textView.getText().length() > 0) {
                System.out.println("   " + textView.getText());
            } else if (textView.getHint() != null) {
                System.out.println("   [" + textView.getHint() + "]");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
