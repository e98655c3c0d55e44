/*
 * Runs activation as a chain of fragments in one container, each step's callback choosing the
 * next. Study activation leads to onStudyActivated, which skips the welcome when the configuration
 * hides it; onWelcomeCompleted likewise skips the choice of subject or site mode. Site mode opens
 * the site home on top of this screen, while a finished subject activation refreshes the subject
 * model, starts SubjectSetupActivity and closes this screen. Camera permission results are routed
 * to the study or subject fragment by request code.
 */
package com.jaldevio.sdk.baselineapp.subject.activation;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseNoAuthActivityEN;
import com.jaldevio.sdk.baselineapp.config.ApplicationConfiguration;
import com.jaldevio.sdk.baselineapp.site.home.SiteHomeActivity;
import com.jaldevio.sdk.baselineapp.subject.activation.sections.ActivateStudyFragment;
import com.jaldevio.sdk.baselineapp.subject.activation.sections.ActivateStudyVM;
import com.jaldevio.sdk.baselineapp.subject.activation.sections.ActivateSubjectFragment;
import com.jaldevio.sdk.baselineapp.subject.activation.sections.ActivateSubjectVM;
import com.jaldevio.sdk.baselineapp.subject.activation.sections.EnrolmentSelectionFragment;
import com.jaldevio.sdk.baselineapp.subject.activation.sections.WelcomeFragment;
import com.jaldevio.sdk.core.CoreDataLayer;
import com.jaldevio.sdk.core.datalayer.ActivationDataLayer;

/**
 * Activation of the app: the study code, then the welcome and the choice of subject or site mode
 * where the configuration shows them, then the subject code. The subject then sets up its PIN.
 */
public class ActivationActivity extends BaseNoAuthActivityEN implements SubjectActivationNavigator {

    /**
     * Each tag is used both when adding its fragment and when finding it for a permission result,
     * so both uses must name the same constant.
     */
    private static final String ACTIVATE_STUDY = "ACTIVATE_STUDY";
    private static final String ACTIVATE_SUBJECT = "ACTIVATE_SUBJECT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // Only on a fresh start; after recreation the fragment manager restores the fragments
        // already added, and adding them again would stack duplicates.
        if (savedInstanceState == null) {
            // A study activated before goes on at the next step.
            if (ActivationDataLayer.isStudyActivated(this)) {
                onStudyActivated();
            } else {
                addFragment(R.id.fragment_container, new ActivateStudyFragment(), ACTIVATE_STUDY);
            }
        }
    }

    @Override
    public void onStudyActivated() {
        onDataComplete();
        // With both the welcome and the selection hidden, onStudyActivated goes straight to
        // ActivateSubjectFragment.
        if (ApplicationConfiguration.getEnrolmentWelcomeHiddenOnStudy()) {
            onWelcomeCompleted();
        } else {
            addFragment(R.id.fragment_container, new WelcomeFragment(), "WELCOME");
        }
    }

    @Override
    public void onWelcomeCompleted() {
        if (ApplicationConfiguration.getEnrolmentSelectionHiddenOnStudy()) {
            onSubjectActivation();
        } else {
            addFragment(R.id.fragment_container, new EnrolmentSelectionFragment(), "ENROLMENT_SELECTION");
        }
    }

    @Override
    public void onSubjectActivation() {
        addFragment(R.id.fragment_container, new ActivateSubjectFragment(), ACTIVATE_SUBJECT);
    }

    @Override
    public void onSiteMode() {
        // This screen is not finished, so Back from the site home returns to it.
        startActivity(new Intent(this, SiteHomeActivity.class));
    }

    @Override
    public void onSubjectActivated() {
        CoreDataLayer.updateSubjectModel(getApplicationContext());
        startActivity(new Intent(this, SubjectSetupActivity.class));
        // Finished so that Back from the setup does not return to activation.
        finish();
    }

    @Override
    public void requestPermissions(int requestCode, String permission) {
        ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, counts as refused; only the
        // first entry is read, since each request asks for one permission.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        // A request code matching neither constant is ignored.
        if (requestCode == ActivateStudyVM.PERMISSIONS_ACTIVATESTUDY_CAMERA) {
            ((ActivateStudyFragment) getFragmentFromStack(ACTIVATE_STUDY)).getViewModel().setPermissionsForCamera(granted);
        } else if (requestCode == ActivateSubjectVM.PERMISSIONS_ACTIVATESUBJECT_CAMERA) {
            ((ActivateSubjectFragment) getFragmentFromStack(ACTIVATE_SUBJECT)).getViewModel().setPermissionsForCamera(granted);
        }
    }
}
