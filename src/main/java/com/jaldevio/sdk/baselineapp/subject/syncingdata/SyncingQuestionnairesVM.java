/*
 * View model for a screen that lists questionnaires waiting to sync. Each time the screen resumes
 * it subscribes to the pending-sync stream, turns every entry's questionnaire id into a translated
 * name, and hands the names to a single adapter built in the constructor. The layout binds to
 * getAdapter and getLayoutManager.
 */
package com.jaldevio.sdk.baselineapp.subject.syncingdata;

import android.content.Context;
import android.databinding.Bindable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.jaldevio.sdk.baselineapp.base.BaseNavigator;
import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.core.datalayer.SubjectDataLayer;
import com.jaldevio.sdk.core.util.LanguageUtil;
import com.jaldevio.sdk.db.model.Questionnaire;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class SyncingQuestionnairesVM extends BaseViewModel<SubjectDataLayer, BaseNavigator> {

    private QueuedQuestionnairesAdapter mQueuedQuestionnaireAdapter;

    @Override
    protected SubjectDataLayer getDataLayerInstance(Context context, Bundle params) {
        return new SubjectDataLayer(context);
    }

    public SyncingQuestionnairesVM(Context context, BaseNavigator navigator) {
        super(context, navigator);
        // The adapter is built once and reused across resumes, so each emission refreshes its
        // contents through processList.
        mQueuedQuestionnaireAdapter = new QueuedQuestionnairesAdapter(getContext());
    }

    @Override
    public void onCreateViewVM(@android.support.annotation.Nullable Bundle params) {
        super.onCreateViewVM(params);
    }

    @Bindable
    public LinearLayoutManager getLayoutManager() {
        // Each call returns a new manager.
        return new LinearLayoutManager(getContext());
    }

    @Bindable
    public QueuedQuestionnairesAdapter getAdapter() {
        return mQueuedQuestionnaireAdapter;
    }

    @Override
    public void onResumeVM() {
        super.onResumeVM();
        // Subscribing in onResumeVM means a new subscription is registered on every resume.
        register(dataLayer -> dataLayer.listenForPendingSyncQuestionnaires()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pendingSyncQuestionnaires -> {
                    List<String> queuedQuestionnaires = new ArrayList<>();
                    for (int i = 0; i < pendingSyncQuestionnaires.size(); i++) {
                        String currentQuestionnaireId = pendingSyncQuestionnaires.get(i).QuestionnaireId;
                        // Each id must match a stored questionnaire, since its Name is read with
                        // no null check.
                        Questionnaire currentQuestionnaire = getDataLayer().getQuestionnaireById(currentQuestionnaireId);
                        String questionnaireName = LanguageUtil.getContentFromTranslation(getContext(), currentQuestionnaire.Name);
                        queuedQuestionnaires.add(questionnaireName);
                    }
                    // An empty emission passes an empty list to the adapter.
                    mQueuedQuestionnaireAdapter.processList(queuedQuestionnaires);
                }));
    }

}
