/*
 * Mirrors a yes/no question's stored answer string into two observable flags for data binding.
 * updateAnswer derives the flags from the session's answer. It runs in the constructor and again
 * after each setAnswer override hands the write to QuestionModel. The click handlers set, switch
 * or clear the answer only through setAnswer, so the flags follow every change.
 */
package com.jaldevio.sdk.baselineapp.questionnaires.types.yesno;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.view.View;

import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnairePageInterface;
import com.jaldevio.sdk.baselineapp.questionnaires.types.QuestionModel;
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionAnswerSession;

/**
 * Binding Model to accommodate Yes No answer
 */
public class YesNoModel extends QuestionModel {

    public static final String ANSWER_YES = "1";
    public static final String ANSWER_NO = "0";
    public static final String NOT_ANSWERED = "";

    /**
     * Unanswered leaves both false; otherwise exactly one of the pair is true.
     */
    public ObservableBoolean isYes = new ObservableBoolean(false);
    public ObservableBoolean isNo = new ObservableBoolean(false);

    public YesNoModel(Context context, QuestionAnswerSession questionAnswerSession, String languageKey, QuestionnairePageInterface callback) {
        super(context, questionAnswerSession, languageKey, callback);

        updateAnswer();
    }

    /**
     * Update the bindings based on DB value
     */
    private void updateAnswer() {
        if (questionAnswerSession.getQuestionAnswer().Answer.equals(NOT_ANSWERED)) {

            this.isYes.set(false);
            this.isNo.set(false);

        } else {

            // Any stored value other than "1" counts as no, so "0" gives isYes false and isNo
            // true.
            boolean isYes = questionAnswerSession.getQuestionAnswer().Answer.equals(ANSWER_YES);

            this.isYes.set(isYes);
            this.isNo.set(!isYes);
        }
    }

    /**
     * Remove the answer if the question is not required.
     */
    @SuppressWarnings("unused")
    public void onYesClicked(View view) {
        // Example: with an empty answer, tapping Yes stores "1". Tapping Yes again stores "" on an
        // optional question but keeps "1" on a required one. With "0" stored, tapping Yes switches
        // it to "1".
        if (getAnswer() == null || getAnswer().isEmpty()) {

            setAnswer(ANSWER_YES);

        } else if (getAnswer().equals(ANSWER_YES)) {

            if (!questionAnswerSession.getQuestion().IsRequired)
                setAnswer(NOT_ANSWERED);

        } else {

            setAnswer(ANSWER_YES);
        }
    }

    /**
     * Remove the answer if the question is not required.
     */
    @SuppressWarnings("unused")
    public void onNoClicked(View view) {
        if (getAnswer() == null || getAnswer().isEmpty()) {

            setAnswer(ANSWER_NO);

        } else if (getAnswer().equals(ANSWER_NO)) {

            if (!questionAnswerSession.getQuestion().IsRequired)
                setAnswer(NOT_ANSWERED);

        } else {

            setAnswer(ANSWER_NO);
        }

        // The page callback is told after every No tap, even when a required No is tapped again
        // and nothing changes.
        callback.answeredQuestion();
    }

    @Override
    public void setAnswer(String answer) {
        super.setAnswer(answer);
        updateAnswer();
    }

    @Override
    public void setAnswer(String answer, String pageTitle) {
        super.setAnswer(answer, pageTitle);
        updateAnswer();
    }

    @Override
    public String getAnswer() {
        return super.getAnswer();
    }




}
