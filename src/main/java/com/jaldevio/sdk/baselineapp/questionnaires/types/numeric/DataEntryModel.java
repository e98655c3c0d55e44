/*
 * Base model for typed-answer questions: it supplies the hint shown in the entry field and the
 * keyboard input type, both read through data binding. Subclasses change mInputType in their
 * constructors, as NumericModel does for signed numbers.
 */
package com.jaldevio.sdk.baselineapp.questionnaires.types.numeric;

import android.content.Context;
import android.databinding.Bindable;
import android.text.InputType;
import android.text.Spanned;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.questionnaires.QuestionnairePageInterface;
import com.jaldevio.sdk.baselineapp.questionnaires.types.QuestionModel;
import com.jaldevio.sdk.baselineapp.utils.StringUtils;
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionAnswerSession;
import com.jaldevio.sdk.core.util.LanguageUtil;
import com.jaldevio.sdk.db.util.DbHelper;

public class DataEntryModel extends QuestionModel {
    /**
     * Package-visible so subclasses can set it; defaults to plain text input.
     */
    int mInputType = InputType.TYPE_CLASS_TEXT;

    public DataEntryModel(Context context, QuestionAnswerSession questionAnswerSession, String languageId, QuestionnairePageInterface questionnairePage) {
        super(context, questionAnswerSession, languageId, questionnairePage);
    }

    @Bindable
    public Spanned getEditTextHint() {
        final String text = LanguageUtil.getContentFromTranslation(languageId, questionAnswerSession.getQuestion().QuestionHint);
        // When the translated hint equals DbHelper's default text, the localised please_answer
        // string is shown instead, so a question without its own hint still shows a prompt.
        return StringUtils.fromHtmlToSpannable(text.equals(DbHelper.getDefaultText()) ? getContext().getString(R.string.please_answer) : text);
    }

    @Bindable
    public int getInputType() {
        return mInputType;
    }
}
