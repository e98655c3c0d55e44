/*
 * Holds one message row's display state as observable fields for data binding: id, name, content,
 * read flag, formatted time, an icon code, and the checkbox flags isActive and isChecked that the
 * adapter drives in selection mode. It maps the icon code to a drawable and reports row clicks,
 * with the row's id, to the listener given at construction.
 */
package com.jaldevio.sdk.baselineapp.subject.messages;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.utils.DateExtensionsKt;

/**
 * View Model class for Message objects
 */

public class MessageItemVM extends BaseObservable {
    public ObservableField<String> id = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    private ObservableBoolean isDeleted = new ObservableBoolean(false);
    public ObservableBoolean isRead = new ObservableBoolean(false);
    public ObservableBoolean isChecked = new ObservableBoolean(false);
    /**
     * isActive shows the checkbox while in selection mode, and isChecked records whether the row
     * is picked; both start false.
     */
    public ObservableBoolean isActive = new ObservableBoolean(false);
    private ObservableInt iconResource = new ObservableInt();
    public ObservableField<String> timestamp = new ObservableField<>("");


    private MessageViewClickListener listener;
    private Context context;

    public MessageItemVM(Context context, MessageViewClickListener listener,
                         String id, String name, String content,
                         Long timestamp, int icon, boolean isDeleted, boolean isRead){
        this.listener = listener;
        this.id.set(id);
        this.name.set(name);
        this.content.set(content);
        this.isDeleted.set(isDeleted);
        this.isRead.set(isRead);
        this.isActive.set(false);
        this.iconResource.set(icon);
        this.timestamp.set(DateExtensionsKt.toDateTimeFormat(timestamp));
        this.context = context;
    }

    public Drawable getNotificationIcon() {
        Drawable icon;
        // Codes 1 to 4 each pick their own icon; any other code, including 0, falls back to the
        // exclamation mark, so code 7 shows the same icon as code 1.
        switch(iconResource.get()) {
            case 1:
                icon = context.getResources().getDrawable(R.drawable.message_icon_exclamationmark);
                break;
            case 2:
                icon = context.getResources().getDrawable(R.drawable.message_icon_message);
                break;
            case 3:
                icon = context.getResources().getDrawable(R.drawable.message_icon_question);
                break;
            case 4:
                icon = context.getResources().getDrawable(R.drawable.message_icon_list);
                break;
            default:
                icon = context.getResources().getDrawable(R.drawable.message_icon_exclamationmark);
        }
        return icon;
    }

    public void onClickMessage(View view) {
        // The listener decides what a click means; this view model only reports the row's id,
        // whatever the selection state.
        listener.messageClicked(id.get());
    }


}
