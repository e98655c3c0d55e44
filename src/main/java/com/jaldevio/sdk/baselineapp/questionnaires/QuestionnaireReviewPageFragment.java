/*
 * Shows the review screen of a questionnaire; its view model is built on the questionnaire view
 * model of the hosting QuestionnaireActivity, so the rows and taps work on the same session as the
 * pages.
 */
package com.jaldevio.sdk.baselineapp.questionnaires;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.databinding.FragmentQuestionnaireReviewPageBinding;

/**
 * The review screen: every question asked with its answer.
 */
public class QuestionnaireReviewPageFragment extends BaseFragment<FragmentQuestionnaireReviewPageBinding, QuestionnaireReviewPageVM> {

    @Override
    protected void setBinding(FragmentQuestionnaireReviewPageBinding binding, QuestionnaireReviewPageVM viewModel) {
        binding.setVm(viewModel);
    }

    @Override
    protected QuestionnaireReviewPageVM instantiateViewModel() {
        // The cast holds only while the fragment is hosted by a QuestionnaireActivity, which also
        // serves as context and navigator.
        QuestionnaireActivity activity = (QuestionnaireActivity) getActivity();
        return new QuestionnaireReviewPageVM(activity, activity, activity.getViewModel());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_questionnaire_review_page;
    }
}
