package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

public class SubjectInformation extends DbModel {
    public String Id;
    /** Stored as Encrypt.encryptString(pin). */
    public String PIN;
    public String SecurityQuestion;
    /** Stored as Encrypt.encryptString(answer.toLowerCase()). */
    public String SecurityAnswer;
    public Long LastUpdated;
    /** When the PIN or security question/answer last changed; RequestConverter compares it when merging. */
    public Long InfoUpdated;

    public void setUpdated(long millis) {
        InfoUpdated = millis;
    }
}
