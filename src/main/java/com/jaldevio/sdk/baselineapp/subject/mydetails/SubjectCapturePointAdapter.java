/*
 * Turns capture points into item view models for a RecyclerView, merging entries that share an
 * EnrolmentCapturePointId into one row. processList rebuilds the whole list and then calls
 * notifyDataSetChanged. onCreateViewHolder inflates a data-bound row layout, and onBindViewHolder
 * sets the item at that position as the binding's model.
 */
package com.jaldevio.sdk.baselineapp.subject.mydetails;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.databinding.SubjectCapturePointItemBinding;
import com.jaldevio.sdk.db.model.SubjectCapturePoint;

import java.util.ArrayList;
import java.util.List;

public class SubjectCapturePointAdapter extends RecyclerView.Adapter<SubjectCapturePointAdapter.ListItemViewHolder> {

    /**
     * Holds one view model per distinct EnrolmentCapturePointId, in the order each id first
     * appears.
     */
    private List<SubjectCapturePointItemVM> capturePointItems = new ArrayList<>();
    private Context context;

    SubjectCapturePointAdapter(Context context) {
        this.context = context;
    }

    public void processList(List<SubjectCapturePoint> values) {
        // A null list is rejected rather than treated as empty; an empty list clears all rows.
        if (values == null)
            throw new IllegalArgumentException("List must not be null");

        capturePointItems.clear();
        // Tracks ids already turned into rows. A repeated id adds its Data as an extra selected
        // option to the existing row instead of creating a new one. For example, ids a, b, a give
        // two rows, with the second a's Data appended to row a.
        List<String> processed = new ArrayList<>();

        for (int i = 0; i < values.size(); i++) {
            SubjectCapturePoint point = values.get(i);
            if (processed.contains(point.EnrolmentCapturePointId)) {
                for (SubjectCapturePointItemVM item : capturePointItems) {
                    if (item.id.equals(point.EnrolmentCapturePointId)) {
                        item.setAdditionalOptionSelected(point.Data);
                    }
                }
            } else {
                capturePointItems.add(new SubjectCapturePointItemVM(context, point.EnrolmentCapturePointId, point.TitleTranslations, point.Data, point.EnrolmentCapturePointType, point.Order, point.Options));
                processed.add(point.EnrolmentCapturePointId);
            }
        }

        // This is a full refresh; no per-item change notifications are sent.
        notifyDataSetChanged();
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SubjectCapturePointItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.subject_capture_point_item, parent, false);
        return new ListItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, int position) {
        holder.bind(capturePointItems.get(position));
    }

    @Override
    public int getItemCount() {
        return capturePointItems.size();
    }

    public final class ListItemViewHolder extends RecyclerView.ViewHolder {
        private SubjectCapturePointItemBinding binding;

        public ListItemViewHolder(SubjectCapturePointItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(SubjectCapturePointItemVM item) {
            this.binding.setModel(item);
        }
    }
}
