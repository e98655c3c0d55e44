/*
 * Turns each event into one log line, "Analytics", then the event, then each param=value pair in
 * the order given, and writes it at info level through LogThis. A single shared instance serves
 * all callers.
 */
package com.jaldevio.sdk.baselineapp.utils.Analytics;

import android.content.Context;

import com.jaldevio.sdk.baselineapp.utils.TestUtil;
import com.jaldevio.sdk.core.util.LogThis;
import com.jaldevio.sdk.core.util.TimeUtil;

import java.util.Date;

/**
 * Records events with their values in the app's log, unless TestUtil turns analytics off.
 */
public class AnalyticsHelper {
    private static final AnalyticsHelper INSTANCE = new AnalyticsHelper();

    public static AnalyticsHelper getInstance(Context context) {
        // The context is not used; every caller gets the same instance.
        return INSTANCE;
    }

    public static String getDateTime() {
        // A timestamp to the second: year-month-day, then hours:minutes:seconds on a 24-hour
        // clock.
        return TimeUtil.convertDateToStringFormat("yyyy-MM-dd HH:mm:ss", new Date());
    }

    public void logDateTimeEvent(AnalyticsEvent event) {
        logEvent(event, new AnalyticObject(AnalyticsParam.DATE_TIME, getDateTime()));
    }

    public void logEvent(AnalyticsEvent event, AnalyticObject... objects) {
        if (!TestUtil.shouldSendAnalytics()) {
            return;
        }
        StringBuilder line = new StringBuilder("Analytics ").append(event);
        for (AnalyticObject object : objects) {
            // E.g. one object with COUNT and "3" appends " COUNT=3"; with no objects the line is
            // just "Analytics" and the event.
            line.append(' ').append(object.param).append('=').append(object.value);
        }
        LogThis.i(line.toString());
    }
}
