/*
 * One app string's translations, kept under a Key, with one TranslationContent per language.
 */
package com.jaldevio.sdk.db.model;

import com.jaldevio.sdk.db.DbModel;

import java.util.List;

public class StudyTranslations extends DbModel {
    public String Id;
    public String Key;
    public List<TranslationContent> TranslationContent;

    /**
     * Takes the row's Id as given, unlike models that leave Id null for saveSync to set.
     */
    public StudyTranslations(String id, String key, List<TranslationContent> translationContent) {
        Id = id;
        Key = key;
        TranslationContent = translationContent;
    }
}
