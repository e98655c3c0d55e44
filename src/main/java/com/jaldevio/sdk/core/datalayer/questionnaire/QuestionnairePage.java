package com.jaldevio.sdk.core.datalayer.questionnaire;

import java.util.List;

/**
 * One page of a running questionnaire: its questions in display order.
 */
public class QuestionnairePage {
    private final List<QuestionAnswerSession> questions;

    public QuestionnairePage(List<QuestionAnswerSession> questions) {
        this.questions = questions;
    }

    public List<QuestionAnswerSession> getQuestions() {
        return questions;
    }
}
