package com.jaldevio.sdk.baselineapp.site.deviceenrolment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import com.jaldevio.sdk.baselineapp.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A date, picked in a dialog. Unless the capture point allows it, the date cannot be in the past.
 */
public class DeviceEnrolmentDateViewModel extends EnrolViewModel {

    /**
     * The answer's format; answers in it sort as the times they stand for.
     */
    String format = "yyyy-MM-dd";

    public DeviceEnrolmentDateViewModel(Context context) {
        super(context);
    }

    @Override
    int getLayoutId() {
        return R.layout.device_capture_date;
    }

    @Override
    String check(String answer) {
        return !canBeInPast && answer.compareTo(format(new Date())) < 0 ? context.getString(R.string.capture_point_in_past, title) : null;
    }

    String format(Date date) {
        return new SimpleDateFormat(format, Locale.US).format(date);
    }

    public void onClick(View view) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(view.getContext(), (picker, year, month, day) -> {
            calendar.set(year, month, day);
            picked(view.getContext(), calendar);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    void picked(Context activity, Calendar calendar) {
        answer.set(format(calendar.getTime()));
    }
}
