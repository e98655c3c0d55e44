package com.jaldevio.sdk.request.model;

/**
 * QuestionId holds the question's global identifier.
 */
public class QuestionAnswerApiModel {
    public String QuestionId;
    public String Answer;
    public String ConfigurationId;
}
