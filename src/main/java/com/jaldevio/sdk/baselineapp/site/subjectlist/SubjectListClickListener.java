package com.jaldevio.sdk.baselineapp.site.subjectlist;

import android.support.v7.view.ActionMode;

import java.util.ArrayList;

/**
 * What the rows of a subject list report: taps, and the subjects selected in the action mode that
 * a long press starts.
 */
public interface SubjectListClickListener {

    void onSubjectClicked(String subjectId);

    void startActionMode(ActionMode.Callback actionModeCallBack);

    void endActionMode();

    void onSubjectsWithdraw(ArrayList<SubjectListModel> items);

    void onSubjectsReEnrolled(ArrayList<SubjectListModel> items);

    void onWithdrawnClicked(SubjectListModel subjectListModel);
}
