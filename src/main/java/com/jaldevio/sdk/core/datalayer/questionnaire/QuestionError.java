package com.jaldevio.sdk.core.datalayer.questionnaire;

/**
 * A question's answer that cannot be accepted. Error is a code such as "GENERIC" or
 * "INVALID_ANSWER", or a message to show.
 */
public class QuestionError {
    public final String QuestionId;
    public final SupportedQuestionType QuestionType;
    public final String Error;

    public QuestionError(String questionId, SupportedQuestionType questionType, String error) {
        QuestionId = questionId;
        QuestionType = questionType;
        Error = error;
    }
}
