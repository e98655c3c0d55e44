/*
 * Starts a sync through SyncUtil when the fragment is created and shows SyncingQuestionnairesVM on
 * the queued-data layout, with the host activity as a plain BaseNavigator.
 */
package com.jaldevio.sdk.baselineapp.subject.syncingdata;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.base.BaseNavigator;
import com.jaldevio.sdk.baselineapp.databinding.FragmentViewQueuedDataBinding;
import com.jaldevio.sdk.core.util.SyncUtil;

import org.jetbrains.annotations.NotNull;

/**
 * Starts sending the queued data and lists the questionnaires that wait for it; the list shrinks as
 * they are sent.
 */
public class SyncingQuestionnairesFragment extends BaseFragment<FragmentViewQueuedDataBinding, SyncingQuestionnairesVM> {

    public static SyncingQuestionnairesFragment getInstance() {
        return new SyncingQuestionnairesFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on each creation of the fragment, including when the system recreates it, so a sync
        // is started again each time.
        SyncUtil.sync(getContext());
    }

    @Override
    protected void setBinding(FragmentViewQueuedDataBinding binding, SyncingQuestionnairesVM viewModel) {
        binding.setVm(viewModel);
    }

    @NotNull
    @Override
    protected SyncingQuestionnairesVM instantiateViewModel() {
        // Only BaseNavigator is needed, so any activity that implements it can host this list.
        return new SyncingQuestionnairesVM(getContext(), (BaseNavigator) getActivity());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_view_queued_data;
    }
}
