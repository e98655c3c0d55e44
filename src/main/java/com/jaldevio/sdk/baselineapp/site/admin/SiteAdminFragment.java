/*
 * Creates a SiteAdminVM from the application context and the host activity as SiteAdminNavigator.
 * It binds the view model as the layout's vm variable and forwards clearData to it.
 */
package com.jaldevio.sdk.baselineapp.site.admin;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.databinding.FragmentSiteAdminBinding;

import org.jetbrains.annotations.NotNull;

public class SiteAdminFragment extends BaseFragment<FragmentSiteAdminBinding, SiteAdminVM> {

    public static SiteAdminFragment getInstance() {
        return new SiteAdminFragment();
    }

    @Override
    protected void setBinding(FragmentSiteAdminBinding binding, SiteAdminVM viewModel) {
        binding.setVm(viewModel);
    }

    @Override
    @NotNull
    protected SiteAdminVM instantiateViewModel() {
        // The cast throws unless the host activity implements SiteAdminNavigator.
        return new SiteAdminVM(getContext().getApplicationContext(), (SiteAdminNavigator) getActivity());
    }

    public void clearData() {
        getViewModel().clearData();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_site_admin;
    }

}
