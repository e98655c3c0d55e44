package com.jaldevio.sdk.baselineapp.questionnaires;

/**
 * What a question model tells the page it is on.
 */
public interface QuestionnairePageInterface {

    /**
     * An answer on the page was given or changed (and stored).
     */
    void answeredQuestion();
}
