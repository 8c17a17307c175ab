/*
 * Runs as a JUnit test under Robolectric, so the app's launcher activity goes through its full
 * setup() lifecycle on the host; the text of its content view is then written to standard output.
 */
package com.valdarex.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStub;

/**
 * The app's host here: starts the backend stand-in, launches the activity that the manifest names
 * as launcher, and prints what its screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendStub.startOnce();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage gives null when no activity is declared as launcher, and
        // asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("== " + launcher.getSimpleName() + ": " + activity.getTitle());
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // Buttons and EditTexts are TextViews too, so they print; a TextView that is INVISIBLE or
        // GONE is skipped, while a ViewGroup's children are checked one by one whatever the
        // group's own visibility.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            TextView text = (TextView)view;
            // Each line reads like TextView: "text", followed by (hint: ...) only when a hint is
            // set.
            System.out.printf("%s: \"%s\"%s%n", view.getClass().getSimpleName(), text.getText(),
                    text.getHint() == null ? "" : " (hint: " + text.getHint() + ")");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
                print(((ViewGroup)view).getChildAt(i));
            }
        }
    }
}
