/*
 * Pairs a questionnaire Id with integer CompletedUnits and CompletedValue fields.
 */
package com.jaldevio.sdk.request.model;

public class ScheduleQuestionnaireApiModel {
    public int CompletedUnits;
    public int CompletedValue;
    public String QuestionnaireId;
}
