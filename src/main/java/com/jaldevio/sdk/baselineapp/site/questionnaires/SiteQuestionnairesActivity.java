package com.jaldevio.sdk.baselineapp.site.questionnaires;

import android.os.Bundle;

import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.base.BaseSubjectActivity;
import com.jaldevio.sdk.baselineapp.config.ApplicationConfiguration;
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireActivity;

/**
 * A site subject's own screen on the site's device, started with the extra SiteModeSubjectId: the
 * lock asks for that subject's PIN, then the subject picks a questionnaire to answer.
 */
public class SiteQuestionnairesActivity extends BaseSubjectActivity implements SiteQuestionnairesNavigator {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            addFragment(android.R.id.content, SiteQuestionnairesFragment.newInstance(getSubjectId()), "QUESTIONNAIRES");
        }
    }

    private String getSubjectId() {
        return getIntent().getStringExtra(BaselineApplication.INTENT_SITE_SUBJECT_AUTH_SUBJECT_ID);
    }

    @Override
    public void onQuestionnaireClicked(String questionnaireId) {
        startActivity(QuestionnaireActivity.launchSiteQuestionnaire(this, questionnaireId, getSubjectId(),
                ApplicationConfiguration.getShowQuestionnaireReviewScreen()));
    }
}
