/*
 * Exercises the sign-in screen under Robolectric: a vendor signing in, the user name and (when the
 * save-password box is ticked) the password being remembered across a fresh start, and two
 * refusals, one for an empty password and one for a wrong password. Each test drives LoginActivity
 * through helpers inherited from AppTest. It then checks the outcome through the Session
 * singleton, the fields of a newly started LoginActivity, the latest alert dialog, or the activity
 * the login screen started.
 */
package com.valdarex.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.valdarex.android.AppTest;
import com.valdarex.android.R;
import com.valdarex.android.Session;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SignInTest extends AppTest {

    /**
     * Reads what an EditText on the login screen currently holds; a view id that is not an
     * EditText fails with ClassCastException, and an id the screen lacks fails with
     * NullPointerException.
     */
    private static String text(LoginActivity login, int id) {
        return ((EditText)login.findViewById(id)).getText().toString();
    }

    /** The message of the dialog the sign-in screen shows once its work is done. */
    private static String messageShown(LoginActivity login) throws Exception {
        // ProgressDialog extends AlertDialog, so the latest alert dialog may still be the busy
        // indicator; the condition accepts only a dialog that is not a ProgressDialog, which keeps
        // its progress text from being read as the outcome.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // android.R.id.message is the TextView an AlertDialog uses for its body, so only the
        // message is returned, not the title.
        return ((TextView)dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void vendorReachesHomeAndTheNameIsFilledInOnTheNextStart() throws Exception {
        signIn("avance", "badge-1001");
        // The user ID is read from the Session singleton, so a successful sign-in must leave the
        // user stored there.
        assertEquals("1001", Session.getInstance().getUser().getUserID());

        // This second start follows a sign-in with the save-password box left unticked, so the
        // name must be prefilled while the password stays empty.
        LoginActivity again = startApp();
        assertEquals("avance", text(again, R.id.usernameField));
        assertEquals("", text(again, R.id.passwordField));
    }

    @Test
    public void withSavePasswordTickedThePasswordIsFilledInOnTheNextStart() throws Exception {
        LoginActivity login = startApp();
        ((CheckBox)login.findViewById(R.id.savePasswordCheckBox)).setChecked(true);
        // The box is ticked before the credentials are typed and submitted, so the choice is
        // already in place when the sign-in is stored.
        next(typeAndSignIn("bokafor", "badge-1002"), HomeActivity.class);

        LoginActivity again = startApp();
        assertEquals("bokafor", text(again, R.id.usernameField));
        assertEquals("badge-1002", text(again, R.id.passwordField));
        // The ticked state of the box is restored as well as the password.
        assertEquals(true, ((CheckBox)again.findViewById(R.id.savePasswordCheckBox)).isChecked());
    }

    @Test
    public void anEmptyPasswordIsReportedAndNothingIsCalled() throws Exception {
        // The user name is one no other test uses, so the checks below can tell whether it ever
        // reached the Session.
        LoginActivity login = typeAndSignIn("someone-new", "");
        assertEquals(login.getString(R.string.login_missing_fields), messageShown(login));
        // assertFalse rather than assertNull: the credentials may still hold a name from earlier,
        // they just must not hold the typed one; this also requires getCredentials to return a
        // non-null object.
        assertFalse("someone-new".equals(Session.getInstance().getCredentials().getUserName()));
        // No started activity means the screen did not move on after the refusal.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheScreenStays() throws Exception {
        LoginActivity login = typeAndSignIn("avance", "wrong-password");
        // Both fields are filled here, so the expected message is login_refused and not
        // login_missing_fields.
        assertEquals(login.getString(R.string.login_refused), messageShown(login));
        assertNull(shadowOf(login).getNextStartedActivity());
        // The login activity must not be finishing, so the user can retry on the same screen.
        assertFalse(login.isFinishing());
    }
}
