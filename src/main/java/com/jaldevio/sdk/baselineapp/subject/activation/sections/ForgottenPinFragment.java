package com.jaldevio.sdk.baselineapp.subject.activation.sections;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.databinding.FragmentForgottenPinBinding;
import com.jaldevio.sdk.baselineapp.subject.settings.ResetPinNavigator;

import org.jetbrains.annotations.NotNull;

/**
 * Asks the security question of a subject who forgot the PIN.
 */
public class ForgottenPinFragment extends BaseFragment<FragmentForgottenPinBinding, ForgottenPinVM> {

    /**
     * @param subjectId the subject who forgot the PIN, or null for the current subject
     */
    public static ForgottenPinFragment newInstance(String subjectId) {
        ForgottenPinFragment fragment = new ForgottenPinFragment();
        fragment.setArguments(SetPinFragment.subjectArguments(subjectId));
        return fragment;
    }

    @Override
    protected void setBinding(FragmentForgottenPinBinding binding, ForgottenPinVM viewModel) {
        binding.setVm(viewModel);
    }

    @Override
    @NotNull
    protected ForgottenPinVM instantiateViewModel() {
        return new ForgottenPinVM(getContext(), (ResetPinNavigator) getActivity(), getArguments().getString(SetPinFragment.SUBJECT_ID));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_forgotten_pin;
    }
}
