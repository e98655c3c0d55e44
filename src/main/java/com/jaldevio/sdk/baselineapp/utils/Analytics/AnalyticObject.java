package com.jaldevio.sdk.baselineapp.utils.Analytics;

/**
 * One named value recorded with an event.
 */
public class AnalyticObject {
    final AnalyticsParam param;
    final String value;

    public AnalyticObject(AnalyticsParam param, String value) {
        this.param = param;
        this.value = value;
    }
}
