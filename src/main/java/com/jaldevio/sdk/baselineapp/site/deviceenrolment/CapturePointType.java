package com.jaldevio.sdk.baselineapp.site.deviceenrolment;

/**
 * The kinds of capture point a study asks for at enrolment. The server numbers them in this order,
 * from DATE = 0 to OPTION_SELECTOR = 9.
 */
public enum CapturePointType {
    DATE, DATETIME, DECIMAL, DEVICE_NUMBER, EMAIL_ADDRESS, NUMERIC, TEXT, TEXT_AREA, TIME, OPTION_SELECTOR;

    /**
     * The number of this type in CapturePoint.EnrolmentCapturePointType.
     */
    public int getValue() {
        return ordinal();
    }
}
