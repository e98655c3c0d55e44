/*
 * Shows the welcome step of activation: it inflates the welcome layout, builds a WelcomeVM that
 * reports to the hosting activity, and binds that view model to the layout's vm variable.
 */
package com.jaldevio.sdk.baselineapp.subject.activation.sections;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.databinding.FragmentWelcomeBinding;
import com.jaldevio.sdk.baselineapp.subject.activation.SubjectActivationNavigator;

import org.jetbrains.annotations.NotNull;

/**
 * The study's welcome step of activation.
 */
public class WelcomeFragment extends BaseFragment<FragmentWelcomeBinding, WelcomeVM> {

    @Override
    protected void setBinding(FragmentWelcomeBinding binding, WelcomeVM viewModel) {
        binding.setVm(viewModel);
    }

    @Override
    @NotNull
    protected WelcomeVM instantiateViewModel() {
        // The hosting activity must implement SubjectActivationNavigator; any other host makes
        // this cast throw ClassCastException.
        return new WelcomeVM(getContext(), (SubjectActivationNavigator) getActivity());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_welcome;
    }
}
