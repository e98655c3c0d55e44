/*
 * A password text field whose keyboard shows a Done key; pressing Done calls the bound view
 * model's login handler with this field as the view.
 */
package com.jaldevio.sdk.baselineapp.views;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

import com.jaldevio.sdk.baselineapp.site.auth.SiteAuthVM;

/**
 * The site password field: hides what is typed, and the keyboard's Done key logs in.
 */
public class PasswordEntryView extends AppCompatEditText {

    public PasswordEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    public void setModel(SiteAuthVM model) {
        setOnEditorActionListener((view, actionId, event) -> {
            // Other editor actions, and a missing model, return false so the keyboard treats them
            // as usual. Returning true consumes Done.
            if (actionId != EditorInfo.IME_ACTION_DONE || model == null) {
                return false;
            }
            model.onSiteLoginClicked(view);
            return true;
        });
    }
}
