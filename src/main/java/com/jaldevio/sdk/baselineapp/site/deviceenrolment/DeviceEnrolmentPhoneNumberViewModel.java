package com.jaldevio.sdk.baselineapp.site.deviceenrolment;

import android.content.Context;

import com.jaldevio.sdk.baselineapp.R;

/**
 * A phone number (capture point type DEVICE_NUMBER), within the capture point's length limits.
 */
public class DeviceEnrolmentPhoneNumberViewModel extends DeviceEnrolmentTextViewModel {

    public DeviceEnrolmentPhoneNumberViewModel(Context context) {
        super(context);
    }

    @Override
    int getLayoutId() {
        return R.layout.device_capture_devicenumber;
    }
}
