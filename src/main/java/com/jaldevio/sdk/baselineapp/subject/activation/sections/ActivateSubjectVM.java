/*
 * Handles subject activation in the same way as the study screen: a six-character code comes from
 * the keypad (codeUpdated) or a barcode (barcodeResult), and updateCode passes it to
 * ActivationDataLayer.activateSubject. isKeyboard and scanCodeText toggle between typing and
 * scanning through the permission request and setPermissionsForCamera. The success listener added
 * in onResumeVM registers the subject's DeviceId with Pushwoosh in-app, logs an activation
 * analytics event that carries the entered code, ends loading, navigates onward and schedules
 * alarms.
 */
package com.jaldevio.sdk.baselineapp.subject.activation.sections;

import android.Manifest;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.subject.activation.SubjectActivationNavigator;
import com.jaldevio.sdk.baselineapp.utils.AlarmScheduler;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticObject;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsEvent;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsHelper;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsParam;
import com.jaldevio.sdk.baselineapp.views.IKeypadListener;
import com.jaldevio.sdk.core.datalayer.ActivationDataLayer;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.pushwoosh.inapp.PushwooshInApp;

import java.util.List;
import java.util.UUID;

public class ActivateSubjectVM
        extends BaseViewModel<ActivationDataLayer, SubjectActivationNavigator>
        implements IKeypadListener, BarcodeCallback {

    /**
     * Camera permission request code for this screen, kept distinct from ActivateStudyVM's 1001.
     */
    public static final int PERMISSIONS_ACTIVATESUBJECT_CAMERA = 1002;
    /**
     * True for keypad input and false for the camera scanner; the screen starts on the keypad.
     */
    public ObservableBoolean isKeyboard = new ObservableBoolean(true);
    public ObservableField<String> scanCodeText = new ObservableField<>("");
    public ObservableField<String> activationCode = new ObservableField<>("");

    public ActivateSubjectVM(Context context, SubjectActivationNavigator navigator) {
        super(context, navigator);
        init();
    }

    private void init() {
        scanCodeText.set(getContext().getString(R.string.scan_code));
    }

    @Override
    protected ActivationDataLayer getDataLayerInstance(Context context, @Nullable Bundle savedInstanceState) {
        return new ActivationDataLayer(context);
    }

    @Override
    public void onCreateVM(@Nullable Bundle savedInstanceState) {
        super.onCreateVM(savedInstanceState);
    }

    @Override
    public void onResumeVM() {
        super.onResumeVM();
        // Runs when activation succeeds; activationCode still holds the code that was submitted,
        // so the analytics event reports it.
        getDataLayer().listenActivateSubjectSuccess(subject -> {
            PushwooshInApp.getInstance().setUserId(subject.DeviceId);
            AnalyticsHelper.getInstance(getContext()).logEvent(AnalyticsEvent.SUBJECT_ENROLMENT_ACTIVATION_START,
                    new AnalyticObject(AnalyticsParam.ACTIVATION_CODE, activationCode.get()),
                    new AnalyticObject(AnalyticsParam.DATE_TIME, AnalyticsHelper.getDateTime()));           // Analytics
            // Loading is ended before navigating, matching the onDataLoading call made when the
            // code was submitted.
            getNavigator().onDataComplete();
            getNavigator().onSubjectActivated();
            // Alarms are scheduled after the subject is activated, once navigation has been
            // requested.
            AlarmScheduler.scheduleAllAlarms(getContext());
        });
    }

    public void onScanCodeClicked(View view) {
        // Keypad mode asks for camera permission and leaves the mode unchanged; scan mode returns
        // directly to the keypad.
        if (isKeyboard.get()) {
            getNavigator().requestPermissions(PERMISSIONS_ACTIVATESUBJECT_CAMERA,
                    Manifest.permission.CAMERA);
        } else {
            isKeyboard.set(true);
            scanCodeText.set(getContext().getString(R.string.scan_code));
        }
    }

    /**
     * Enters scan mode with the "type code" label if camera access was granted, and otherwise
     * shows a permission error.
     */
    public void setPermissionsForCamera(boolean isCameraEnabled) {
        if (isCameraEnabled) {
            isKeyboard.set(false);
            scanCodeText.set(getContext().getString(R.string.type_code));
        } else {
            getNavigator().showUIError(R.string.cannot_scan_code_permissions);
        }
    }

    private void updateCode(String text) {
        activationCode.set(text);

        // Exactly 6 characters submit the code, for example "X7K2P9"; 7 or more show the too-long
        // error, and fewer are only stored in activationCode.
        if (text.length() == 6) {
            getNavigator().onDataLoading();
            // A new random UUID, upper-cased, is generated for every submission, so each attempt
            // sends a different second argument.
            getDataLayer().activateSubject(text,
                    UUID.randomUUID().toString().toUpperCase());
        } else if(text.length() > 6) {
            getNavigator().showUIError(R.string.exceed_max_characters);
        }
        // The screen always falls back to keypad mode after any update, which also closes the
        // scanner after a scan.
        isKeyboard.set(true);
        scanCodeText.set(getContext().getString(R.string.scan_code));
    }

    @Override
    public void codeUpdated(String text) {
        updateCode(text);
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        updateCode(result.getText());
    }

    @Override
    public void onKeyPressed(String keyPressed) {

    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {

    }
}
