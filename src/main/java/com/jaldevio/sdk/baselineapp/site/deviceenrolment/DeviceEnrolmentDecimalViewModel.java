/*
 * Uses the same limit check as the whole-number point, but parse accepts fractions. So "2.5" is
 * checked against the numeric limits, and text that Double cannot parse gives the invalid-number
 * message.
 */
package com.jaldevio.sdk.baselineapp.site.deviceenrolment;

import android.content.Context;

import com.jaldevio.sdk.baselineapp.R;

/**
 * A decimal number, within the capture point's numeric limits.
 */
public class DeviceEnrolmentDecimalViewModel extends DeviceEnrolmentNumericViewModel {

    public DeviceEnrolmentDecimalViewModel(Context context) {
        super(context);
    }

    @Override
    int getLayoutId() {
        return R.layout.device_capture_decimal;
    }

    @Override
    double parse(String answer) {
        return Double.parseDouble(answer);
    }
}
