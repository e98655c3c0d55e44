/*
 * Operator is a plain int; Gson leaves it 0 when the key is absent.
 */
package com.jaldevio.sdk.request.model;

public class ConditionEvaluationApiModel {
    public String Id;
    public String ConditionId;
    public int Operator;
    public String Value;
    public String DisplayValue;
}
