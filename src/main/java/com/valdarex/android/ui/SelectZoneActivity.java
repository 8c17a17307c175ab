/*
 * Lets a gatekeeper pick one of their assigned zones, then starts BadgeScannerActivity with the
 * zone's ID and name as extras. The zones come from the session user's gatekeeper attribute, a map
 * from zone ID to zone name. When zones exist, a placeholder entry whose ID is the empty GUID is
 * shown first. The first touch on the spinner removes that placeholder, and the selection
 * listeners turn on the Next button once a real zone is chosen. With no zones, a message dialog
 * appears and the spinner is disabled with a single placeholder entry.
 */
package com.valdarex.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.valdarex.android.Guid;
import com.valdarex.android.R;
import com.valdarex.android.Session;
import com.valdarex.android.User;
import com.valdarex.android.Utilities;
import com.valdarex.android.data.LogEntry.LogCategory;
import com.valdarex.android.data.LogEntry.LogPriority;
import com.valdarex.android.ui.utils.ActivityUtilities;
import com.valdarex.android.ui.utils.CustomSpinner;
import com.valdarex.android.ui.utils.SpinnerEntry;

import java.util.ArrayList;
import java.util.Map;

public class SelectZoneActivity extends Activity
{
    //Object Identifiers:
    private static final String TAG = "SelectZoneActivity";
    /**
     * Extra keys for the next screen; ScannedBadgeActivity reads EXTRA_ZONE_ID with this same
     * constant.
     */
    public static final String EXTRA_ZONE_ID = "ZONE_ID";
    public static final String EXTRA_ZONE_DESCRIPTION = "ZONE_DESCRIPTION";

    //Member Fields:
    private CustomSpinner _zoneSpinner;
    private Button _nextButton;
    /**
     * Maps zone ID to zone name; stays null if reading it from the session throws.
     */
    private Map<String, String> _zones;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_zone);

        Utilities.log(this, TAG, LogCategory.UserInterface, LogPriority.Info, "Initializing...");

        _zoneSpinner = (CustomSpinner)findViewById(R.id.zoneSpinner);
        _nextButton = (Button)findViewById(R.id.nextButton);

        _nextButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {
                SpinnerEntry zoneItem = (SpinnerEntry)_zoneSpinner.getSelectedItem();
                Intent intent = new Intent(SelectZoneActivity.this, BadgeScannerActivity.class);
                // The entry's ID and name are passed on under the public extra keys declared
                // above.
                intent.putExtra(EXTRA_ZONE_ID, zoneItem.getItemID());
                intent.putExtra(EXTRA_ZONE_DESCRIPTION, zoneItem.getItemName());

                startActivity(intent);
            }
        });

        this.initializeSpinner();

        Utilities.log(this, TAG, LogCategory.UserInterface, LogPriority.Info, "Initialized.");
    }

    private void initializeSpinner()
    {
        Utilities.log(this, TAG, LogCategory.UserInterface, LogPriority.Info, "\tInitializing Zone Spinner");

        try
        {
            User user = Session.getInstance().getUser();
            // Any exception here, such as a missing session user or a value of another type, is
            // only logged and leaves _zones null, which leads to the no-zones branch below.
            _zones = (Map<String, String>)user.getGatekeeperAttributeSet(User.GATEKEEPER_ZONES_KEY);
        }
        catch (Exception ex)
        {
            Utilities.log(this,
                               TAG,
                               LogCategory.UserInterface,
                               LogPriority.Error,
                               String.format("\tError retrieving gatekeeper zones!\r\n%s",
                                       ex.toString()));
        }

        final ArrayList<SpinnerEntry> zones = new ArrayList<SpinnerEntry>();

        if(_zones != null && _zones.size() != 0)
        {
            // Pairs each key with its value by position in two freshly built arrays, one for the
            // keys and one for the values, on every pass.
            for(int i = 0; i < _zones.values().size(); i++)
            {
                Utilities.log(this, TAG, LogCategory.UserInterface, LogPriority.Info,
                        String.format("\tAdding: [%s] %s to Gatekeeper's Zones List",
                                _zones.keySet().toArray()[i].toString(),
                                _zones.values().toArray()[i].toString()));
                zones.add(new SpinnerEntry(_zones.keySet().toArray()[i].toString(),
                        _zones.values().toArray()[i].toString()));
            }

            final ArrayAdapter<SpinnerEntry> dataAdapter =
                    new ArrayAdapter<SpinnerEntry>(this, android.R.layout.simple_spinner_item, zones);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            if(_zones.size() > 0)
            {
                // Added after the adapter was built on the same list, so the adapter shows the
                // placeholder as the first row, and its empty-GUID ID marks it as not a real zone.
                zones.add(0, new SpinnerEntry(Guid.empty().toString(), "Tap to Select a Zone..."));
                _zoneSpinner.setAdapter(dataAdapter);

                // Runs once: it removes the placeholder, detaches itself and installs a one-shot
                // selection listener. Returning false lets the spinner still handle the touch
                // normally.
                _zoneSpinner.setOnTouchListener(new View.OnTouchListener()
                {
                    public boolean onTouch(View v, MotionEvent event)
                    {
                        zones.remove(0);
                        _zoneSpinner.setOnTouchListener(null);
                        _zoneSpinner.setOnItemSelectedEvenIfUnchangedListener(new AdapterView.OnItemSelectedListener()
                        {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
                            {
                                _zoneSpinner.setOnItemSelectedEvenIfUnchangedListener(null);
                                // The adapter is refreshed only here, so the removed placeholder
                                // row disappears from the spinner once the first selection
                                // arrives.
                                dataAdapter.notifyDataSetChanged();
                                // After the first pick following the placeholder's removal, Next
                                // is enabled even if the same row was chosen again.
                                _nextButton.setEnabled(true);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView)
                            {

                            }
                        });
                        return false;
                    }
                });
            }
            else
            {
                _zoneSpinner.setAdapter(dataAdapter);
            }

            // Enables Next only while it is still disabled and the selected entry's ID is not the
            // empty GUID, so the choice is logged at most once until the button turns off again.
            _zoneSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
                {
                    // We don't want the button set to enable if the item is still tap to select
                    if(!_nextButton.isEnabled() &&
                            !((SpinnerEntry)_zoneSpinner.getSelectedItem()).getItemID().equals(Guid.empty().toString()))
                    {
                        Utilities.log(_zoneSpinner.getContext(),
                                TAG,
                                LogCategory.UserInterface,
                                LogPriority.Info,
                                String.format("User selected zone: [%s] %s",
                                        ((SpinnerEntry)_zoneSpinner.getSelectedItem()).getItemID(),
                                        ((SpinnerEntry)_zoneSpinner.getSelectedItem()).getItemName()));
                        _nextButton.setEnabled(true);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView)
                {

                }
            });
        }
        else
        {
            // No-zones path: the user sees a message, and the spinner below gets one placeholder
            // entry and is then disabled.
            ActivityUtilities.showMessageDialog(this,
                    "Error - No Zones Found",
                    "You are not assigned to any zones.\r\n\r\nPlease contact Support.");

            zones.add(new SpinnerEntry(Guid.empty().toString(), "Please contact Example Corp"));

            ArrayAdapter<SpinnerEntry> dataAdapter =
                    new ArrayAdapter<SpinnerEntry>(this, android.R.layout.simple_spinner_item, zones);
            _zoneSpinner.setAdapter(dataAdapter);

            _zoneSpinner.setEnabled(false);

            Utilities.log(this, TAG, LogCategory.UserInterface, LogPriority.Error, "\tUser does not have any assigned zones!");
        }
    }
}
