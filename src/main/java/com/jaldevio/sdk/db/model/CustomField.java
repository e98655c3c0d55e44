/*
 * A named string value for one subject, with the time it was last updated.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.Date;

public class CustomField extends DbModel {
    public String Id;
    public String subjectId;
    public String name;
    public String value;
    public Date lastUpdated;

    /**
     * The constructor leaves Id null; DataConnector.saveSync gives an Id where none is set, so a
     * new instance is stored under a fresh Id.
     */
    public CustomField(String subjectId, String name, String value, Date lastUpdated) {
        this.subjectId = subjectId;
        this.name = name;
        this.value = value;
        this.lastUpdated = lastUpdated;
    }
}
