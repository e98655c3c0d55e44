/*
 * A measurement question: the unit is looked up from the settings' Metric, and each non-empty
 * answer is parsed as a decimal and compared with the plausible limits, showing an error on the
 * question without refusing the answer.
 */
package com.jaldevio.sdk.baselineapp.questionnaires.types.measurement;

import android.content.Context;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnairePageInterface;
import com.jaldevio.sdk.baselineapp.questionnaires.types.numeric.DataEntryModel;
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionAnswerSession;
import com.jaldevio.sdk.db.model.Configuration;
import com.jaldevio.sdk.db.model.MeasurementSettings;

/**
 * A temperature or a length, typed as a decimal number in the unit of the question's
 * MeasurementSettings and checked against their plausible limits.
 */
public class MeasurementModel extends DataEntryModel {
    /**
     * Indexed by MeasurementSettings.Metric: 0 degrees C, 1 degrees F, 2 mm, 3 cm.
     */
    private static final int[] UNITS = {R.string.degrees_c, R.string.degrees_f, R.string.mm, R.string.cm};
    private MeasurementSettings settings = new MeasurementSettings();

    public MeasurementModel(Context context, QuestionAnswerSession questionAnswerSession, String languageId, QuestionnairePageInterface callback) {
        super(context, questionAnswerSession, languageId, callback);
        // If several configurations carry MeasurementSettings, the last one wins; with none, the
        // default settings stay.
        for (Configuration configuration : questionAnswerSession.getQuestion().Configurations) {
            if (configuration.MeasurementSettings != null) {
                settings = configuration.MeasurementSettings;
            }
        }
    }

    public String getUnit() {
        return getContext().getString(UNITS[settings.Metric]);
    }

    @Override
    public void setAnswer(String answer) {
        // The answer is stored first, so it is kept even when the checks below show an error.
        super.setAnswer(answer);
        if (answer.isEmpty()) {
            return;
        }
        try {
            double value = Double.parseDouble(answer);
            if (settings.PlausibleLowerLimit != null && value < settings.PlausibleLowerLimit) {
                // The lower limit is checked first: with a limit of 35.0, the answer "34.2" shows
                // the minimum message with 35.0, and the upper limit is not looked at.
                showErrorMessage(getContext().getString(R.string.please_answer_min_value, settings.PlausibleLowerLimit));
            } else if (settings.PlausibleUpperLimit != null && value > settings.PlausibleUpperLimit) {
                showErrorMessage(getContext().getString(R.string.please_answer_max_value, settings.PlausibleUpperLimit));
            }
        } catch (NumberFormatException e) {
            // Double.parseDouble takes no decimal comma, so an answer such as "37,5" lands here.
            showErrorMessage(getContext().getString(R.string.please_input_valid_answer));
        }
    }
}
