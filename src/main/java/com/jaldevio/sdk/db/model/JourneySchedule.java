/*
 * A schedule entry of a Journey: alert text as Translations, a Frequency, ScheduleTimes and
 * ScheduleQuestionnaires.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.List;

public class JourneySchedule extends DbModel {
    public String Id;
    public List<Translation> AlertText;
    public int Frequency;
    public List<ScheduleTime> Times;
    public List<ScheduleQuestionnaire> Questionnaires;
}
