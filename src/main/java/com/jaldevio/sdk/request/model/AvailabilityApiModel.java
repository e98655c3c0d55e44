/*
 * Gson fills each public field from the JSON key with the same name.
 */
package com.jaldevio.sdk.request.model;

public class AvailabilityApiModel {
    public int DayStart;
    public int DayEnd;
    public String TimeStart;
    public String TimeEnd;
    public int Frequency;
}
