package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

/**
 * One language's text of an app string. Only the values that the app reads are kept.
 */
public class TranslationContent extends DbModel {
    public String Id;
    public String Content;
    public String LanguageId;

    public TranslationContent(String id, String translationId, String content, int translationContentState,
                              String languageId, boolean isPrimary, int state) {
        Id = id;
        Content = content;
        LanguageId = languageId;
    }
}
