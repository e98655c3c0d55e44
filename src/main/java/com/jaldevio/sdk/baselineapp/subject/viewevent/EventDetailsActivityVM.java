/*
 * View model for the event details screen. When the view is created it loads one event by its key
 * and publishes the name and a formatted timeline date as observable strings for the layout.
 */
package com.jaldevio.sdk.baselineapp.subject.viewevent;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jaldevio.sdk.baselineapp.base.BaseNavigator;
import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.utils.DateExtensionsKt;
import com.jaldevio.sdk.baselineapp.utils.StringUtils;
import com.jaldevio.sdk.core.datalayer.SubjectDataLayer;
import com.jaldevio.sdk.db.model.Event;

public class EventDetailsActivityVM extends BaseViewModel<SubjectDataLayer, BaseNavigator> {

    /**
     * Both fields start as empty strings, so the layout shows blanks until onCreateViewVM fills
     * them.
     */
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> timeStamp = new ObservableField<>("");

    private String primaryKey;

    @Override
    protected SubjectDataLayer getDataLayerInstance(Context context, Bundle params) {
        return new SubjectDataLayer(context);
    }

    public EventDetailsActivityVM(Context context, BaseNavigator navigator, String primaryKey) {
        super(context, navigator);
        this.primaryKey = primaryKey;
    }

    @Override
    public void onCreateViewVM(@Nullable Bundle savedInstance) {

        // The key must match a stored event, since its fields are read with no null check.
        Event event = getDataLayer().getEvent(primaryKey);

        // The stored name is treated as HTML and converted to a plain string for display.
        title.set(StringUtils.fromHtmlToString(event.Name));
        timeStamp.set(DateExtensionsKt.toDateTimeFormat(event.TimelineDateTime));
    }

}
