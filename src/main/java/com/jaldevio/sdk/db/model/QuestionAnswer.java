/*
 * One answer in a QuestionnaireSession, keyed by the question's global Id and a configuration Id.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

public class QuestionAnswer extends DbModel {
    public String Id;
    public String GlobalQuestionId;
    public String Answer;
    public String ConfigurationId;
}
