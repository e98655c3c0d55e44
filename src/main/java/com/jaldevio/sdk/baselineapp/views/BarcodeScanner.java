package com.jaldevio.sdk.baselineapp.views;

import android.content.Context;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * A camera barcode reader that runs while it is shown: it reads one code for its callback, and
 * closes the camera when it is hidden or its screen goes to the background.
 */
public class BarcodeScanner extends DecoratedBarcodeView {

    private BarcodeCallback callback;

    public BarcodeScanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBarcodeCallback(BarcodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        scanWhileShown();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        scanWhileShown();
    }

    private void scanWhileShown() {
        if (isShown() && callback != null) {
            resume();
            decodeSingle(callback);
        } else {
            pause();
        }
    }
}
