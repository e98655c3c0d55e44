package com.jaldevio.sdk.baselineapp.questionnaires.types.select;

import android.text.Spanned;

import com.jaldevio.sdk.baselineapp.utils.StringUtils;

/**
 * One option of a question as it is shown: the value stored when it is chosen and its text.
 */
public class QuestionOptionModel {
    public final String Id;
    public final int Value;
    public final Spanned DisplayValue;
    public final int Rank;

    public QuestionOptionModel(String id, int value, String text, int rank) {
        Id = id;
        Value = value;
        DisplayValue = StringUtils.fromHtmlToSpannable(text);
        Rank = rank;
    }
}
