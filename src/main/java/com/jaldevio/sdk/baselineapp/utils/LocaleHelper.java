package com.jaldevio.sdk.baselineapp.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps the language chosen in the app and applies it to the app's resources on every start.
 */
public class LocaleHelper {
    private static final String LANGUAGE = "LOCALE_LANGUAGE";

    /**
     * Applies the saved language, if one was chosen, to the base context.
     */
    public static Context onAttach(Context base) {
        String languageTag = SharedPrefHelper.getString(base, LANGUAGE);
        if (!languageTag.isEmpty()) {
            apply(base, languageTag);
        }
        return base;
    }

    public static void setLocale(Context context, String languageTag) {
        SharedPrefHelper.putString(context, LANGUAGE, languageTag);
        apply(context, languageTag);
    }

    @SuppressWarnings("deprecation")
    private static void apply(Context context, String languageTag) {
        Locale locale = Locale.forLanguageTag(languageTag);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
