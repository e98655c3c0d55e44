/*
 * One condition of a TriggeredMessage: a Value, an Order and an int Evaluator.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

public class TriggeredMessageCondition extends DbModel {
    public String Id;
    public String TriggerMessageId;
    public String Value;
    public int Order;
    public int Evaluator;
}
