/*
 * One subject's run of a questionnaire, under both the local and the global questionnaire Id, with
 * its Answers.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.List;

public class QuestionnaireSession extends DbModel {
    public String Id;
    public String SessionId;
    public String SubjectId;
    public String QuestionnaireId;
    public String GlobalQuestionnaireId;
    public String AssessmentId;
    /**
     * These times are primitive longs, so one that was never set reads as 0, not null.
     */
    public long StartedAt;
    public long CompletedAt;
    public long SubmittedAt;
    public long LastUpdated;
    public int TimezoneOffset;
    public String AppVersion;
    public List<QuestionAnswer> Answers;
}
