package com.jaldevio.sdk.baselineapp.views;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Shows a code or PIN as it is typed on a KeypadView; a layout hides a PIN with
 * android:password.
 */
public class PinEntryView extends AppCompatTextView {

    public PinEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPin(String pin) {
        setText(pin);
    }
}
