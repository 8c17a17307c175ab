/*
 * Displays the signed-in user's badge. onCreate binds the views first, then loadUser fills them
 * from the session user: photo, names, company and shortened clearance text. It then draws a QR
 * code from the user's QR value and shows a notification dialog when the user carries a message. A
 * QR encoding failure is only logged and the rest of the badge still loads. Any other failure is
 * logged and ends in a generic error dialog.
 */
package com.valdarex.android.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.valdarex.android.R;
import com.valdarex.android.Session;
import com.valdarex.android.User;
import com.valdarex.android.Utilities;
import com.valdarex.android.data.LogEntry;
import com.valdarex.android.ui.utils.ActivityUtilities;

import java.util.HashMap;

public class SoftBadgeActivity extends Activity {

    private static final String TAG = "SoftBadgeActivity";

    private TextView _firstName;
    private TextView _lastName;
    private TextView _companyName;
    private TextView _clearanceLevel;

    private ImageView _badgePhoto;

    private ImageView _badgeBackground;
    private ImageView _qrCode;

    private TextView _lastInTimestamp;
    private TextView _lastOutTimestamp;
    private TextView _height;
    private TextView _eyeColor;
    private TextView _jobTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soft_badge);

        Utilities.log(this, TAG, LogEntry.LogCategory.UserInterface, LogEntry.LogPriority.Info, "Initializing...");

        _firstName = (TextView)findViewById(R.id.firstNameView);
        _lastName = (TextView)findViewById(R.id.lastNameView);
        _companyName = (TextView)findViewById(R.id.companyNameView);
        _clearanceLevel = (TextView)findViewById(R.id.clearanceLevelView);
        _badgePhoto = (ImageView)findViewById(R.id.photoView);
        _qrCode = (ImageView)findViewById(R.id.qrView);
        _badgeBackground = (ImageView)findViewById(R.id.backgroundView);

        // This must run after the findViewById calls, because loadUser writes into those fields.
        loadUser();

        Utilities.log(this, TAG, LogEntry.LogCategory.UserInterface, LogEntry.LogPriority.Info, "Initialized");
    }

    private void loadUser() {
        Utilities.log(this, TAG, LogEntry.LogCategory.UserInterface, LogEntry.LogPriority.Info, "\tLoading user...");
        try {
            // If the session holds no user, the next line throws and the outer catch shows the
            // error dialog.
            User user = Session.getInstance().getUser();

            _badgePhoto.setImageBitmap(user.getBadgeImage());
            _firstName.setText(user.getFirstName());
            _lastName.setText(user.getLastName());
            _companyName.setText(user.getCompany());
            // The clearance description is cut before its first "(": "Level 2 (Escort)" becomes
            // "Level 2 " with its trailing space kept, while null or empty text passes through
            // unchanged.
            _clearanceLevel.setText(ActivityUtilities.getShortClearanceDescription(user.getClearanceAttribute(User.CLEARANCE_DESCRIPTION_KEY)));

                // Logged for every user that gets this far; nothing before it tests the clearance
                // status.
                Utilities.log(this, TAG, LogEntry.LogCategory.UserInterface, LogEntry.LogPriority.Info, "\tUser is CLEARED. Populating detailed information...");

                // The inner try keeps an encoding failure from reaching the outer catch, so the
                // text fields and the alert still appear.
                try {
                    HashMap<EncodeHintType, Object> hints = new HashMap<>();
                    // Low error correction keeps the code sparse, UTF-8 allows non-ASCII QR
                    // values, and a one-module margin gives a narrower quiet zone than the
                    // library's default.
                    hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
                    hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
                    hints.put(EncodeHintType.MARGIN, 1);


                    QRCodeWriter qrCodeWriter = new QRCodeWriter();
                    // Produces a 120 by 120 matrix, which BitMatrixToBitmap turns into an RGB_565
                    // bitmap with set bits black and the rest white.
                    BitMatrix bitMatrix = qrCodeWriter.encode(user.getQRCode(), BarcodeFormat.QR_CODE, 120, 120, hints);

                    Bitmap qrCode = ActivityUtilities.BitMatrixToBitmap(bitMatrix);
                    if (qrCode != null) {
                        _qrCode.setImageBitmap(qrCode);
                        // Forces a redraw so the new bitmap appears immediately.
                        _qrCode.invalidate();
                    }
                }
                catch (Exception e) {
                    Utilities.log(this, TAG, LogEntry.LogCategory.UserInterface, LogEntry.LogPriority.Error, String.format("\tUser load FAILED when attempting to generate badge QR code: %s", e.toString()));
                }

                // A null or empty message shows no dialog.
                String alertMessage = user.getAttributeValue(User.USER_MESSAGE_KEY);
                if (alertMessage != null && alertMessage.length() > 0) {
                    Utilities.log(this, TAG, LogEntry.LogCategory.UserInterface, LogEntry.LogPriority.Info, "\tShowing user alert...");
                    ActivityUtilities.showMessageDialog(this, "Notification", alertMessage);
                }


        } catch(Exception exc) {
            Utilities.log(this, TAG, LogEntry.LogCategory.UserInterface, LogEntry.LogPriority.Error, String.format("\tUser load FAILED for unknown reason: %s", exc.toString()));
            ActivityUtilities.showErrorDialog(this, "An unknown error has occurred while attempting to display your badge.");
        }
    }
}
