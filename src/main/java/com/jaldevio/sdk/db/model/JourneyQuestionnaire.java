/*
 * A questionnaire Id within a Journey, together with its Availability entries.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.List;

public class JourneyQuestionnaire extends DbModel {
    public String Id;
    public String QuestionnaireId;
    public List<Availability> Availability;
}
