/*
 * A time capture point that uses the HH:mm format. A tap skips the date dialog and opens the
 * inherited time dialog at the current time.
 */
package com.jaldevio.sdk.baselineapp.site.deviceenrolment;

import android.content.Context;
import android.view.View;

import com.jaldevio.sdk.baselineapp.R;

import java.util.Calendar;

/**
 * A time of day, picked in a dialog.
 */
public class DeviceEnrolmentTimeViewModel extends DeviceEnrolmentDateTimeViewModel {

    public DeviceEnrolmentTimeViewModel(Context context) {
        super(context);
        format = "HH:mm";
    }

    @Override
    int getLayoutId() {
        return R.layout.device_capture_time;
    }

    @Override
    String check(String answer) {
        // Any time given is accepted, so only validate's required check applies.
        return null;
    }

    @Override
    public void onClick(View view) {
        picked(view.getContext(), Calendar.getInstance());
    }
}
