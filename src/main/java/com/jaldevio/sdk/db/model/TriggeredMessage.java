/*
 * A Configuration's triggered message: an Order, its text as Translations, its Conditions and the
 * EvalsAllAnds flag.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.List;

public class TriggeredMessage extends DbModel {
    public String Id;
    public int Order;
    public boolean EvalsAllAnds;
    public List<Translation> Translations;
    public List<TriggeredMessageCondition> Conditions;
}
