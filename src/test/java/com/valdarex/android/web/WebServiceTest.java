/*
 * Calls WebService directly, with no screen, to check several behaviours: authentication, one-time
 * website tokens, user info for a vendor, a gatekeeper and an account without a record, and zone
 * check-in results. Each WebService is built from the Robolectric application and a Credentials
 * object made by credentials(). Every service call is wrapped in offMain. The expected names,
 * codes and zones are those of the accounts the tests run against.
 */
package com.valdarex.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valdarex.android.AppTest;
import com.valdarex.android.Credentials;
import com.valdarex.android.User;
import com.valdarex.android.web.Vendor.RootVendor;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

public class WebServiceTest extends AppTest {

    /**
     * Sets only the user name and password; any other field keeps the default Credentials gives
     * it.
     */
    private static Credentials credentials(String username, String password) {
        Credentials credentials = new Credentials();
        credentials.setUserName(username);
        credentials.setPassword(password);
        return credentials;
    }

    private static WebService web(Credentials credentials) {
        // credentials may be null, as in the check-in test, whose calls are made with no
        // Credentials at all.
        return new WebService(RuntimeEnvironment.getApplication(), credentials);
    }

    @Test
    public void authenticateAcceptsOnlyTheRightPasswordAndATokenIsIssued() throws Exception {
        Credentials wrong = credentials("avance", "not-the-password");
        Credentials right = credentials("avance", "badge-1001");
        // The service is built with the right credentials, yet the wrong ones are tried first, so
        // the answer must come from the argument to authenticate and not from the constructor.
        WebService web = web(right);
        assertFalse(offMain(() -> web.authenticate(wrong)));
        assertTrue(offMain(() -> web.authenticate(right)));
        String token = offMain(() -> web.getWebsiteToken("1001"));
        assertTrue(token.matches("[0-9a-f]{32}"));
        // Two tokens for the same user must differ, so each call has to issue a fresh one.
        assertNotEquals(token, offMain(() -> web.getWebsiteToken("1001")));
    }

    @Test
    public void getUserInfoBuildsAVendorAndAGatekeeper() throws Exception {
        Credentials vendorCredentials = credentials("avance", "badge-1001");
        WebService vendorWeb = web(vendorCredentials);
        // getUserInfo is called with both arguments null, and only after authenticate succeeds on
        // the same object; a failed authenticate makes the lambda return null and the next
        // assertion throw NullPointerException.
        User vendor = offMain(() -> vendorWeb.authenticate(vendorCredentials) ? vendorWeb.getUserInfo(null, null) : null);
        assertEquals("VQR-1001", vendor.getQRCode());
        assertEquals("Acme Medical", vendor.getCompany());
        assertNotNull(vendor.getBadgeImage());
        assertFalse(vendor.isGatekeeper());

        Credentials keeperCredentials = credentials("gkeeper", "gate-2001");
        WebService keeperWeb = web(keeperCredentials);
        User keeper = offMain(() -> keeperWeb.authenticate(keeperCredentials) ? keeperWeb.getUserInfo(null, null) : null);
        assertTrue(keeper.isGatekeeper());
        assertEquals(501, keeper.getGatekeeperAttributeSet(User.GATEKEEPER_ID_KEY));
        // The zones map is keyed by the zone ID as a string: get("12") would find nothing if the
        // keys were Integers.
        Map<?, ?> zones = (Map<?, ?>)keeper.getGatekeeperAttributeSet(User.GATEKEEPER_ZONES_KEY);
        // Exactly three zones must be listed for this gatekeeper.
        assertEquals(3, zones.size());
        assertEquals("Operating Rooms", zones.get("12"));

        Credentials noRecord = credentials("eweiss", "badge-1005");
        WebService noRecordWeb = web(noRecord);
        // This account authenticates, yet getUserInfo must return null rather than throw, so a
        // sign-in can succeed for a user with no record behind it.
        assertTrue(offMain(() -> noRecordWeb.authenticate(noRecord)));
        assertNull(offMain(() -> noRecordWeb.getUserInfo(null, null)));
    }

    @Test
    public void checkInLetsInAnAllowedVendorAndRefusesOthersWithTheReason() throws Exception {
        WebService web = web(null);
        // Zone 12 with the first vendor's code must be allowed, and a lookup by the same code must
        // then give that vendor's company.
        CheckInResponse allowed = offMain(() -> web.getCheckinResponse("12", "VQR-1001"));
        RootVendor vendor = offMain(() -> web.getVendorByQR("VQR-1001"));
        assertTrue(allowed.getResult());
        assertEquals("Acme Medical", vendor.getVendor().getCompany().getName());

        // Same zone with another vendor's code: refused.
        CheckInResponse notInZone = offMain(() -> web.getCheckinResponse("12", "VQR-1002"));
        assertFalse(notInZone.getResult());
        // The reason is read from the nested vendor scan, not the top-level reply, and names the
        // zone by its name, the same name the gatekeeper's zone map gives for "12".
        assertEquals("Not cleared for Operating Rooms", notInZone.getVendorScan().getReason());
    }
}
