package com.jaldevio.sdk.baselineapp.site.datasync;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.base.BaseNavigator;
import com.jaldevio.sdk.baselineapp.databinding.FragmentSiteDataSyncBinding;

/**
 * The list of what the site's device has still to send, with the button that sends it.
 */
public class SiteDataSyncFragment extends BaseFragment<FragmentSiteDataSyncBinding, SiteDataSyncVM> {

    @Override
    protected void setBinding(FragmentSiteDataSyncBinding binding, SiteDataSyncVM viewModel) {
        binding.setVm(viewModel);
    }

    @Override
    protected SiteDataSyncVM instantiateViewModel() {
        return new SiteDataSyncVM(getContext(), (BaseNavigator) getActivity());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_site_data_sync;
    }
}
