package com.jaldevio.sdk.baselineapp.questionnaires;

import com.jaldevio.sdk.baselineapp.base.BaseNavigator;

/**
 * The questionnaire screen, as its view models move through it.
 */
public interface QuestionnaireNavigator extends BaseNavigator {

    /**
     * Shows the screen at that position of QuestionnaireFragmentPagerAdapter.
     */
    void showPage(int position);
}
