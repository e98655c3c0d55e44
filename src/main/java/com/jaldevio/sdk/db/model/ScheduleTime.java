/*
 * One time of a JourneySchedule, kept as text in Time.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

public class ScheduleTime extends DbModel {
    public String Id;
    public String Time;
}
