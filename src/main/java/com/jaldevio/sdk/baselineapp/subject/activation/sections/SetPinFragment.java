/*
 * Sets the PIN of the current subject or a given one. The subject id travels in the fragment
 * arguments under SUBJECT_ID; the forgotten-PIN, login and question-answer fragments in this
 * package build their arguments through the same helper. The hosting activity must implement
 * SubjectSetupNavigator.
 */
package com.jaldevio.sdk.baselineapp.subject.activation.sections;

import android.os.Bundle;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.databinding.FragmentSetpinBinding;
import com.jaldevio.sdk.baselineapp.subject.activation.SubjectSetupNavigator;

import org.jetbrains.annotations.NotNull;

/**
 * Sets the PIN of a subject, typed twice.
 */
public class SetPinFragment extends BaseFragment<FragmentSetpinBinding, SetPinVM> {

    /**
     * Package-private and shared: the other fragments in this package read their subject id back
     * under this key.
     */
    static final String SUBJECT_ID = "SUBJECT_ID";

    /**
     * @param subjectId the subject whose PIN is set, or null for the current subject
     */
    public static SetPinFragment getInstance(String subjectId) {
        SetPinFragment fragment = new SetPinFragment();
        fragment.setArguments(subjectArguments(subjectId));
        return fragment;
    }

    static Bundle subjectArguments(String subjectId) {
        Bundle arguments = new Bundle();
        // A null id is stored as null, so getString later returns null and the view models treat
        // it as the current subject.
        arguments.putString(SUBJECT_ID, subjectId);
        return arguments;
    }

    @Override
    protected void setBinding(FragmentSetpinBinding binding, SetPinVM viewModel) {
        binding.setVm(viewModel);
    }

    @Override
    @NotNull
    protected SetPinVM instantiateViewModel() {
        // The view model reports the finished PIN through SubjectSetupNavigator, for example
        // SubjectSetupActivity.onSubjectPinSet, which opens the question step.
        return new SetPinVM(getContext(), (SubjectSetupNavigator) getActivity(), getArguments().getString(SUBJECT_ID));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_setpin;
    }
}
