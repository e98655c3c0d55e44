/*
 * RecyclerView adapter for the FAQ list. It inflates one item_faq data-binding layout per view
 * holder and binds the FaqItemVM at each position into it. Row clicks are handled by the item view
 * models, not by the adapter.
 */
package com.jaldevio.sdk.baselineapp.subject.settings;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.databinding.ItemFaqBinding;

import java.util.List;

/**
 * Rows of the FAQ list.
 */
public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ListItemViewHolder> {

    /**
     * The caller's list itself is kept; changes made to it later reach the screen only if the
     * adapter is notified.
     */
    private final List<FaqItemVM> items;

    FaqAdapter(List<FaqItemVM> items) {
        this.items = items;
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemFaqBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_faq, parent, false);
        return new ListItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {
        // Rebinding on reuse replaces the old row's model, so a recycled holder shows the item at
        // its new position.
        holder.binding.setModel(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the binding so onBindViewHolder can set the model without looking up views again.
     */
    static final class ListItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemFaqBinding binding;

        ListItemViewHolder(ItemFaqBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
