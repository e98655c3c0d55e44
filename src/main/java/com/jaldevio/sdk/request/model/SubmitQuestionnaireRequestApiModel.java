/*
 * The answers of one questionnaire run, with the subject, questionnaire and assessment
 * identifiers. It also holds long start and completion times, an integer timezone offset and the
 * app version. Unset fields stay null or zero.
 */
package com.jaldevio.sdk.request.model;

import java.util.List;

/**
 * Body of SubmitQuestionnaireRequest. VersionToken carries the session's SessionId.
 */
public class SubmitQuestionnaireRequestApiModel {
    public String SubjectId;
    public String ABPublishedQuestionnaireId;
    public String QuestionnaireGlobalIdentifier;
    public String AssessmentId;
    public long CompletedDateTime;
    public int TimezoneOffset;
    public List<QuestionAnswerApiModel> Answers;
    public String VersionToken;
    public long StartDateTime;
    public String AppVersion;
}
