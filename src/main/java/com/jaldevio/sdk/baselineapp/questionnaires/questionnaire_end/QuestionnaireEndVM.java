/*
 * Holds the end screen's text, set once from a string resource when the view model is made.
 */
package com.jaldevio.sdk.baselineapp.questionnaires.questionnaire_end;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnaireNavigator;
import com.jaldevio.sdk.core.CoreDataLayer;

/**
 * The end screen of a completed questionnaire.
 */
public class QuestionnaireEndVM extends BaseViewModel<CoreDataLayer, QuestionnaireNavigator> {
    /**
     * Bound to the layout; it is set only in the constructor.
     */
    public final ObservableField<String> showReviewText = new ObservableField<>();

    public QuestionnaireEndVM(Context context, QuestionnaireNavigator navigator) {
        super(context, navigator);
        showReviewText.set(context.getString(R.string.questionnaire_end_text));
    }

    @Override
    protected CoreDataLayer getDataLayerInstance(Context context, Bundle savedInstanceState) {
        // Makes its own CoreDataLayer rather than taking the questionnaire's.
        return new CoreDataLayer(context);
    }
}
