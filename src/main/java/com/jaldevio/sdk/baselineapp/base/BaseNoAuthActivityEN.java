package com.jaldevio.sdk.baselineapp.base;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A screen that no lock guards, for use before there is a subject to protect.
 */
public abstract class BaseNoAuthActivityEN extends BaseActivity {

    /**
     * Subscriptions made while the screen is shown; cleared on pause.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onPause() {
        super.onPause();
        disposables.clear();
    }
}
