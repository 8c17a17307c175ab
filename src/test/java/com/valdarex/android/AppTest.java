package com.valdarex.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valdarex.android.ui.HomeActivity;
import com.valdarex.android.ui.LoginActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import backend.BackendStub;

/**
 * Runs the app in Robolectric against the backend stand-in of stubs/. The main looper is paused,
 * so these helpers idle it while the app's background work waits for Volley's replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startBackend() throws Exception {
        BackendStub.startOnce();
    }

    /** Idles the main looper until the condition holds. */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Runs a call off the main thread, as the app's AsyncTasks do, idling the main looper meanwhile. */
    protected static <T> T offMain(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        idleUntil(task::isDone);
        return task.get();
    }

    /** The text of a TextView on the screen. */
    protected static String text(View screen, int id) {
        return ((TextView)screen.findViewById(id)).getText().toString();
    }

    protected static LoginActivity startApp() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Types the name and password on the sign-in screen and taps Sign in. */
    protected static LoginActivity typeAndSignIn(String username, String password) {
        LoginActivity login = startApp();
        ((EditText)login.findViewById(R.id.usernameField)).setText(username);
        ((EditText)login.findViewById(R.id.passwordField)).setText(password);
        login.findViewById(R.id.signInButton).performClick();
        return login;
    }

    protected static HomeActivity signIn(String username, String password) throws Exception {
        return next(typeAndSignIn(username, password), HomeActivity.class);
    }

    /** Waits until the activity starts another, checks its class and brings it up from that intent. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }
}
