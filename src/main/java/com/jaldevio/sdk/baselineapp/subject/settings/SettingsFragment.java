/*
 * Hosts SettingsVM on the settings layout with the host activity as its navigator; the activity
 * must implement SettingsNavigator, or the cast in instantiateViewModel throws.
 */
package com.jaldevio.sdk.baselineapp.subject.settings;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.databinding.FragmentSettingsBinding;

import org.jetbrains.annotations.NotNull;

/**
 * The settings page: FAQ, reset PIN and fingerprint rows, each shown as ApplicationConfiguration allows.
 */
public class SettingsFragment extends BaseFragment<FragmentSettingsBinding, SettingsVM> {

    @Override
    protected void setBinding(FragmentSettingsBinding binding, SettingsVM viewModel) {
        // The layout reaches the view model through the binding variable vm.
        binding.setVm(viewModel);
    }

    @NotNull
    @Override
    protected SettingsVM instantiateViewModel() {
        return new SettingsVM(getContext(), (SettingsNavigator) getActivity());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_settings;
    }
}
