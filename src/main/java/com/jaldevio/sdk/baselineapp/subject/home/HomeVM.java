/*
 * Holds the home screen's bindable state: the weekday, the formatted date, the pending-sync count
 * and the unread message count. setDay and setDate format the current time when called; the two
 * counts come from data-layer streams subscribed through register, observed on the main thread and
 * pushed to the layout with notifyPropertyChanged. Button handlers in the layout forward straight
 * to the HomeNavigator. onCreateViewVM schedules all alarms, and onResumeVM subscribes to both
 * counts.
 */
package com.jaldevio.sdk.baselineapp.subject.home;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.utils.AlarmScheduler;
import com.jaldevio.sdk.baselineapp.utils.DateExtensionsKt;
import com.jaldevio.sdk.core.datalayer.SubjectDataLayer;
import com.jaldevio.sdk.core.util.TimeUtil;
import com.jaldevio.sdk.db.model.Message;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Date;

public class HomeVM extends BaseViewModel<SubjectDataLayer, HomeNavigator> {

    /**
     * Starts the texts empty and the sync count at 0, so bindings show blanks rather than null
     * before the first update; toReadCount keeps ObservableInt's default of 0.
     */
    public HomeVM (Context context, HomeNavigator navigator) {
        super (context, navigator);

        currentDay.set("");
        currentDate.set("");
        syncItems.set(0);
    }

    @Override
    public void onCreateViewVM(@Nullable Bundle savedInstanceState) {
        super.onCreateViewVM(savedInstanceState);

        // Runs on each view creation, so alarms are scheduled again whenever the screen is
        // rebuilt.
        AlarmScheduler.scheduleAllAlarms(getContext());
    }

    /**
     * Exposed as text for the layout and refreshed through BR.syncItems when the pending-sync
     * stream emits.
     */
    @Bindable
    public String getSyncItems() {
        return String.valueOf(this.syncItems.get());
    }

    @Bindable
    public String getToReadCount() {
        return String.valueOf(this.toReadCount.get());
    }

    @Override
    protected SubjectDataLayer getDataLayerInstance(Context context, Bundle arguments) {
        return new SubjectDataLayer(context);
    }

    public void onClickQuestionnaires(View v) { getNavigator().onQuestionnaires(); }
    public void onClickMessages(View v) {
        getNavigator().onMessages();
    }
    public void onClickEvents(View v) {
        getNavigator().onEvents();
    }
    public void onClickSettings(View v) { getNavigator().onSettings(); }
    public void onClickDetails(View v) { getNavigator().onDetails(); }
    public void onClickSendData(View v) { getNavigator().onSyncData(); }
    public void onClickLockApp(View v) { getNavigator().onLockApp(); }

    public void setDate() {

        Date date = new Date();
        // The pattern gives the full month name, day, year, 12-hour time and AM/PM marker, and the
        // result is then uppercased.
        String formattedDate = DateExtensionsKt.toTimeFormat(date, "MMMM d yyyy hh:mm a").toUpperCase();
        currentDate.set(formattedDate);
    }

    public void setDay() {
        Date date = new Date();
        // EEEE yields the full weekday name.
        String today =  TimeUtil.convertDateToStringFormat("EEEE", date);
        currentDay.set(today);
    }

    public void setToReadCount() {

        // Each emission recounts from scratch, so a list of five messages with two read gives 3.
        // The observer runs on the main thread, where the bound field and the change notification
        // are updated.
        register(dl -> {
            return dl.listenForMessages(false).observeOn(AndroidSchedulers.mainThread()).subscribe(messages -> {

                int toReadCount = 0;

                for (Message message : messages) {

                    if (!message.IsRead)
                        toReadCount++;
                }

                this.toReadCount.set(toReadCount);
                notifyPropertyChanged(BR.toReadCount);
            });
        });

    }

    @Override
    public void onResumeVM() {
        super.onResumeVM();

        // Keep the pending sync count and the unread message count up to date
        register(dl -> {
            // Every emitted count replaces the previous value directly.
            return dl.listenForPendingSyncQuestionnaireCount().observeOn(AndroidSchedulers.mainThread()).subscribe(syncCount -> {
                this.syncItems.set(syncCount);
                notifyPropertyChanged(BR.syncItems);
            });
        });

        register(dl -> {
            return dl.listenForMessages(false).observeOn(AndroidSchedulers.mainThread()).subscribe(messages -> {

                int toReadCount = 0;

                for (Message message : messages) {

                    if (!message.IsRead)
                        toReadCount++;
                }

                this.toReadCount.set(toReadCount);
                notifyPropertyChanged(BR.toReadCount);
            });
        });

    }

    public ObservableField<String> currentDay = new ObservableField<>();
    public ObservableField<String> currentDate = new ObservableField<>();
    public ObservableInt syncItems = new ObservableInt();
    /**
     * Private; the layout reads it only through getToReadCount.
     */
    private ObservableInt toReadCount = new ObservableInt();
}
