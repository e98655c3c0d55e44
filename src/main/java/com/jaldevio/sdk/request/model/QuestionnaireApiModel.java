/*
 * A questionnaire: identifiers, integer version, translated names and the flows it holds.
 */
package com.jaldevio.sdk.request.model;

import java.util.List;

public class QuestionnaireApiModel {
    public String Id;
    public String QuestionnaireGlobalIdentifier;
    public List<TranslationApiModel> Name;
    public int Version;
    public List<FlowApiModel> Flows;
}
