/*
 * Holds one row of the home journey timeline for data binding. The create factory fills id, type,
 * time and title, and the bindable getters turn them into display text, formatted time, icon and
 * colour, each looked up through the stored context. The type field decides both the title wording
 * and which resources are read, so it must be set before any getter runs.
 */
package com.jaldevio.sdk.baselineapp.subject.home;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.utils.DateExtensionsKt;

import java.util.Date;

public class JourneyItemViewModel extends BaseObservable {
    public String id;
    public JourneyDisplayType type;
    public String title;
    public Date time;
    public Context context;

    public JourneyItemViewModel(Context context) {
        this.context = context;
    }

    /**
     * Sets every field in one call; the constructor alone sets only the context, leaving the other
     * fields null.
     */
    public static JourneyItemViewModel create(Context context, String id, JourneyDisplayType type, Date time, String title) {
        JourneyItemViewModel i = new JourneyItemViewModel(context);
        i.type = type;
        i.id = id;
        i.time = time;
        i.title = title;
        return i;
    }

    @Bindable
    public Context getContext() { return context; }

    @Bindable
    public String getTitle() {
        // Site visits, messages and HAE_ATTACK rows show the raw title. Questionnaire rows wrap it
        // in a string resource. Any other type, including a null type, gives an empty title.
        if (type == JourneyDisplayType.SITE_VISIT || type == JourneyDisplayType.MESSAGE || type == JourneyDisplayType.HAE_ATTACK) {
            return title;
        } else if (type == JourneyDisplayType.QUESTIONNAIRE_SUBMITTED) {
            return context.getString(R.string.questionnaire_completed, title);
        }
        return "";
    }

    @Bindable
    public String getTime() {
        return DateExtensionsKt.toTimeFormat(time);
    }

    @Bindable
    public Drawable getIcon() { return ContextCompat.getDrawable(context, type.iconAttrRes); }

    @Bindable
    public int getColour() { return ContextCompat.getColor(context, type.colorAttrRes); }
}
