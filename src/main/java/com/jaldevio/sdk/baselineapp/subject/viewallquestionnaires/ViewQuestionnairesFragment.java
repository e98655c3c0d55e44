/*
 * Hosts ViewAllQuestionnairesFragmentVM on the all-questionnaires layout, handing it the host
 * activity as its navigator and binding it as the layout's vm.
 */
package com.jaldevio.sdk.baselineapp.subject.viewallquestionnaires;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.databinding.FragmentViewAllQuestionnairesBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Lists every questionnaire of the subject; the hosting activity is its navigator.
 */
public class ViewQuestionnairesFragment extends BaseFragment<FragmentViewAllQuestionnairesBinding, ViewAllQuestionnairesFragmentVM> {

    public static ViewQuestionnairesFragment getInstance() {
        // A plain new instance, since the fragment takes no arguments.
        return new ViewQuestionnairesFragment();
    }

    @Override
    protected void setBinding(FragmentViewAllQuestionnairesBinding binding, ViewAllQuestionnairesFragmentVM viewModel) {
        binding.setVm(viewModel);
    }

    @NotNull
    @Override
    protected ViewAllQuestionnairesFragmentVM instantiateViewModel() {
        // The host activity must implement ViewAllQuestionnairesNavigator, where questionnaire
        // clicks land; otherwise this cast throws ClassCastException.
        return new ViewAllQuestionnairesFragmentVM(getContext(), (ViewAllQuestionnairesNavigator) getActivity());
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_view_all_questionnaires;
    }
}
