package com.jaldevio.sdk.baselineapp.subject.mydetails;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.databinding.FragmentMyDetailsBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Binds MyDetailsFragmentVM to fragment_my_details; the hosting activity is its DetailsNavigator.
 */
public class MyDetailsFragment extends BaseFragment<FragmentMyDetailsBinding, MyDetailsFragmentVM> {

    @Override
    protected void setBinding(FragmentMyDetailsBinding binding, MyDetailsFragmentVM viewModel) {
        binding.setVm(viewModel);
    }

    @NotNull
    @Override
    protected MyDetailsFragmentVM instantiateViewModel() {
        // The host activity must implement DetailsNavigator; its onSyncData is how this screen
        // opens the sync screen.
        return new MyDetailsFragmentVM(getContext(), (DetailsNavigator) getActivity());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_my_details;
    }
}
