/*
 * Lists every questionnaire from the data layer under its name in one subject's language, and
 * opens the tapped one for that subject. onCreateVM builds the title from the subject's name; each
 * onResumeVM reads the subject's language and subscribes to the questionnaire list, refilling the
 * adapter rows and the parallel questionnaireIds list on each emission. A tap maps the row
 * position back to an id, clears that questionnaire's session for the subject and hands the id to
 * the navigator.
 */
package com.jaldevio.sdk.baselineapp.site.questionnaires;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.site.TextListAdapter;
import com.jaldevio.sdk.core.datalayer.SiteDataLayer;
import com.jaldevio.sdk.core.util.LanguageUtil;
import com.jaldevio.sdk.db.model.Questionnaire;
import com.jaldevio.sdk.db.model.Subject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The study's questionnaires, named in the language of a subject of the site, for that subject to
 * answer on the site's device. Each one starts afresh.
 */
public class SiteQuestionnairesVM extends BaseViewModel<SiteDataLayer, SiteQuestionnairesNavigator> {

    public String title;

    private final String subjectId;
    /**
     * Parallel to the adapter rows: index i holds the id of the questionnaire shown in row i.
     */
    private final List<String> questionnaireIds = new ArrayList<>();
    private final TextListAdapter adapter = new TextListAdapter(R.layout.site_questionnaire_list_item, this::onQuestionnaireClicked);

    public SiteQuestionnairesVM(Context context, SiteQuestionnairesNavigator navigator, String subjectId) {
        super(context, navigator);
        this.subjectId = subjectId;
    }

    @Override
    protected SiteDataLayer getDataLayerInstance(Context context, @Nullable Bundle savedInstanceState) {
        return new SiteDataLayer(context);
    }

    @Override
    public void onCreateVM(@Nullable Bundle bundle) {
        super.onCreateVM(bundle);
        title = getContext().getString(R.string.site_questionnaires_title, getDataLayer().getSubjectSync(subjectId).ClientFacingSubjectName);
    }

    @Override
    public void onResumeVM() {
        super.onResumeVM();
        Subject subject = getDataLayer().getSubjectSync(subjectId);
        // A subject with no language passes a null language id to LanguageUtil for every name.
        String languageId = subject.Language == null ? null : subject.Language.Id;
        register(dataLayer -> dataLayer.listenForAllQuestionnaires()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(questionnaires -> {
                    // Cleared first so each emission replaces the ids; with questionnaires a, b, c
                    // the ids become [a, b, c] and a tap on row 1 opens b.
                    questionnaireIds.clear();
                    List<String> names = new ArrayList<>();
                    for (Questionnaire questionnaire : questionnaires) {
                        questionnaireIds.add(questionnaire.Id);
                        names.add(LanguageUtil.getContentFromTranslation(languageId, questionnaire.Name));
                    }
                    adapter.setRows(names);
                }));
    }

    public TextListAdapter getAdapter() {
        return adapter;
    }

    public LinearLayoutManager getLayoutManager() {
        // Returns a new manager on each call, because a LayoutManager can be attached to only one
        // RecyclerView at a time.
        return new LinearLayoutManager(getContext());
    }

    /**
     * Drops the subject's unfinished session of the questionnaire in this row, then opens it.
     */
    public void onQuestionnaireClicked(int position) {
        String questionnaireId = questionnaireIds.get(position);
        getDataLayer().clearExistingQuestionnaireSession(questionnaireId, subjectId);
        getNavigator().onQuestionnaireClicked(questionnaireId);
    }
}
