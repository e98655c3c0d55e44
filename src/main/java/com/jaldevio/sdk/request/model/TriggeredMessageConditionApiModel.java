/*
 * One condition of a triggered message: value text, order and integer evaluator.
 */
package com.jaldevio.sdk.request.model;

public class TriggeredMessageConditionApiModel {
    public String TriggerMessageId;
    public String Value;
    public int Order;
    public int Evaluator;
}
