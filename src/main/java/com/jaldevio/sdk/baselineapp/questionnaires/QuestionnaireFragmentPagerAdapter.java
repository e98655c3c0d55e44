package com.jaldevio.sdk.baselineapp.questionnaires;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jaldevio.sdk.baselineapp.questionnaires.questionnaire_end.QuestionnaireEndFragment;

/**
 * The screens of a questionnaire: its pages, the review screen if it is shown, the end screen.
 */
public class QuestionnaireFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private final QuestionnaireVM questionnaire;

    public QuestionnaireFragmentPagerAdapter(FragmentManager fragmentManager, QuestionnaireVM questionnaire) {
        super(fragmentManager);
        this.questionnaire = questionnaire;
    }

    @Override
    public int getCount() {
        return questionnaire.getScreenCount();
    }

    @Override
    public Fragment getItem(int position) {
        if (position == getCount() - 1) {
            return new QuestionnaireEndFragment();
        }
        return questionnaire.isReviewScreen(position) ? new QuestionnaireReviewPageFragment() : QuestionnairePageFragment.newInstance(position);
    }

    /**
     * Every screen is made again on a change, as the pages follow the answers.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
