package com.valdarex.android.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.valdarex.android.Utilities;
import com.valdarex.android.data.LogEntry;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

/**
 * Shows the camera through the ZBar scanner view. The first decoded code opens ShowScanResult with
 * that code and the zone this activity was started with.
 */
public class ScanActivity extends Activity implements ZBarScannerView.ResultHandler {

    private static final String TAG = "ScanActivity";

    private ZBarScannerView _scannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _scannerView = new ZBarScannerView(this);
        setContentView(_scannerView);
        if (!cameraAllowed()) {
            requestPermissions(new String[] { Manifest.permission.CAMERA }, 0);
        }
    }

    private boolean cameraAllowed() {
        return checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The camera starts only once the permission is granted; the activity resumes again after the
     * permission prompt.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (cameraAllowed()) {
            _scannerView.setResultHandler(this);
            _scannerView.startCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        _scannerView.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        Utilities.log(this, TAG, LogEntry.LogCategory.UserInterface, LogEntry.LogPriority.Info, "Scanned: %s", rawResult.getContents());
        Intent intent = new Intent(this, ShowScanResult.class);
        intent.putExtra("scannedQR", rawResult.getContents());
        intent.putExtra(SelectZoneActivity.EXTRA_ZONE_ID, getIntent().getStringExtra(SelectZoneActivity.EXTRA_ZONE_ID));
        startActivity(intent);
    }
}
