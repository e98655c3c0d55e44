/*
 * Nests questionnaire and schedule lists; IsPublished defaults to false when its key is absent.
 */
package com.jaldevio.sdk.request.model;

import java.util.List;

public class JourneyApiModel {
    public String Id;
    public String Name;
    public boolean IsPublished;
    public List<JourneyQuestionnaireApiModel> Questionnaires;
    public List<JourneyScheduleApiModel> Schedule;
}
