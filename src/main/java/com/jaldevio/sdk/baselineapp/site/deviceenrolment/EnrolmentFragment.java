/*
 * Shows the enrolment form bound to an EnrolmentFragmentVM. newInstance puts the isPrimary flag
 * into the fragment's arguments, and instantiateViewModel reads it back from there, together with
 * the application context and the activity cast to EnrolmentNavigator; the other overrides give
 * BaseFragment the layout and set the view model on the binding.
 */
package com.jaldevio.sdk.baselineapp.site.deviceenrolment;

import android.os.Bundle;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.databinding.FragmentEnrolmentBinding;

/**
 * The enrolment form; its activity must be an EnrolmentNavigator.
 */
public class EnrolmentFragment extends BaseFragment<FragmentEnrolmentBinding, EnrolmentFragmentVM> {

    private static final String IS_PRIMARY = "IS_PRIMARY";

    /**
     * isPrimary: the subject is enrolled to use this device, not as one of the site's subjects.
     */
    public static EnrolmentFragment newInstance(boolean isPrimary) {
        // The flag goes into the arguments bundle because Android restores a fragment's arguments
        // when it recreates the fragment, so the view model gets the same flag after recreation.
        Bundle arguments = new Bundle();
        arguments.putBoolean(IS_PRIMARY, isPrimary);
        EnrolmentFragment fragment = new EnrolmentFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void setBinding(FragmentEnrolmentBinding binding, EnrolmentFragmentVM viewModel) {
        binding.setVm(viewModel);
    }

    @Override
    protected EnrolmentFragmentVM instantiateViewModel() {
        // An activity that is not an EnrolmentNavigator makes this cast throw a
        // ClassCastException.
        return new EnrolmentFragmentVM(getContext().getApplicationContext(), (EnrolmentNavigator) getActivity(), getArguments().getBoolean(IS_PRIMARY));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_enrolment;
    }
}
