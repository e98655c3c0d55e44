/*
 * Drives the screen where a six-character study code is typed on a keypad or read from a barcode,
 * then sent to ActivationDataLayer to activate the study configuration. Keypad input arrives
 * through codeUpdated and scans through barcodeResult, and both feed updateCode. isKeyboard and
 * scanCodeText are shared view state that switches between typing and scanning: the camera
 * permission request starts the switch and setPermissionsForCamera completes it. The success
 * listener is registered in onResumeVM, which also fills versionNumber, and it hands control to
 * the navigator's onStudyActivated.
 */
package com.jaldevio.sdk.baselineapp.subject.activation.sections;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.subject.activation.SubjectActivationNavigator;
import com.jaldevio.sdk.baselineapp.views.IKeypadListener;
import com.jaldevio.sdk.core.datalayer.ActivationDataLayer;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;

public class ActivateStudyVM
        extends BaseViewModel<ActivationDataLayer, SubjectActivationNavigator>
        implements IKeypadListener, BarcodeCallback {

    /**
     * Request code sent with the camera permission request; it differs from ActivateSubjectVM's
     * 1002.
     */
    public static final int PERMISSIONS_ACTIVATESTUDY_CAMERA = 1001;
    /**
     * True while the keypad is the active input and false while the camera scanner is shown; it
     * starts in keypad mode.
     */
    public ObservableBoolean isKeyboard = new ObservableBoolean(true);
    public ObservableField<String> scanCodeText = new ObservableField<>("");
    public ObservableField<String> studyCode = new ObservableField<>("");
    public ObservableField<String> versionNumber = new ObservableField<>("");


    private PinAnimation animationInterface;

    public ActivateStudyVM(Context context, SubjectActivationNavigator navigator) {
        super(context, navigator);
        init();
    }

    private void init() {
        // The button label names the mode the button would switch to, so keypad mode shows the
        // "scan code" text.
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
        // Activation result is delivered asynchronously; on success the navigator moves on, and no
        // loading-complete call is made here.
        getDataLayer().listenActivateStudyConfigSuccess(study -> getNavigator().onStudyActivated());

        String versionName;
        try {
            versionName = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version line still renders with "Unknown", and the
            // exception is reported to Crashlytics.
            versionName = "Unknown";
            Crashlytics.logException(e);
            e.printStackTrace();
        }

        versionNumber.set(getContext().getString(R.string.app_version, versionName));
    }

    public void onScanCodeClicked(View view) {
        // In keypad mode a tap only asks for camera permission, and the mode changes later in
        // setPermissionsForCamera; in scan mode a tap goes straight back to the keypad.
        if (isKeyboard.get()) {
            getNavigator().requestPermissions(PERMISSIONS_ACTIVATESTUDY_CAMERA, Manifest.permission.CAMERA);
        } else {
            isKeyboard.set(true);
            scanCodeText.set(getContext().getString(R.string.scan_code));
        }
    }

    /**
     * Switches to scan mode and relabels the button "type code" when the flag is true; otherwise
     * it shows a permission error and stays in keypad mode.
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
        studyCode.set(text);

        // Only an exact length of 6 starts activation; for example "AB12CD" shows loading and
        // calls activateStudyConfig, a 7-character scan shows the too-long error, and shorter
        // input is only stored.
        if (text.length() == 6) {
            getNavigator().onDataLoading();
            getDataLayer().activateStudyConfig(text);
        } else if(text.length() > 6) {
            getNavigator().showUIError(R.string.exceed_max_characters);
        }
        // Every update, whatever its length, returns the screen to keypad mode, so a scan result
        // also closes the scanner.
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

    public void initializeAnimationInterface(PinAnimation animationInterface) {
        this.animationInterface = animationInterface;
    }
}
