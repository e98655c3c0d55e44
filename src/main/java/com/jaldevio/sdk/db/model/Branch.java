/*
 * A FlowStep's branch: source and target flow Ids, an Order, and its Conditions.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.List;

public class Branch extends DbModel {
    public String Id;
    public String SourceFlowId;
    public String TargetFlowId;
    public int Order;
    public List<Condition> Conditions;
}
