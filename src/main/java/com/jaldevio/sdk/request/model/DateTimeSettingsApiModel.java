/*
 * The Integer fields keep an absent value as null, distinct from 0; the int fields read 0 when
 * absent.
 */
package com.jaldevio.sdk.request.model;

public class DateTimeSettingsApiModel {
    public int Metric;
    public int TimeHourStyle;
    public Integer IncrementalUnit;
    public Integer PlausibleLowerLimit;
    public Integer PlausibleUpperLimit;
    public String DateFormat;
}
