/*
 * A questionnaire in a JourneySchedule, with CompletedUnits and CompletedValue ints.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

public class ScheduleQuestionnaire extends DbModel {
    public String Id;
    public int CompletedUnits;
    public int CompletedValue;
    public String QuestionnaireId;
}
