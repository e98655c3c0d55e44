/*
 * Serves the review screen: the rows are built from the questionnaire's questions when it is made,
 * and a tapped row is passed back to the questionnaire, which shows the page that asks that
 * question.
 */
package com.jaldevio.sdk.baselineapp.questionnaires;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.questionnaires.types.review.ReviewModelCallback;
import com.jaldevio.sdk.core.datalayer.QuestionnaireDataLayer;

/**
 * The review screen: a row per question asked, with its answer; a tapped row leads back to the
 * question.
 */
public class QuestionnaireReviewPageVM extends BaseViewModel<QuestionnaireDataLayer, QuestionnaireNavigator> implements ReviewModelCallback {
    public final ReviewPageAdapter adapter;
    public final RecyclerView.LayoutManager layoutManager;
    private final QuestionnaireVM questionnaire;

    public QuestionnaireReviewPageVM(Context context, QuestionnaireNavigator navigator, QuestionnaireVM questionnaire) {
        super(context, navigator);
        this.questionnaire = questionnaire;
        // The rows are a snapshot of the questions at construction; later answers appear only when
        // this view model is built again.
        adapter = new ReviewPageAdapter(context, questionnaire.getQuestions(), questionnaire.getLanguageId(), this);
        layoutManager = new LinearLayoutManager(context);
    }

    @Override
    protected QuestionnaireDataLayer getDataLayerInstance(Context context, Bundle savedInstanceState) {
        // Shares the questionnaire's data layer, with its open session, rather than making one of
        // its own.
        return questionnaire.getDataLayer();
    }

    @Override
    public void reviewQuestionClicked(String questionGlobalIdentifier) {
        // The questionnaire searches its pages in order and shows the first one that asks a
        // question with this global Id; an Id found on no page changes nothing.
        questionnaire.showQuestion(questionGlobalIdentifier);
    }
}
