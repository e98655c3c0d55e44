/*
 * Backs a numeric rating scale question. The constructor builds the ordered list of point options
 * once, and the view binds to the labels, that list and the selection handler. Points come first
 * from the first configuration's PlausibleUpperLimit, or else from MaxValue in the JSON
 * DisplayParameters, giving values 1 to N. Stored QuestionOptions then replace points by value, or
 * form the whole list when no points were generated. onCheckedChanged writes the chosen point as
 * the answer string and notifies the binding, and ReviewModel rebuilds the same list to show a
 * chosen point's text.
 */
package com.jaldevio.sdk.baselineapp.questionnaires.types.nrs;

import android.content.Context;
import android.text.Spanned;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnairePageInterface;
import com.jaldevio.sdk.baselineapp.questionnaires.types.QuestionModel;
import com.jaldevio.sdk.baselineapp.questionnaires.types.select.QuestionOptionModel;
import com.jaldevio.sdk.baselineapp.utils.StringUtils;
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionAnswerSession;
import com.jaldevio.sdk.core.datalayer.questionnaire.displayparam.NrsDisplayParams;
import com.jaldevio.sdk.core.util.LanguageUtil;
import com.jaldevio.sdk.db.model.Configuration;
import com.jaldevio.sdk.db.model.QuestionOption;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NRSModel extends QuestionModel {
    /**
     * Translated end labels of the scale; each stays null when the question has no such label.
     */
    private String minLabel, maxLabel;
    /**
     * Options in display order; when points are generated, index i holds the point with value i +
     * 1, which the replacement by Value - 1 below relies on.
     */
    private final List<QuestionOptionModel> questionOptionModels = new ArrayList<>();

    public NRSModel(Context context, QuestionAnswerSession questionAnswerSession, String languageId, QuestionnairePageInterface questionnairePage) {
        super(context, questionAnswerSession, languageId, questionnairePage);
        if (questionAnswerSession.getQuestion().MinValueLabel != null)
            minLabel = LanguageUtil.getContentFromTranslation(languageId, questionAnswerSession.getQuestion().MinValueLabel);
        if (questionAnswerSession.getQuestion().MaxValueLabel != null)
            maxLabel = LanguageUtil.getContentFromTranslation(languageId, questionAnswerSession.getQuestion().MaxValueLabel);

        List<Configuration> configurations = questionAnswerSession.getQuestion().Configurations;
        // The configuration limit wins over DisplayParameters, and only the first configuration is
        // read. Example: PlausibleUpperLimit 10 gives values 1 to 10 with ranks 0 to 9 and labels
        // "1" to "10".
        if ( configurations != null && !questionAnswerSession.getQuestion().Configurations.isEmpty() && questionAnswerSession.getQuestion().Configurations.get(0).GeneralSettings != null
                && questionAnswerSession.getQuestion().Configurations.get(0).GeneralSettings.PlausibleUpperLimit != null) {
            // A limit of 0 or less adds no points, which leaves the list empty so the stored
            // options build it instead.
            for (int i = 0; i < questionAnswerSession.getQuestion().Configurations.get(0).GeneralSettings.PlausibleUpperLimit; i++) {
                int value = i + 1;
                questionOptionModels.add(new QuestionOptionModel(null, value, String.valueOf(value), i));
            }
            Collections.sort(questionOptionModels, (questionOptionModel, t1) -> questionOptionModel.Rank > t1.Rank ? 1 : questionOptionModel.Rank < t1.Rank ? -1 : 0);
        } else if (questionAnswerSession.getQuestion().DisplayParameters != null) {
            // DisplayParameters is parsed as JSON into NrsDisplayParams; a null result adds no
            // points.
            final NrsDisplayParams nrsDisplayParams = new Gson().fromJson(questionAnswerSession.getQuestion().DisplayParameters, NrsDisplayParams.class);
            if (nrsDisplayParams != null) {
                for (int i = 0; i < nrsDisplayParams.MaxValue; i++) {
                    int value = i + 1;
                    questionOptionModels.add(new QuestionOptionModel(null, value, String.valueOf(value), i));
                }
                Collections.sort(questionOptionModels, (questionOptionModel, t1) -> questionOptionModel.Rank > t1.Rank ? 1 : questionOptionModel.Rank < t1.Rank ? -1 : 0);
            }
        }

        final List<QuestionOption> questionOptions = questionAnswerSession.getQuestion().QuestionOptions;

        if (questionOptions != null && !questionOptions.isEmpty()) {
            // With no generated points, the stored options make up the whole list.
            if (questionOptionModels.isEmpty()) {
                for (final QuestionOption option : questionOptions) {
                    // Inserting at option.Rank needs each Rank to be no greater than the number of
                    // options added so far, as with ranks arriving 0, 1, 2; a larger Rank throws
                    // IndexOutOfBoundsException. The sort then orders the list by Rank.
                    questionOptionModels.add(option.Rank, new QuestionOptionModel(option.Id, option.Value, LanguageUtil.getContentFromTranslation(languageId, option.OptionText), option.Rank));
                }
                Collections.sort(questionOptionModels, (questionOptionModel, t1) -> questionOptionModel.Rank > t1.Rank ? 1 : questionOptionModel.Rank < t1.Rank ? -1 : 0);
            } else {
                for (final QuestionOption option : questionOptions) {
                    // Each stored option replaces the generated point with the same value at index
                    // Value - 1, so Value 3 replaces the point at index 2 and brings its
                    // translated text, Id and Rank; a Value outside 1 to N throws
                    // IndexOutOfBoundsException.
                    questionOptionModels.set(option.Value - 1, new QuestionOptionModel(option.Id, option.Value, LanguageUtil.getContentFromTranslation(languageId, option.OptionText), option.Rank));
                }
            }
        }
    }

    public Spanned getMinLabel() {
        return StringUtils.fromHtmlToSpannable(minLabel);
    }

    public Spanned getMaxLabel() {
        return StringUtils.fromHtmlToSpannable(maxLabel);
    }

    public List<QuestionOptionModel> getQuestionOptions() {
        // Returns the live list, not a copy, so a caller that changes it changes the options this
        // model shows.
        return questionOptionModels;
    }

    public void onCheckedChanged(int value) {
        final String valueS = String.valueOf(value);
        // Selecting the current answer again on an optional question clears it to an empty string.
        // Example: with answer "5", tapping 5 gives "", but on a required question "5" stays.
        setAnswer(!questionAnswerSession.getQuestion().IsRequired && valueS.equals(getAnswer()) ? "" : valueS);
        // Fires the answer property so bound views refresh the checked state once the answer is
        // set.
        notifyPropertyChanged(BR.answer);
    }
}
