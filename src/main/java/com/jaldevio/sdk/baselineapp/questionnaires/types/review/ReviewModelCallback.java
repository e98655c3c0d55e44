package com.jaldevio.sdk.baselineapp.questionnaires.types.review;

/**
 * Told which question a review row was tapped for, so that its answer can be changed.
 */
public interface ReviewModelCallback {

    void reviewQuestionClicked(String questionGlobalIdentifier);
}
