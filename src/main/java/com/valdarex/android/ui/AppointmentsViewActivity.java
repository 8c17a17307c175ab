/*
 * Opens the session user's appointments page in a WebView, passing the user ID and the
 * credentials' auth token as query parameters, and logs the address it loads.
 */
package com.valdarex.android.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.valdarex.android.R;
import com.valdarex.android.Session;
import com.valdarex.android.Utilities;
import com.valdarex.android.data.LogEntry;

/**
 * Silences the lint warning raised by the setJavaScriptEnabled call in onCreate.
 */
@SuppressLint("SetJavaScriptEnabled")
public class AppointmentsViewActivity extends Activity {

    /*
     * Private Members
     */
    private static final String TAG = "Appointments";

    /*
     * Constructor(s) & Initialization
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Initialize
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointments_view);
        WebView webView = (WebView)findViewById(R.id.appointmentsWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        // The format puts the token parameter last, so the log line's cut at the last "&token="
        // keeps only the base address and the user ID.
        String url = String.format("%s%s&token=%s","https://portal.example/Appointments/ManageAppointments.aspx?" +
                "uid=",
                Session.getInstance().getUser().getUserID(), Session.getInstance().getCredentials().getAuthToken());
        // the auth token is left out of the log
        Utilities.log(this,TAG, LogEntry.LogCategory.UserInterface, LogEntry.LogPriority.Info,
                String.format("Loading appointments: %s", url.substring(0, url.lastIndexOf("&token="))));
        webView.loadUrl(url);

    }
}
