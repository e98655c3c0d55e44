/*
 * Pairs a questionnaire Id with its AvailabilityApiModel list, filled by Gson.
 */
package com.jaldevio.sdk.request.model;

import java.util.List;

public class JourneyQuestionnaireApiModel {
    public String QuestionnaireId;
    public List<AvailabilityApiModel> Availability;
}
