/*
 * A drop-down question: tapping the answer area opens a list of the options in rank order, a pick
 * stores its Value through onCheckedChanged, and every setAnswer refreshes the shown text and the
 * clear button.
 */
package com.jaldevio.sdk.baselineapp.questionnaires.types.select;

import android.app.AlertDialog;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.Spanned;

import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnairePageInterface;
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionAnswerSession;

/**
 * A question whose option is picked from a list that opens on tapping the answer area.
 */
public class DropDownModel extends RadioButtonModel {
    public final ObservableField<Spanned> selectedAnswer = new ObservableField<>();
    public final ObservableBoolean showClear = new ObservableBoolean(false);

    public DropDownModel(Context context, QuestionAnswerSession questionAnswerSession, String languageId, QuestionnairePageInterface callback) {
        super(context, questionAnswerSession, languageId, callback);
        // Shows an answer already stored in the session as soon as the model is made.
        showAnswer();
    }

    public void onClickAnswerArea() {
        CharSequence[] texts = new CharSequence[getQuestionOptions().size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = getQuestionOptions().get(i).DisplayValue;
        }
        new AlertDialog.Builder(getContext())
                .setItems(texts, (dialog, which) -> onCheckedChanged(getQuestionOptions().get(which).Value))
                .show();
    }

    public void onClear() {
        // Clearing stores an empty answer, which hides both the text and the clear button.
        setAnswer("");
    }

    @Override
    public void setAnswer(String answer) {
        super.setAnswer(answer);
        showAnswer();
    }

    /**
     * Shows the chosen option's text, and the clear button for an optional question answered.
     */
    private void showAnswer() {
        // Reset first, so an answer matching no option shows nothing; if options share a Value,
        // the last one's text is shown.
        selectedAnswer.set(null);
        for (QuestionOptionModel option : getQuestionOptions()) {
            if (String.valueOf(option.Value).equals(getAnswer())) {
                selectedAnswer.set(option.DisplayValue);
            }
        }
        showClear.set(!questionAnswerSession.getQuestion().IsRequired && !getAnswer().isEmpty());
    }
}
