/*
 * Holds the subject rows and the action-mode selection that drives withdrawing and re-enrolling.
 * replaceAll swaps in new rows; each bind sets the row's activated state from the selection and
 * installs its click handlers. The first long press records whether its subject is withdrawn, asks
 * the listener to start an action mode with this adapter as callback and selects the row; later
 * taps toggle rows until the selection empties, which ends the mode.
 */
package com.jaldevio.sdk.baselineapp.site.subjectlist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.databinding.SubjectListItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of subjects. A tap opens an enrolled subject (or explains a withdrawn one); a long press
 * starts an action mode in which taps select rows, and its one action withdraws the selected
 * enrolled subjects or re-enrols the selected withdrawn ones.
 */
public class SubjectListAdapter extends RecyclerView.Adapter<SubjectListAdapter.ViewHolder> implements ActionMode.Callback {

    private final SubjectListClickListener listener;
    private final List<SubjectListModel> items = new ArrayList<>();
    /**
     * Selected rows, matched by the models' equals, which SubjectListModel leaves as identity.
     */
    private final ArrayList<SubjectListModel> selected = new ArrayList<>();
    /**
     * Set only by the long press that opens the action mode; it picks both the menu item and which
     * listener method the action calls.
     */
    private boolean withdrawnSelected;

    public SubjectListAdapter(Context context, SubjectListClickListener listener) {
        this.listener = listener;
    }

    public void replaceAll(List<SubjectListModel> models) {
        items.clear();
        items.addAll(models);
        notifyDataSetChanged();
    }

    public SubjectListModel get(int index) {
        return items.get(index);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(SubjectListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SubjectListModel model = items.get(position);
        holder.binding.setModel(model);
        holder.itemView.setActivated(selected.contains(model));
        holder.itemView.setOnClickListener(view -> {
            if (!selected.isEmpty()) {
                toggle(model);
            } else if (model.isWithdrawn) {
                listener.onWithdrawnClicked(model);
            } else {
                listener.onSubjectClicked(model.subjectId);
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            // Example: a long press on enrolled row A starts the mode with Withdraw and selects A;
            // tapping B selects it, then tapping A and B deselects both and ends the mode.
            // Returning true consumes the press, so no click follows it.
            if (selected.isEmpty()) {
                withdrawnSelected = model.isWithdrawn;
                listener.startActionMode(this);
            }
            toggle(model);
            return true;
        });
    }

    /**
     * Selects or deselects the row; deselecting the last one ends the action mode.
     */
    private void toggle(SubjectListModel model) {
        // remove returns false when the row was not selected, so this one call either deselects or
        // selects.
        if (!selected.remove(model)) {
            selected.add(model);
        }
        if (selected.isEmpty()) {
            listener.endActionMode();
        }
        // Rebinds every row so the activated highlight follows the selection.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        menu.add(withdrawnSelected ? R.string.subject_list_re_enrol : R.string.subject_list_withdraw);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the menu was not changed.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (withdrawnSelected) {
            // Copies, so the clearing in onDestroyActionMode does not empty the list the listener
            // received.
            listener.onSubjectsReEnrolled(new ArrayList<>(selected));
        } else {
            listener.onSubjectsWithdraw(new ArrayList<>(selected));
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        selected.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final SubjectListItemBinding binding;

        ViewHolder(SubjectListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
