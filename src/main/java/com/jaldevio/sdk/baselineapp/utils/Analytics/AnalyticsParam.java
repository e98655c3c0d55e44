package com.jaldevio.sdk.baselineapp.utils.Analytics;

/**
 * The names of the values recorded with an event.
 */
public enum AnalyticsParam {
    ACTIVATION_CODE,
    BOOL,
    COUNT,
    DATE_TIME,
    EXTRAS,
    MESSAGE_ID,
    QUESTION_TYPE,
    RESPONSE,
    SECURITY_QUESTION,
    STATE,
    TYPE
}
