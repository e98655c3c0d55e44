package com.jaldevio.sdk.core.datalayer.questionnaire;

import android.content.Context;

import com.jaldevio.sdk.db.model.Question;
import com.jaldevio.sdk.db.model.QuestionAnswer;

/**
 * A question of a running questionnaire together with the subject's answer to it.
 */
public class QuestionAnswerSession {
    private final Question question;
    private final QuestionAnswer questionAnswer;

    public QuestionAnswerSession(Question question, QuestionAnswer questionAnswer) {
        this.question = question;
        this.questionAnswer = questionAnswer;
    }

    public Question getQuestion() {
        return question;
    }

    public QuestionAnswer getQuestionAnswer() {
        return questionAnswer;
    }

    public String getGlobalQuestionId() {
        return question.QuestionGlobalIdentifier;
    }

    public void setQuestionAnswerAnswer(Context context, String answer) {
        questionAnswer.Answer = answer;
    }

    public void setQuestionAnswerConfigId(Context context, String configId) {
        questionAnswer.ConfigurationId = configId;
    }
}
