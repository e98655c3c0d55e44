/*
 * Shows the end screen of a completed questionnaire, with a view model built on the hosting
 * activity.
 */
package com.jaldevio.sdk.baselineapp.questionnaires.questionnaire_end;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.databinding.FragmentQuestionnaireEndBinding;
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireNavigator;

/**
 * The end screen of a completed questionnaire.
 */
public class QuestionnaireEndFragment extends BaseFragment<FragmentQuestionnaireEndBinding, QuestionnaireEndVM> {

    @Override
    protected void setBinding(FragmentQuestionnaireEndBinding binding, QuestionnaireEndVM viewModel) {
        binding.setVm(viewModel);
    }

    @Override
    protected QuestionnaireEndVM instantiateViewModel() {
        // The host serves as both context and navigator, so it must implement
        // QuestionnaireNavigator or the cast fails.
        return new QuestionnaireEndVM(getActivity(), (QuestionnaireNavigator) getActivity());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_questionnaire_end;
    }
}
