/*
 * Builds the view model for one questionnaire page. Each question of the page becomes a
 * QuestionModel chosen by its type, and these go in page order into a QuestionTypeAdapter for the
 * page's list. Pages whose global id is in the HAE trigger list also get the text for their
 * position in that list. Question models report answers through answeredQuestion, which has the
 * owning QuestionnaireVM update its pages, and check asks each model in turn whether the page may
 * be left. The data layer is the QuestionnaireVM's, so all pages share it.
 */
package com.jaldevio.sdk.baselineapp.questionnaires;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.questionnaires.types.QuestionModel;
import com.jaldevio.sdk.baselineapp.questionnaires.types.QuestionTypeAdapter;
import com.jaldevio.sdk.baselineapp.questionnaires.types.checkbox.CheckboxModel;
import com.jaldevio.sdk.baselineapp.questionnaires.types.datetime.DateTimeModel;
import com.jaldevio.sdk.baselineapp.questionnaires.types.heading.HeadingModel;
import com.jaldevio.sdk.baselineapp.questionnaires.types.measurement.MeasurementModel;
import com.jaldevio.sdk.baselineapp.questionnaires.types.nrs.NRSModel;
import com.jaldevio.sdk.baselineapp.questionnaires.types.numeric.NumericModel;
import com.jaldevio.sdk.baselineapp.questionnaires.types.select.DropDownModel;
import com.jaldevio.sdk.baselineapp.questionnaires.types.select.RadioButtonModel;
import com.jaldevio.sdk.baselineapp.questionnaires.types.text.TextModel;
import com.jaldevio.sdk.baselineapp.questionnaires.types.vas.VASModel;
import com.jaldevio.sdk.baselineapp.questionnaires.types.yesno.YesNoModel;
import com.jaldevio.sdk.baselineapp.utils.HAEConstantsKt;
import com.jaldevio.sdk.core.datalayer.QuestionnaireDataLayer;
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionAnswerSession;
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionnairePage;
import com.jaldevio.sdk.core.datalayer.questionnaire.SupportedQuestionType;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the questionnaire: a model per question, in the layout of its type, and on the HAE
 * trigger pages the question that its checkboxes answer.
 */
public class QuestionnairePageVM extends BaseViewModel<QuestionnaireDataLayer, QuestionnaireNavigator> implements QuestionnairePageInterface {
    /**
     * Indexed by a page's position in getTriggerPages(), so the list and this array must keep the
     * same order, and the list must not be longer than these three entries.
     */
    private static final int[] TRIGGER_QUESTIONS = {R.string.trigger_Q1, R.string.trigger_Q2, R.string.trigger_Q3};

    public final QuestionTypeAdapter adapter;
    /**
     * Set in onCreateVM rather than the constructor, so it is null until then.
     */
    public RecyclerView.LayoutManager layoutManager;
    public final ObservableField<String> triggerQuestionText = new ObservableField<>();
    public final ObservableBoolean isTriggerQuestion = new ObservableBoolean(false);
    private final QuestionnaireVM questionnaire;

    public QuestionnairePageVM(Context context, QuestionnaireNavigator navigator, QuestionnaireVM questionnaire, QuestionnairePage page, String languageId) {
        super(context, navigator);
        this.questionnaire = questionnaire;
        List<QuestionModel> models = new ArrayList<>();
        // The order of getQuestions() becomes the order of the rows.
        for (QuestionAnswerSession question : page.getQuestions()) {
            models.add(model(question, page, languageId));
        }
        adapter = new QuestionTypeAdapter(models);
        // Example: a page id second in the trigger list gives 1, so isTriggerQuestion is true and
        // the text comes from R.string.trigger_Q2. A page not in the list gives -1 and gets no
        // text.
        int trigger = HAEConstantsKt.getTriggerPages().indexOf(page.getPageGlobalId());
        isTriggerQuestion.set(trigger >= 0);
        if (trigger >= 0) {
            triggerQuestionText.set(context.getString(TRIGGER_QUESTIONS[trigger]));
        }
    }

    private QuestionModel model(QuestionAnswerSession question, QuestionnairePage page, String languageId) {
        Context context = getContext();
        // Four select-like types share the radio button model, and any type not listed here is
        // shown as a heading.
        switch (SupportedQuestionType.get(question.getQuestion().QuestionType)) {
            case BOOLEAN:
                return new YesNoModel(context, question, languageId, this);
            case SELECT:
            case SELECT_MULTIPLE_CHOICE:
            case SELECT_RADIO_BUTTON:
            case VRS_SCALE:
                return new RadioButtonModel(context, question, languageId, this);
            case SELECT_DROPDOWN:
                return new DropDownModel(context, question, languageId, this);
            case NRS_SCALE:
                return new NRSModel(context, question, languageId, this);
            case VAS_SCALE:
                return new VASModel(context, question, languageId, this);
            case TEMPERATURE:
            case DIMENSION:
                return new MeasurementModel(context, question, languageId, this);
            case DATE_TIME:
                return new DateTimeModel(context, question, languageId, this);
            case CHECKBOX:
                // Only the checkbox model is given the navigator and the whole page.
                return new CheckboxModel(context, getNavigator(), page, question, languageId, this);
            case NUMERIC:
                return new NumericModel(context, question, languageId, this);
            case TEXT:
                return new TextModel(context, question, languageId, this);
            default:
                return new HeadingModel(context, question, languageId, this);
        }
    }

    @Override
    protected QuestionnaireDataLayer getDataLayerInstance(Context context, Bundle savedInstanceState) {
        // Reuses the questionnaire's data layer instead of making one per page; savedInstanceState
        // is not used.
        return questionnaire.getDataLayer();
    }

    /**
     * Each view of the page gets a layout manager of its own.
     */
    @Override
    public void onCreateVM(@Nullable Bundle bundle) {
        super.onCreateVM(bundle);
        layoutManager = new LinearLayoutManager(getContext());
    }

    @Override
    public void answeredQuestion() {
        // Each stored answer makes the questionnaire update its pages.
        questionnaire.updatePages();
    }

    /**
     * Whether the page may be left: each question passes its check, and the first that fails shows
     * why.
     */
    public boolean check() {
        for (QuestionModel model : adapter.getItems()) {
            // Stops at the first failing question, so later questions go unchecked and only that
            // one shows why. A page with no questions passes.
            if (!model.check()) {
                return false;
            }
        }
        return true;
    }
}
