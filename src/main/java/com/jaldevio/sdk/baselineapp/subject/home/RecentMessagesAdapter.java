/*
 * Feeds recent messages into a RecyclerView. processList replaces the whole backing list with new
 * NotificationMessageItemVM rows and triggers a full redraw. onCreateViewHolder inflates the
 * message row through data binding, and onBindViewHolder hands the row's view model to that
 * binding. The context and navigator given at construction are passed to every row, so taps reach
 * the navigator.
 */
package com.jaldevio.sdk.baselineapp.subject.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.databinding.HomeNotificationMessageBinding;
import com.jaldevio.sdk.db.model.Message;

import java.util.ArrayList;
import java.util.List;

public class RecentMessagesAdapter extends RecyclerView.Adapter<RecentMessagesAdapter.ListItemViewHolder> {
    private Context context;

    private List<NotificationMessageItemVM> messageItems = new ArrayList<>();

    private HomeNavigator navigator;


    /**
     * Package-private, so only code in this package can create the adapter.
     */
    RecentMessagesAdapter(Context context, HomeNavigator navigator) {
        this.navigator = navigator;
        this.context = context;
    }

    public void processList(List<Message> messageList) {

        // A null list is rejected; an empty list simply clears every row.
        if (messageList == null) throw new IllegalArgumentException("List must not be null");

        // Clearing first means each call replaces the earlier rows instead of appending to them;
        // row order follows the input list.
        messageItems.clear();
        for (int i = 0; i < messageList.size(); i++) {
            Message m = messageList.get(i);
            // The message's Content becomes the row's message text. A null SentTime throws inside
            // the row constructor.
            messageItems.add(new NotificationMessageItemVM(context, navigator, m.Id, m.Name, m.Content,m.SentTime, m.Icon));
        }

        // The whole list is invalidated because any row may have changed.
        notifyDataSetChanged();
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeNotificationMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.home_notification_message, parent, false);

        return new ListItemViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, int position) {
        NotificationMessageItemVM item = messageItems.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return messageItems.size();
    }


    /**
     * The holder keeps its binding so bind can attach a new model when the view is recycled.
     */
    public final class ListItemViewHolder extends RecyclerView.ViewHolder {
        private HomeNotificationMessageBinding binding;

        public ListItemViewHolder(HomeNotificationMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(NotificationMessageItemVM item) {
            binding.setModel(item);
        }
    }

}
