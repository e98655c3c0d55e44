package com.jaldevio.sdk.baselineapp.base;

import android.content.Context;
import android.os.Bundle;

import com.jaldevio.sdk.core.CoreDataLayer;
import com.jaldevio.sdk.core.CoreViewModel;

/**
 * A view model that reaches its screen through a navigator. The base screens drive its life
 * cycle: onCreateVM, onCreateViewVM, then onResumeVM and onPauseVM as the screen comes and goes.
 */
public abstract class BaseViewModel<DL extends CoreDataLayer, N extends BaseNavigator> extends CoreViewModel<DL> {

    private final N navigator;

    public BaseViewModel(Context context, N navigator) {
        super(context);
        this.navigator = navigator;
    }

    public N getNavigator() {
        return navigator;
    }

    /**
     * Called when the screen saves its state; returns outState with this view model's state in it.
     */
    public Bundle onSaveInstanceState(Bundle outState) {
        return outState;
    }

    /**
     * Called after onCreateViewVM when the screen is restored from saved state.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }
}
