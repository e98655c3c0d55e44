/*
 * Keeps its own list of questionnaire names for a RecyclerView: processList replaces it whole and
 * redraws, onCreateViewHolder inflates a bound row, and onBindViewHolder sets that row's model to
 * the name at its position.
 */
package com.jaldevio.sdk.baselineapp.subject.syncingdata;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.databinding.QueuedQuestionnaireListItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the names of the questionnaires waiting to be sent.
 */
public class QueuedQuestionnairesAdapter extends RecyclerView.Adapter<QueuedQuestionnairesAdapter.ListItemViewHolder> {

    /**
     * Owned by the adapter and changed only by processList, so a caller's list can change later
     * without the rows going out of step.
     */
    private final List<String> names = new ArrayList<>();
    private final Context context;

    QueuedQuestionnairesAdapter(Context context) {
        this.context = context;
    }

    public void processList(List<String> questionnaireNames) {
        names.clear();
        names.addAll(questionnaireNames);
        // A full refresh with no per-row animation; an empty list clears every row.
        notifyDataSetChanged();
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the adapter's own context; attach is false because the RecyclerView adds
        // the row itself.
        QueuedQuestionnaireListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.queued_questionnaire_list_item, parent, false);
        return new ListItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {
        holder.binding.setModel(names.get(position));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    static final class ListItemViewHolder extends RecyclerView.ViewHolder {
        private final QueuedQuestionnaireListItemBinding binding;

        ListItemViewHolder(QueuedQuestionnaireListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
