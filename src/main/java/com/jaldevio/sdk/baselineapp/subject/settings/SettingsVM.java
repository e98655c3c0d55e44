/*
 * View model for the subject settings screen. When the view is created it subscribes to the data
 * layer for whether the study has FAQs and whether device authentication is switched on, checks
 * once whether that authentication can be offered, and reads two display flags from
 * ApplicationConfiguration, publishing each as an ObservableBoolean for the layout. The click
 * handlers read these flags to choose between calling SettingsNavigator and showing an error
 * string. The fingerprint flags work together: the subscription keeps isDeviceAuthenticationActive
 * current, and the click handler uses it to decide whether to turn the feature off or start
 * activation.
 */
package com.jaldevio.sdk.baselineapp.subject.settings;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.config.ApplicationConfiguration;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticObject;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsEvent;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsHelper;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsParam;
import com.jaldevio.sdk.core.CoreDataLayer;
import com.jaldevio.sdk.core.util.KeyManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SettingsVM extends BaseViewModel<CoreDataLayer, SettingsNavigator> {


    public ObservableBoolean hasFAQs = new ObservableBoolean(false);
    public ObservableBoolean isDeviceAuthenticationActive = new ObservableBoolean(false);
    public ObservableBoolean isDeviceAuthenticationAvailable = new ObservableBoolean(false);
    public ObservableBoolean isFAQHidden = new ObservableBoolean(false);
    public ObservableBoolean showBiometricSecurityOption = new ObservableBoolean(false);

    private SwitchCompat switchView;

    public SettingsVM(Context context, SettingsNavigator navigator) {
        super(context, navigator);
    }

    @Override
    public void onCreateViewVM(@Nullable Bundle savedInstance) {
        super.onCreateViewVM(savedInstance);

        //Request for data
        register(dataLayer -> dataLayer.getStudyHasFAQs()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // observeOn moves each emission to the main thread before it reaches the bound
                    // flag.
                    hasFAQs.set(aBoolean);
                }));

        register(dataLayer -> dataLayer.listenForSubjectDeviceAuthEnabled()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    // The stream carries an integer flag and only 1 counts as active, so 1 gives
                    // true while 0 or any other value gives false.
                    isDeviceAuthenticationActive.set(integer == 1);
                    // The switch is only updated when a view has been assigned; otherwise the
                    // bound observable alone carries the state.
                    if (switchView != null)
                        switchView.setChecked(integer == 1);
                }));

        // Both the study setting and the device check must pass; the flag is only ever set to true
        // here, so it stays at its initial false when either fails.
        if (getDataLayer().getStudyIsDeviceAuthEnabled() && KeyManager.canUseFingerPrintAuthentication(getContext())) {
            isDeviceAuthenticationAvailable.set(true);
        }

        // Show or hide the FAQ option
        isFAQHidden.set(ApplicationConfiguration.getFaQsHiddenOnStudy());

        showBiometricSecurityOption.set(ApplicationConfiguration.getShowBiometricSecurityOption());
    }

    /**
     * Event for when a user clicks on the FAQ option
     */
    public void onFAQClicked() {
        // hasFAQs holds the last emitted value and starts false, so a click before the first
        // emission shows the error.
        if (hasFAQs.get())
            //Present the user with frequently asked questions
            getNavigator().onFaqClicked();
        else
            //Present an error
            getNavigator().showUIError(R.string.no_faqs);
    }

    /**
     * Event for when a user clicks on the fingerprint option
     */
    public void onFingerPrintAuthenticationClicked() {

        if (isDeviceAuthenticationAvailable.get()) {
            if (isDeviceAuthenticationActive.get()) {
                // Turning the feature off writes 0 straight to the data layer, while turning it on
                // goes through the navigator instead of writing 1 here.
                getDataLayer().setSubjectFingerPrintEnabled(0);
            } else {
                getNavigator().onFingerPrintActivation();
            }

            // The logged STATE comes from isDeviceAuthenticationActive, which this method never
            // changes directly, so it records the value seen when the click was handled.
            AnalyticsHelper.getInstance(getContext()).logEvent(
                    AnalyticsEvent.SUBJECT_SETTINGS_FINGERPRINT,
                    new AnalyticObject(AnalyticsParam.DATE_TIME, AnalyticsHelper.getDateTime()),
                    new AnalyticObject(AnalyticsParam.STATE, Boolean.toString(isDeviceAuthenticationActive.get())));
        } else {
            // No analytics event is logged when authentication is unavailable.
            getNavigator().showUIError(R.string.no_fingerprint_available);
        }
    }

    /**
     * Event for when a user clicks on the reset pin option.
     */
    public void onResetPinClicked() {
        getNavigator().onResetClicked();
    }

    @Override
    protected CoreDataLayer getDataLayerInstance(Context context, Bundle params) {
        // Supplies the data layer that getDataLayer and register work with.
        return new CoreDataLayer(getContext());
    }

}
