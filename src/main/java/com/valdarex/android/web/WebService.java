/*
 * Turns the backend's HTTP API, reached through a Volley queue, into blocking calls that return
 * parsed Gson objects. Each request method resets its volatile Boolean flag and its result field
 * to null and enqueues a request. Its listener parses the reply into the field and sets the flag
 * true or false, and the matching WaitFor method polls that flag until it is set. A successful
 * authenticate leaves the parsed user that getUserInfo and getGatekeeperInformation read, and
 * getUserInfo chains the vendor and zone lookups. The table-based helpers go through
 * executeCommand, while connectionAvailable and getBitmapFromURL block on direct network I/O.
 */
package com.valdarex.android.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.valdarex.android.Credentials;
import com.valdarex.android.User;
import com.valdarex.android.Utilities;
import com.valdarex.android.data.DataRow;
import com.valdarex.android.data.DataTable;
import com.valdarex.android.data.HelperFunctions;
import com.valdarex.android.data.LogEntry;
import com.valdarex.android.web.Vendor.RootVendor;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * WebService
 *    A class for communicating with the backend web API
 */
public class WebService {
    private static final String TAG = "WebService";
    private static final boolean DEBUGGING_ENABLED = true;

    private final Context _context;
    /**
     * Set only in the constructor; authenticate reads the user name and password from its argument
     * and never replaces this field, so isAuthenticated reflects these constructor credentials.
     */
    private Credentials _credentials;
    /**
     * Set to true by connectionAvailable when the socket probe fails; only the constructor sets it
     * to false.
     */
    private boolean _hasError;
    private String _lastError;
    private final String _servicePath = "sql.asmx";
    /**
     * Host and port are used only by connectionAvailable's TCP probe, not by the Volley requests,
     * which carry full URLs.
     */
    private final String _serverName = "portal.example";
    private final int _serverPort = 443;
    /**
     * Filled by the postAuthenticateCall listener; getUserInfo and getGatekeeperInformation
     * dereference it, so they need an authenticate call that succeeded first.
     */
    private RootAPIUser _user;
    private RootVendor _vendor;
    private CheckInResponse _checkin;
    private WebsiteToken _token;
    private ContactZones _contactZones;
    /**
     * One queue per WebService instance; every request method adds to it, so all listeners write
     * the shared fields below.
     */
    RequestQueue requestQueue;

    /**
     * Three states per request: null means still pending, true means the reply parsed with its key
     * object present, and false means an HTTP error or a missing key object; volatile lets a
     * waiting thread see the listener's write.
     */
    volatile Boolean returnVal = null, returnZoneVal = null, returnVendorVal = null, returnCheckInResponse = null,returnTokenResponse =null;

    public Credentials getCredentials() {
        return _credentials;
    }

    public String getLastError() {
        return _lastError;
    }

    public boolean hasError() {
        return _hasError;
    }

    /**
     * Only checks for a stored token on the constructor credentials; a successful authenticate
     * call alone does not change this result.
     */
    public boolean isAuthenticated() {
        return _credentials != null && _credentials.hasAuthToken();
    }
    
    public WebService(Context context, Credentials credentials) {
        _context = context;
        _credentials = credentials;
        _hasError = false;
        _lastError=null;
        // Volley delivers listener callbacks on the main thread by default, so the WaitFor methods
        // must run on another thread or the flag they poll can never be set.
        requestQueue = Volley.newRequestQueue(_context);

    }

    /**
     * Returns true only if Android reports an active connected network and a TCP connect to the
     * server host and port succeeds; a failed connect also records the message in _lastError.
     */
    public boolean connectionAvailable() throws IOException {
        ConnectivityManager conMgr =  (ConnectivityManager)_context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNet = conMgr.getActiveNetworkInfo();
        if (activeNet != null && activeNet.isConnected()) {
            Socket soc = new Socket();
            boolean b = true;
            try {
                // Waits at most 5000 ms for the connect; a timeout, an unresolved host or a call
                // from the main thread throws and is caught below, giving false.
                soc.connect(new InetSocketAddress(_serverName, _serverPort), 5000);
            } catch (Exception e){
                _hasError = true;
                _lastError = e.getMessage();
                e.printStackTrace();
                Utilities.log(_context, TAG, LogEntry.LogCategory.Communication, LogEntry.LogPriority.Error, e.toString());
                b = false;
            } finally {
                // Closing in finally releases the probe socket on both outcomes; the socket is
                // only a reachability test and never carries data.
                soc.close();
            }
            return b;
        }
        else {
            String message = "Network Connection unavailable -- either Networking is not allowed,  or the network is not connected!";
            Utilities.log(_context, TAG, LogEntry.LogCategory.Communication, LogEntry.LogPriority.Error, message);
            return false;
        }
    }
    /**
     * Polls the authenticate flag: sleeps two seconds, then calls itself again while the flag is
     * still null, so a reply after about 5 seconds returns on the third check.
     */
    public boolean WaitForResults() {
       SystemClock.sleep(2000);
        if(returnVal ==null){
            // The nested call's result is not used; once it returns, the flag is non-null and the
            // line below reads it directly.
            WaitForResults();
        }
        // Unboxes the Boolean, so the caller gets true only when the authenticate listener found a
        // user object.
        return returnVal;
    }
    public boolean WaitForZoneResults() {
        SystemClock.sleep(2000);
        if(returnZoneVal ==null){
            WaitForZoneResults();
        }
        return returnZoneVal;
    }
    public boolean WaitForVendorResults() {
        SystemClock.sleep(2000);
        if(returnVendorVal ==null){
            WaitForVendorResults();
        }
        return returnVendorVal;
    }
    public boolean WaitForCheckInResponse() {
        SystemClock.sleep(2000);
        if(returnCheckInResponse ==null){
            WaitForCheckInResponse();
        }
        return returnCheckInResponse;
    }
    public boolean WaitForTokenResponse() {
        SystemClock.sleep(2000);
        if(returnTokenResponse ==null){
            WaitForTokenResponse();
        }
        return returnTokenResponse;
    }

    /*
        authenticate
            Posts the user name and password to the API and waits for the result
    */
    public boolean authenticate(Credentials credentials) throws Exception {
        // Fires the POST and returns at once; postAuthenticateCall has already reset the flag to
        // null, so the check below normally goes to the wait.
        postAuthenticateCall(_context,credentials.getUserName(),credentials.getPassword());
        // The flag can already be set only if the listener ran between enqueueing and this check.
        if(returnVal == null){
            return  WaitForResults();
        }
        else {
            return returnVal;
        }
    }


    public String getWebsiteToken(String userID){
        postTokenCall(_context,userID);
        if(returnTokenResponse==null){
            // Blocks until the token flag is set; afterwards the flag is read directly rather than
            // through the wait's return value.
            WaitForTokenResponse();
        }
        // A failed request gives no token.
        return returnTokenResponse ? _token.getUserToken().getToken() : null;
    }
    
    /**
     * Returns the parsed check-in reply, or null when the request failed; a reply without a result
     * still returns the object, so callers must check its getResult.
     */
    public CheckInResponse getCheckinResponse(String zoneID, String qrValue){
        getVendorCheckin(_context,zoneID,qrValue);
        if(returnCheckInResponse==null){
            WaitForCheckInResponse();
        }
        return  _checkin;
    }

    /*
        GetUserInfo
            Builds a User from the authenticated API user
     */
    public User getUserInfo(String qrCode, String repoID) {
        // Starts null so that every failure path, including the exception handler, leaves the
        // caller with null.
        User appuser =null ;
        try {
            appuser= new User();
            appuser.setUserID(_user.getUser().getId().toString());
            Boolean isvend=false ;
            // A missing gatekeeper flag, not a false one, is what marks the user as a vendor for
            // the lookup below.
            if(_user.getIsGatekeeper()==null){
                isvend = true;
            }
            // The vendor lookup runs only when the user has a QR code and the gatekeeper flag is
            // absent; otherwise company and badge stay unset.
            if(_user.getUser().getQrCode()!=null && isvend==true) {
                appuser.setQRCode(_user.getUser().getQrCode().toString());
                // The user's own QR code is the vendor key, and the wait below blocks until the
                // vendor listener sets its flag.
                getVendor(_context, _user.getUser().getQrCode().toString());
                if (returnVendorVal == null) {
                    WaitForVendorResults();
                }
                // If the vendor request failed, _vendor is null and this throws, which the catch
                // turns into a null return.
                appuser.setCompany(_vendor.getVendor().getCompany().getName());
                // Downloads the head shot synchronously on this thread; a failed download gives a
                // null badge without aborting the build.
                appuser.setBadgeImage(getBitmapFromURL(_vendor.getVendor().getHeadShotUrls().getOriginal()));
            }
            appuser.setFirstName(_user.getUser().getFirstName());
            appuser.setLastName(_user.getUser().getLastName());
            appuser.setEmailAddress(_user.getUser().getEmail());
            if(_user.getIsGatekeeper()!=null){
                appuser.setIsGatekeeper(_user.getIsGatekeeper());
            }
            // Only an explicit true flag loads zones; a false flag is copied to the user above and
            // skips this block.
            if(_user.getIsGatekeeper() != null&& _user.getIsGatekeeper()==true){
                // Looks up the zones by the contact id, not the user id, and waits so that
                // getGatekeeperInformation reads a finished _contactZones.
                getContactZones(_context,_user.getContact().getId().toString());
                if(returnZoneVal == null){
                    WaitForZoneResults();
                }
                // If they're a gatekeeper, add their info
                Map<String, Object> gatekeeperInfo = getGatekeeperInformation();
                // getGatekeeperInformation returns null when the zone list or contact could not be
                // read, and that becomes the result of this whole lookup.
                if (gatekeeperInfo != null)
                    appuser.getMutableAttributes().put(User.GATEKEEPER_INFO_KEY, gatekeeperInfo);
                else
                    return null;    // the zone lookup failed
            }
        } catch (Exception ex) {
            Utilities.log(_context, TAG, LogEntry.LogCategory.Database, LogEntry.LogPriority.Error, String.format("getUserInfo failed with:\r\n%s", ex.getMessage()));
            ex.printStackTrace();
            // A lookup that failed leaves no half-built user behind.
            appuser = null;
        }

        return appuser;
    }
    /**
     * Returns false only when building or running the command throws; the table executeCommand
     * returns is ignored, so true does not confirm an insert.
     */
    public boolean submitUserLogs(){
        boolean review = true;
        try{
            // The logs text is placed inside single quotes in the command text as it stands.
            String cmd = String.format("insert into MobileLogs(LogValue) select '%s'", HelperFunctions.getErrorLogs());
            executeCommand(cmd);
        }catch(Exception ex){
            review = false;
        }
        return review;
    }
    /*
        GetUserRoles
            Retrieves the roles of a specific user as a map of role ID to role name
     */
    public Map<String, String> getUserRoles(String userID) {
        // Stays null when the command yields no table or throws; executeCommand as written returns
        // null, so this currently yields null.
        Map<String, String> roles = null;
        try {
            DataTable roleTable = executeCommand(String.format("EXEC GetUserRoles @userID = '%s'", userID));

            if (roleTable != null) {
                roles = new HashMap<String,String>();
                for (int i = 0; i < roleTable.Rows.size(); i++) {
                    DataRow row = roleTable.getRow(i);
                    // Keyed by RoleID, so two rows with the same id keep the name from the later
                    // row.
                    roles.put(row.getString("RoleID"), row.getString("LoweredRoleName"));
                }
            }
        } catch (Exception ex) {
            Utilities.log(_context, TAG, LogEntry.LogCategory.Database, LogEntry.LogPriority.Error, String.format("getUserRoles failed with:\r\n%s", ex.toString()));
        }
        return roles;
    }



    /*
        GetLastScanTimesForUser
            Returns a map for the user's last scans
     */
    public Map<String, String> getLastScanTimesForUser(String userID) {
        Map<String, String> scanTimes = null;
        try {

            // Any table returned, even one with no rows, produces an empty map rather than null.
            DataTable scanTimeTable = executeCommand(String.format("EXEC LastScanTimesForUser @userID='%s'", userID));
            if (scanTimeTable != null) {
                scanTimes = new HashMap<String, String>();

                for (int i = 0; i < scanTimeTable.Rows.size(); i++) {
                    DataRow row = scanTimeTable.getRow(i);
                    // Rows with an empty timestamp are skipped; for the others the switch below
                    // has only a default branch, so no entry is ever added and the map stays
                    // empty.
                    if (!row.getString("Timestamp").equals("")) {
                        switch (row.getInt("ScanType")) {
                            default:
                                break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Utilities.log(_context, TAG, LogEntry.LogCategory.Database, LogEntry.LogPriority.Error, String.format("getLastScanTimesForUser failed with:\r\n%s",ex.getMessage()));
        }
        return scanTimes;
    }

    /*
        GetGatekeeperInformation
            Retrieves information for the authenticated gatekeeper
     */
    public Map<String, Object> getGatekeeperInformation() {
        // Needs getContactZones to have finished and _user to be set; if either is null the
        // dereference throws, the catch logs it and null is returned.
        Map<String, Object> gatekeeperInfo = null;
        try {
            // Get Zones
            Map<String, String>  gatekeeperZones = new HashMap<String, String>() ;
            // Maps each zone's id as text to its name: zones with ids 7 and 9 named Dock and Gate
            // give {"7":"Dock","9":"Gate"}; a repeated id keeps the later name.
            for(int i =0 ;i< _contactZones.getZones().size() ;i++){
                gatekeeperZones.put(_contactZones.getZones().get(i).getId().toString(),_contactZones.getZones().get(i).getName());
            }

            gatekeeperInfo = new HashMap<String, Object>();
            // The gatekeeper id is the contact id, the same id getUserInfo passes to the zone
            // lookup.
            gatekeeperInfo.put(User.GATEKEEPER_ID_KEY, _user.getContact().getId());
            gatekeeperInfo.put(User.GATEKEEPER_ZONES_KEY, gatekeeperZones);
        } catch (Exception ex) {
            Utilities.log(_context, TAG, LogEntry.LogCategory.Database, LogEntry.LogPriority.Error, String.format("getGatekeeperInformation failed with:\r\n%s", ex.getMessage()));
        }
        return gatekeeperInfo;
    }


    /*
        getScanTypes
            Returns the fixed set of scan types
     */
    public Map<String, String> getScanTypes() {
        // Built fresh on each call; the keys are the scan type codes as strings, so "2" looks up
        // Spot Check.
        Map<String, String> scanTypes = null;
        try {


            scanTypes = new HashMap<String, String>();
            scanTypes.put("0","In");
            scanTypes.put("1","Out");
            scanTypes.put("2","Spot Check");
        } catch (Exception ex) {
            Utilities.log(_context, TAG, LogEntry.LogCategory.Database, LogEntry.LogPriority.Error, String.format("getScanTypes failed with:\r\n%s", ex.getMessage()));
        }
        return scanTypes;
    }

    // Image retrieval is not implemented; always returns null
    public Bitmap getImage(String imageName) {
        SoapUtils.getActionPath(SoapUtils.getSoapMethodName(SoapUtils.SoapCall.SOAP_GET_IMAGE));
        return null;
    }

    /*
        LogScan
            Not implemented; always returns -9999
     */
    public int logScan(String userID, String userScanValue, String scanTypeID, String gkUserID)
    {
        SoapUtils.getActionPath(SoapUtils.getSoapMethodName(SoapUtils.SoapCall.SOAP_LOGSCAN));
        return -9999;
    }

    public Map<String, String> getUserProjectStatus(String qrValue, String zoneID) {
        Map projectInfo = null;
        try{

            DataTable projectStatusTable = executeCommand(String.format("EXEC GetProjectStatus @qrValue = '%s', @zoneID = '%s'", qrValue, zoneID));
            // A first row yields an empty map; callers get null for no table and an empty map for
            // a found status, with no row values copied in.
            if (projectStatusTable != null && projectStatusTable.getRow(0) != null) {
                projectInfo = new HashMap<String,String>();
            }
        } catch (Exception ex) {
            Utilities.log(_context, TAG, LogEntry.LogCategory.Database, LogEntry.LogPriority.Error, String.format("getUserProjectStatus failed with:\r\n%s", ex.getMessage()));
        }

        return projectInfo;
    }

    public int getUserClearanceForZone(String qrValue, String gatekeeperID, String zoneID) {
        try{

            DataTable userClearTable = executeCommand(String.format("EXEC CheckIfUserCleared @qrValue = '%s', @gatekeeperID = '%s', @zoneID = '%s'" ,qrValue , gatekeeperID,  zoneID));

            if (userClearTable != null) {
                final DataRow response = userClearTable.getRow(0);
                // Parses the row's Valid column, so "1" gives 1; a non-numeric value throws
                // NumberFormatException, which is caught and gives -1.
                if (response != null)
                    return Integer.parseInt(response.getString("Valid"));
            }
        } catch (Exception ex) {
            Utilities.log(_context, TAG, LogEntry.LogCategory.Database, LogEntry.LogPriority.Error, String.format("getUserClearanceForZone failed with:\r\n%s",ex.getMessage()));
        }
        // -1 covers no table, no first row and any exception alike.
        return -1;
    }

    /*
        executeCommand
            Not implemented; the command is not sent and null is always returned
     */
    private DataTable executeCommand(String command) {
        SoapUtils.getActionPath(SoapUtils.getSoapMethodName(SoapUtils.SoapCall.SOAP_EXECUTE));
        return null;
    }

    /**
     * Sends the GET and returns at once; both listeners are empty, so no field or flag changes and
     * no WaitFor method applies.
     */
    public void getRepoList() {
        String url = "https://api.example/api/facilities/154?token=YOUR_API_TOKEN";
        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        requestQueue.add(stringRequest);
    }

  public void getContactZones(final Context context, String contactID) {
        String url = "https://api.example/api/zones?contact_id="+contactID+"&token=YOUR_API_TOKEN";
        // Clearing the flag and the result before enqueueing keeps WaitForZoneResults from
        // returning the outcome of an earlier call.
        returnZoneVal = null;
        _contactZones = null;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        _contactZones = gson.fromJson(response, ContactZones.class);
                        // A reply that parses but has no zones list counts as a failure, so
                        // getGatekeeperInformation is never reached with zones missing.
                        if(_contactZones.getZones() != null){
                            returnZoneVal = true;
                        }
                        else {
                            returnZoneVal = false;
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        returnZoneVal = false;
                    }
                });
        requestQueue.add(stringRequest);
    }
    /**
     * Blocking form of getVendor; returns null on an HTTP error, or a RootVendor whose getVendor
     * is null when the reply lacked a vendor.
     */
    public RootVendor getVendorByQR(String qrcode){
        getVendor(_context,qrcode);
        if(returnVendorVal ==null){
            WaitForVendorResults();
        }
        return _vendor;
    }
    public void getVendor(final Context context, String QRcode) {
        String url = "https://app.example/api/vendors/"+QRcode+"?token=YOUR_API_TOKEN";
        // Reset first so a waiter cannot see the previous vendor's flag; getUserInfo relies on
        // this when it calls getVendor directly.
        returnVendorVal = null;
        _vendor = null;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        _vendor = gson.fromJson(response, RootVendor.class);
                        // Success needs the vendor object inside the root; an empty root gives
                        // false while still storing the parsed root.
                        if(_vendor.getVendor() != null){
                            returnVendorVal = true;
                        }
                        else {
                            returnVendorVal = false;
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                returnVendorVal = false;
            }
        });
        requestQueue.add(stringRequest);
    }

    public  void getVendorCheckin(final  Context context, String zoneID,String qrcode){
        // The zone id and QR code are joined into the path as given, so both must already be valid
        // path segments.
        String url = "https://app.example/api/zones/"+zoneID+"/vendors/"+qrcode+"?token=YOUR_API_TOKEN";
        returnCheckInResponse = null;
        _checkin = null;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        _checkin = gson.fromJson(response, CheckInResponse.class);
                        // A reply without a result sets false but leaves the parsed object in
                        // _checkin, which getCheckinResponse still returns.
                        if(_checkin.getResult() != null ){
                            returnCheckInResponse = true;
                        }
                        else{
                            returnCheckInResponse = false;
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                returnCheckInResponse = false;
            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * Returns before the reply arrives; authenticate pairs it with WaitForResults, and the
     * listener fills _user and returnVal.
     */
    public void postAuthenticateCall(Context context, final String userName, final String password){
        String url = "https://api.example/api/users/authenticate?token=YOUR_API_TOKEN";
        returnVal = null;
        _user = null;

        // The listener sets returnVal true only when the parsed root contains a user object; an
        // error status sets false and leaves _user null.
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        _user = gson.fromJson(response, RootAPIUser.class);
                        if(_user.getUser() != null){
                            returnVal = true;
                        }
                        else {
                            returnVal = false;
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                returnVal = false;
            }
        })
        { @Override
        protected Map<String, String> getParams() {
            // Volley encodes this map as the form body of the POST, so the credentials travel in
            // the body rather than the URL.
            Map<String, String> map = new HashMap<>();
            map.put("username", userName);
            map.put("password", password);
            return map;
        }

            // Sets the Content-Type request header to match the form encoding that getParams
            // produces.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };
        requestQueue.add(jsonObjectRequest);
    }
    /**
     * Requests a one-time token for the given user id; getWebsiteToken waits on
     * returnTokenResponse and reads the token from _token.
     */
    public void postTokenCall(Context context, String userID){
        String url = "https://api.example/api/users/"+userID+"/one-time-use-token?token=YOUR_API_TOKEN";
        returnTokenResponse = null;
        _token = null;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        _token = gson.fromJson(response, WebsiteToken.class);
                        if(_token.getUserToken() != null){
                            returnTokenResponse = true;
                        }
                        else {
                            returnTokenResponse = false;
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                returnTokenResponse = false;
            }
        })
        { @Override
        protected Map<String, String> getParams() {
            // An empty map sends the POST with no form fields; the user id travels only in the
            // path.
            Map<String, String> map = new HashMap<>();
            return map;
        }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                return headers;
            }
        };
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Static and blocking: opens an HTTP connection on the calling thread and returns the decoded
     * image, or null if the request fails.
     */
    public static Bitmap getBitmapFromURL(String src) {
        HttpURLConnection connection = null;
        try {
            // Log.e with a null message throws NullPointerException, and that is not an
            // IOException, so a null src escapes to the caller.
            Log.e("src",src);
            URL url = new URL(src);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            // BitmapFactory returns null when the bytes are not a decodable image, so a null
            // result can also mean a bad image rather than a network failure.
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            Log.e("Bitmap","returned");
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("Exception",e.getMessage());
            // Any IOException, including an error status that makes getInputStream throw, gives
            // null instead of an exception.
            return null;
        } finally {
            // Disconnecting in finally runs on both the success and failure paths once a
            // connection exists.
            if (connection != null) { connection.disconnect(); }
        }
    }



}
