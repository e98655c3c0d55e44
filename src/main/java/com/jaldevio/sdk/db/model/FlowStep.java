/*
 * One step of a Flow: its Page, its Branches, an Order and a parent step Id.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.List;

public class FlowStep extends DbModel {
    public String Id;
    public String FlowId;
    public List<Branch> Branches;
    public String ParentFlowStepId;
    public int Order;
    public Page Page;
}
