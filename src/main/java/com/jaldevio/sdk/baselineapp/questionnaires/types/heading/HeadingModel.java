package com.jaldevio.sdk.baselineapp.questionnaires.types.heading;

import android.content.Context;

import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnairePageInterface;
import com.jaldevio.sdk.baselineapp.questionnaires.types.QuestionModel;
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionAnswerSession;

/**
 * Text on a page that asks nothing: a heading, or a question of a type the app does not know.
 */
public class HeadingModel extends QuestionModel {

    public HeadingModel(Context context, QuestionAnswerSession questionAnswerSession, String languageId, QuestionnairePageInterface callback) {
        super(context, questionAnswerSession, languageId, callback);
    }
}
