/*
 * Gson maps same-named JSON keys into these fields, including the nested Conditions list.
 */
package com.jaldevio.sdk.request.model;

import java.util.List;

public class BranchApiModel {
    public String Id;
    public String SourceFlowID;
    public String TargetFlowId;
    public int Order;
    public List<ConditionApiModel> Conditions;
}
