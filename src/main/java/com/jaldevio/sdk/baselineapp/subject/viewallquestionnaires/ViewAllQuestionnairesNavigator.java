package com.jaldevio.sdk.baselineapp.subject.viewallquestionnaires;

import com.jaldevio.sdk.baselineapp.base.BaseNavigator;

/**
 * What the questionnaire list asks of its screen.
 */
public interface ViewAllQuestionnairesNavigator extends BaseNavigator {

    /**
     * Opens the questionnaire with this (local) id.
     */
    void onQuestionnaireClicked(String questionnaireId);
}
