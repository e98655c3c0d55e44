package com.jaldevio.sdk.baselineapp.subject.settings;

import com.jaldevio.sdk.baselineapp.base.BaseNavigator;

/**
 * What the settings and FAQ pages ask of the settings screen.
 */
public interface SettingsNavigator extends BaseNavigator {

    void onFaqClicked();

    void onFaqSelected(String faqId);

    void onFingerPrintActivation();

    void onResetClicked();
}
