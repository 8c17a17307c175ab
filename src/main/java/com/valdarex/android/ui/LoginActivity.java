/*
 * Fills the sign-in form from the default SharedPreferences, then on a tap of Sign in checks that
 * both fields are non-empty and hands them to a LoginTask. The task writes the name and password
 * into the Session singleton's Credentials and authenticates through a WebService built on them.
 * It then fetches the user and a website token, and the steps run in the AsyncTask order
 * onPreExecute, doInBackground, onPostExecute. Only on success are the username and, depending on
 * the save-password setting, the password written back to preferences before HomeActivity starts.
 */
package com.valdarex.android.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.valdarex.android.Credentials;
import com.valdarex.android.R;
import com.valdarex.android.Session;
import com.valdarex.android.User;
import com.valdarex.android.Utilities;
import com.valdarex.android.data.DatabaseProcedures;
import com.valdarex.android.data.LogEntry.LogCategory;
import com.valdarex.android.data.LogEntry.LogPriority;
import com.valdarex.android.ui.utils.ActivityUtilities;
import com.valdarex.android.web.WebService;

/**
 * The launcher: signs the user in against the web API, keeps the user and the website token in
 * Session, then opens HomeActivity.
 */
public class LoginActivity extends Activity {

    private static final String TAG = "LoginActivity";

    private EditText _usernameField;
    private EditText _passwordField;
    private SharedPreferences _preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Initialised before the first Utilities.log call below, because logged entries are read
        // back from the database's Logging table.
        DatabaseProcedures.InitDP(getApplicationContext());

        Utilities.log(this, TAG, LogCategory.UserInterface, LogPriority.Info, "Initializing...");

        _preferences = PreferenceManager.getDefaultSharedPreferences(this);
        _usernameField = (EditText)findViewById(R.id.usernameField);
        _passwordField = (EditText)findViewById(R.id.passwordField);
        // The field is left empty when no username has been stored yet.
        _usernameField.setText(_preferences.getString(Utilities.LOGIN_USERNAME, ""));

        // The password is filled in only when the user chose to keep it on this device.
        CheckBox savePasswordCheckBox = (CheckBox)findViewById(R.id.savePasswordCheckBox);
        if (Utilities.getDoesApplicationSavePassword(this)) {
            _passwordField.setText(_preferences.getString(Utilities.LOGIN_PASSWORD, ""));
            savePasswordCheckBox.setChecked(true);
        }
        savePasswordCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // The setting is stored on every toggle, not only at sign-in; onPostExecute later
                // asks Utilities.getDoesApplicationSavePassword whether to keep or remove the
                // password.
                _preferences.edit().putBoolean(Utilities.CREDENTIALS_PREFERENCE, checked).apply();
            }
        });

        findViewById(R.id.signInButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String username = ActivityUtilities.getText(_usernameField);
                String password = ActivityUtilities.getText(_passwordField);
                // Neither field may be empty; otherwise a dialog is shown and no task runs.
                if (username.length() == 0 || password.length() == 0) {
                    ActivityUtilities.showMessageDialog(LoginActivity.this, getString(R.string.login_title), getString(R.string.login_missing_fields));
                    return;
                }
                // Each tap needs a new task, since an AsyncTask instance can run only once; the
                // order username, password matches values[0] and values[1].
                new LoginTask().execute(username, password);
            }
        });

        Utilities.log(this, TAG, LogCategory.UserInterface, LogPriority.Info, "Initialized.");
    }

    /**
     * Takes the username and password; returns true once the user is signed in and loaded.
     */
    private class LoginTask extends AsyncTask<String, Void, Boolean> {
        private ProgressDialog _progressDialog;

        @Override
        protected void onPreExecute() {
            _progressDialog = new ProgressDialog(LoginActivity.this);
            _progressDialog.setMessage(getString(R.string.login_progress_connect));
            _progressDialog.setIndeterminate(true);
            // The dialog is not cancelable, so it stays up until onPostExecute dismisses it on
            // either outcome.
            _progressDialog.setCancelable(false);
            _progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(String... values) {
            // The Session's shared Credentials object is changed in place, so it holds the typed
            // name and password even when sign-in fails.
            Credentials credentials = Session.getInstance().getCredentials();
            credentials.setUserName(values[0]);
            credentials.setPassword(values[1]);
            try {
                WebService web = new WebService(LoginActivity.this, credentials);
                if (!web.authenticate(credentials)) {
                    Utilities.log(LoginActivity.this, TAG, LogCategory.Security, LogPriority.Warning, "\tSign-in refused for %s", values[0]);
                    return false;
                }
                User user = web.getUserInfo(null, null);
                // The token is requested only when user info came back; with no user, the auth
                // token is set to null.
                credentials.setAuthToken(user == null ? null : web.getWebsiteToken(user.getUserID()));
                // This is checked after the token is set; when it fails, the user is not stored in
                // Session.
                if (!web.isAuthenticated()) {
                    Utilities.log(LoginActivity.this, TAG, LogCategory.Communication, LogPriority.Warning, "\tNo user information or token for %s", values[0]);
                    return false;
                }
                Session.getInstance().setUser(user);
                Utilities.log(LoginActivity.this, TAG, LogCategory.Security, LogPriority.Info, "\tSigned in as %s", values[0]);
                return true;
            } catch (Exception ex) {
                Utilities.log(LoginActivity.this, TAG, LogCategory.Communication, ex);
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean signedIn) {
            _progressDialog.dismiss();
            if (!signedIn) {
                ActivityUtilities.showMessageDialog(LoginActivity.this, getString(R.string.login_title), getString(R.string.login_refused));
                return;
            }
            Credentials credentials = Session.getInstance().getCredentials();
            // The saved username comes from the Session credentials that doInBackground filled.
            SharedPreferences.Editor editor = _preferences.edit().putString(Utilities.LOGIN_USERNAME, credentials.getUserName());
            if (Utilities.getDoesApplicationSavePassword(LoginActivity.this)) {
                editor.putString(Utilities.LOGIN_PASSWORD, credentials.getPassword());
            } else {
                // With saving off, a password stored earlier is removed rather than left in
                // preferences.
                editor.remove(Utilities.LOGIN_PASSWORD);
            }
            editor.apply();
            // LoginActivity is not finished here, so it stays below HomeActivity in the back
            // stack.
            startActivity(new Intent(LoginActivity.this, HomeActivity.class));
        }
    }
}
