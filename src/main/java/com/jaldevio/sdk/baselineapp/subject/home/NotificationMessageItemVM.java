/*
 * Wraps one message for the home notifications list. The constructor copies id, name, content, a
 * formatted send time and an icon code into observable fields for the layout to bind.
 * getNotificationIcon turns the code into a drawable, and onClickMessage logs the tap and opens
 * the message by id through the navigator. RecentMessagesAdapter.processList builds one of these
 * per message.
 */
package com.jaldevio.sdk.baselineapp.subject.home;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsEvent;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsHelper;
import com.jaldevio.sdk.baselineapp.utils.DateExtensionsKt;

public class NotificationMessageItemVM extends BaseObservable {
    public ObservableField<String> id = new ObservableField<>("");
    public ObservableField<String> timeStamp = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> message = new ObservableField<>("");
    public ObservableInt iconResource = new ObservableInt();
    private Context context;
    private HomeNavigator navigator;


    /**
     * timeStamp must not be null, since longValue() on a null Long throws NullPointerException. It
     * is formatted once here, so the shown text is fixed at construction.
     */
    public NotificationMessageItemVM(Context context, HomeNavigator navigator, String id, String name, String message, Long timeStamp, int iconType) {
        this.context = context;
        this.id.set(id);
        this.name.set(name);
        this.message.set(message);
        this.timeStamp.set(DateExtensionsKt.toDateTimeFormat(timeStamp.longValue()));
        this.navigator = navigator;
        // The raw code is stored; its mapping to a drawable happens in getNotificationIcon.
        this.iconResource.set(iconType);

    }


    public Drawable getNotificationIcon(){
        Drawable drawable;
        // Codes 1 to 4 each pick their own drawable. Any other code, for example 0 or 7, falls
        // back to the same exclamation-mark icon as code 1.
        switch (iconResource.get()) {
            case 1: drawable = context.getResources().getDrawable(R.drawable.message_icon_exclamationmark);
                break;
            case 2: drawable = context.getResources().getDrawable(R.drawable.message_icon_message);
                break;
            case 3: drawable = context.getResources().getDrawable(R.drawable.message_icon_question);
                break;
            case 4: drawable = context.getResources().getDrawable(R.drawable.message_icon_list);
                break;
            default: drawable = context.getResources().getDrawable(R.drawable.message_icon_exclamationmark);
                break;
        }

        return drawable;
    }

    public void onClickMessage(View v){
        // The analytics event is logged before navigating, on every tap.
        AnalyticsHelper.getInstance(context).logDateTimeEvent(AnalyticsEvent.SUBJECT_HOME_NOTIFICATION_MESSAGE_CLICKED);
        // Navigation uses the id as it currently stands in the observable field.
        navigator.messageItemClicked(id.get());
    }


}
