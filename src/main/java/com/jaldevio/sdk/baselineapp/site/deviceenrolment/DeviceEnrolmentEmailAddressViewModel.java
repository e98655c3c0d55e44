/*
 * Matches a non-empty answer against Android's EMAIL_ADDRESS pattern. A mismatch gives the
 * invalid-email message naming the title, and an empty answer is left to the required check.
 */
package com.jaldevio.sdk.baselineapp.site.deviceenrolment;

import android.content.Context;
import android.util.Patterns;

import com.jaldevio.sdk.baselineapp.R;

/**
 * An email address.
 */
public class DeviceEnrolmentEmailAddressViewModel extends EnrolViewModel {

    public DeviceEnrolmentEmailAddressViewModel(Context context) {
        super(context);
    }

    @Override
    int getLayoutId() {
        return R.layout.device_capture_emailaddress;
    }

    @Override
    String check(String answer) {
        return Patterns.EMAIL_ADDRESS.matcher(answer).matches() ? null : context.getString(R.string.capture_point_email_invalid, title);
    }
}
