/*
 * Callbacks from the home screen's view models and fragments to the hosting activity: item taps
 * carry an id, while title taps and bottom-sheet buttons carry none. JourneyFragment casts its
 * activity to this type, so any host must implement it.
 */
package com.jaldevio.sdk.baselineapp.subject.home;

import com.jaldevio.sdk.baselineapp.base.BaseNavigator;

public interface HomeNavigator extends BaseNavigator {

    void messageItemClicked(String messageId);
    void eventItemClicked(String eventId);
    void journeyEventClicked(String eventId);
    void questionnaireItemClicked(String questionnaireId);
    void haeAttackClicked(String attackId);

    void onMessagesTitleClicked();
    void onSiteVisitsTitleClicked();
    void onQuestionnaireTitleClicked();

    void onLockApp();
    void onSyncData();
    void onDetails();
    void onSettings();
    void onEvents();
    void onMessages();
    void onQuestionnaires();
}
