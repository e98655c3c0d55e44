/*
 * Checks the length in characters of a non-empty answer against minimumLength and maximumLength
 * through range. Either limit may be null for none. With limits 2 to 5, "abcdef" gets the too-long
 * message.
 */
package com.jaldevio.sdk.baselineapp.site.deviceenrolment;

import android.content.Context;

import com.jaldevio.sdk.baselineapp.R;

/**
 * A line of text, within the capture point's length limits.
 */
public class DeviceEnrolmentTextViewModel extends EnrolViewModel {

    public DeviceEnrolmentTextViewModel(Context context) {
        super(context);
    }

    @Override
    int getLayoutId() {
        return R.layout.device_capture_text;
    }

    @Override
    String check(String answer) {
        return range(answer.length(), minimumLength, maximumLength, R.string.capture_point_too_short, R.string.capture_point_too_long);
    }
}
