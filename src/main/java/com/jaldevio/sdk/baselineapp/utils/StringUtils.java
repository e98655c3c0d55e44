package com.jaldevio.sdk.baselineapp.utils;

import android.text.Html;
import android.text.Spanned;

/**
 * Turns the HTML text that comes from the server into displayable text.
 */
public class StringUtils {

    /**
     * Null stays null.
     */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtmlToSpannable(String html) {
        return html == null ? null : Html.fromHtml(html);
    }

    public static String fromHtmlToString(String html) {
        return fromHtmlToSpannable(html).toString();
    }
}
