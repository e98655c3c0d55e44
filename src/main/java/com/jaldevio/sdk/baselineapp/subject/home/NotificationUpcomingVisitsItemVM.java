/*
 * Holds one upcoming visit for the home notifications list as an observable id, title and
 * formatted time. On a tap it logs an analytics event and asks the navigator to open the event by
 * its id.
 */
package com.jaldevio.sdk.baselineapp.subject.home;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsEvent;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsHelper;
import com.jaldevio.sdk.baselineapp.utils.DateExtensionsKt;

public class NotificationUpcomingVisitsItemVM {
    public ObservableField<String> id = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> timeStamp = new ObservableField<>("");
    private Context context;
    private HomeNavigator navigator;


    /**
     * timeStamp is unboxed, so a null value throws NullPointerException. UpComingVisitsAdapter
     * passes the event time in milliseconds.
     */
    public NotificationUpcomingVisitsItemVM(Context context, HomeNavigator navigator, String id, String title, Long timeStamp) {
        this.id.set(id);
        this.navigator = navigator;
        this.title.set(title);
        this.context = context;
        this.timeStamp.set(DateExtensionsKt.toDateTimeFormat(timeStamp.longValue()));
    }



    public void onClickUpComingEvent(View v){
        // Logging comes first; the navigator then receives the id read at click time.
        AnalyticsHelper.getInstance(context).logDateTimeEvent(AnalyticsEvent.SUBJECT_HOME_NOTIFICATION_EVENT_CLICKED);
        navigator.eventItemClicked(id.get());
    }


}
