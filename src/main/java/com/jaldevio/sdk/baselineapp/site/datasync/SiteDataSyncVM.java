/*
 * Builds the list of pending site items from two data layer streams, registered on each resume:
 * subjects whose enrolments wait to upload, and questionnaire sessions that wait to upload. Each
 * stream keeps its own list of display strings. Whenever either stream emits, showRows joins both
 * lists, enrolments first, into the adapter and updates hasData. onSendClicked starts a sync
 * through SyncUtil, and the rows change only when a stream emits again.
 */
package com.jaldevio.sdk.baselineapp.site.datasync;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseNavigator;
import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.site.TextListAdapter;
import com.jaldevio.sdk.core.datalayer.SiteDataLayer;
import com.jaldevio.sdk.core.util.LanguageUtil;
import com.jaldevio.sdk.core.util.SyncUtil;
import com.jaldevio.sdk.db.model.Questionnaire;
import com.jaldevio.sdk.db.model.QuestionnaireSession;
import com.jaldevio.sdk.db.model.Subject;
import com.jaldevio.sdk.db.query.SDKQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * What the site's device still has to send: the enrolments made on it and the completed
 * questionnaires of its subjects. Sending starts the sync, and sent items leave the list.
 */
public class SiteDataSyncVM extends BaseViewModel<SiteDataLayer, BaseNavigator> {

    /**
     * Read by the layout. It is true while at least one row exists.
     */
    public ObservableBoolean hasData = new ObservableBoolean(false);

    /**
     * The listener is null, so tapping a row does nothing.
     */
    private final TextListAdapter adapter = new TextListAdapter(R.layout.site_data_sync_list_item, null);
    /**
     * Each list is replaced on its stream's emission, so one stream's update never disturbs the
     * other stream's rows.
     */
    private List<String> enrolments = new ArrayList<>();
    private List<String> questionnaires = new ArrayList<>();

    public SiteDataSyncVM(Context context, BaseNavigator navigator) {
        super(context, navigator);
    }

    @Override
    protected SiteDataLayer getDataLayerInstance(Context context, @Nullable Bundle savedInstanceState) {
        return new SiteDataLayer(context);
    }

    @Override
    public void onResumeVM() {
        super.onResumeVM();
        register(dataLayer -> dataLayer.listenForPendingSiteSyncEnrolments()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subjects -> {
                    // The list is rebuilt from scratch, so an emission with no subjects removes
                    // every enrolment row.
                    enrolments = new ArrayList<>();
                    for (Subject subject : subjects) {
                        enrolments.add(getContext().getString(R.string.site_data_sync_enrolment, subject.ClientFacingSubjectName));
                    }
                    showRows();
                }));
        register(dataLayer -> dataLayer.listenForPendingSiteSyncQuestionnaires()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sessions -> {
                    questionnaires = new ArrayList<>();
                    for (QuestionnaireSession session : sessions) {
                        // For each session the questionnaire and subject are looked up
                        // synchronously. The row names the questionnaire in the subject's own
                        // language, not the device's.
                        Questionnaire questionnaire = getDataLayer().getDataConnector()
                                .querySync(SDKQuery.with(Questionnaire.class).equal("Id", session.QuestionnaireId));
                        Subject subject = getDataLayer().getSubjectSync(session.SubjectId);
                        questionnaires.add(getContext().getString(R.string.site_data_sync_questionnaire,
                                LanguageUtil.getContentFromTranslation(subject.Language.Id, questionnaire.Name), subject.ClientFacingSubjectName));
                    }
                    showRows();
                }));
    }

    private void showRows() {
        // For example, two enrolments and one questionnaire give three rows, with the enrolments
        // at positions 0 and 1.
        List<String> rows = new ArrayList<>(enrolments);
        rows.addAll(questionnaires);
        adapter.setRows(rows);
        hasData.set(!rows.isEmpty());
    }

    public TextListAdapter getAdapter() {
        return adapter;
    }

    public LinearLayoutManager getLayoutManager() {
        // A new manager is made on each call, since a LayoutManager can be attached to only one
        // RecyclerView.
        return new LinearLayoutManager(getContext());
    }

    public void onSendClicked(View view) {
        SyncUtil.sync(getContext());
    }
}
