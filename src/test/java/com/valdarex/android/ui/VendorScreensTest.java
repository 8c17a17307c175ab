/*
 * Checks what a signed-in vendor sees. The home screen must show the badge and appointments
 * buttons but not the scanner button. The soft badge screen must show the vendor's name, company
 * and photo, plus a QR code that decodes back to the vendor's code. The appointments screen must
 * load a portal URL that carries the user ID and the token held in the Session. Each test signs in
 * with the same vendor account and follows a button click to the next activity.
 */
package com.valdarex.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.valdarex.android.AppTest;
import com.valdarex.android.R;
import com.valdarex.android.Session;

import org.junit.Test;

public class VendorScreensTest extends AppTest {

    @Test
    public void aVendorsHomeOffersTheBadgeAndTheAppointments() throws Exception {
        HomeActivity home = signIn("avance", "badge-1001");
        assertEquals(View.VISIBLE, home.findViewById(R.id.badgeButton).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.appointmentsButton).getVisibility());
        // GONE rather than INVISIBLE: the scanner button must take no room in the vendor's layout.
        assertEquals(View.GONE, home.findViewById(R.id.scannerButton).getVisibility());
    }

    @Test
    public void theSoftBadgeShowsTheVendorAndTheirQrCode() throws Exception {
        HomeActivity home = signIn("avance", "badge-1001");
        home.findViewById(R.id.badgeButton).performClick();
        // android.R.id.content is the root of the activity's own layout, so the field lookups
        // below search only the badge screen.
        View badge = next(home, SoftBadgeActivity.class).findViewById(android.R.id.content);

        assertEquals("Ada", text(badge, R.id.firstNameView));
        assertEquals("Vance", text(badge, R.id.lastNameView));
        assertEquals("Acme Medical", text(badge, R.id.companyNameView));
        // Only the photo's presence is checked; its pixels are not compared.
        assertNotNull(((ImageView)badge.findViewById(R.id.photoView)).getDrawable());

        // The QR image is decoded rather than compared to a fixed picture, so any size or
        // error-correction level passes as long as the text is right; the cast requires the
        // ImageView to hold a BitmapDrawable.
        Bitmap qr = ((BitmapDrawable)((ImageView)badge.findViewById(R.id.qrView)).getDrawable()).getBitmap();
        // One ARGB int per pixel, read with a stride equal to the width so rows are packed with no
        // gap; a 200 by 200 code, for example, fills 40000 entries.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // RGBLuminanceSource turns the ARGB ints into grey levels and HybridBinarizer thresholds
        // them to black and white; decode throws if no readable code is found, which fails the
        // test.
        RGBLuminanceSource source = new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels);
        assertEquals("VQR-1001", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    }

    @Test
    public void appointmentsOpenThePortalForTheUserWithTheIssuedToken() throws Exception {
        HomeActivity home = signIn("avance", "badge-1001");
        home.findViewById(R.id.appointmentsButton).performClick();
        AppointmentsViewActivity appointments = next(home, AppointmentsViewActivity.class);

        // The token is taken from the Session rather than fixed, because tokens differ from one
        // request to the next; the URL must carry this same value.
        String token = Session.getInstance().getCredentials().getAuthToken();
        // The token must be 32 lowercase hex digits, the width of a 128-bit value written in hex.
        assertEquals(true, token.matches("[0-9a-f]{32}"));
        WebView webView = (WebView)appointments.findViewById(R.id.appointmentsWebView);
        // The whole URL is compared, so the host, the path and the order of uid before token must
        // all match exactly.
        assertEquals("https://portal.example/Appointments/ManageAppointments.aspx?uid=1001&token=" + token,
                shadowOf(webView).getLastLoadedUrl());
    }
}
