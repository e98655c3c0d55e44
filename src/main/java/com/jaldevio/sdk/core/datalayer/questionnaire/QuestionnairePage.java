/*
 * Pairs a page's global Id with its question-and-answer sessions, in the order they were given.
 */
package com.jaldevio.sdk.core.datalayer.questionnaire;

import java.util.List;

/**
 * One page of a running questionnaire: its questions in display order.
 */
public class QuestionnairePage {
    private final String pageGlobalId;
    private final List<QuestionAnswerSession> questions;

    public QuestionnairePage(String pageGlobalId, List<QuestionAnswerSession> questions) {
        this.pageGlobalId = pageGlobalId;
        this.questions = questions;
    }

    public String getPageGlobalId() {
        return pageGlobalId;
    }

    /**
     * Returns the list it was given, not a copy, so any change to that list shows here.
     */
    public List<QuestionAnswerSession> getQuestions() {
        return questions;
    }
}
