/*
 * Backs the message detail screen. On each resume it marks the message with the given id as read
 * and subscribes to that message's updates, copying its name, content and formatted send time into
 * observable fields for the layout.
 */
package com.jaldevio.sdk.baselineapp.subject.messages;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jaldevio.sdk.baselineapp.base.BaseNavigator;
import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.utils.DateExtensionsKt;
import com.jaldevio.sdk.core.datalayer.SubjectDataLayer;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MessageDetailsActivityVM extends BaseViewModel<SubjectDataLayer, BaseNavigator> {

    /**
     * Id of the message shown, fixed at construction and used both for the read mark and for the
     * subscription.
     */
    private String primaryKey;

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> timeStamp = new ObservableField<>("");

    public MessageDetailsActivityVM(Context context, BaseNavigator navigator, String itemId) {
        super(context,navigator);
        this.primaryKey = itemId;

    }

    @Override
    public void onResumeVM(){
        super.onResumeVM();
        getDataLayer().markMessageRead(primaryKey);
        // Emissions are moved to the Android main thread before they touch the bound fields, and
        // each emission overwrites all three fields.
        register(dataLayer -> dataLayer.listenForMessage(primaryKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
            title.set(message.Name);
            content.set(message.Content);
            timeStamp.set(DateExtensionsKt.toDateTimeFormat(message.SentTime));
        }));
    }

    @Override
    public void onCreateViewVM(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected SubjectDataLayer getDataLayerInstance(Context context, Bundle savedInstanceState) {
        return new SubjectDataLayer(context);
    }
}
