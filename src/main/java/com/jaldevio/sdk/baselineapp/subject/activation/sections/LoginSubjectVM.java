/*
 * Checks a subject's PIN entered on a keypad and either logs the subject in or reacts to failure.
 * It runs in two modes. With no subjectId it acts for the device's own subject: it may offer
 * fingerprint login, it watches the subject state, and it blocks withdrawn subjects. With a
 * subjectId the PIN is checked against that subject and those steps are skipped. Keypad input
 * reaches checkSubjectPIN through codeUpdated. The terminology and state it uses come from
 * subscriptions registered in onResumeVM. initializeAnimationInterface must be called before a
 * wrong PIN is entered.
 */
package com.jaldevio.sdk.baselineapp.subject.activation.sections;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.config.ApplicationConfiguration;
import com.jaldevio.sdk.baselineapp.subject.SubjectAuthNavigator;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticObject;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsEvent;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsHelper;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsParam;
import com.jaldevio.sdk.baselineapp.views.IKeypadListener;
import com.jaldevio.sdk.core.datalayer.ActivationDataLayer;
import com.jaldevio.sdk.db.util.SubjectState;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoginSubjectVM
        extends BaseViewModel<ActivationDataLayer, SubjectAuthNavigator>
        implements IKeypadListener{

    public ObservableField<String> welcomeMessage = new ObservableField<>("");
    /**
     * Keypad length of 4, matching the 4-character threshold in checkSubjectPIN.
     */
    public ObservableInt keyInputLength = new ObservableInt(4);
    public ObservableField<String> subjectPin = new ObservableField<>("");
    /**
     * Failed attempts for the lifetime of this view model; successful logins do not reset it.
     */
    private ObservableInt errorCount = new ObservableInt(0);
    public ObservableBoolean forgottenPin = new ObservableBoolean(false);
    /**
     * Number of failures after which the forgotten-PIN option is shown.
     */
    private final int LOGIN_ATTEMPTS_COUNTER = 3;
    private PinAnimation animationInterface;
    private ObservableField<String> siteTerminology = new ObservableField<>("");
    private final String subjectId;
    private int subjectState;

    public LoginSubjectVM(Context context, SubjectAuthNavigator navigator) {
        super(context, navigator);
        // No subject ID means the device's own subject; only this constructor logs the login-start
        // analytics event.
        subjectId = null;
        // Analytics
        AnalyticsHelper.getInstance(getContext()).logDateTimeEvent(AnalyticsEvent.SUBJECT_LOGIN_START);
    }

    public LoginSubjectVM(Context context, SubjectAuthNavigator navigator, String subjectId) {
        super(context, navigator);
        this.subjectId = subjectId;
    }

    @Override
    public void onCreateVM(@Nullable Bundle savedInstanceState) {
        super.onCreateVM(savedInstanceState);

        loadFingerPrint();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        loadFingerPrint();
    }

    private void loadFingerPrint() {
        // Fingerprint login is offered only on API 23 or later, for the device's own subject, when
        // the subject flag equals 1, the study enables device auth and the app configuration shows
        // the biometric option.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && subjectId == null) {
            if (ActivationDataLayer.getSubjectIsDeviceAuthEnabled(getContext()) == 1
                    && getDataLayer().getStudyIsDeviceAuthEnabled()) {
                if(ApplicationConfiguration.getShowBiometricSecurityOption()) {
                    initFingerPrintAuth();
                }
            }
        }
    }

    @Override
    public void onResumeVM() {
        super.onResumeVM();

        // Stores the site terminology for the withdrawn-subject message; unlike the subscription
        // below, this one does not switch to the main thread.
        register(dataLayer -> dataLayer.getSiteTerminology()
                .subscribe(s -> {
                    siteTerminology.set(s);
                }));

        register(dataLayer -> dataLayer.getSiteTerminology().observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    getNavigator().setSiteTerminology(s);
                }));

        register(dataLayer -> dataLayer.getSubjectTerminology().observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    welcomeMessage.set(getContext().getString(R.string.enter_pin, s));
                    getNavigator().setSubjectTerminology(s);
                }));

        // Warn about failed subject enrolments
        if(getDataLayer().hasErrorSubjectEnrolments()){
            DialogInterface.OnClickListener listener = (dialog, which) -> {
                dialog.dismiss();
            };

            AlertDialog.Builder builder = new AlertDialog.Builder(getNavigator().getActivity())
                    .setMessage(R.string.enrolment_failed_subject_alert)
                    .setCancelable(false)
                    .setPositiveButton(R.string.understood, listener);
            builder.show();
        }

        // Subject state is watched only for the device's own subject; until a value arrives,
        // subjectState holds 0.
        if(subjectId == null) {
            register(dataLayer -> dataLayer.getSubjectState().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subjectState -> {
                        this.subjectState = subjectState;
                        getNavigator().setSubjectState(subjectState);
                    }));
        }
    }

    public void initializeAnimationInterface(PinAnimation animationInterface) {
        this.animationInterface = animationInterface;
    }

    private void initFingerPrintAuth() {
        getNavigator().enableFingerPrintAuth();
    }

    public void onForgottenPinClicked(View view) {
        getNavigator().onForgottenPinClicked();
    }

    private void checkSubjectPIN(String text) {
        subjectPin.set(text);

        // Input shorter than 4 characters is only mirrored into subjectPin; validation starts at
        // the fourth character.
        if (text.length() < 4) {
            return;
        }

        boolean validPin = false;

        // Without a subject ID the PIN is checked for the device's own subject; otherwise it is
        // checked against the given subject.
        if(subjectId == null)
            validPin = getDataLayer().checkSubjectPIN(subjectPin.get());
        else
            validPin = getDataLayer().checkSubjectPIN(subjectPin.get(), subjectId);

        if (validPin)
        {
            // A correct PIN for a withdrawn subject still does not log in; a non-cancelable dialog
            // naming the site terminology is shown instead.
            if (subjectId == null && subjectState == SubjectState.WITHDRAWN.getValue()) {
                DialogInterface.OnClickListener listener = (dialog, which) -> dialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getNavigator().getActivity())
                        .setMessage(String.format(getContext().getString(R.string.subject_withdrawn_error), siteTerminology.get()))
                        .setCancelable(false)
                        .setPositiveButton(R.string.understood, listener);
                builder.show();
            } else {
                // Analytics
                AnalyticsHelper.getInstance(getContext()).logDateTimeEvent(AnalyticsEvent.SUBJECT_LOGIN_END);
                // COUNT records the failures made before this success, for example "2" after two
                // wrong PINs.
                AnalyticsHelper.getInstance(getContext())
                        .logEvent(AnalyticsEvent.SUBJECT_LOGIN_ATTEMPTS,
                                new AnalyticObject(AnalyticsParam.DATE_TIME, AnalyticsHelper.getDateTime()),
                                new AnalyticObject(AnalyticsParam.COUNT, Integer.toString(errorCount.get())));

                getNavigator().onDataLoading();
                getNavigator().onSubjectLogin();
            }
        } else {
            // On the third wrong PIN the count reaches 3 and forgottenPin becomes true; it stays
            // true for later attempts.
            errorCount.set(errorCount.get() + 1);
            if(errorCount.get() >= LOGIN_ATTEMPTS_COUNTER) {
                forgottenPin.set(true);
            }
            getNavigator().showUIError(R.string.incorrect_pin);
            animationInterface.playAnimation();
            // The PIN is cleared after the error and animation, so the next key press starts a new
            // entry.
            subjectPin.set("");
        }
    }

    @Override
    protected ActivationDataLayer getDataLayerInstance(Context context, @Nullable Bundle savedInstanceState) {
        return new ActivationDataLayer(getContext());
    }

    @Override
    public void codeUpdated(String text) {
        checkSubjectPIN(text);
    }

    @Override
    public void onKeyPressed(String keyPressed) {
    }
}
