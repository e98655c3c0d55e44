package com.jaldevio.sdk.baselineapp.subject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseActivity;
import com.jaldevio.sdk.baselineapp.site.admin.SiteAdminActivity;
import com.jaldevio.sdk.baselineapp.subject.activation.FingerprintDialog;
import com.jaldevio.sdk.baselineapp.subject.activation.sections.ForgottenPinFragment;
import com.jaldevio.sdk.baselineapp.subject.activation.sections.LoginSubjectFragment;
import com.jaldevio.sdk.baselineapp.subject.settings.ResetPinFragment;
import com.jaldevio.sdk.baselineapp.subject.settings.ResetPinNavigator;

/**
 * The subject lock that BaselineApplication puts over the subject's screens: the PIN (or a
 * fingerprint where offered) opens it; a forgotten PIN is replaced after the security answer.
 * On the device's own subject, the site mode link under it opens site admin behind the site lock.
 */
public class SubjectAuthActivity extends BaseActivity implements SubjectAuthNavigator, ResetPinNavigator,
        FingerprintDialog.FingerprintManagerInterface {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_auth);
        findViewById(R.id.siteAdminLink).setOnClickListener(v -> startActivity(new Intent(this, SiteAdminActivity.class)));
        if (savedInstanceState == null) {
            addFragment(R.id.fragment_container, LoginSubjectFragment.newInstance(getSubjectId()), "LOGIN");
        }
    }

    /**
     * The subject whose PIN opens the lock, or null for the subject of this device.
     */
    protected String getSubjectId() {
        return null;
    }

    /**
     * Back does not pass the lock: on the PIN page it only puts the app in the background.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSubjectLogin() {
        onDataComplete();
        finish();
    }

    @Override
    public void onForgottenPinClicked() {
        addFragment(R.id.fragment_container, ForgottenPinFragment.newInstance(getSubjectId()), "FORGOTTEN_PIN");
    }

    @Override
    public void onSecurityAnswerCorrect() {
        addFragment(R.id.fragment_container, ResetPinFragment.newInstance(getSubjectId()), "RESET");
    }

    /**
     * The new PIN was set by the subject who answered the security question, so the lock opens.
     */
    @Override
    public void onResetPinComplete() {
        onSubjectLogin();
    }

    @Override
    public void enableFingerPrintAuth() {
        FingerprintDialog.show(this);
    }

    @Override
    public void onAuthenticated(boolean isAuthenticated) {
        onSubjectLogin();
    }

    /**
     * The PIN stays there to open the lock.
     */
    @Override
    public void onCancelled(boolean isAuthenticated) {
    }

    @Override
    public void setSiteTerminology(String siteTerminology) {
        if (getSubjectId() == null) {
            TextView link = findViewById(R.id.siteAdminLink);
            link.setText(getString(R.string.site_mode, siteTerminology));
            link.setVisibility(View.VISIBLE);
        }
    }

    // The login page shows the subject terminology and the withdrawn state itself.
    @Override
    public void setSubjectTerminology(String subjectTerminology) {
    }

    @Override
    public void setSubjectState(int subjectState) {
    }
}
