/*
 * Binds FaqVM to the fragment_faq layout, with the hosting activity serving as SettingsNavigator.
 */
package com.jaldevio.sdk.baselineapp.subject.settings;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.databinding.FragmentFaqBinding;

import org.jetbrains.annotations.NotNull;

/**
 * The FAQ list of the settings screen.
 */
public class FaqFragment extends BaseFragment<FragmentFaqBinding, FaqVM> {

    @Override
    protected void setBinding(FragmentFaqBinding binding, FaqVM viewModel) {
        binding.setVm(viewModel);
    }

    @NotNull
    @Override
    protected FaqVM instantiateViewModel() {
        // FAQ rows call onFaqSelected on this navigator, so the settings host must implement
        // SettingsNavigator.
        return new FaqVM(getContext(), (SettingsNavigator) getActivity());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_faq;
    }
}
