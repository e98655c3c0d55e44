/*
 * Shows one FAQ. newInstance stores the id in the arguments under FaqDetailActivity.FAQ_ID, and
 * instantiateViewModel reads it back for FaqDetailVM.
 */
package com.jaldevio.sdk.baselineapp.subject.settings;

import android.os.Bundle;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.base.BaseNavigator;
import com.jaldevio.sdk.baselineapp.databinding.FragmentFaqDetailBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Shows one FAQ, whose id it is given.
 */
public class FaqDetailFragment extends BaseFragment<FragmentFaqDetailBinding, FaqDetailVM> {

    public static FaqDetailFragment newInstance(String faqId) {
        FaqDetailFragment fragment = new FaqDetailFragment();
        Bundle arguments = new Bundle();
        // Arguments rather than a constructor field, so the id survives when the system recreates
        // the fragment.
        arguments.putString(FaqDetailActivity.FAQ_ID, faqId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void setBinding(FragmentFaqDetailBinding binding, FaqDetailVM viewModel) {
        binding.setVm(viewModel);
    }

    @NotNull
    @Override
    protected FaqDetailVM instantiateViewModel() {
        // The plain BaseNavigator cast accepts any host activity that implements it, such as
        // FaqDetailActivity.
        return new FaqDetailVM(getContext(), (BaseNavigator) getActivity(), getArguments().getString(FaqDetailActivity.FAQ_ID));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_faq_detail;
    }
}
