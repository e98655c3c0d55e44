/*
 * Shows one site subject's questionnaire list. newInstance stores the subject id in the arguments,
 * and instantiateViewModel builds a SiteQuestionnairesVM from that id and the activity, which must
 * implement SiteQuestionnairesNavigator; the remaining overrides supply the layout and put the
 * view model on the binding.
 */
package com.jaldevio.sdk.baselineapp.site.questionnaires;

import android.os.Bundle;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseFragment;
import com.jaldevio.sdk.baselineapp.databinding.FragmentSiteQuestionnairesBinding;

/**
 * The questionnaire list of one site subject; its activity must be a SiteQuestionnairesNavigator.
 */
public class SiteQuestionnairesFragment extends BaseFragment<FragmentSiteQuestionnairesBinding, SiteQuestionnairesVM> {

    private static final String SUBJECT_ID = "SUBJECT_ID";

    public static SiteQuestionnairesFragment newInstance(String subjectId) {
        Bundle arguments = new Bundle();
        // Kept in the arguments so the id survives the fragment being recreated; a null id is
        // stored and read back as null.
        arguments.putString(SUBJECT_ID, subjectId);
        SiteQuestionnairesFragment fragment = new SiteQuestionnairesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void setBinding(FragmentSiteQuestionnairesBinding binding, SiteQuestionnairesVM viewModel) {
        binding.setVm(viewModel);
    }

    @Override
    protected SiteQuestionnairesVM instantiateViewModel() {
        return new SiteQuestionnairesVM(getContext(), (SiteQuestionnairesNavigator) getActivity(), getArguments().getString(SUBJECT_ID));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_site_questionnaires;
    }
}
