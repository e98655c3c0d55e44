package com.jaldevio.sdk.baselineapp.site.subjectlist;

import android.content.Context;
import android.databinding.ObservableField;

import com.jaldevio.sdk.db.util.SubjectState;

/**
 * One row of a site's subject list.
 */
public class SubjectListModel {

    public final String subjectId;
    public final ObservableField<String> clientFacingSubjectName;
    /**
     * A withdrawn subject's row is in the withdrawn list and can only be re-enrolled.
     */
    final boolean isWithdrawn;

    public SubjectListModel(Context context, String subjectId, String clientFacingSubjectName, String subjectTerminology, SubjectState state) {
        this.subjectId = subjectId;
        this.clientFacingSubjectName = new ObservableField<>(clientFacingSubjectName);
        this.isWithdrawn = state == SubjectState.WITHDRAWN;
    }
}
