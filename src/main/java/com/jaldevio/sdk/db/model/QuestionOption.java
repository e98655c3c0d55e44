/*
 * An option of a Question: a global identifier, a Rank, its text as Translations and an int Value.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.List;

public class QuestionOption extends DbModel {
    public String Id;
    public String QuestionOptionGlobalIdentifier;
    public int Rank;
    public List<Translation> OptionText;
    public int Value;
}
