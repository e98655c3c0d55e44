/*
 * Turns lists of Message records into MessageItemVM rows for a RecyclerView and manages a
 * selection mode in which rows show checkboxes. processList rebuilds all rows from each new list.
 * setCheckBoxState switches every row's checkbox visibility and clears its check. deleteSelection
 * passes the ids of checked rows to SubjectDataLayer.markMessagesDeleted and then leaves selection
 * mode. The view holders bind each row's view model into the messages_list_item layout through
 * data binding, so row state lives in the view models rather than in the views.
 */
package com.jaldevio.sdk.baselineapp.subject.messages;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.databinding.MessagesListItemBinding;
import com.jaldevio.sdk.core.datalayer.SubjectDataLayer;
import com.jaldevio.sdk.db.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for handling the display of message objects in the RecyclerView
 */

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ListItemViewHolder> {

    /**
     * Backing rows, shared by the RecyclerView callbacks and the selection helpers; their order is
     * both the display order and the order getSelection returns ids in.
     */
    private List<MessageItemVM> messageItems = new ArrayList<>();
    private MessageViewClickListener clickListener;
    private Context context;
    /**
     * Mirrors the last state passed to setCheckBoxState; the fragment view model reads it through
     * isInSelectionMode to decide whether a click opens a message.
     */
    private boolean isSelectionMode = false;
    private final SubjectDataLayer dataLayer;

    /**
     * @param context The contex of the fragment the Recyclerview is housed in
     * @param clickListener the listener observing click events for the views
     * @param dataLayer the data layer used for reading and manipulating messages
     */
    MessageAdapter(Context context, MessageViewClickListener clickListener, SubjectDataLayer dataLayer) {
        this.clickListener = clickListener;
        this.context = context;
        this.dataLayer = dataLayer;
    }

    public void processList(List<Message> messageList) {
        if(messageList == null) {
            throw new IllegalArgumentException("List must not be null");
        }
        // The list is replaced rather than appended to, so each call is a full snapshot; an empty
        // list leaves zero rows and getItemCount returns 0.
        messageItems.clear();

        for (int i = 0; i < messageList.size(); i++) {
            Message item = messageList.get(i);
            messageItems.add(new MessageItemVM(context,
                    clickListener,
                    item.Id,
                    item.Name,
                    item.Content,
                    item.SentTime,
                    item.Icon,
                    item.IsDeleted,
                    item.IsRead));
        }
        notifyDataSetChanged();
    }

    public void setCheckBoxState(Boolean state) {
        for (int i = 0; i < messageItems.size(); i++) {
            messageItems.get(i).isActive.set(state);
            // Every mode change, in or out, unchecks all rows, so a new selection always starts
            // empty; a null state fails when it is unboxed for isActive.
            messageItems.get(i).isChecked.set(false);
        }
        isSelectionMode = state;
        notifyDataSetChanged();
    }

    public boolean isInSelectionMode() {
        return isSelectionMode;
    }

    public void deleteSelection() {
        if (hasSelection()) {
            // Reached only when at least one row is checked, so an empty selection never calls the
            // data layer; both branches leave selection mode.
            SubjectDataLayer.markMessagesDeleted(getSelection(), context);
            setCheckBoxState(false);
        } else {
            setCheckBoxState(false);
        }
        notifyDataSetChanged();
    }

    private boolean hasSelection() {
        for(int i=0; i < messageItems.size(); i++) {
            if(messageItems.get(i).isChecked.get()){
                return true;
            }
        }
        return false;
    }

    private String[] getSelection() {
        ArrayList<String> selectedItems = new ArrayList<>();
        for(int i=0; i < messageItems.size(); i++) {
            if(messageItems.get(i).isChecked.get()){
                selectedItems.add(messageItems.get(i).id.get());
            }
        }
        // Example: with three rows and rows 0 and 2 checked, this returns a two-element array
        // holding their ids in that order.
        return selectedItems.toArray(new String[selectedItems.size()]);
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater =
                LayoutInflater.from(parent.getContext());
        MessagesListItemBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.messages_list_item, parent, false);
        return new ListItemViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {

        // position indexes messageItems directly, which stays consistent because each change to
        // the list in this class is followed by notifyDataSetChanged.
        holder.bind(messageItems.get(position));
    }

    @Override
    public int getItemCount() {
        return this.messageItems.size();
    }

    /**
     * ViewHolder class for holding the individual views for each Message object
     */
    public final class ListItemViewHolder extends RecyclerView.ViewHolder {
        private MessagesListItemBinding binding;

        public ListItemViewHolder(MessagesListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(MessageItemVM itemVM) {
            binding.setModel(itemVM);
        }
    }
}
