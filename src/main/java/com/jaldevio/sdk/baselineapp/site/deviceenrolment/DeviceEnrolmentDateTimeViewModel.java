/*
 * Extends the date capture point with a time of day. After the date dialog, picked opens a 24-hour
 * time dialog preset to the calendar's hour and minute. The answer is written only once a time is
 * chosen. Because the format keeps year-to-minute order, answers still compare as text in time
 * order for the inherited past check.
 */
package com.jaldevio.sdk.baselineapp.site.deviceenrolment;

import android.app.TimePickerDialog;
import android.content.Context;

import com.jaldevio.sdk.baselineapp.R;

import java.util.Calendar;

/**
 * A date and a time of day, picked in two dialogs one after the other.
 */
public class DeviceEnrolmentDateTimeViewModel extends DeviceEnrolmentDateViewModel {

    public DeviceEnrolmentDateTimeViewModel(Context context) {
        super(context);
        format = "yyyy-MM-dd'T'HH:mm";
    }

    @Override
    int getLayoutId() {
        return R.layout.device_capture_datetime;
    }

    @Override
    void picked(Context activity, Calendar calendar) {
        // If the time dialog is cancelled, the answer keeps its previous value.
        new TimePickerDialog(activity, (picker, hour, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            answer.set(format(calendar.getTime()));
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }
}
