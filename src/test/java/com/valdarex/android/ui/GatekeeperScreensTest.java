/*
 * Drives the gatekeeper flow through real screens under Robolectric: sign in, Home's scanner
 * button, SelectZoneActivity, BadgeScannerActivity, ScanActivity and the result screen. Each
 * screen is reached with AppTest.next from the intent the previous one started. The accounts
 * gkeeper and hnozone and the VQR badge codes are answered by BackendStub, which AppTest starts
 * before each test. Results are checked by background colour, the name and details texts, and
 * alert dialogs.
 */
package com.valdarex.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.valdarex.android.AppTest;
import com.valdarex.android.R;
import com.valdarex.android.User;
import com.valdarex.android.data.DatabaseProcedures;
import com.valdarex.android.data.HelperFunctions;
import com.valdarex.android.ui.utils.SpinnerEntry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.dm7.barcodescanner.zbar.Result;

public class GatekeeperScreensTest extends AppTest {

    /**
     * A gatekeeper's Home shows the scanner button and hides the badge button, and the test fails
     * early if that is not so.
     */
    private static SelectZoneActivity selectZone(String username, String password) throws Exception {
        HomeActivity home = signIn(username, password);
        assertEquals(View.VISIBLE, home.findViewById(R.id.scannerButton).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.badgeButton).getVisibility());
        home.findViewById(R.id.scannerButton).performClick();
        return next(home, SelectZoneActivity.class);
    }

    private static List<String> zoneNames(Adapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((SpinnerEntry)adapter.getItem(i)).getItemName());
        }
        return names;
    }

    /** Picks the zone by name, taps Next and returns the badge scanner that opens. */
    private static BadgeScannerActivity chooseZone(SelectZoneActivity select, String zone) throws Exception {
        Spinner spinner = (Spinner)select.findViewById(R.id.zoneSpinner);
        // Index 0 is the prompt entry, so zones start at 1; an unknown name gives an indexOf of
        // -1.
        spinner.setSelection(zoneNames(spinner.getAdapter()).indexOf(zone));
        // Idling lets the posted selection callback run before Next's enabled state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(select.findViewById(R.id.nextButton).isEnabled());
        select.findViewById(R.id.nextButton).performClick();
        return next(select, BadgeScannerActivity.class);
    }

    @Test
    public void aGatekeeperPicksOneOfTheirZonesAndNextOpensTheScannerForIt() throws Exception {
        SelectZoneActivity select = selectZone("gkeeper", "gate-2001");
        List<String> names = zoneNames(((Spinner)select.findViewById(R.id.zoneSpinner)).getAdapter());
        assertEquals("Tap to Select a Zone...", names.get(0));
        // Entries 1 to 3 are sorted before comparing, so the order the zones arrive in does not
        // matter.
        assertEquals(Arrays.asList("Main Entrance", "Operating Rooms", "Pharmacy"), names.subList(1, 4).stream().sorted().toList());
        // Next stays disabled while only the prompt is selected.
        assertFalse(select.findViewById(R.id.nextButton).isEnabled());

        Intent scanner = chooseZone(select, "Pharmacy").getIntent();
        // The zone id travels as a string extra, "13" for Pharmacy here.
        assertEquals("13", scanner.getStringExtra("ZONE_ID"));
        assertEquals("Pharmacy", scanner.getStringExtra("ZONE_DESCRIPTION"));
    }

    @Test
    public void aGatekeeperWithoutZonesIsToldSoAndCannotPick() throws Exception {
        // The hnozone account has no zones, so the activity shows an error dialog and disables
        // both controls.
        SelectZoneActivity select = selectZone("hnozone", "gate-2002");
        assertEquals("Error - No Zones Found", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertFalse(select.findViewById(R.id.zoneSpinner).isEnabled());
        assertFalse(select.findViewById(R.id.nextButton).isEnabled());
    }

    /** Scans the code in the zone, as the camera would hand it over, and brings up the result screen. */
    private static View startScan(String zone, String qrCode) throws Exception {
        BadgeScannerActivity scanner = chooseZone(selectZone("gkeeper", "gate-2001"), zone);
        scanner.findViewById(R.id.scanButton).performClick();
        // Permission is granted after the tap but before ScanActivity is built, so its onCreate
        // requests nothing and onResume starts the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity camera = next(scanner, ScanActivity.class);
        // A Result is filled in by hand and passed to handleResult, the call the scanner view
        // makes for a decoded code.
        Result result = new Result();
        result.setContents(qrCode);
        camera.handleResult(result);
        return next(camera, ShowScanResult.class).getWindow().getDecorView();
    }

    /** Scans the code in the zone and waits until the result screen is filled in. */
    private static View scan(String zone, String qrCode) throws Exception {
        View screen = startScan(zone, qrCode);
        // The details text stays empty until the badge download completes, so its first non-empty
        // value marks the screen as filled.
        idleUntil(() -> ((TextView)screen.findViewById(R.id.companyTextView)).length() > 0);
        return screen;
    }

    private static int color(View screen) {
        // This fails with a ClassCastException if the background is not a plain colour.
        return ((ColorDrawable)screen.getBackground()).getColor();
    }

    @Test
    public void aVendorClearedForTheZoneGetsAGreenScreen() throws Exception {
        View screen = scan("Operating Rooms", "VQR-1001");
        assertEquals(screen.getResources().getColor(android.R.color.holo_green_dark), color(screen));
        assertEquals("Ada Vance\nAcme Medical", text(screen, R.id.nameTextView));
        String details = text(screen, R.id.companyTextView);
        assertTrue(details, details.contains("Clearance: Level: 2A"));
        assertTrue(details, details.contains("Expires: 06-30-2030"));
        // A cleared vendor's details carry no Reason line.
        assertFalse(details, details.contains("Reason:"));
    }

    @Test
    public void aVendorNotClearedForTheZoneGetsARedScreenWithTheReason() throws Exception {
        View screen = scan("Operating Rooms", "VQR-1002");
        assertEquals(screen.getResources().getColor(android.R.color.holo_red_dark), color(screen));
        assertEquals("Ben Okafor\nNorthwind Surgical", text(screen, R.id.nameTextView));
        assertTrue(text(screen, R.id.companyTextView).contains("Reason: Not cleared for Operating Rooms"));
    }

    @Test
    public void aVendorWithoutABackgroundCheckDateGetsARedScreenWithAPlaceholder() throws Exception {
        View screen = scan("Operating Rooms", "VQR-1004");
        assertEquals(screen.getResources().getColor(android.R.color.holo_red_dark), color(screen));
        String details = text(screen, R.id.companyTextView);
        // With no background-check date, the expiry shows "--" and a reason is given.
        assertTrue(details, details.contains("Expires: --"));
        assertTrue(details, details.contains("Reason: No background check on file"));
    }

    @Test
    public void aBadgeTheBackendDoesNotKnowLeavesTheScreenBlackAndSaysSo() throws Exception {
        // This uses startScan rather than scan: on failure the details text stays empty, so scan's
        // wait would only end at its 60-second timeout.
        View screen = startScan("Operating Rooms", "VQR-9999");
        String failed = screen.getResources().getString(R.string.scanned_badge_download_failed);
        // The dialog appears asynchronously, so the wait polls until the latest dialog exists and
        // carries the download-failed message.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && failed.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals(screen.getResources().getColor(android.R.color.black), color(screen));
        assertEquals("", text(screen, R.id.companyTextView));
    }

    @Test
    public void theScannedBadgeScreenReadsTheBadgeGatekeeperAndZoneItIsOpenedWith() {
        // Needed because this activity is built directly, without LoginActivity's onCreate having
        // initialised the database.
        DatabaseProcedures.InitDP(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScannedBadgeActivity.class)
                .putExtra("scannedQR", "VQR-1001")
                .putExtra(User.GATEKEEPER_ID_KEY, "501")
                .putExtra(SelectZoneActivity.EXTRA_ZONE_ID, "12");
        Robolectric.buildActivity(ScannedBadgeActivity.class, intent).setup();
        String log = HelperFunctions.getErrorLogs();
        // The activity logs the gatekeeper, zone and code it was started with, and that line is
        // read back through getErrorLogs.
        assertTrue(log, log.contains("GatekeeperID: 501, ZoneID: 12, QR: VQR-1001"));
    }
}
