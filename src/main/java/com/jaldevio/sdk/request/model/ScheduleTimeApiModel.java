/*
 * Holds one schedule time, kept as text and not parsed here.
 */
package com.jaldevio.sdk.request.model;

public class ScheduleTimeApiModel {
    public String Time;
}
