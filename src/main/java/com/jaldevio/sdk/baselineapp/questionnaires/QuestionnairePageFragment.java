/*
 * Shows one questionnaire page, at the position given in its arguments. newInstance stores the
 * position in a Bundle. instantiateViewModel reads it back and asks the hosting
 * QuestionnaireActivity's QuestionnaireVM for that page's view model, so the fragment never builds
 * one of its own.
 */
package com.jaldevio.sdk.baselineapp.questionnaires;

import android.os.Bundle;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.databinding.FragmentQuestionnairePageBinding;

/**
 * A page of the questionnaire, showing the page view model that QuestionnaireVM keeps for it.
 */
public class QuestionnairePageFragment extends BaseFragment<FragmentQuestionnairePageBinding, QuestionnairePageVM> {
    private static final String POSITION = "position";

    public static QuestionnairePageFragment newInstance(int position) {
        Bundle arguments = new Bundle();
        // The position is what ties this fragment to its page model, so a fragment made without
        // newInstance has no page to ask for.
        arguments.putInt(POSITION, position);
        QuestionnairePageFragment fragment = new QuestionnairePageFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void setBinding(FragmentQuestionnairePageBinding binding, QuestionnairePageVM viewModel) {
        binding.setVm(viewModel);
    }

    @Override
    protected QuestionnairePageVM instantiateViewModel() {
        // Needs QuestionnaireActivity as host and the arguments set by newInstance; without them
        // the cast or getArguments() fails.
        return ((QuestionnaireActivity) getActivity()).getViewModel().getPageVM(getArguments().getInt(POSITION));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_questionnaire_page;
    }
}
