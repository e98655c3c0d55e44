/*
 * Parses the answer as a long and checks it against the numeric minimum and maximum through range.
 * Subclasses change only parse.
 */
package com.jaldevio.sdk.baselineapp.site.deviceenrolment;

import android.content.Context;

import com.jaldevio.sdk.baselineapp.R;

/**
 * A whole number, within the capture point's numeric limits.
 */
public class DeviceEnrolmentNumericViewModel extends EnrolViewModel {

    public DeviceEnrolmentNumericViewModel(Context context) {
        super(context);
    }

    @Override
    int getLayoutId() {
        return R.layout.device_capture_numeric;
    }

    double parse(String answer) {
        return Long.parseLong(answer);
    }

    @Override
    String check(String answer) {
        // With limits 1 to 99, "12" passes and "120" gives the too-large message. "1.5" or "abc"
        // makes parseLong throw NumberFormatException, which becomes the invalid-number message.
        try {
            return range(parse(answer), minimumLengthNumeric, maximumLengthNumeric, R.string.capture_point_too_small, R.string.capture_point_too_large);
        } catch (NumberFormatException e) {
            return context.getString(R.string.capture_point_number_invalid, title);
        }
    }
}
