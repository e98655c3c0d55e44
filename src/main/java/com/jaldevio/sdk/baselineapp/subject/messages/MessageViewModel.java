package com.jaldevio.sdk.baselineapp.subject.messages;

import android.databinding.BindingAdapter;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Binding adapter of the message rows: unread messages are shown in bold.
 */
public class MessageViewModel {

    /**
     * @param style "bold" or "normal"
     */
    @BindingAdapter("typeface")
    public static void setTypeface(TextView view, String style) {
        view.setTypeface(null, "bold".equals(style) ? Typeface.BOLD : Typeface.NORMAL);
    }
}
