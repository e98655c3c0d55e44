/*
 * Sets the security question and answer of the current subject or of a given one, stored in the
 * arguments through SetPinFragment's helper and key. The hosting activity must be a
 * SubjectSetupNavigator.
 */
package com.jaldevio.sdk.baselineapp.subject.activation.sections;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.databinding.FragmentSetquestionandanswerBinding;
import com.jaldevio.sdk.baselineapp.subject.activation.SubjectSetupNavigator;

import org.jetbrains.annotations.NotNull;

/**
 * Sets the security question and answer of a subject, which ends its set-up.
 */
public class SetQuestionAnswerFragment extends BaseFragment<FragmentSetquestionandanswerBinding, SetQuestionAnswerVM> {

    /**
     * For the current subject.
     */
    public static SetQuestionAnswerFragment getInstance() {
        // SubjectSetupActivity uses this form, so its question step always targets the current
        // subject.
        return newInstance(null);
    }

    public static SetQuestionAnswerFragment newInstance(String subjectId) {
        SetQuestionAnswerFragment fragment = new SetQuestionAnswerFragment();
        // The same SUBJECT_ID bundle as the PIN step, so a null id here also means the current
        // subject.
        fragment.setArguments(SetPinFragment.subjectArguments(subjectId));
        return fragment;
    }

    @Override
    protected void setBinding(FragmentSetquestionandanswerBinding binding, SetQuestionAnswerVM viewModel) {
        binding.setVm(viewModel);
    }

    @Override
    @NotNull
    protected SetQuestionAnswerVM instantiateViewModel() {
        // When the view model reports completion, SubjectSetupActivity.onSubjectQnASet decides
        // between the fingerprint dialog and the home screen.
        return new SetQuestionAnswerVM(getContext(), (SubjectSetupNavigator) getActivity(), getArguments().getString(SetPinFragment.SUBJECT_ID));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_setquestionandanswer;
    }
}
