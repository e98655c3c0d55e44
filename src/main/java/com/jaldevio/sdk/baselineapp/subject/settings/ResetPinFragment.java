/*
 * Hosts ResetPinVM. newInstance puts the subject id in the fragment arguments, and when the view
 * model is made that id is read back and passed along with the host activity as navigator; the
 * layout binding gets the view model as vm.
 */
package com.jaldevio.sdk.baselineapp.subject.settings;

import android.os.Bundle;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.databinding.FragmentResetPinBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Sets a new PIN for a subject, typed twice.
 */
public class ResetPinFragment extends BaseFragment<FragmentResetPinBinding, ResetPinVM> {

    private static final String SUBJECT_ID = "SUBJECT_ID";

    /**
     * @param subjectId the subject whose PIN is reset, or null for the current subject
     */
    public static ResetPinFragment newInstance(String subjectId) {
        ResetPinFragment fragment = new ResetPinFragment();
        Bundle arguments = new Bundle();
        // Kept in the arguments, the id survives the fragment being recreated; a null id is stored
        // as null and comes back as null, meaning the current subject.
        arguments.putString(SUBJECT_ID, subjectId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void setBinding(FragmentResetPinBinding binding, ResetPinVM viewModel) {
        binding.setVm(viewModel);
    }

    @Override
    @NotNull
    protected ResetPinVM instantiateViewModel() {
        // The host activity must implement ResetPinNavigator, or this cast throws
        // ClassCastException.
        return new ResetPinVM(getContext(), (ResetPinNavigator) getActivity(), getArguments().getString(SUBJECT_ID));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_reset_pin;
    }
}
