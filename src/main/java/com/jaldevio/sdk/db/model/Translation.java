/*
 * One language's text; LanguageUtil picks the entry matching a language Id, otherwise the primary
 * one.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

public class Translation extends DbModel {
    public String Id;
    public boolean IsPrimary;
    public String LanguageId;
    public String Content;
    public long Created;
}
