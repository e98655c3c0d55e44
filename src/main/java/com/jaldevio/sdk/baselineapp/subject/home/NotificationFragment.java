/*
 * Supplies the notifications tab's layout, view model and binding hookup to BaseFragment. The view
 * model gets the hosting activity as its HomeNavigator.
 */
package com.jaldevio.sdk.baselineapp.subject.home;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.databinding.FragmentHomeNotificationsBinding;

import org.jetbrains.annotations.NotNull;

public class NotificationFragment extends BaseFragment<FragmentHomeNotificationsBinding, NotificationsVM> {



    /**
     * Each call returns a new fragment with no arguments set.
     */
    public static NotificationFragment getInstance() {
        return new NotificationFragment();
    }

    @Override
    protected void setBinding(FragmentHomeNotificationsBinding binding, NotificationsVM model) {
        binding.setModel(model);
    }

    @NotNull
    @Override
    protected NotificationsVM instantiateViewModel() {
        // The cast throws ClassCastException if the hosting activity does not implement
        // HomeNavigator.
        return new NotificationsVM(getContext(), (HomeNavigator) getActivity());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_home_notifications;
    }
}
