/*
 * Nests a list of ConditionEvaluationApiModel; Gson fills every field from same-named JSON keys.
 */
package com.jaldevio.sdk.request.model;

import java.util.List;

public class ConditionApiModel {
    public String Id;
    public String BranchId;
    public String QuestionId;
    public boolean IsORCondition;
    public List<ConditionEvaluationApiModel> Evaluations;
}
