package com.jaldevio.sdk.baselineapp.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A fragment whose layout is bound to a view model. Each time the view is created a view model
 * is made and bound, and it then follows the fragment's life cycle.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    private VM viewModel;

    protected abstract void setBinding(B binding, VM viewModel);

    /**
     * Called once the fragment is attached, so getActivity() is the hosting navigator.
     */
    protected abstract VM instantiateViewModel();

    protected abstract int getLayoutID();

    public VM getViewModel() {
        return viewModel;
    }

    /**
     * The view model is created before it is bound, since some create in onCreateVM what the
     * binding reads, and onCreateViewVM runs last, with the data layer in place.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        B binding = DataBindingUtil.inflate(inflater, getLayoutID(), container, false);
        viewModel = instantiateViewModel();
        viewModel.onCreateVM(savedInstanceState);
        setBinding(binding, viewModel);
        viewModel.onCreateViewVM(savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            viewModel.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.onResumeVM();
    }

    /**
     * Pausing disposes what the view model registered with its data layer; onResumeVM registers
     * again.
     */
    @Override
    public void onPause() {
        super.onPause();
        viewModel.onPauseVM();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A fragment kept on the back stack may never have made its view, nor its view model.
        if (viewModel != null) {
            viewModel.onSaveInstanceState(outState);
        }
    }
}
