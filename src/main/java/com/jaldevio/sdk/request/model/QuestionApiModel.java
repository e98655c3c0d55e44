/*
 * Plain data holder for one question with no logic. It carries identifiers, a type, a required
 * flag, display parameters and an order, translated lists for content, hint and min and max
 * labels, and its options and configurations.
 */
package com.jaldevio.sdk.request.model;

import java.util.List;

public class QuestionApiModel {
    public String Id;
    public String QuestionGlobalIdentifier;
    public String QuestionType;
    public List<TranslationApiModel> QuestionContent;
    public List<TranslationApiModel> QuestionHint;
    public boolean IsRequired;
    public String DisplayParameters;
    public int Order;
    public List<TranslationApiModel> MinValueLabel;
    public List<TranslationApiModel> MaxValueLabel;
    public List<QuestionOptionApiModel> QuestionOptions;
    public List<ConfigurationApiModel> Configurations;
}
