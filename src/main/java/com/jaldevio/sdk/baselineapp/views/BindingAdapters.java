package com.jaldevio.sdk.baselineapp.views;

import android.databinding.InverseBindingAdapter;
import android.widget.EditText;

/**
 * Binding adapters of the app's layouts.
 */
public class BindingAdapters {

    /**
     * What two-way bound text fields hand back to their view models.
     */
    @InverseBindingAdapter(attribute = "android:text")
    public static String getText(EditText view) {
        return view.getText().toString();
    }
}
