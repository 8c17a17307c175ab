package com.valdarex.android.ui.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Button;
import android.widget.EditText;

import com.google.zxing.common.BitMatrix;
import com.valdarex.android.R;
import com.valdarex.android.User;
import com.valdarex.android.Utilities;
import com.valdarex.android.data.LogEntry;

/**
 * Utility/helper methods for the user interface of the application.
 */
public class ActivityUtilities {

    /**
     * Abbreviates a clearance description.
     * @param desc The description to abbreviate.
     * @return The abbreviated description.
     */
    public static String getShortClearanceDescription(String desc) {
        // Cuts at the first "(", so "Level 2 (Escort)" becomes "Level 2 " with the trailing space
        // kept. Null, empty or parenthesis-free input comes back unchanged.
        String result = desc;

        if(desc != null && desc.length() > 0){
            int index = desc.indexOf("(");
            if(index!=-1){
                return desc.substring(0,index);
            }
        }
        return result;
    }

    /**
     * Gets the background image for a badge based on user's clearance level.
     * @param context Current Android context.
     * @param clearanceLevel The level of user clearance.
     * @param status The user's clearance status.
     * @return The appropriate background image.
     */
    public static Bitmap getClearanceBackground(Context context, int clearanceLevel, User.ClearanceStatus status) {
        // Red is the default. It stays for every status other than Cleared, and for cleared levels
        // outside 1 to 4.
        Bitmap result = BitmapFactory.decodeResource(context.getResources(), R.drawable.badge_red_background);

        if (status != User.ClearanceStatus.Cleared) {
            // The status must not be null, because toString is called on it here.
            Utilities.log(context, "getClearanceBackground", LogEntry.LogCategory.UserInterface, LogEntry.LogPriority.Info, String.format("User clearance status is: %s", status.toString()));
        } else {
            // Cleared levels map as follows: 1 is green, 2 and 3 are yellow, and 4 is blue.
            switch (clearanceLevel) {
                case 1:
                    result = BitmapFactory.decodeResource(context.getResources(), R.drawable.badge_green_background);
                    break;

                case 2:
                case 3:
                    result = BitmapFactory.decodeResource(context.getResources(), R.drawable.badge_yellow_background);
                    break;

                case 4:
                    result = BitmapFactory.decodeResource(context.getResources(), R.drawable.badge_blue_background);
                    break;

                default:
                    break;
            }
        }
        return result;
    }

    /**
     * Converts a BitMatrix object from a Google ZXing QR code into a graphical Bitmap for display to user.
     * @param matrix The BitMatrix object to convert.
     * @return The converted Bitmap image.
     */
    public static Bitmap BitMatrixToBitmap(BitMatrix matrix) {
        final int BLACK = 0xFF000000;
        final int WHITE = 0xFFFFFFFF;
        int height = matrix.getHeight();
        int width = matrix.getWidth();
        // The bitmap takes the matrix size one pixel per cell. RGB_565 has no alpha channel, which
        // is fine because both colours are fully opaque.
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        for (int x = 0; x < width; x++){
            for (int y = 0; y < height; y++){
                bmp.setPixel(x, y, matrix.get(x,y) ? BLACK : WHITE);
            }
        }
        return bmp;
    }

    /**
     * Shows a pop up message dialog.
     * @param activity Current activity context.
     * @param title The title for the message dialog.
     * @param message The message content to show.
     */
    public static void showMessageDialog(Activity activity, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The dialog cannot be cancelled with back or an outside tap, so OK is the only way to
        // dismiss it.
        builder.setTitle(title).setMessage(message).setCancelable(false).setPositiveButton(R.string.dialog_ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                }
        );
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shows a pop dialog containing exception information.
     * @param activity Current activity context.
     * @param ex The Exception object to display information for.
     */
    public static void showExceptionDialog( Activity activity, Exception ex )
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The exception must not be null. A null message gives a dialog with an empty body.
        builder.setTitle("An Uncaught Exception Has Occurred").setMessage(ex.getMessage()).setCancelable(false).setPositiveButton(R.string.dialog_ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                }
        );
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shows a pop up error dialog.
     * @param activity Current activity context.
     * @param message Human readable message to display to user.
     */
    public static void showErrorDialog(Activity activity, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("An Unexpected Error Has Occurred").setMessage(message).setCancelable(false).setPositiveButton(R.string.dialog_ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                }
        );
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Returns the trimmed text of an EditText or Button. Any other control, including null, gives
     * null.
     */
    public static String getText(Object control) {
        String result = null;
        if (EditText.class.isInstance(control)) {
            result = ((EditText) control).getText().toString().trim();
        } else if (Button.class.isInstance(control)) {
            result = ((Button) control).getText().toString().trim();
        }
        return result;
    }
}
