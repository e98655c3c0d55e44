package com.jaldevio.sdk.db.util;

public class DbHelper {
    /**
     * The text stored or returned where a translated text is missing.
     */
    public static String getDefaultText() {
        return "";
    }
}
