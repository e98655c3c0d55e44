/*
 * Shows events as RecyclerView rows sorted by TimelineDateTime in ascending order. processList
 * stores the navigator and sorts the given list. It then turns each event into an EventListItemVM
 * holding its id, its Name converted from HTML to plain text, and a formatted date, and refreshes
 * the whole list. The view holder binds each item to a data-bound row layout.
 */
package com.jaldevio.sdk.baselineapp.subject.myevents;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.databinding.EventListItemBinding;
import com.jaldevio.sdk.baselineapp.utils.DateExtensionsKt;
import com.jaldevio.sdk.baselineapp.utils.StringUtils;
import com.jaldevio.sdk.db.model.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class EventListAdapter extends RecyclerView.Adapter<EventListAdapter.ListItemViewHolder> {

    private List<EventListItemVM> eventItems = new ArrayList<>();
    /**
     * Replaced on each processList call and also handed to every row view model.
     */
    private EventsNavigator listener;

    EventListAdapter() {
    }

    public void processList(EventsNavigator listener, List<Event> items) {
        if (items == null)
            throw new IllegalArgumentException("List must not be null");

        // Old rows are cleared before rebuilding, so each call replaces the list. A null list
        // throws before anything is cleared.
        eventItems.clear();
        this.listener = listener;

        List<Event> sortedEvents = sortListByCurrentDate(items);

        for (int i = 0; i < sortedEvents.size(); i++) {
            eventItems.add(new EventListItemVM(listener, sortedEvents.get(i).Id, StringUtils.fromHtmlToString(sortedEvents.get(i).Name), DateExtensionsKt.toDateTimeFormat(sortedEvents.get(i).TimelineDateTime)));
        }

        notifyDataSetChanged();
    }

    public List<Event> sortListByCurrentDate(List<Event> eventList) {
        // Sorts the caller's list in place and returns that same list, so the list passed to
        // processList is reordered too. Each TimelineDateTime is wrapped in a Joda DateTime for
        // comparison. Equal times keep their relative order because Collections.sort is stable.
        Collections.sort(eventList, (item1, item2) -> {
            DateTime start = new DateTime(item1.TimelineDateTime);
            DateTime end = new DateTime(item2.TimelineDateTime);
            return start.compareTo(end);
        });

        return eventList;
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EventListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.event_list_item, parent, false);
        return new ListItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, int position) {
        holder.bind(eventItems.get(position));
    }

    @Override
    public int getItemCount() {
        return eventItems.size();
    }

    public final class ListItemViewHolder extends RecyclerView.ViewHolder {
        private EventListItemBinding binding;

        public ListItemViewHolder(EventListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(EventListItemVM item) {
            this.binding.setModel(item);
        }
    }
}
