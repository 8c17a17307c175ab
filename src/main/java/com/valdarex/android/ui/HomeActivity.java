/*
 * Builds the home screen from the session user's role: a gatekeeper gets a scan button that leads
 * to zone selection, and any other user gets soft badge and appointments buttons. Each button is
 * made visible and wired only inside the branch that uses it, and each click starts its activity
 * with an intent built from the application context. Every setup step writes an info entry to the
 * log through Utilities.log, tagged with this activity's name.
 */
package com.valdarex.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.valdarex.android.R;
import com.valdarex.android.Session;
import com.valdarex.android.Utilities;
import com.valdarex.android.data.LogEntry;

public class HomeActivity extends Activity {
    /*
     * Private Members
     */
    private static final String TAG = "HomeActivity";
    /**
     * Only the fields for the user's role are assigned: the scan button for a gatekeeper, the
     * badge and appointments buttons for anyone else. The others stay null.
     */
    private ImageButton _badgeButton;
    private ImageButton _appointmentsButton;
    private ImageButton _scanButton;

    /*
     * Constructor(s) & Initialization
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Initialize
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which return views from it.
        setContentView(R.layout.activity_home);

        // String.format with no arguments returns the text unchanged; the later messages start
        // with a tab so they read as steps under this one.
        Utilities.log(HomeActivity.this,TAG, LogEntry.LogCategory.UserInterface, LogEntry.LogPriority.Info,
                String.format("Initializing..."));

        // Routes the home page to the correct places (Visitor View or Gatekeeper) based on user's role
        if(Session.getInstance().getUser().isGatekeeper()) {
            //Setup scan button
            _scanButton = (ImageButton) findViewById(R.id.scannerButton);
            // Visibility is set only in this branch, so for other roles the scan button keeps
            // whatever visibility the layout gives it.
            _scanButton.setVisibility(View.VISIBLE);
            _scanButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The intent is built from the application context, while startActivity is
                    // still called on this activity.
                    Intent intent = new Intent(getApplicationContext(), SelectZoneActivity.class);
                    startActivity(intent);
                }
            });
            Utilities.log(HomeActivity.this,TAG, LogEntry.LogCategory.UserInterface, LogEntry.LogPriority.Info,
                    String.format("\tAdded SCAN button to home screen."));

        } else {

            //Setup Badge Button
            _badgeButton = (ImageButton)findViewById(R.id.badgeButton);
            // As with the scan button, the badge and appointments buttons are made visible only
            // for non-gatekeeper users.
            _badgeButton.setVisibility(View.VISIBLE);
            _badgeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), SoftBadgeActivity.class);
                    startActivity(intent);
                }
            });
            Utilities.log(HomeActivity.this,TAG, LogEntry.LogCategory.UserInterface, LogEntry.LogPriority.Info,
                    String.format("\tAdded SOFT BADGE button to home screen."));

            //Setup Appointments Button
            _appointmentsButton = (ImageButton)findViewById(R.id.appointmentsButton);
            _appointmentsButton.setVisibility(View.VISIBLE);
            _appointmentsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), AppointmentsViewActivity.class);
                    startActivity(intent);
                }
            });
            Utilities.log(HomeActivity.this,TAG, LogEntry.LogCategory.UserInterface, LogEntry.LogPriority.Info,
                    String.format("\tAdded APPOINTMENTS button to home screen."));
        }
        // Logged after either branch, marking the end of setup whatever the role.
        Utilities.log(HomeActivity.this,TAG, LogEntry.LogCategory.UserInterface, LogEntry.LogPriority.Info,
                String.format("\tInitialized."));
    }
}
