/*
 * Refers to its flow and parent step by Id, and nests its Branches list and Page.
 */
package com.jaldevio.sdk.request.model;

import java.util.List;

public class FlowStepApiModel {
    public String Id;
    public String FlowId;
    public List<BranchApiModel> Branches;
    public String ParentFlowStepId;
    public int Order;
    public PageApiModel Page;
}
