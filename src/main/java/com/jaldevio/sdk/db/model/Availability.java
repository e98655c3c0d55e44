/*
 * Day and time bounds plus a frequency, held in a JourneyQuestionnaire's Availability list.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

public class Availability extends DbModel {
    public String Id;
    public int DayStart;
    public int DayEnd;
    public String TimeStart;
    public String TimeEnd;
    public int Frequency;
}
