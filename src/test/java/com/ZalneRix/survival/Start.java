/*
 * launch asks the package manager for the launch intent, loads the class it names and runs it
 * through setup, which creates, starts, resumes and shows it. start prints the Application class
 * and the visible texts. texts walks the view tree depth first, taking each TextView's text,
 * Buttons included, in child order.
 */
package com.ZalneRix.survival;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, its host here: mvn -q test -Dtest=Start. Robolectric creates the
 * manifest's Application; the launcher is found through the manifest's MAIN/LAUNCHER intent.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Activity activity = launch();
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Showing: " + activity.getClass().getName() + "\n" + texts(activity.getWindow().getDecorView()));
    }

    static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher, and the next line then throws a
        // NullPointerException.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try {
            // A launcher class that is not an Activity fails here with ClassCastException; a class
            // missing from the classpath becomes IllegalStateException.
            Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(launcher, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts on screen under view, a line each. */
    static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        // Recursion covers nested groups; views that are neither add nothing, and hidden views
        // still count since visibility is not checked.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
