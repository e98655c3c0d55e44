/*
 * Binds EnrolmentSelectionVM to the fragment_enrolment_selection layout, giving it the hosting
 * activity as SubjectActivationNavigator.
 */
package com.jaldevio.sdk.baselineapp.subject.activation.sections;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.databinding.FragmentEnrolmentSelectionBinding;
import com.jaldevio.sdk.baselineapp.subject.activation.SubjectActivationNavigator;

import org.jetbrains.annotations.NotNull;

/**
 * The choice between activating as a subject and site mode.
 */
public class EnrolmentSelectionFragment extends BaseFragment<FragmentEnrolmentSelectionBinding, EnrolmentSelectionVM> {

    @Override
    protected void setBinding(FragmentEnrolmentSelectionBinding binding, EnrolmentSelectionVM viewModel) {
        binding.setVm(viewModel);
    }

    @Override
    @NotNull
    protected EnrolmentSelectionVM instantiateViewModel() {
        // The view model reports the subject-or-site choice through this navigator, so the host
        // has to implement SubjectActivationNavigator or the cast fails.
        return new EnrolmentSelectionVM(getContext(), (SubjectActivationNavigator) getActivity());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_enrolment_selection;
    }
}
