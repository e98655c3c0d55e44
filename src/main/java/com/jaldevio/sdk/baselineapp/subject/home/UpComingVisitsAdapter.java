/*
 * Shows upcoming visits in a RecyclerView. processList turns each Event into a
 * NotificationUpcomingVisitsItemVM, replacing all earlier rows, and redraws the list.
 * onCreateViewHolder inflates the visit row through data binding, and onBindViewHolder sets the
 * row's view model on it. Every row shares the context and navigator given at construction, so
 * tapping a visit reaches the navigator.
 */
package com.jaldevio.sdk.baselineapp.subject.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.databinding.HomeNotificationUpcomingvisitsBinding;
import com.jaldevio.sdk.db.model.Event;

import java.util.ArrayList;
import java.util.List;

public class UpComingVisitsAdapter extends RecyclerView.Adapter<UpComingVisitsAdapter.ListItemViewHolder>  {

    private Context context;

    private List<NotificationUpcomingVisitsItemVM> visitItems = new ArrayList<>();

    private HomeNavigator navigator;


    /**
     * Package-private, so only code in this package can create the adapter.
     */
    UpComingVisitsAdapter(Context context, HomeNavigator navigator) {
        this.navigator = navigator;
        this.context = context;
    }

    public void processList(List<Event> eventList) {

        // A null list is rejected; an empty list leaves the adapter with no rows.
        if (eventList == null) throw new IllegalArgumentException("List must not be null");

        // Old rows are dropped first, so repeated calls never accumulate duplicates; rows keep the
        // input order.
        visitItems.clear();
        for (int i = 0; i < eventList.size(); i++) {
            Event e = eventList.get(i);
            // getTime() gives the visit time in milliseconds; a null TimelineDateTime throws
            // NullPointerException before the row is built.
            visitItems.add(new NotificationUpcomingVisitsItemVM(context, navigator, e.Id, e.Name, e.TimelineDateTime.getTime()));
        }

        // The full list is redrawn because every row was rebuilt.
        notifyDataSetChanged();
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeNotificationUpcomingvisitsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.home_notification_upcomingvisits, parent, false);

        return new ListItemViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, int position) {
        // RecyclerView passes positions from 0 to getItemCount() minus one, so the lookup stays in
        // range.
        NotificationUpcomingVisitsItemVM item = visitItems.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return visitItems.size();
    }


    /**
     * Keeping the binding lets bind swap the model on a recycled row without inflating again.
     */
    public final class ListItemViewHolder extends RecyclerView.ViewHolder {
        private HomeNotificationUpcomingvisitsBinding binding;

        public ListItemViewHolder(HomeNotificationUpcomingvisitsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(NotificationUpcomingVisitsItemVM item) {
            binding.setModel(item);
        }
    }

}
