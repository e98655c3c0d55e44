/*
 * Activity that hosts the questionnaire list fragment and acts as its navigator. When a
 * questionnaire is picked it launches QuestionnaireActivity for it and closes itself.
 */
package com.jaldevio.sdk.baselineapp.subject.viewallquestionnaires;

import android.os.Bundle;
import android.view.MenuItem;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseSubjectActivity;
import com.jaldevio.sdk.baselineapp.config.ApplicationConfiguration;
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireActivity;
import com.jaldevio.sdk.baselineapp.subject.messages.MessagesFragment;

public class ViewQuestionnairesActivity extends BaseSubjectActivity implements ViewAllQuestionnairesNavigator {

    private static final int FRAGMENT_CONTAINER_ID = R.id.QuestionnaireListContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_questionnaires);
        initToolbar(getString(R.string.questionnaires), true);
        // The fragment is added on every onCreate call.
        initialiseViews();
    }


    public void initialiseViews() {
        addFragment(FRAGMENT_CONTAINER_ID, ViewQuestionnairesFragment.getInstance(),
                MessagesFragment.class.getSimpleName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The home button closes the screen, and the item is still passed on to the
            // superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onQuestionnaireClicked(String questionnaireId) {
        // Whether the review screen is shown comes from ApplicationConfiguration at the moment of
        // the click.
        startActivity(QuestionnaireActivity.launchSubjectQuestionnaire(this,
                questionnaireId,
                true,
                ApplicationConfiguration.getShowQuestionnaireReviewScreen()));
        // Finishing here means going back from the questionnaire skips this list.
        finish();
    }
}
