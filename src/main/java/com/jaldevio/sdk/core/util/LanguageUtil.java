package com.jaldevio.sdk.core.util;

import android.content.Context;
import android.support.annotation.Nullable;

import com.jaldevio.sdk.core.CoreDataLayer;
import com.jaldevio.sdk.db.model.SiteLanguage;
import com.jaldevio.sdk.db.model.Subject;
import com.jaldevio.sdk.db.model.Translation;
import com.jaldevio.sdk.db.query.SDKQuery;
import com.jaldevio.sdk.db.util.DbHelper;

import java.util.List;

/**
 * Picks texts from translation lists and maps the study's languages.
 */
public class LanguageUtil {

  /**
   * The text in the given language, else the primary text, else DbHelper.getDefaultText().
   */
  public static String getContentFromTranslation(String languageId, List<Translation> translations) {
    String primary = DbHelper.getDefaultText();
    for (Translation translation : translations) {
      if (translation.LanguageId != null && translation.LanguageId.equals(languageId)) {
        return translation.Content;
      }
      if (translation.IsPrimary) {
        primary = translation.Content;
      }
    }
    return primary;
  }

  /**
   * The text in the current subject's language.
   */
  public static String getContentFromTranslation(Context context, List<Translation> translations) {
    Subject subject = CoreDataLayer.getSubjectSync(context);
    return getContentFromTranslation(subject == null || subject.Language == null ? null : subject.Language.Id, translations);
  }

  /**
   * The Id of the study's English language (Iso639 "EN"), or null before a study is activated.
   */
  @Nullable
  public static String getEnglishId(Context context) {
    SiteLanguage english = CoreDataLayer.getDataConnector(context).querySync(SDKQuery.with(SiteLanguage.class).equal("Iso639", "EN"));
    return english == null ? null : english.Id;
  }

  /**
   * The ISO 639 code of the study language with this Id, or null for an unknown Id.
   */
  @Nullable
  public static String getLanguageCodeFromId(@Nullable Context context, String languageId) {
    if (context == null) {
      return null;
    }
    SiteLanguage language = CoreDataLayer.getDataConnector(context).querySync(SDKQuery.with(SiteLanguage.class).equal("Id", languageId));
    return language == null ? null : language.Iso639;
  }
}
