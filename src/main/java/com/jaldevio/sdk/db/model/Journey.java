/*
 * A journey in a JourneyGroup: name, published flag, its questionnaires with their availability,
 * and its schedule.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.List;

public class Journey extends DbModel {
    public String Id;
    public String Name;
    public boolean IsPublished;
    public List<JourneyQuestionnaire> Questionnaires;
    public List<JourneySchedule> Schedule;
}
