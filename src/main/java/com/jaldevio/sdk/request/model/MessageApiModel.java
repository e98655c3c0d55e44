package com.jaldevio.sdk.request.model;

/**
 * Icon arrives as text holding a number.
 */
public class MessageApiModel {
    public String Id;
    public String Name;
    public String Content;
    public long SentTime;
    public String Icon;
}
