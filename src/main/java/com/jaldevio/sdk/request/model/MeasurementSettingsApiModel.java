/*
 * Metric defaults to 0 when absent; the Integer fields stay null instead.
 */
package com.jaldevio.sdk.request.model;

public class MeasurementSettingsApiModel {
    public int Metric;
    public Integer IncrementalUnit;
    public Integer PlausibleLowerLimit;
    public Integer PlausibleUpperLimit;
    public Integer Precision;
}
