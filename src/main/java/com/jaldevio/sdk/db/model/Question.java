/*
 * A question on a Page: type, content and hint as Translations, a required flag, display
 * parameters, an order, labels for the min and max values, options and Configurations.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.List;

public class Question extends DbModel {
    public String Id;
    public String QuestionGlobalIdentifier;
    public String QuestionType;
    public List<Translation> QuestionContent;
    public List<Translation> QuestionHint;
    public boolean IsRequired;
    public String DisplayParameters;
    public int Order;
    public List<Translation> MinValueLabel;
    public List<Translation> MaxValueLabel;
    public List<QuestionOption> QuestionOptions;
    public List<Configuration> Configurations;
}
