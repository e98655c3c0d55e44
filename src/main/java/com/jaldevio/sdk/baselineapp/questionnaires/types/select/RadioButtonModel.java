/*
 * A single-choice question: the options are read once from the question, translated to the
 * language and sorted by Rank; a choice stores the option's Value as text.
 */
package com.jaldevio.sdk.baselineapp.questionnaires.types.select;

import android.content.Context;

import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnairePageInterface;
import com.jaldevio.sdk.baselineapp.questionnaires.types.QuestionModel;
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionAnswerSession;
import com.jaldevio.sdk.core.util.LanguageUtil;
import com.jaldevio.sdk.db.model.QuestionOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A question answered by choosing one of its options; the answer is the option's Value.
 */
public class RadioButtonModel extends QuestionModel {
    private final List<QuestionOptionModel> questionOptions = new ArrayList<>();

    public RadioButtonModel(Context context, QuestionAnswerSession questionAnswerSession, String languageId, QuestionnairePageInterface callback) {
        super(context, questionAnswerSession, languageId, callback);
        for (QuestionOption option : questionAnswerSession.getQuestion().QuestionOptions) {
            questionOptions.add(new QuestionOptionModel(option.Id, option.Value, LanguageUtil.getContentFromTranslation(languageId, option.OptionText), option.Rank));
        }
        // Ascending Rank, so ranks 3, 1, 2 become 1, 2, 3; Collections.sort is stable, so equal
        // ranks keep the question's order.
        Collections.sort(questionOptions, (a, b) -> a.Rank - b.Rank);
    }

    /**
     * The list itself, not a copy.
     */
    public List<QuestionOptionModel> getQuestionOptions() {
        return questionOptions;
    }

    public void onCheckedChanged(int value) {
        // A Value of 2 is stored as the answer "2".
        setAnswer(String.valueOf(value));
    }
}
