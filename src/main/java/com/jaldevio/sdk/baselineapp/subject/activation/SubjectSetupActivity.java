/*
 * Walks a newly activated subject through set-up in one fragment container: on first creation it
 * opens the PIN step, or the question-and-answer step when a PIN is already stored. The fragments
 * report back through SubjectSetupNavigator: onSubjectPinSet replaces the PIN step with the
 * question step, and onSubjectQnASet either shows the fingerprint dialog or goes home. The
 * dialog's two callbacks log an analytics event, record whether fingerprint unlock is on, and then
 * go home.
 */
package com.jaldevio.sdk.baselineapp.subject.activation;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseNoAuthActivityEN;
import com.jaldevio.sdk.baselineapp.config.ApplicationConfiguration;
import com.jaldevio.sdk.baselineapp.subject.activation.sections.SetPinFragment;
import com.jaldevio.sdk.baselineapp.subject.activation.sections.SetQuestionAnswerFragment;
import com.jaldevio.sdk.baselineapp.subject.home.HomeActivity;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticObject;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsEvent;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsHelper;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsParam;
import com.jaldevio.sdk.baselineapp.utils.SharedPrefHelper;
import com.jaldevio.sdk.core.CoreDataLayer;
import com.jaldevio.sdk.core.datalayer.ActivationDataLayer;
import com.jaldevio.sdk.core.util.Encrypt;
import com.jaldevio.sdk.core.util.KeyManager;

/**
 * Set-up of the activated subject: the PIN, then the security question and answer, then, where
 * the configuration offers it, fingerprint unlock, and the home screen.
 */
public class SubjectSetupActivity extends BaseNoAuthActivityEN implements SubjectSetupNavigator,
        FingerprintDialog.FingerprintManagerInterface {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        getArguments();
        // Only on first creation; after a recreation the fragment manager restores the step
        // already shown, and adding another would stack a second fragment in the container.
        if (savedInstanceState == null) {
            initialLoginMode();
        }
    }

    /**
     * Reads the intent's extras before the first step is chosen.
     */
    public void getArguments() {
    }

    /**
     * Opens the first step not done: the PIN, or the question and answer once the PIN is set.
     */
    protected void initialLoginMode() {
        // A subject who already set a PIN, for example one who left the app during set-up, resumes
        // at the question step instead of setting the PIN again.
        addActivationFragment(ActivationDataLayer.isSubjectPinSet(this) ? "SET_QUESTION_ANSWER" : "SET_PIN");
    }

    protected void addActivationFragment(String tag) {
        // Only the exact tag "SET_PIN" gives the PIN step, for the current subject through the
        // null id; any other tag gives the question-and-answer step.
        addFragment(R.id.fragment_container, tag.equals("SET_PIN") ? SetPinFragment.getInstance(null) : SetQuestionAnswerFragment.getInstance(), tag);
    }

    @Override
    public void onSubjectPinSet() {
        addActivationFragment("SET_QUESTION_ANSWER");
    }

    @Override
    public void onSubjectQnASet() {
        // All four checks must pass: the configuration offers biometrics, the device runs API 23
        // or later, the study allows device authentication, and the key manager reports
        // fingerprint use possible; if any fails, set-up ends without a fingerprint step.
        if (ApplicationConfiguration.getShowBiometricSecurityOption() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ActivationDataLayer.isStudyDeviceAuthEnabled(this) && KeyManager.canUseFingerPrintAuthentication(this)) {
            FingerprintDialog.show(this);
        } else {
            goHome();
        }
    }

    @Override
    public void onAuthenticated(boolean isAuthenticated) {
        AnalyticsHelper.getInstance(getApplicationContext()).logEvent(AnalyticsEvent.SUBJECT_ENROLMENT_FINGERPRINT, new AnalyticObject(AnalyticsParam.BOOL, "True"));
        // The current PIN is stored encrypted in shared preferences before fingerprint unlock is
        // switched on.
        SharedPrefHelper.putString(getApplicationContext(), SharedPrefHelper.SAVED_PIN, Encrypt.encrypt(ActivationDataLayer.getPin(getApplicationContext())));
        CoreDataLayer.setSubjectFingerPrintEnabled(this, 1);
        goHome();
    }

    @Override
    public void onCancelled(boolean isAuthenticated) {
        AnalyticsHelper.getInstance(getApplicationContext()).logEvent(AnalyticsEvent.SUBJECT_ENROLMENT_FINGERPRINT, new AnalyticObject(AnalyticsParam.BOOL, "False"));
        // A cancelled dialog stores 0, so fingerprint unlock stays off.
        CoreDataLayer.setSubjectFingerPrintEnabled(this, 0);
        goHome();
    }

    private void goHome() {
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing removes set-up from the back stack, so Back on the home screen does not return
        // here.
        finish();
    }
}
