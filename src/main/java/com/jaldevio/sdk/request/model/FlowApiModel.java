/*
 * Nests its FlowStepApiModel list; Gson fills every field from same-named JSON keys.
 */
package com.jaldevio.sdk.request.model;

import java.util.List;

public class FlowApiModel {
    public String Id;
    public String PublishedQuestionnaireId;
    public List<FlowStepApiModel> FlowSteps;
}
