/*
 * View model for the fragment that lists the subject's questionnaires. Every time it resumes it
 * builds a fresh adapter using the subject's language and subscribes to questionnaire events. Each
 * event pairs a questionnaire list with visit windows. The view model picks the current window,
 * filters the list against the windows, and passes both to the adapter, while hasQuestionnaires
 * tells the layout whether anything remains.
 */
package com.jaldevio.sdk.baselineapp.subject.viewallquestionnaires;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.utils.DateExtensionsKt;
import com.jaldevio.sdk.baselineapp.utils.QuestionnaireExtensionsKt;
import com.jaldevio.sdk.baselineapp.utils.SDKExtensionsKt;
import com.jaldevio.sdk.baselineapp.utils.VisitWindow;
import com.jaldevio.sdk.core.datalayer.SubjectDataLayer;
import com.jaldevio.sdk.db.model.Questionnaire;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class ViewAllQuestionnairesFragmentVM extends BaseViewModel<SubjectDataLayer, ViewAllQuestionnairesNavigator> {

    public ObservableField<ViewAllQuestionnairesAdapter> adapter = new ObservableField<>();
    public ObservableBoolean hasQuestionnaires = new ObservableBoolean(false);

    @Override
    protected SubjectDataLayer getDataLayerInstance(Context context, Bundle params) {
        return new SubjectDataLayer(context);
    }

    public ViewAllQuestionnairesFragmentVM(Context context, ViewAllQuestionnairesNavigator navigator) {
        super(context, navigator);
    }

    @Override
    public void onCreateViewVM(@android.support.annotation.Nullable Bundle params) {
        super.onCreateViewVM(params);
    }

    public ViewAllQuestionnairesAdapter getAdapter() {
        // Returns whichever adapter the last resume created, or null before the first resume.
        return adapter.get();
    }

    @Bindable
    public LinearLayoutManager getQuestionnaireLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onResumeVM() {
        super.onResumeVM();
        // The language id is read each time the screen resumes and is fixed into that resume's
        // adapter.
        String language = getDataLayer().getSubjectSync(2).Language.Id;
        // Because adapter is an ObservableField, bound views see the new instance each time it is
        // replaced.
        adapter.set(new ViewAllQuestionnairesAdapter(getContext(), getNavigator(), getDataLayer(), language));
        register(SDKExtensionsKt.getQuestionnaireEvents(getDataLayer(), getContext())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listWithWindowPair -> {
                    // When either part of the pair is empty, the emission is ignored, so
                    // hasQuestionnaires keeps its earlier value and the new adapter gets no list.
                    if (!listWithWindowPair.first.isEmpty()) {
                        if (!listWithWindowPair.second.isEmpty()) {
                            VisitWindow window = DateExtensionsKt.getCurrentWindow(listWithWindowPair.second);
                            List<Questionnaire> filteredList = QuestionnaireExtensionsKt.filterQuestionnaires(listWithWindowPair.first, getContext(), listWithWindowPair.second);
                            // The flag reflects the filtered list, so questionnaires that all fail
                            // the filter count as none.
                            hasQuestionnaires.set(!filteredList.isEmpty());
                            // The window is set before processList, so the adapter already has it
                            // when the list is processed.
                            adapter.get().setWindow(window);
                            adapter.get().processList(filteredList);
                        }
                    }
                }));
    }
}
