/*
 * A questionnaire's flow: the published questionnaire Id and its FlowSteps, each carrying an
 * Order.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.List;

public class Flow extends DbModel {
    public String Id;
    public String PublishedQuestionnaireId;
    public List<FlowStep> Steps;
}
