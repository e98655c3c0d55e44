/*
 * Binds EventListFragmentVM to the fragment_event_list layout, with the host activity as
 * EventsNavigator.
 */
package com.jaldevio.sdk.baselineapp.subject.myevents;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.databinding.FragmentEventListBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Lists the subject's site visits; the hosting activity is its EventsNavigator.
 */
public class EventListFragment extends BaseFragment<FragmentEventListBinding, EventListFragmentVM> {

    @Override
    protected void setBinding(FragmentEventListBinding binding, EventListFragmentVM viewModel) {
        binding.setVm(viewModel);
    }

    @NotNull
    @Override
    protected EventListFragmentVM instantiateViewModel() {
        // Each visit row calls eventClicked on this navigator, so the host must implement
        // EventsNavigator or the cast fails.
        return new EventListFragmentVM(getContext(), (EventsNavigator) getActivity());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_event_list;
    }
}
