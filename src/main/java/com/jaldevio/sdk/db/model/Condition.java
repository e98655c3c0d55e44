/*
 * A condition held by a Branch (BranchId), tied to a QuestionId, with an OR flag and its
 * Evaluations.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.List;

public class Condition extends DbModel {
    public String Id;
    public String BranchId;
    public String QuestionId;
    public boolean IsORCondition;
    public List<ConditionEvaluation> Evaluations;
}
