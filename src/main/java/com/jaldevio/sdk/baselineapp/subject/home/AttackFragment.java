/*
 * Fragment that inflates the attacks list layout, binds it to an AttacksVM, and builds that view
 * model with the hosting activity cast to HomeNavigator, so an activity not implementing that
 * interface makes the cast throw ClassCastException.
 */
package com.jaldevio.sdk.baselineapp.subject.home;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.databinding.FragmentHomeAttacksBinding;

import org.jetbrains.annotations.NotNull;

public class AttackFragment extends BaseFragment<FragmentHomeAttacksBinding, AttacksVM> {

    public static AttackFragment getInstance() {
        return new AttackFragment();
    }

    @Override
    protected void setBinding(FragmentHomeAttacksBinding binding, AttacksVM viewModel) {
        binding.setModel(viewModel);
    }

    @NotNull
    @Override
    protected AttacksVM instantiateViewModel() {
        return new AttacksVM(getContext(),
                (HomeNavigator)getActivity());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_home_attacks;
    }

}
