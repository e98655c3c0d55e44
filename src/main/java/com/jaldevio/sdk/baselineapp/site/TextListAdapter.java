/*
 * Adapts a list of strings to a RecyclerView. Rows are inflated from the layout id given at
 * construction, and each string is bound into that layout's title variable. setRows swaps the
 * whole list and redraws every row. The optional listener receives the tapped row's adapter
 * position.
 */
package com.jaldevio.sdk.baselineapp.site;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jaldevio.sdk.baselineapp.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of one line of text each, shown by a row layout whose variable is title. A tap reports the
 * row's position to the listener, when there is one.
 */
public class TextListAdapter extends RecyclerView.Adapter<TextListAdapter.ViewHolder> {

    public interface OnRowClicked {
        void onRowClicked(int position);
    }

    private final int layoutId;
    private final OnRowClicked listener;
    private List<String> rows = new ArrayList<>();

    public TextListAdapter(int layoutId, OnRowClicked listener) {
        this.layoutId = layoutId;
        this.listener = listener;
    }

    /**
     * The list is kept as given, not copied, so later changes to it show up at the next redraw.
     */
    public void setRows(List<String> rows) {
        this.rows = rows;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setVariable(BR.title, rows.get(position));
        // Applying the binding at once keeps a recycled row from briefly showing its previous
        // text.
        holder.binding.executePendingBindings();
        if (listener != null) {
            // The position is read at click time through getAdapterPosition, so it stays right
            // after rows move. It is NO_POSITION (-1) while the row is being removed.
            holder.itemView.setOnClickListener(view -> listener.onRowClicked(holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
