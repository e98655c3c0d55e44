package com.jaldevio.sdk.baselineapp.base;

import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * What a view model asks of the screen that shows it: loading state, errors and the activity
 * itself. Every navigator of the app extends it; the base activities implement it.
 */
public interface BaseNavigator {

    void onDataLoading();

    void onDataComplete();

    void showUIError(@StringRes int message);

    void showUIError(String message);

    /**
     * Shows the message with an action button, such as "UNDO", that runs action.
     */
    void showUIError(String message, String actionText, View.OnClickListener action);

    void showSystemError(@StringRes int message);

    AppCompatActivity getActivity();
}
