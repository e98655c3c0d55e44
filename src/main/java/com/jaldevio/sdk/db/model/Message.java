/*
 * A stored message with a name, content, a long SentTime, deleted and read flags, and an int Icon.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

public class Message extends DbModel {
    public String Id;
    public String Name;
    public String Content;
    public long SentTime;
    public boolean IsDeleted;
    public boolean IsRead;
    public int Icon;
}
