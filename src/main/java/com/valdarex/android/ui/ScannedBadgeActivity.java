/*
 * Shows the details of a badge holder identified by a scanned QR value. onCreate binds every view
 * and reads the QR value, gatekeeper ID and zone ID from the launching intent's extras. LoadTask
 * does its work in the background: it checks the connection, downloads the user, checks the user's
 * clearance for the zone and, if cleared, fetches project status. It reports each step as a
 * LoadState to a progress dialog. Its onPostExecute then shows an exception dialog, one of the two
 * alert dialogs built by onCreateDialog, or fills the views. The task reads the gatekeeper and
 * zone IDs from the enclosing activity's fields, so onCreate must have set them before the task
 * runs.
 */
package com.valdarex.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdarex.android.R;
import com.valdarex.android.User;
import com.valdarex.android.User.ClearanceStatus;
import com.valdarex.android.Utilities;
import com.valdarex.android.data.LogEntry.LogCategory;
import com.valdarex.android.data.LogEntry.LogPriority;
import com.valdarex.android.ui.utils.ActivityUtilities;
import com.valdarex.android.web.WebService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class ScannedBadgeActivity extends Activity
{
    //Object Identifiers:
    private static final String TAG = "ScannedBadgeActivity";

    //Dialog Request Codes:
    private static final int CONNECTION_FAILED_DIALOG = 0;
    private static final int DATA_DOWNLOAD_FAILED_DIALOG = 1;

    //Member Fields:
    private ImageView _backgroundImageLayoutPanel;
    private TextView _clearanceLevelTextView;
    private TextView _clearanceExpirationTextView;
    private ImageView _photoImageView;
    private RelativeLayout _projectInfoLayoutPanel;
    private TextView _firstNameTextView;
    private TextView _lastNameTextView;
    private TextView _companyNameTextView;
    private TextView _jobTitleTextView;
    private TextView _eyeColorTextView;
    private TextView _heightTextView;
    private TextView _lastScannedTimeTextView;
    private TextView _lastScannedInTimeTextView;
    private TextView _lastScannedOutTimeTextView;
    private TextView _projectNameTextView;
    private TextView _firstContractedStatusLabel;
    private TextView _firstContractedStatusTextView;
    private TextView _secondContractedStatusLabel;
    private TextView _secondContractedStatusTextView;
    /**
     * Stays null when the intent carries no extras, because onCreate resets it before reading the
     * bundle.
     */
    private String _qrValue;
    /**
     * LoadTask.doInBackground reads this and _zoneID through the enclosing instance; both stay
     * null if the intent had no extras.
     */
    private String _gatekeeperID;
    private String _zoneID;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, otherwise every lookup
        // returns null.
        setContentView(R.layout.activity_scanned_badge);
        _backgroundImageLayoutPanel = (ImageView)findViewById(R.id.scannedBadgeBackgroundImageLayoutPanel);
        _clearanceLevelTextView = (TextView)findViewById(R.id.scannedBadgeClearanceLevelTextView);
        _clearanceExpirationTextView = (TextView)findViewById(R.id.scannedBadgeClearanceExpirationTextView);
        _photoImageView = (ImageView)findViewById(R.id.scannedBadgePhotoImageView);
        _projectInfoLayoutPanel = (RelativeLayout)findViewById(R.id.scannedBadgeProjectInfoLayoutPanel);
        _firstNameTextView = (TextView)findViewById(R.id.scannedBadgeFirstNameTextView);
        _lastNameTextView = (TextView)findViewById(R.id.scannedBadgeLastNameTextView);
        _companyNameTextView = (TextView)findViewById(R.id.scannedBadgeCompanyNameTextView);
        _jobTitleTextView = (TextView)findViewById(R.id.scannedBadgeJobTitleTextView);
        _eyeColorTextView = (TextView)findViewById(R.id.scannedBadgeEyeColorTextView);
        _heightTextView = (TextView)findViewById(R.id.scannedBadgeHeightTextView);
        _lastScannedTimeTextView = (TextView)findViewById(R.id.scannedBadgeLastScannedTimeTextView);
        _lastScannedInTimeTextView = (TextView)findViewById(R.id.scannedBadgeLastScannedInTimeTextView);
        _lastScannedOutTimeTextView = (TextView)findViewById(R.id.scannedBadgeLastScannedOutTimeTextView);
        _projectNameTextView = (TextView)findViewById(R.id.scannedBadgeProjectNameTextView);
        _firstContractedStatusLabel = (TextView)findViewById(R.id.scannedBadgeFirstContractedStatusLabel);
        _firstContractedStatusTextView = (TextView)findViewById(R.id.scannedBadgeFirstContractedStatusTextView);
        _secondContractedStatusLabel = (TextView)findViewById(R.id.scannedBadgeSecondContractedStatusLabel);
        _secondContractedStatusTextView = (TextView)findViewById(R.id.scannedBadgeSecondContractedStatusTextView);

        Utilities.log(this, TAG, LogCategory.UserInterface, LogPriority.Info, "Initializing...");

        Bundle extras = getIntent().getExtras();
        // Reset first so that a launch without extras leaves a definite null rather than a value
        // from an earlier call.
        _qrValue = null;

        if(extras != null)
        {
            _qrValue = extras.getString("scannedQR");
            _gatekeeperID = extras.getString(User.GATEKEEPER_ID_KEY);
            // The zone ID key is the public constant that SelectZoneActivity also uses when it
            // starts its next screen.
            _zoneID = extras.getString(SelectZoneActivity.EXTRA_ZONE_ID);
            Utilities.log(this, TAG, LogCategory.UserInterface, LogPriority.Info,
                               String.format("\tGatekeeperID: %s, ZoneID: %s, QR: %s",
                                       _gatekeeperID,
                                       _zoneID,
                                       _qrValue));
        }
    }

    /**
     * Builds the alert for a dialog ID given to showDialog; an unknown ID falls through and
     * returns null. Both alerts share one title, and the null OK listener only dismisses.
     */
    @Override
    protected Dialog onCreateDialog(int id, Bundle args)
    {
        AlertDialog dialog = null;

        switch(id)
        {
            case (CONNECTION_FAILED_DIALOG) :

                dialog = new AlertDialog.Builder(this)
                        .setIcon(R.drawable.ic_dialog_alert)
                        .setTitle(R.string.scanned_badge_progress_title)
                        .setMessage(R.string.scanned_badge_connection_failed)
                        .setPositiveButton(R.string.dialog_ok, null)
                        .create();
                break;

            case (DATA_DOWNLOAD_FAILED_DIALOG) :

                dialog = new AlertDialog.Builder(this)
                        .setIcon(R.drawable.ic_dialog_alert)
                        .setTitle(R.string.scanned_badge_progress_title)
                        .setMessage(R.string.scanned_badge_download_failed)
                        .setPositiveButton(R.string.dialog_ok, null)
                        .create();
                break;
        }

        return dialog;
    }

    /**
     * Takes the QR value as its first parameter, reports LoadState values as progress, and yields
     * true only when the user was downloaded and every step finished without an exception.
     */
    private class LoadTask extends AsyncTask<String, LoadState, Boolean>
    {
        //Member Fields:
        private Activity _context;
        /**
         * Holds the last state other than Completed, so onPostExecute can tell a connection
         * failure from a download failure.
         */
        private LoadState _loadState;
        private ProgressDialog _progressDialog;
        /**
         * Set only by the catch in doInBackground, and checked first in onPostExecute, ahead of
         * the Boolean result.
         */
        private Exception _lastError;

        private User _scannedUser;
        /**
         * Shadows the activity's field of the same name and is filled from params[0] in
         * doInBackground.
         */
        private String _qrValue;
        /**
         * Clearance code returned by the service; only the value 1 leads to project status and a
         * Cleared background. It stays 0 if the call is never reached.
         */
        private int _zoneClearanceStatus;

        //Constructor:
        public LoadTask(Activity activity)
        {
            this._context = activity;
        }
        //Event Overrides:
        @Override
        protected void onPreExecute()
        {
            // Initialize and show progress dialog
            _progressDialog = new ProgressDialog(_context);
            _progressDialog.setTitle(R.string.scanned_badge_progress_title);
            _progressDialog.setMessage(getString(R.string.login_progress_connect));
            _progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // Not cancelable, so the spinner stays up until onPostExecute dismisses it after the
            // background work ends.
            _progressDialog.setCancelable(false);
            _progressDialog.setIndeterminate(true);
            _progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(String... params)
        {
            //Locals:
            Boolean result = false;
            // Read before the try block, so executing the task with no arguments throws here
            // instead of reaching the error handling below.
            this._qrValue = params[0];

            Utilities.log(_context, TAG, LogCategory.UserInterface, LogPriority.Info, "\tLoading user information...");

            try
            {
                WebService web = new WebService(_context, null);

                //Check for existing connection:
                Utilities.log(_context, TAG, LogCategory.UserInterface, LogPriority.Info, "\tConnecting to server");
                // publishProgress hands the state to onProgressUpdate on the UI thread, which
                // swaps the dialog message.
                publishProgress(LoadState.Connecting);
                if(!web.connectionAvailable())
                {
                    Utilities.log(_context, TAG, LogCategory.UserInterface, LogPriority.Info, "\tServer connection failed!");
                    publishProgress(LoadState.ConnectFailed);
                    // The pause keeps the failure message visible for a second before the
                    // Completed message replaces it.
                    Thread.sleep(1000);
                    publishProgress(LoadState.Completed);
                    // Returns false with _loadState still ConnectFailed, because Completed is
                    // never stored, so onPostExecute shows the connection-failed alert.
                    return result;
                }

                //Download the user info by their badge identifier:
                Utilities.log(_context, TAG, LogCategory.UserInterface, LogPriority.Info, "\tDownloading user data...");
                publishProgress(LoadState.DownloadingData);
                Thread.sleep(1000);
                _scannedUser = web.getUserInfo("", this._qrValue);

                // A null user returns false with _loadState at DownloadFailed, which takes the
                // default branch in onPostExecute.
                if(_scannedUser == null)
                {
                    Utilities.log(_context, TAG, LogCategory.UserInterface, LogPriority.Info, "\tUnable to acquire user information!");
                    publishProgress(LoadState.DownloadFailed);
                    Thread.sleep(1000);
                    publishProgress(LoadState.Completed);
                    return result;
                }
                //User was found, so parse the user information from the response:
                Utilities.log(_context, TAG, LogCategory.UserInterface, LogPriority.Info, "\tParsing user information...");
                // Uses the gatekeeper and zone IDs captured by the activity's onCreate, not values
                // passed to the task.
                _zoneClearanceStatus = web.getUserClearanceForZone(this._qrValue, _gatekeeperID, _zoneID);
                // Project status is fetched only for a code of 1. For any other code the attribute
                // is never added, and the project panel stays hidden.
                if(_zoneClearanceStatus == 1)
                {
                    // Get the user's project status information if it exists
                    Map<String,String> attributes = web.getUserProjectStatus(_qrValue, _zoneID);
                    if(attributes != null)
                    {
                        // populateUserInformation reads this key back, so both places must use the
                        // same key.
                        _scannedUser.getMutableAttributes().put(User.PROJECT_STATUS_INFORMATION_KEY, attributes);
                    }
                }
                Utilities.log(_context, TAG, LogCategory.UserInterface, LogPriority.Info, "\tDone!");
                publishProgress(LoadState.DownloadSuccess);
                Thread.sleep(1000);
                // On success the task sleeps one second before and two after setting the result,
                // so about three seconds pass after the network calls before the dialog closes.
                result = true;
                Thread.sleep(2000);
                publishProgress(LoadState.Completed);
            }
            catch(Exception ex)
            {
                // Any exception, including an interrupted sleep, leaves result false.
                // onPostExecute then sees the stored error and shows it instead of a failure
                // alert.
                this._lastError = ex;
                Utilities.log(_context, TAG, LogCategory.UserInterface, LogPriority.Error, String.format("\tFAILED with error: %s", ex.toString()));
            }
            return result;
        }

        @Override
        protected void onProgressUpdate(LoadState... progress)
        {
            // Only the first published value is read; each publishProgress call here passes
            // exactly one state.
            switch(progress[0])
            {
                case Connecting:

                    _progressDialog.setMessage(getString(R.string.scanned_badge_connecting));
                    break;
                case DownloadingData:

                    _progressDialog.setMessage(getString(R.string.scanned_badge_downloading));
                    break;
                case DownloadFailed:

                    _progressDialog.setMessage(getString(R.string.scanned_badge_download_failed));
                    break;
                case DownloadSuccess:

                    _progressDialog.setMessage(getString(R.string.scanned_badge_download_success));
                    break;
                case ConnectFailed:

                    _progressDialog.setMessage(getString(R.string.scanned_badge_connection_failed));
                    break;
                case Completed:

                    _progressDialog.setMessage(getString(R.string.scanned_badge_load_task_complete));
                    break;
            }
            // Completed is skipped so that _loadState keeps the last meaningful state for
            // onPostExecute to branch on.
            if(progress[0] != LoadState.Completed)
            {
                this._loadState = progress[0];
            }
        }

        @Override
        protected void onPostExecute(Boolean result)
        {
            // The progress dialog is dismissed before any other dialog or view update, so the two
            // never overlap.
            _progressDialog.dismiss();

            if(_lastError != null)
            {
                ActivityUtilities.showExceptionDialog(_context, _lastError);
                return;
            }

            if(!result)
            {
                // Both early false returns in doInBackground publish a failure state first, so
                // _loadState is set when this switch runs.
                switch(_loadState)
                {
                    case ConnectFailed:

                        ScannedBadgeActivity.this.showDialog(CONNECTION_FAILED_DIALOG);
                        break;
                    default:

                        ScannedBadgeActivity.this.showDialog(DATA_DOWNLOAD_FAILED_DIALOG);
                }
            }
            else
            {
                if(_scannedUser != null)
                {
                    this.populateUserInformation();
                }
            }
        }

        //Event Helpers:
        private void populateUserInformation()
        {
            // Runs on the UI thread from onPostExecute and fills the views from _scannedUser and
            // _zoneClearanceStatus, both set by doInBackground.
            Utilities.log(_context,
                               TAG,
                               LogCategory.UserInterface,
                               LogPriority.Info,
                               "Populating user information...");

            //Get the Clearance Status Enum value:
            ClearanceStatus status =_scannedUser.getClearanceStatus();

            //Set the background image so that if not Cleared, the error displays;
            //otherwise, set it to the custom cleared image:
            _clearanceLevelTextView.setText(ActivityUtilities.getShortClearanceDescription(_scannedUser.getClearanceAttribute(User.CLEARANCE_DESCRIPTION_KEY)));
            // Access is shown as denied if any one check fails. For example, a user who is Cleared
            // and active but has a zone code of 0 gets the Denied background and a placeholder
            // expiration.
            if(_zoneClearanceStatus != 1 || status != ClearanceStatus.Cleared || !_scannedUser.isActive())
            {
                _backgroundImageLayoutPanel.setImageBitmap(ActivityUtilities.getClearanceBackground(this._context,
                        0,
                        ClearanceStatus.Denied));
                _clearanceExpirationTextView.setText(R.string.placeholder_string);
            }
            else
            {
                // The clearance level attribute must be a decimal integer string; parseInt throws
                // otherwise, and nothing in this method catches it.
                _backgroundImageLayoutPanel.setImageBitmap(ActivityUtilities.getClearanceBackground(this._context,
                        Integer.parseInt(_scannedUser.getClearanceAttribute(User.CLEARANCE_LEVEL_KEY)),
                        ClearanceStatus.Cleared));
                Date convertedDate;

                // Parsing and then formatting with the same pattern normalizes the text, so a
                // single-digit month or day comes back zero-padded.
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

                try
                {
                    convertedDate = sdf.parse(_scannedUser.getClearanceAttribute(User.CLEARANCE_EXPIRATION_DATE_KEY));
                    _clearanceExpirationTextView.setText(sdf.format(convertedDate));
                }
                catch(ParseException e)
                {
                    // On a parse failure the expiration view keeps whatever text it already had.
                    Log.d(TAG, "Date format threw an exception:\r\n");
                    e.printStackTrace();
                }
            }
            //Set the layout's image resources:
            _photoImageView.setImageBitmap(_scannedUser.getBadgeImage());
            _firstNameTextView.setText(_scannedUser.getFirstName());
            _lastNameTextView.setText(_scannedUser.getLastName());
            _companyNameTextView.setText(_scannedUser.getCompany());
            _jobTitleTextView.setText(_scannedUser.getJobTitle());
            _eyeColorTextView.setText(_scannedUser.getEyeColor());
            _heightTextView.setText(_scannedUser.getHeightString());
            _lastScannedInTimeTextView.setText(_scannedUser.getScanTimeValue(User.LAST_SCANNED_IN_KEY));
            _lastScannedOutTimeTextView.setText(_scannedUser.getScanTimeValue(User.LAST_SCANNED_OUT_KEY));
            _lastScannedTimeTextView.setText(_scannedUser.getScanTimeValue(User.LAST_SCANNED_KEY));

            // Set the user's project status information if it exists
            Map<String,String> userProjectStatus = (Map<String,String>)_scannedUser.getMutableAttributes().get(User.PROJECT_STATUS_INFORMATION_KEY);

            if(userProjectStatus != null)
            {
                int index = 0;
                // Walks the map by position, rebuilding the key array on each pass. The map's
                // iteration order decides which contractor lands in the first row. Keys that match
                // none of the three names are skipped without advancing index.
                for(int i = 0; i < userProjectStatus.size(); i++)
                {
                    String key = (String)userProjectStatus.keySet().toArray()[i];

                    if(key.equals(User.PROJECT_NAME_KEY))
                    {
                        _projectNameTextView.setText(userProjectStatus.get(key));
                        continue;
                    }
                    else if(key.equals(User.GENERAL_CONTRACTOR_KEY))
                    {
                        // The first contractor key found fills row 0 and the next fills row 1.
                        setProjectStatusLabels(index, "GPO Contracted:", userProjectStatus.get(key));
                        index++;
                        continue;
                    }
                    else if(key.equals(User.HOSPITAL_CONTRACTOR_KEY))
                    {
                        setProjectStatusLabels(index, "Hospital Contracted:", userProjectStatus.get(key));
                        index++;
                        continue;
                    }
                }
                // The panel is shown whenever the map exists, even if none of its keys matched.
                _projectInfoLayoutPanel.setVisibility(View.VISIBLE);
            }

            ((RelativeLayout)findViewById(R.id.scannedBadgeLeftInfoLayoutPanel)).setVisibility(View.VISIBLE);
            ((RelativeLayout)findViewById(R.id.scannedBadgeRightInfoLayoutPanel)).setVisibility(View.VISIBLE);

            Utilities.log(_context,
                    TAG,
                    LogCategory.UserInterface,
                    LogPriority.Info,
                    "\tDone!");
        }
        /**
         * Index 0 fills the first label pair and 1 the second; any other index matches no case, so
         * at most two contractor rows can ever appear.
         */
        private void setProjectStatusLabels(int index, String label, String description)
        {
            switch(index)
            {
                case(0):

                    _firstContractedStatusLabel.setText(label);
                    _firstContractedStatusTextView.setText(description);
                    _firstContractedStatusLabel.setVisibility(View.VISIBLE);
                    _firstContractedStatusTextView.setVisibility(View.VISIBLE);
                    break;
                case(1):

                    _secondContractedStatusLabel.setText(label);
                    _secondContractedStatusTextView.setText(description);
                    _secondContractedStatusLabel.setVisibility(View.VISIBLE);
                    _secondContractedStatusTextView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * LoadState
     *
     * Description: Describes the various load states that
     * are used while loading the scanned user's information.
     *
     */
    private enum LoadState
    {
        /**
         * Signifies the application is connecting to the web service.
         */
        Connecting,
        /**
         * Signifies the application failed to connect to the web service.
         */
        ConnectFailed,
        /**
         * Signifies the application has begun downloading data from the web service.
         */
        DownloadingData,
        /**
         * Signifies the application has successfully downloaded data from the web service.
         */
        DownloadSuccess,
        /**
         * Signifies the application failed to download data from the web service.
         */
        DownloadFailed,
        /**
         * Signifies the load task has finished execution.
         */
        Completed
    }
}
