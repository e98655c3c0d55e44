/*
 * Shows the journey page of the home screen by binding a JourneyVM to the fragment_home_journey
 * layout. The view model receives the hosting activity cast to HomeNavigator, so the fragment must
 * sit in an activity that implements it.
 */
package com.jaldevio.sdk.baselineapp.subject.home;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.databinding.FragmentHomeJourneyBinding;

import org.jetbrains.annotations.NotNull;

public class JourneyFragment extends BaseFragment<FragmentHomeJourneyBinding, JourneyVM> {

    @Override
    protected void setBinding(FragmentHomeJourneyBinding mBinding, JourneyVM mViewModel) {
        mBinding.setModel(mViewModel);
    }

    @Override
    @NotNull
    protected JourneyVM instantiateViewModel() {
        return new JourneyVM (getContext(), (HomeNavigator) getActivity());
    }

    /**
     * Returns a new instance on each call; the pager adapter calls it for each page request.
     */
    public static JourneyFragment getInstance() {

        return new JourneyFragment();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_home_journey;
    }
}
