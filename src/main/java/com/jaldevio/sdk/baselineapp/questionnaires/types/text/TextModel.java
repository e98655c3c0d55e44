/*
 * A free-text question whose maximum length comes from its configurations.
 */
package com.jaldevio.sdk.baselineapp.questionnaires.types.text;

import android.content.Context;
import android.databinding.Bindable;

import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnairePageInterface;
import com.jaldevio.sdk.baselineapp.questionnaires.types.numeric.DataEntryModel;
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionAnswerSession;
import com.jaldevio.sdk.db.model.Configuration;

/**
 * A question answered with free text, as long as its settings' MaxLength allows.
 */
public class TextModel extends DataEntryModel {

    public TextModel(Context context, QuestionAnswerSession questionAnswerSession, String languageId, QuestionnairePageInterface callback) {
        super(context, questionAnswerSession, languageId, callback);
    }

    @Bindable
    public int getMaxLength() {
        // The first configuration with a GeneralSettings MaxLength decides; later ones are not
        // looked at.
        for (Configuration configuration : questionAnswerSession.getQuestion().Configurations) {
            if (configuration.GeneralSettings != null && configuration.GeneralSettings.MaxLength != null) {
                return configuration.GeneralSettings.MaxLength;
            }
        }
        // With no MaxLength set, Integer.MAX_VALUE stands for no limit.
        return Integer.MAX_VALUE;
    }
}
