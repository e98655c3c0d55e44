/*
 * Integer answer model that checks each typed answer against optional plausible bounds and shows
 * an error message when a check fails. The constructor fixes a signed-number keyboard and reads
 * the bounds once, from the first configuration's GeneralSettings or else from JSON
 * DisplayParameters. setAnswer then runs its checks in order: leading zero, empty, parse, minimum,
 * maximum. getNumber accepts a minus sign at either end of the digits. IsWPAIQuestion is an
 * observable flag for the layout, set from the WPAI question id list.
 */
package com.jaldevio.sdk.baselineapp.questionnaires.types.numeric;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.text.InputType;

import com.crashlytics.android.Crashlytics;
import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnairePageInterface;
import com.jaldevio.sdk.baselineapp.utils.ConstantsKt;
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionAnswerSession;
import com.jaldevio.sdk.core.datalayer.questionnaire.displayparam.NumericDisplayParams;
import com.jaldevio.sdk.db.model.GeneralSettings;
import com.google.gson.Gson;

public class NumericModel extends DataEntryModel {

    /**
     * Bounds are inclusive, and null means no check on that side; min 0 with max null allows any
     * non-negative number.
     */
    private Integer minValue = null;
    private Integer maxValue = null;
    public ObservableBoolean IsWPAIQuestion = new ObservableBoolean(false);

    public NumericModel(Context context, QuestionAnswerSession questionAnswerSession, String languageId, QuestionnairePageInterface questionnairePage) {
        super(context, questionAnswerSession, languageId, questionnairePage);
        // The signed flag lets the keyboard offer a minus sign.
        mInputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED;
        // The configuration path takes precedence: if its GeneralSettings has no limits they stay
        // null, and DisplayParameters is not read.
        if (questionAnswerSession.getQuestion().Configurations != null && !questionAnswerSession.getQuestion().Configurations.isEmpty() && questionAnswerSession.getQuestion().Configurations.get(0).GeneralSettings != null) {
            try {
                final GeneralSettings generalSettings = questionAnswerSession.getQuestion().Configurations.get(0).GeneralSettings;
                minValue = generalSettings.PlausibleLowerLimit;
                maxValue = generalSettings.PlausibleUpperLimit;
            } catch (Exception e) {
                // A failure here is reported to Crashlytics and printed, and any bound not yet
                // read stays null.
                Crashlytics.logException(e);
                e.printStackTrace();
            }
        } else if (questionAnswerSession.getQuestion().DisplayParameters != null && !questionAnswerSession.getQuestion().DisplayParameters.isEmpty()) {
            // DisplayParameters is parsed as JSON into NumericDisplayParams; a null result leaves
            // both bounds null.
            final NumericDisplayParams numericDisplayParams = new Gson().fromJson(questionAnswerSession.getQuestion().DisplayParameters, NumericDisplayParams.class);
            if (numericDisplayParams != null) {
                minValue = numericDisplayParams.MinValue;
                maxValue = numericDisplayParams.MaxValue;
            }
        }
        // Matched by the session's global question id.
        IsWPAIQuestion.set(ConstantsKt.getWPAIQuestions().contains(questionAnswerSession.getGlobalQuestionId()));
    }

    @Override
    public void setAnswer(String answer) {
        // The base setter runs first, before any check; the checks below only show messages,
        // notify and return.
        super.setAnswer(answer);
        // A lone "0" passes, but "07" is rejected; "-07" passes this check because its first
        // character is '-'.
        if (answer.length() > 1 && answer.charAt(0) == '0') {
            showErrorMessage(getContext().getString(R.string.leading_zero_error));
            notifyPropertyChanged(BR.answer);
            return;
        }
        // An empty answer is accepted with no message, so clearing the field never shows a bound
        // error.
        if (answer.isEmpty()) {
            return;
        }
        final int answerInt = getNumber(answer);
        // Integer.MIN_VALUE is the value getNumber returns after it has already shown its parse
        // error, such as for input beyond int range; no typed number gives it.
        if (answerInt == Integer.MIN_VALUE) {
            notifyPropertyChanged(BR.answer);
            return;
        }
        // Example: with min 1 and max 10, "0" shows the minimum message, "12" the maximum message,
        // and "5" passes with no notification.
        if (minValue != null && answerInt < minValue) {
            showErrorMessage(getContext().getString(R.string.please_answer_min_value, minValue));
            notifyPropertyChanged(BR.answer);
            return;
        }
        if (maxValue != null && answerInt > maxValue) {
            showErrorMessage(getContext().getString(R.string.please_answer_max_value, maxValue));
            notifyPropertyChanged(BR.answer);
        }
    }

    // Parses an integer whose minus sign may be typed before or after the digits
    private int getNumber(String value) {
        // Must not get an empty string, since charAt(0) would throw
        // StringIndexOutOfBoundsException; setAnswer returns before calling it for empty input.
        // Traces: "5-" and "-5" both give -5, "12" gives 12, and a lone "-" matches no branch and
        // returns 0.
        try {
            if (value.length() >= 1 && value.charAt(0) != '-') {
                if (value.charAt(0) == '-') {
                    return Integer.parseInt(value.substring(1, value.length())) * -1;
                } else if (value.charAt(value.length() - 1) == '-') {
                    return Integer.parseInt(value.substring(0, value.length() - 1)) * -1;
                } else {
                    return Integer.parseInt(value);
                }
            } else if (value.charAt(0) == '-' && value.length() > 1) {
                return Integer.parseInt(value.substring(1, value.length())) * -1;
            } else if (value.charAt(value.length() - 1) == '-' && value.length() > 1) {
                return Integer.parseInt(value.substring(0, value.length() - 1)) * -1;
            }
        } catch (NumberFormatException e) {
            // Non-digits or values outside int range end here: the message is shown, and MIN_VALUE
            // tells setAnswer to stop.
            Crashlytics.logException(e);
            showErrorMessage(getContext().getString(R.string.please_input_valid_answer));
            return Integer.MIN_VALUE;
        }
        return 0;
    }

}
