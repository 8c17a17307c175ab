/*
 * Shows the outcome of a badge scan. The activity reads a scanned QR value and a zone ID from the
 * launching intent, blacks out the window and hides the vendor photo, then starts LoadTask. On a
 * background thread, LoadTask asks the web service for a check-in response and a vendor record,
 * and stores both in the activity's checkin and vendor fields. Back on the UI thread it turns the
 * window green or red by the check-in result, loads the vendor's headshot and fills two text views
 * with identity and clearance details. A static helper separately downloads and decodes a bitmap
 * from a URL.
 */
package com.valdarex.android.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdarex.android.R;
import com.valdarex.android.User;
import com.valdarex.android.data.DatabaseProcedures;
import com.valdarex.android.ui.utils.ActivityUtilities;
import com.valdarex.android.web.CheckInResponse;
import com.valdarex.android.web.Vendor.RootVendor;
import com.valdarex.android.web.WebService;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class ShowScanResult extends Activity {

    /**
     * Written by LoadTask on its worker thread and read in onPostExecute, which treats null as a
     * failed lookup.
     */
    RootVendor vendor;
    CheckInResponse checkin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_scan_result);
        ImageView i = (ImageView) findViewById(R.id.vendorImage);
        // The photo stays hidden until a vendor record arrives, so a failed load shows no image at
        // all.
        i.setVisibility(View.INVISIBLE);
        // getRootView() colors the whole window rather than just backgroundView; black is the
        // neutral state until a result turns it green or red.
        View v = findViewById(R.id.backgroundView).getRootView();
        v.setBackgroundColor(getResources().getColor(android.R.color.black));

        String qrcode = "";
        String zone_id = "";
        Bundle extras = getIntent().getExtras();
        // Without extras both values become null and are still handed to the task, which passes
        // them on to the web service unchanged.
        if(extras == null) {
            qrcode= null;
            zone_id = null;
        } else {
            qrcode= extras.getString("scannedQR");
            zone_id = extras.getString(SelectZoneActivity.EXTRA_ZONE_ID);
        }

        // Argument order matters: doInBackground reads values[0] as the QR value and values[1] as
        // the zone ID.
        new LoadTask(this).execute(qrcode, zone_id);

    }


    /**
     * Opens an HTTP connection on the calling thread and decodes the response body; returns null
     * on an IOException or when the data isn't a decodable image. The finally block disconnects on
     * both paths. Android rejects network calls on the main thread, so call this from a worker
     * thread.
     */
    public static Bitmap getBitmapFromURL(String src) {

            HttpURLConnection connection = null;
            try {
                Log.e("src",src);
                URL url = new URL(src);
                connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                java.io.InputStream input = connection.getInputStream();
                Bitmap myBitmap = BitmapFactory.decodeStream(input);
                Log.e("Bitmap","returned");
                return myBitmap;
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("Exception", e.getMessage());
                return null;
            } finally {
                if (connection != null) { connection.disconnect(); }
            }
        }





    /**
     * Both lookups run in doInBackground and the screen is built in onPostExecute. The results
     * travel through the outer activity's fields, not through the Boolean result, which
     * onPostExecute never reads.
     */
    private class LoadTask extends AsyncTask<String, LoadState, Boolean>
    {
            private ProgressDialog _progressDialog;
            private LoadState _loadState;
            private Exception _lastError;
            private User _scannedUser;
            private String _zoneID;
            private String _qrValue;
            private int _zoneClearanceStatus;
            private Activity _context;

            /**
             * The context builds the WebService and owns the failure dialog.
             */
            public LoadTask(Activity context)
            {
                    this._context = context;
            }


            @Override
            protected Boolean doInBackground(String... values)
            {
                _qrValue = values[0];
                _zoneID = values[1];
                boolean success = false;

                // The check-in request runs before the vendor lookup. If it throws, the lookup is
                // not attempted and any exception is discarded; onPostExecute then finds a result
                // missing.
                try {
                    WebService webService  = new WebService(_context, null);
                    checkin = webService.getCheckinResponse(_zoneID, _qrValue);
                    vendor  = webService.getVendorByQR(_qrValue);
                }catch(Exception e){

                }
                // success is never changed, so the task always reports false; onPostExecute
                // decides by checking the checkin and vendor fields instead.
                return success;
            }

            @Override
            protected void onPostExecute(Boolean result)
            {
                    String dateString = "";
                    String dateLastCheckin = "--";

                    // A failed check-in or vendor lookup leaves the screen black and says so.
                    if(checkin == null || vendor == null){
                        ActivityUtilities.showMessageDialog(_context, getString(R.string.scanned_badge_progress_title),
                                getString(R.string.scanned_badge_download_failed));
                        return;
                    }

                    View v = findViewById(R.id.backgroundView).getRootView();
                    // The comparison is case-sensitive on the string form, so a Boolean true or
                    // the text "true" turns the window green, while "TRUE" or null-free anything
                    // else turns it red.
                    if("true".equals(checkin.getResult().toString())){
                        v.setBackgroundColor(getResources().getColor(android.R.color.holo_green_dark));
                    }else{
                        v.setBackgroundColor(getResources().getColor(android.R.color.holo_red_dark));
                    }

                    ImageView i = (ImageView) findViewById(R.id.vendorImage);
                    i.setVisibility(View.VISIBLE);
                    // Picasso loads the original-size headshot asynchronously, and fit() scales it
                    // to the ImageView's bounds.
                    String url = vendor.getVendor().getHeadShotUrls().getOriginal();
                    Picasso.with(DatabaseProcedures.getContext()).load(url).fit().into(i);

                    final TextView nameView = (TextView) findViewById(R.id.nameTextView);
                    final TextView companyView = (TextView) findViewById(R.id.companyTextView);
                    // nameView carries both name and company on two lines; companyView is then
                    // used for the detail block built below.
                    nameView.setText(vendor.getVendor().getUser().getFirstName() + " " + vendor.getVendor().getUser().getLastName()
                        + "\n" + vendor.getVendor().getCompany().getName());
                    String vendString = "";
                    // Maps the vendor type ID to a level label: "2" becomes 2A, "3" becomes 2B and
                    // "4" becomes 3. Any other ID, such as "1", leaves vendString empty, so the
                    // line reads "Clearance: " with nothing after it.
                    switch(vendor.getVendor().getVendorTypeId().toString())
                    {
                        case "2":
                            vendString = "Level: " + "2A";
                            break;
                        case "3":
                            vendString = "Level: " + "2B";
                            break;
                        case "4":
                            vendString = "Level: " + "3";
                            break;
                    }
                    try {
                        // Reorders a timestamp of the form YYYY-MM-DDThh:mm:ss to MM-DD-YYYY by
                        // cutting at the first "T" and splitting on "-". A value with no "T" makes
                        // indexOf return -1, so substring throws and the catch below takes over; a
                        // null value throws on toString.
                        dateString = vendor.getVendor().getBackgroundCheckDateExpires().toString();
                        String dateOnly = dateString.substring(0, dateString.indexOf("T"));
                        String[] splitDate = dateOnly.split("-");
                        dateString = splitDate[1] + "-" + splitDate[2] + "-" + splitDate[0];
                    }catch (Exception e) {
                        // A date that can't be reordered is shown as sent, and a missing one as "--".
                        String expires = vendor.getVendor().getBackgroundCheckDateExpires();
                        dateString = (expires == null) ? "--" : expires;
                    }
                    // Height and eye color fall back to "--" when the check-in response lacks
                    // them.
                    String heightString = "--";
                    if(checkin.getHeight() != null){
                        heightString = checkin.getHeight().toString();
                    }

                    String eyeString = "--";
                    if(checkin.getEyeColor() != null){
                        eyeString = checkin.getEyeColor().toString();
                    }

                    // Uses the same YYYY-MM-DD to MM-DD-YYYY reordering as the expiry date.
                    if(checkin.getDateLastIn() != null){
                        try {
                            String lastIn = checkin.getDateLastIn().toString();
                            String dateOnly = lastIn.substring(0, lastIn.indexOf("T"));
                            String[] splitDate = dateOnly.split("-");
                            dateLastCheckin = splitDate[1] + "-" + splitDate[2] + "-" + splitDate[0];
                        }catch (Exception e) {
                            // keep "--" when the date can't be parsed
                        }
                    }
                    // Each field is followed by a blank line, and a leading newline separates the
                    // block from the text above it.
                    String s="";
                    s = s + "\n";
                    s = s + "Clearance: " + vendString + "\n\n";
                    s = s + "Height: " + heightString + "\n\n";
                    s = s + "Eye Color: " + eyeString + "\n\n";
                    s = s + "Expires: " + dateString + "\n\n";
                    s = s + "Last Checkin: " + dateLastCheckin + "\n\n";
                    // A reason is added only when the result is not "true", and it comes from the
                    // check-in's vendor scan record.
                    if(!"true".equals(checkin.getResult().toString())){
                        s = s + "Reason: " + checkin.getVendorScan().getReason().toString() + "\n\n";
                    }


                    companyView.setText(s);
            }
    }
    private enum LoadState
    {
            Connecting,
            ConnectFailed,
            DownloadingData,
            DownloadSuccess,
            DownloadFailed,
            Completed,
    }

}
