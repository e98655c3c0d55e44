/*
 * PIN unlock fragment. It builds a LoginSubjectVM for the current subject or a given one, with the
 * hosting activity as its SubjectAuthNavigator. It also registers itself as the view model's
 * PinAnimation, so a failed check can shake the PIN field.
 */
package com.jaldevio.sdk.baselineapp.subject.activation.sections;

import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.databinding.FragmentSubjectLoginBinding;
import com.jaldevio.sdk.baselineapp.subject.SubjectAuthNavigator;

import org.jetbrains.annotations.NotNull;

/**
 * PIN login of the lock screens; a wrong PIN shakes the PIN field.
 */
public class LoginSubjectFragment extends BaseFragment<FragmentSubjectLoginBinding, LoginSubjectVM> implements PinAnimation {

    /**
     * Set only in setBinding; playAnimation reads pinEntry from it, so the animation needs the
     * binding to exist first.
     */
    private FragmentSubjectLoginBinding binding;

    /**
     * @param subjectId the subject whose PIN unlocks, or null for the current subject
     */
    public static LoginSubjectFragment newInstance(String subjectId) {
        LoginSubjectFragment fragment = new LoginSubjectFragment();
        fragment.setArguments(SetPinFragment.subjectArguments(subjectId));
        return fragment;
    }

    @Override
    protected void setBinding(FragmentSubjectLoginBinding binding, LoginSubjectVM viewModel) {
        this.binding = binding;
        binding.setVm(viewModel);
    }

    @Override
    @NotNull
    protected LoginSubjectVM instantiateViewModel() {
        String subjectId = getArguments().getString(SetPinFragment.SUBJECT_ID);
        SubjectAuthNavigator navigator = (SubjectAuthNavigator) getActivity();
        // A null argument selects the constructor without a subject id, which serves the current
        // subject.
        LoginSubjectVM viewModel = subjectId == null
                ? new LoginSubjectVM(getContext(), navigator)
                : new LoginSubjectVM(getContext(), navigator, subjectId);
        // Registered before the view model is returned, so a wrong PIN can trigger the shake from
        // the first check.
        viewModel.initializeAnimationInterface(this);
        return viewModel;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_subject_login;
    }

    @Override
    public void playAnimation() {
        // Moves the field between -24 and +24 pixels on the x axis: CycleInterpolator(4) runs four
        // sine cycles in the 400 ms, each taking 100 ms, and the field ends back at 0.
        TranslateAnimation shake = new TranslateAnimation(0, 24, 0, 0);
        shake.setDuration(400);
        shake.setInterpolator(new CycleInterpolator(4));
        binding.pinEntry.startAnimation(shake);
    }
}
