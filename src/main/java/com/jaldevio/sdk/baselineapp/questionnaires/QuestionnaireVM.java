package com.jaldevio.sdk.baselineapp.questionnaires;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.utils.TestUtil;
import com.jaldevio.sdk.core.datalayer.QuestionnaireDataLayer;
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionAnswerSession;
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionnairePage;
import com.jaldevio.sdk.core.util.LanguageUtil;
import com.jaldevio.sdk.db.model.Subject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A subject answering a questionnaire: its pages one by one, each checked before it is left, then
 * the review screen if shown, then the end screen, with the session completed on Finish.
 */
public class QuestionnaireVM extends BaseViewModel<QuestionnaireDataLayer, QuestionnaireNavigator> {
    public final ObservableBoolean onReviewScreen = new ObservableBoolean(false);
    public final ObservableBoolean onFirstScreen = new ObservableBoolean(false);
    public final ObservableBoolean onLastPage = new ObservableBoolean(false);
    public final ObservableBoolean onQuestionnaireEndScreen = new ObservableBoolean(false);
    public QuestionnaireFragmentPagerAdapter adapter;

    private final String questionnaireId;
    private final String subjectId;
    private final boolean showEndScreen;
    private final boolean showReviewScreen;
    private String languageId;
    private List<QuestionnairePage> pages;
    private final Map<QuestionnairePage, QuestionnairePageVM> pageVMs = new HashMap<>();
    private int position;

    /**
     * @param subjectId the local Id of the site subject answering in site mode, or null for the
     *                  subject of this device
     */
    public QuestionnaireVM(Context context, QuestionnaireNavigator navigator, String questionnaireId, @Nullable String subjectId,
                           boolean showEndScreen, boolean showReviewScreen) {
        super(context, navigator);
        this.questionnaireId = questionnaireId;
        this.subjectId = subjectId;
        this.showEndScreen = showEndScreen;
        this.showReviewScreen = showReviewScreen;
    }

    @Override
    protected QuestionnaireDataLayer getDataLayerInstance(Context context, Bundle savedInstanceState) {
        return new QuestionnaireDataLayer(context);
    }

    @Override
    public void onCreateVM(@Nullable Bundle bundle) {
        super.onCreateVM(bundle);
        Subject subject = subjectId == null ? getDataLayer().getSubjectSync() : getDataLayer().getSubjectSync(subjectId);
        languageId = subject.Language == null ? "" : subject.Language.Id;
        getDataLayer().openSession(questionnaireId, subject.Id);
        adapter = new QuestionnaireFragmentPagerAdapter(getNavigator().getActivity().getSupportFragmentManager(), this);
        updatePages();
    }

    public String getTitle() {
        return LanguageUtil.getContentFromTranslation(languageId, getDataLayer().getQuestionnaire().Name);
    }

    /**
     * The pages, then the review screen if it is shown, then the end screen.
     */
    public int getScreenCount() {
        return pages.size() + (showReviewScreen ? 2 : 1);
    }

    public boolean isReviewScreen(int position) {
        return showReviewScreen && position == pages.size();
    }

    public QuestionnairePageVM getPageVM(int position) {
        QuestionnairePage page = pages.get(position);
        if (!pageVMs.containsKey(page)) {
            pageVMs.put(page, new QuestionnairePageVM(getContext(), getNavigator(), this, page, languageId));
        }
        return pageVMs.get(page);
    }

    /**
     * The questions of the pages the answers lead through.
     */
    public List<QuestionAnswerSession> getQuestions() {
        List<QuestionAnswerSession> questions = new ArrayList<>();
        for (QuestionnairePage page : pages) {
            questions.addAll(page.getQuestions());
        }
        return questions;
    }

    public String getLanguageId() {
        return languageId;
    }

    /**
     * Takes the pages anew, as an answer may lead elsewhere, and shows them if they changed.
     */
    void updatePages() {
        List<QuestionnairePage> now = getDataLayer().getPages(TestUtil.hasBranchingLogic());
        if (!now.equals(pages)) {
            pages = now;
            adapter.notifyDataSetChanged();
            setPosition(position);
        }
    }

    /**
     * Leaves a page that passes its checks; Finish completes the session; on the end screen,
     * closes the questionnaire.
     */
    public void onClickNext(View view) {
        if (onQuestionnaireEndScreen.get()) {
            getNavigator().getActivity().finish();
            return;
        }
        if (!onReviewScreen.get()) {
            if (!getPageVM(position).check()) {
                return;
            }
            if (!onLastPage.get()) {
                show(position + 1);
                return;
            }
        }
        getDataLayer().completeSession();
        if (showEndScreen) {
            show(getScreenCount() - 1);
        } else {
            getNavigator().getActivity().finish();
        }
    }

    public void onClickPrev(View view) {
        show(position - 1);
    }

    /**
     * Goes back from the review screen to the page that asks the question.
     */
    public void showQuestion(String questionGlobalIdentifier) {
        for (int i = 0; i < pages.size(); i++) {
            for (QuestionAnswerSession question : pages.get(i).getQuestions()) {
                if (question.getGlobalQuestionId().equals(questionGlobalIdentifier)) {
                    show(i);
                    return;
                }
            }
        }
    }

    private void show(int position) {
        setPosition(position);
        if (onReviewScreen.get()) {
            // The review screen is made again, to show the answers as they are now.
            adapter.notifyDataSetChanged();
        }
        getNavigator().showPage(position);
    }

    private void setPosition(int position) {
        this.position = position;
        onFirstScreen.set(position == 0);
        onLastPage.set(!showReviewScreen && position == pages.size() - 1);
        onReviewScreen.set(isReviewScreen(position));
        onQuestionnaireEndScreen.set(position == getScreenCount() - 1);
    }
}
