/*
 * Holds server strings in one static map, from language code to resource name to text, shared by
 * every wrapped context. init takes the config and, when it persists, reloads the saved JSON from
 * shared preferences; setStrings replaces one language and rewrites the saved JSON. wrapContext
 * returns a context whose Resources.getText looks up the locale's code at the moment of reading.
 */
package com.jaldevio.sdk.baselineapp.utils.dynamicString;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Strings from the server that take the place of the app's string resources. They are kept per
 * language code, "en_us" or "en", under the resource name. A context from wrapContext reads them for
 * its locale (the whole tag first, then the language alone) and falls back to the resource where the
 * server gave none.
 */
public class DynamicString {
    private static final String PREFS = "DynamicString";
    private static final Map<String, Map<String, String>> STRINGS = new ConcurrentHashMap<>();
    private static DynamicStringConfig config = new DynamicStringConfig.Builder().build();
    private static Context appContext;

    public static void init(Context context, DynamicStringConfig config) {
        DynamicString.config = config;
        // prefs() reads this, so init must come before setStrings when strings are persisted.
        appContext = context.getApplicationContext();
        String saved = prefs().getString(PREFS, null);
        if (config.persist && saved != null) {
            Map<String, Map<String, String>> strings = new Gson().fromJson(saved, new TypeToken<Map<String, Map<String, String>>>() {}.getType());
            // putAll keeps languages already set and replaces those saved under the same code.
            STRINGS.putAll(strings);
        }
    }

    public static void setStrings(String languageCode, Map<String, String> strings) {
        // Stored as a copy, so later changes to the caller's map do not reach it; this language's
        // earlier strings are dropped as a whole.
        STRINGS.put(languageCode, new HashMap<>(strings));
        if (config.persist) {
            // Every language is written, not only this one, as a single JSON string.
            prefs().edit().putString(PREFS, new Gson().toJson(STRINGS)).apply();
        }
    }

    public static Context wrapContext(Context context) {
        Resources base = context.getResources();
        @SuppressWarnings("deprecation")
        Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public CharSequence getText(int id) {
                String name = getResourceEntryName(id);
                @SuppressWarnings("deprecation")
                Locale locale = getConfiguration().locale;
                // E.g. en-US becomes "en_us"; if that code has no entry for the name, "en" is
                // tried next.
                String text = find(locale.toLanguageTag().toLowerCase().replace("-", "_"), name);
                if (text == null) {
                    text = find(locale.getLanguage(), name);
                }
                // Context.getString reaches this through Resources.getString, which returns
                // getText(id).toString().
                return text != null ? text : super.getText(id);
            }
        };
        return new ContextWrapper(context) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
    }

    private static String find(String languageCode, String name) {
        Map<String, String> strings = STRINGS.get(languageCode);
        return strings == null ? null : strings.get(name);
    }

    private static SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
