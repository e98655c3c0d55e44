/*
 * Binds ActivateStudyVM to the fragment_activate_study layout, passing the hosting activity as its
 * SubjectActivationNavigator.
 */
package com.jaldevio.sdk.baselineapp.subject.activation.sections;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.databinding.FragmentActivateStudyBinding;
import com.jaldevio.sdk.baselineapp.subject.activation.SubjectActivationNavigator;

import org.jetbrains.annotations.NotNull;

/**
 * The study code step of activation, typed on the keypad or scanned.
 */
public class ActivateStudyFragment extends BaseFragment<FragmentActivateStudyBinding, ActivateStudyVM> {

    @Override
    protected void setBinding(FragmentActivateStudyBinding binding, ActivateStudyVM viewModel) {
        binding.setVm(viewModel);
    }

    @Override
    @NotNull
    protected ActivateStudyVM instantiateViewModel() {
        // The cast requires the hosting activity to implement SubjectActivationNavigator; any
        // other host throws ClassCastException when the view model is built.
        return new ActivateStudyVM(getContext(), (SubjectActivationNavigator) getActivity());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_activate_study;
    }
}
