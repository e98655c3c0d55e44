/*
 * A triggered message: its order, translated texts, list of conditions and an EvalsAllAnds flag.
 */
package com.jaldevio.sdk.request.model;

import java.util.List;

public class TriggeredMessageApiModel {
    public int Order;
    public boolean EvalsAllAnds;
    public List<TranslationApiModel> Translations;
    public List<TriggeredMessageConditionApiModel> Conditions;
}
