package com.jaldevio.sdk.baselineapp.site.deviceenrolment;

import android.content.Context;

import com.jaldevio.sdk.baselineapp.R;

/**
 * Text over several lines, within the capture point's length limits.
 */
public class DeviceEnrolmentTextAreaViewModel extends DeviceEnrolmentTextViewModel {

    public DeviceEnrolmentTextAreaViewModel(Context context) {
        super(context);
    }

    @Override
    int getLayoutId() {
        return R.layout.device_capture_textarea;
    }
}
