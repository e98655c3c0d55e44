package com.jaldevio.sdk.baselineapp.subject;

import com.jaldevio.sdk.baselineapp.BaselineApplication;

/**
 * The lock over a subject's screen opened in site mode: the PIN of the subject named by the
 * extra BaselineApplication.INTENT_SITE_SUBJECT_AUTH_SUBJECT_ID opens it with RESULT_OK; Back
 * leaves it with RESULT_CANCELED, which closes the subject's screen.
 */
public class SiteSubjectAuthActivity extends SubjectAuthActivity {

    @Override
    protected String getSubjectId() {
        return getIntent().getStringExtra(BaselineApplication.INTENT_SITE_SUBJECT_AUTH_SUBJECT_ID);
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSubjectLogin() {
        setResult(RESULT_OK);
        super.onSubjectLogin();
    }
}
