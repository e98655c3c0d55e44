/*
 * Date and time settings of a Configuration; the boxed Integer fields can be null, while the int
 * fields default to 0.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

public class DateTimeSettings extends DbModel {
    public String Id;
    public int Metric;
    public int TimeHourStyle;
    public Integer IncrementalUnit;
    public Integer PlausibleLowerLimit;
    public Integer PlausibleUpperLimit;
    public String DateFormat;
}
