/*
 * Tests BadgeScannerActivity and ScanActivity on their own, each built from a hand-made intent
 * without signing in, and checks the intent each one starts next.
 */
package com.valdarex.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.TextView;

import com.valdarex.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.dm7.barcodescanner.zbar.Result;

@RunWith(RobolectricTestRunner.class)
public class ScannerScreensTest {

    /**
     * Reads a view's background colour, which must be a ColorDrawable.
     */
    private static int background(BadgeScannerActivity activity, int id) {
        return ((ColorDrawable)activity.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void badgeScannerShowsTheZoneMovesTheHighlightAndScansForThatZone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BadgeScannerActivity.class)
                .putExtra("ZONE_ID", "12").putExtra("ZONE_DESCRIPTION", "Operating Rooms");
        BadgeScannerActivity activity = Robolectric.buildActivity(BadgeScannerActivity.class, intent).setup().get();
        // These are the highlight and plain colours the buttons are expected to show.
        int focused = Color.rgb(3, 106, 150), plain = Color.rgb(207, 207, 207);

        assertEquals("Operating Rooms", ((TextView)activity.findViewById(R.id.scanBadgeZoneLabel)).getText().toString());
        // The Spot button starts highlighted.
        assertEquals(focused, background(activity, R.id.btnSpot));

        // Tapping another button moves the highlight to it and resets the previous one.
        activity.findViewById(R.id.btnOut).performClick();
        assertEquals(focused, background(activity, R.id.btnOut));
        assertEquals(plain, background(activity, R.id.btnSpot));
        activity.findViewById(R.id.btnIn).performClick();
        assertEquals(focused, background(activity, R.id.btnIn));
        assertEquals(plain, background(activity, R.id.btnOut));

        ((Button)activity.findViewById(R.id.scanButton)).performClick();
        // The next started intent is only recorded, not launched, so the test reads it directly.
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // The zone id is passed through unchanged to the scanner.
        assertEquals("12", scan.getStringExtra("ZONE_ID"));
    }

    @Test
    public void aDecodedCodeOpensTheScanResultForTheZone() {
        // Permission is granted before the activity is built, so onCreate does not ask for the
        // camera and onResume starts it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class).putExtra("ZONE_ID", "11");
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();

        Result result = new Result();
        result.setContents("VQR-1001");
        // handleResult is called directly, as the scanner view would call it on a decoded code.
        activity.handleResult(result);

        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowScanResult.class.getName(), shown.getComponent().getClassName());
        assertEquals("VQR-1001", shown.getStringExtra("scannedQR"));
        // The zone id comes from ScanActivity's own intent, not from the scan.
        assertEquals("11", shown.getStringExtra("ZONE_ID"));
    }
}
