/*
 * Drives the journey list on the subject home screen. onCreateVM builds the layout manager and
 * adapter, onResumeVM subscribes to the data layer's event and message streams and rebuilds the
 * matching rows of the one shared adapter, and onRefresh asks the data layer to fetch both again.
 * Each subscription clears only its own display types before re-adding rows, so the other stream's
 * rows stay in place. Row clicks come back through clickedItem and go to the navigator.
 */
package com.jaldevio.sdk.baselineapp.subject.home;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.utils.AlarmScheduler;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsEvent;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsHelper;
import com.jaldevio.sdk.baselineapp.utils.StringUtils;
import com.jaldevio.sdk.core.datalayer.SubjectDataLayer;
import com.jaldevio.sdk.db.model.Event;
import com.jaldevio.sdk.db.model.Message;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Date;

public class JourneyVM extends BaseViewModel<SubjectDataLayer, HomeNavigator> implements JourneyListController {

    private JourneyAdapter journeyAdapter;
    private LinearLayoutManager layoutManager;
    public ObservableBoolean isRefreshing = new ObservableBoolean(false); //pull to refresh is refreshing state

    public JourneyVM(Context context, HomeNavigator navigator) {
        super(context, navigator);
    }

    @Override
    public void onCreateVM(@Nullable Bundle args) {
        super.onCreateVM(args);
        // The getters and onResumeVM use layoutManager and journeyAdapter, which stay null until
        // this runs.
        layoutManager = new LinearLayoutManager(getContext());
        // Passing this as the controller routes row clicks back to clickedItem.
        journeyAdapter = new JourneyAdapter(getContext(), this);
    }

    @Override
    protected SubjectDataLayer getDataLayerInstance(Context context, Bundle intentExtras) {
        return new SubjectDataLayer(context);
    }

    @Bindable
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Bindable
    public JourneyAdapter getJourneyAdapter() {
        return journeyAdapter;
    }

    @Override
    public void clickedItem(int code, String id) {
        // Code 5 logs a message click and opens the message by id, and code 6 does the same for an
        // event; any other code is ignored.
        switch (code) {
            case 5:
                AnalyticsHelper.getInstance(getContext()).logDateTimeEvent(AnalyticsEvent.SUBJECT_HOME_JOURNEY_MESSAGE_CLICKED);
                getNavigator().messageItemClicked(id);
                break;
            case 6:
                AnalyticsHelper.getInstance(getContext()).logDateTimeEvent(AnalyticsEvent.SUBJECT_HOME_JOURNEY_EVENT_CLICKED);
                getNavigator().eventItemClicked(id);
                break;
        }
    }

    public void onRefresh() {
        // The flag is set before the fetches. Each response listener registered in onResumeVM
        // clears it, so whichever of the two responses arrives first stops the spinner.
        isRefreshing.set(true);
        getDataLayer().updateEvents();
        getDataLayer().updateMessages();

        AlarmScheduler.scheduleAllAlarms(getContext()); //set up/refresh any alarms
    }

    @Override
    public void onResumeVM() {
        super.onResumeVM();

        // Emissions are moved to the main thread because the adapter and notifyDataSetChanged
        // touch views.
        register(dataLayer -> dataLayer.listenForEvents()
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    // One event list yields both questionnaire and site-visit rows, so both types
                    // are cleared first. Without this, each emission would append duplicates.
                    journeyAdapter.clearItems(JourneyDisplayType.QUESTIONNAIRE_SUBMITTED);
                    journeyAdapter.clearItems(JourneyDisplayType.SITE_VISIT);

                    for (Event e : r) {
                        // Events with IsVisibleOnExternalUI false get no row.
                        if (e.IsVisibleOnExternalUI) {
                            // Type 1 becomes a site visit and any other value a questionnaire. For
                            // example, Type 2 gives QUESTIONNAIRE_SUBMITTED, whose title is then
                            // wrapped by questionnaire_completed. Names pass through
                            // StringUtils.fromHtmlToString first.
                            JourneyItemViewModel i = JourneyItemViewModel.create(
                                    getContext(),
                                    e.Id,
                                    e.Type == 1 ? JourneyDisplayType.SITE_VISIT : JourneyDisplayType.QUESTIONNAIRE_SUBMITTED,
                                    e.TimelineDateTime,
                                    StringUtils.fromHtmlToString(e.Name)
                            );
                            journeyAdapter.add(i);
                        }
                    }
                    // One full redraw after the whole batch rather than one per added row.
                    journeyAdapter.notifyDataSetChanged();
                }));

        register(dataLayer -> dataLayer.listenForMessages()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    // Only MESSAGE rows are replaced; the event rows added by the other
                    // subscription stay.
                    journeyAdapter.clearItems(JourneyDisplayType.MESSAGE);

                    for (Message m : r) {
                        // new Date reads SentTime as milliseconds since the epoch.
                        JourneyItemViewModel i = JourneyItemViewModel.create(
                                getContext(),
                                m.Id,
                                JourneyDisplayType.MESSAGE,
                                new Date(m.SentTime),
                                StringUtils.fromHtmlToString(m.Name)
                        );
                        journeyAdapter.add(i);
                    }
                    journeyAdapter.notifyDataSetChanged();
                }));

        // Both response listeners clear the refresh flag, whatever the response holds.
        getDataLayer().listenForMessagesResponse(r -> isRefreshing.set(false));

        getDataLayer().listenForEventsResponse(r -> isRefreshing.set(false));
    }
}
