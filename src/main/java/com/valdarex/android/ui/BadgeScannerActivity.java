/*
 * Lets a user pick one of three mode buttons (in, out, spot) and start a scan for the zone passed
 * in the intent extras. All three buttons share this activity as their click listener, and the
 * btn_unfocus field holds the button that last had focus, which setFocus greys before highlighting
 * the new one. The zone ID read in onCreate is handed on to ScanActivity when the scan button is
 * pressed.
 */
package com.valdarex.android.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valdarex.android.R;

public class BadgeScannerActivity extends AppCompatActivity
    implements View.OnClickListener {
    /**
     * Parallel to btn_id: btn[i] is looked up from btn_id[i], so both arrays must keep the same
     * length and order, and onClick's cases index btn in that same order.
     */
    private Button[] btn = new Button[3];
    private int[] btn_id = {R.id.btnIn, R.id.btnOut, R.id.btnSpot};
    private Button btn_unfocus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Initialize
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_badge_scanner);

        // Divide the three buttons into an array
        for (int i = 0; i < btn.length; i++) {
            btn[i] = (Button) findViewById(btn_id[i]);
            btn[i].setBackgroundColor(Color.rgb(207, 207, 207));
            btn[i].setOnClickListener(this);
        }

        // Tracking starts on the in button even though spot is the one drawn as focused, so
        // onClick resets the spot colours itself to cover this.
        btn_unfocus = btn[0];
        Button btn = (Button) findViewById(R.id.btnSpot);
        btn.setTextColor(Color.rgb(255,255,255));
        btn.setBackgroundColor(Color.rgb(3,106,150));    // initial focus button
        // Get Zone information from the intent extras
        Bundle extras = getIntent().getExtras();
        String ZoneID = null;
        String ZoneDescription = null;
        // With no extras both zone values stay null, so the label is given null text and the scan
        // intent carries a null zone ID.
        if (extras == null) {
            ZoneDescription = null;
        } else {
            ZoneID = extras.getString(SelectZoneActivity.EXTRA_ZONE_ID);
            ZoneDescription = extras.getString(SelectZoneActivity.EXTRA_ZONE_DESCRIPTION);
        }
        // Set label as description of changing zone
        TextView board = (TextView) findViewById(R.id.scanBadgeZoneLabel);
        board.setText(ZoneDescription);

        // Scan Button Activated
        Button scanButton;
        scanButton = (Button) findViewById(R.id.scanButton);
        scanButton.setEnabled(true);
        // Copied into a final local so the anonymous listener below can capture it.
        final String finalZoneID = ZoneID;
        scanButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(BadgeScannerActivity.this, ScanActivity.class);
                intent.putExtra(SelectZoneActivity.EXTRA_ZONE_ID, finalZoneID);
                startActivity(intent);
            }
        });
    }
    public void onClick(View v) {

        // Runs on every click; when spot is the button clicked, setFocus recolours it straight
        // after, so it still ends up highlighted.
        Button spotButton = (Button) findViewById(R.id.btnSpot);
        spotButton.setTextColor(Color.rgb(49, 50, 51));
        spotButton.setBackgroundColor(Color.rgb(207, 207, 207));   // clear the initial focus colours

        switch (v.getId()) {

            case R.id.btnIn:
                setFocus(btn_unfocus, btn[0]);
                break;
            case R.id.btnOut:
                setFocus(btn_unfocus, btn[1]);
                break;
            case R.id.btnSpot:
                setFocus(btn_unfocus, btn[2]);
                break;
            default:
                break;
        }
    }

    /**
     * The parameter shadows the field of the same name; the last line updates the field through
     * this so the next click greys the right button.
     */
    private void setFocus(Button btn_unfocus, Button btn_focus){
        // unfocus the previous button
        btn_unfocus.setTextColor(Color.rgb(49,50,51));
        btn_unfocus.setBackgroundColor(Color.rgb(207,207,207));
        btn_focus.setTextColor(Color.rgb(255,255,255));
        btn_focus.setBackgroundColor(Color.rgb(3,106,150));
        this.btn_unfocus = btn_focus;
    }
}
