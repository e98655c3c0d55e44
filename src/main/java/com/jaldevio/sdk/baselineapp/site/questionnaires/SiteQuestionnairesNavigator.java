package com.jaldevio.sdk.baselineapp.site.questionnaires;

import com.jaldevio.sdk.baselineapp.base.BaseNavigator;

/**
 * What a site subject's questionnaire list asks of its screen.
 */
public interface SiteQuestionnairesNavigator extends BaseNavigator {

    /**
     * Opens the questionnaire with this (local) id for the subject, in site mode.
     */
    void onQuestionnaireClicked(String questionnaireId);
}
