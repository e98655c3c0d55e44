/*
 * Measurement settings of a Configuration; Metric is an int, and the other limits and the
 * precision are boxed and may be null.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

public class MeasurementSettings extends DbModel {
    public String Id;
    public int Metric;
    public Integer IncrementalUnit;
    public Integer PlausibleLowerLimit;
    public Integer PlausibleUpperLimit;
    public Integer Precision;
}
