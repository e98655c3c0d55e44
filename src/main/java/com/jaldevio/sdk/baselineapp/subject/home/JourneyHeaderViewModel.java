/*
 * Builds the title of a journey day header once, at construction: TODAY, YESTERDAY, or the date in
 * MMM d yyyy form, uppercased.
 */
package com.jaldevio.sdk.baselineapp.subject.home;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.core.util.TimeUtil;

import java.util.Date;

public class JourneyHeaderViewModel extends BaseObservable {
    public JourneyHeaderViewModel(Context context, Date headerDate) {

        // Yesterday is now minus 86,400,000 ms; comparing start-of-day values puts any time on
        // that calendar day under YESTERDAY.
        Date yesterday = new Date(new Date().getTime() - (1000 * 60 * 60 * 24));

        // Equal start-of-day values mean the header date falls on today's calendar day.
        if (TimeUtil.startOfDayTime(headerDate) == TimeUtil.startOfDayTime(new Date())) {
            title = context.getString(R.string.today).toUpperCase();
        } else if (TimeUtil.startOfDayTime(headerDate) == TimeUtil.startOfDayTime(yesterday)) {
            title =context.getString(R.string.yesterday).toUpperCase();
        } else {
            title = TimeUtil.convertDateToStringFormat("MMM d yyyy", headerDate).toUpperCase();
        }
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public String title;
}
