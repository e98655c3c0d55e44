/*
 * Binds ActivateSubjectVM to the fragment_activate_subject layout, with the hosting activity
 * serving as its SubjectActivationNavigator.
 */
package com.jaldevio.sdk.baselineapp.subject.activation.sections;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.databinding.FragmentActivateSubjectBinding;
import com.jaldevio.sdk.baselineapp.subject.activation.SubjectActivationNavigator;

import org.jetbrains.annotations.NotNull;

/**
 * The subject code step of activation, typed on the keypad or scanned.
 */
public class ActivateSubjectFragment extends BaseFragment<FragmentActivateSubjectBinding, ActivateSubjectVM> {

    @Override
    protected void setBinding(FragmentActivateSubjectBinding binding, ActivateSubjectVM viewModel) {
        binding.setVm(viewModel);
    }

    @Override
    @NotNull
    protected ActivateSubjectVM instantiateViewModel() {
        // The hosting activity must implement SubjectActivationNavigator, or this cast throws
        // ClassCastException when the base class asks for the view model.
        return new ActivateSubjectVM(getContext(), (SubjectActivationNavigator) getActivity());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_activate_subject;
    }
}
