/*
 * One entry of a Condition's Evaluations: an int Operator, a Value and its DisplayValue.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

public class ConditionEvaluation extends DbModel {
    public String Id;
    public String ConditionId;
    public int Operator;
    public String Value;
    public String DisplayValue;
}
