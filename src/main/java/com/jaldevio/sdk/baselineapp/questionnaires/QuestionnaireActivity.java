package com.jaldevio.sdk.baselineapp.questionnaires;

import android.content.Context;
import android.content.Intent;

import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseSubjectActivityBinding;
import com.jaldevio.sdk.baselineapp.databinding.ActivityQuestionnaireBinding;

/**
 * A questionnaire answered page by page, by the subject of this device or, in site mode, by a
 * site subject, under the subject lock.
 */
public class QuestionnaireActivity extends BaseSubjectActivityBinding<ActivityQuestionnaireBinding, QuestionnaireVM> implements QuestionnaireNavigator {
    private static final String QUESTIONNAIRE_ID = "QUESTIONNAIRE_ID";
    private static final String SHOW_END_SCREEN = "SHOW_END_SCREEN";
    private static final String SHOW_REVIEW_SCREEN = "SHOW_REVIEW_SCREEN";
    /** With it, the site subject's lock guards the screen. */
    private static final String SITE_SUBJECT_ID = BaselineApplication.INTENT_SITE_SUBJECT_AUTH_SUBJECT_ID;

    private ActivityQuestionnaireBinding binding;
    private String questionnaireId;
    private String subjectId;
    private boolean showEndScreen;
    private boolean showReviewScreen;

    /**
     * @param questionnaireId the local Questionnaire Id
     * @param showEndScreen   whether Finish leads to the end screen, not straight out
     */
    public static Intent launchSubjectQuestionnaire(Context context, String questionnaireId, boolean showEndScreen, boolean showReviewScreen) {
        return new Intent(context, QuestionnaireActivity.class)
                .putExtra(QUESTIONNAIRE_ID, questionnaireId)
                .putExtra(SHOW_END_SCREEN, showEndScreen)
                .putExtra(SHOW_REVIEW_SCREEN, showReviewScreen);
    }

    /**
     * The questionnaire for a site subject (local Subject Id), under that subject's lock.
     */
    public static Intent launchSiteQuestionnaire(Context context, String questionnaireId, String subjectId, boolean showReviewScreen) {
        return launchSubjectQuestionnaire(context, questionnaireId, true, showReviewScreen)
                .putExtra(SITE_SUBJECT_ID, subjectId);
    }

    @Override
    public void getArguments() {
        Intent intent = getIntent();
        questionnaireId = intent.getStringExtra(QUESTIONNAIRE_ID);
        subjectId = intent.getStringExtra(SITE_SUBJECT_ID);
        showEndScreen = intent.getBooleanExtra(SHOW_END_SCREEN, true);
        showReviewScreen = intent.getBooleanExtra(SHOW_REVIEW_SCREEN, false);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_questionnaire;
    }

    @Override
    protected QuestionnaireVM instantiateViewModel() {
        return new QuestionnaireVM(this, this, questionnaireId, subjectId, showEndScreen, showReviewScreen);
    }

    @Override
    protected void setBinding(ActivityQuestionnaireBinding binding, QuestionnaireVM model) {
        this.binding = binding;
        binding.setVm(model);
        initToolbar(model.getTitle(), false);
    }

    @Override
    public void showPage(int position) {
        binding.vpMain.setCurrentItem(position);
    }
}
