/*
 * One option of a question: identifiers, rank, integer value and translated text.
 */
package com.jaldevio.sdk.request.model;

import java.util.List;

public class QuestionOptionApiModel {
    public String Id;
    public String QuestionOptionGlobalIdentifier;
    public int Rank;
    public List<TranslationApiModel> OptionText;
    public int Value;
}
