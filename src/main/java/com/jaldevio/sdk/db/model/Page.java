/*
 * A FlowStep's page: its Questions and a global identifier.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.List;

public class Page extends DbModel {
    public String Id;
    public List<Question> Questions;
    public String PageGlobalIdentifier;
}
