/*
 * Nests the alert translations, times and questionnaires; Frequency reads 0 when absent.
 */
package com.jaldevio.sdk.request.model;

import java.util.List;

public class JourneyScheduleApiModel {
    public List<TranslationApiModel> AlertText;
    public int Frequency;
    public List<ScheduleTimeApiModel> Times;
    public List<ScheduleQuestionnaireApiModel> Questionnaires;
}
