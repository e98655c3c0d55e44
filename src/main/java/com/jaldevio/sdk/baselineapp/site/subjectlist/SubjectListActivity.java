/*
 * Shows a site's subjects in two lists, enrolled and withdrawn, bound to a SubjectListActivityVM
 * built from the "site_id" extra. Left swipes on either list go to the view model by adapter
 * position. A tap on a subject starts SiteSubjectActivationActivity for a result, and only a
 * RESULT_OK result carrying the subject id goes on to SiteQuestionnairesActivity. An unauthorised
 * response locks the site.
 */
package com.jaldevio.sdk.baselineapp.site.subjectlist;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseSiteActivityBinding;
import com.jaldevio.sdk.baselineapp.databinding.ActivitySubjectListBinding;
import com.jaldevio.sdk.baselineapp.site.activation.SiteSubjectActivationActivity;
import com.jaldevio.sdk.baselineapp.site.questionnaires.SiteQuestionnairesActivity;

/**
 * The subjects of one site (extra "site_id"), enrolled and withdrawn. Swiping a row left withdraws
 * or re-enrols it; tapping an enrolled subject sets up its PIN and question where they are
 * missing, then lets the subject answer questionnaires.
 */
public class SubjectListActivity extends BaseSiteActivityBinding<ActivitySubjectListBinding, SubjectListActivityVM> implements SubjectListNavigator {

    /**
     * Matches the activation screen's result in onActivityResult.
     */
    private static final int SET_UP_SUBJECT_REQUEST_CODE = 1;

    private String siteId;

    @Override
    public void getArguments() {
        // Null when the extra is missing; the view model gets whatever is read here.
        siteId = getIntent().getStringExtra("site_id");
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_subject_list;
    }

    @Override
    protected SubjectListActivityVM instantiateViewModel() {
        return new SubjectListActivityVM(getApplicationContext(), this, siteId);
    }

    @Override
    protected void setBinding(ActivitySubjectListBinding binding, SubjectListActivityVM model) {
        binding.setModel(model);
        initToolbar("", false);
        onSwipeLeft(binding.enrolledList, true);
        onSwipeLeft(binding.withdrawnList, false);
    }

    private void onSwipeLeft(RecyclerView list, boolean enrolled) {
        // No drag directions and LEFT as the only swipe direction, so rows cannot be moved and
        // cannot be swiped right.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // The same callback class serves both lists; the enrolled flag fixed when it was
                // attached decides whether the swipe withdraws or re-enrols.
                if (enrolled) {
                    getViewModel().onItemSwipedLeftWithdraw(viewHolder.getAdapterPosition());
                } else {
                    getViewModel().onItemSwipedLeftReEnrol(viewHolder.getAdapterPosition());
                }
            }
        }).attachToRecyclerView(list);
    }

    @Override
    public void setSiteCode(String siteCode) {
        getSupportActionBar().setTitle(siteCode);
    }

    /**
     * SiteSubjectActivationActivity sets what is missing of the PIN and question, and returns at
     * once when both are set.
     */
    @Override
    public void onSubjectClicked(String subjectId) {
        startActivityForResult(new Intent(this, SiteSubjectActivationActivity.class)
                .putExtra(SiteSubjectActivationActivity.SUBJECT_ID, subjectId), SET_UP_SUBJECT_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A setup that ends without RESULT_OK leaves the user on this list; the subject id is read
        // from the result data, not from the tapped row.
        if (requestCode == SET_UP_SUBJECT_REQUEST_CODE && resultCode == RESULT_OK) {
            startActivity(new Intent(this, SiteQuestionnairesActivity.class).putExtra(BaselineApplication.INTENT_SITE_SUBJECT_AUTH_SUBJECT_ID,
                    data.getStringExtra(SiteSubjectActivationActivity.SUBJECT_ID)));
        }
    }

    @Override
    public void onUnauthorisedResponse() {
        BaselineApplication.lockSite(this);
    }
}
