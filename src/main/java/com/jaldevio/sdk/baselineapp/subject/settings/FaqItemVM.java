package com.jaldevio.sdk.baselineapp.subject.settings;

import android.view.View;

/**
 * One row of the FAQ list: the question in the subject's language; a click opens its answer.
 */
public class FaqItemVM {

    public final String title;
    private final String id;
    private final SettingsNavigator navigator;

    FaqItemVM(SettingsNavigator navigator, String id, String title) {
        this.navigator = navigator;
        this.id = id;
        this.title = title;
    }

    public void onClickFaq(View view) {
        navigator.onFaqSelected(id);
    }
}
