/*
 * A site language; LanguageUtil finds these by Id and by Iso639.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

public class SiteLanguage extends DbModel {
    public String Id;
    public String Name;
    public String Iso639;
}
