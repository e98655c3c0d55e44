/*
 * Shows the enrolment form's capture points in a RecyclerView, one EnrolViewModel per row. Each
 * item's getLayoutId serves as its view type, so onCreateViewHolder inflates that layout directly
 * and rows of the same kind share recycled holders. The adapter also finds items by position or id
 * and runs validation across every item.
 */
package com.jaldevio.sdk.baselineapp.site.deviceenrolment;

import android.content.Context;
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
 * The capture points of the enrolment form, each in the layout of its kind.
 */
public class DeviceEnrolmentDataCollectionAdapter extends RecyclerView.Adapter<DeviceEnrolmentDataCollectionAdapter.ViewHolder> {

    private List<EnrolViewModel> items = new ArrayList<>();

    /**
     * The context is not kept.
     */
    public DeviceEnrolmentDataCollectionAdapter(Context context) {
    }

    /**
     * The given list is kept as it is, and every row is redrawn.
     */
    public void replaceAll(List<EnrolViewModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public EnrolViewModel get(int position) {
        return items.get(position);
    }

    /**
     * The item of this capture point, or null.
     */
    public EnrolViewModel getById(String capturePointId) {
        // The first item whose id matches wins.
        for (EnrolViewModel item : items) {
            if (item.id.equals(capturePointId)) {
                return item;
            }
        }
        return null;
    }

    public List<EnrolViewModel> getItemsAsList() {
        // Returns a copy, so a caller cannot change the adapter's rows without going through
        // replaceAll.
        return new ArrayList<>(items);
    }

    /**
     * The error of the first capture point with a wrong or missing answer, or null when all are
     * right. With showErrors, each item also shows its own error.
     */
    public String isValid(boolean showErrors) {
        String firstError = null;
        // Every item is validated even after an error is found, so with showErrors each row gets
        // its own message. Items without an error get null, which clears any old message.
        for (EnrolViewModel item : items) {
            String error = item.validate();
            if (showErrors) {
                item.error.set(error);
            }
            // Only the first non-null error is kept. If the second and fourth items fail, the
            // second one's message is returned.
            if (firstError == null) {
                firstError = error;
            }
        }
        return firstError;
    }

    @Override
    public int getItemViewType(int position) {
        // A layout id can act as the view type because each kind of item has its own layout.
        return items.get(position).getLayoutId();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setVariable(BR.model, items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
