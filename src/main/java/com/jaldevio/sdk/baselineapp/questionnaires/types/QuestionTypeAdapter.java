/*
 * Turns a page's question models into rows: each model's question type picks a layout, the layout
 * resource doubles as the view type, and the view holder binds the model into it. Checkbox rows
 * get their own view holder; every other layout takes the model as its variable "model".
 */
package com.jaldevio.sdk.baselineapp.questionnaires.types;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.databinding.QuestiontypeCheckboxcustomBinding;
import com.jaldevio.sdk.baselineapp.questionnaires.types.checkbox.CheckboxViewHolder;

import java.util.List;

/**
 * The questions of a page, each in the layout of its type, in the order of the page.
 */
public class QuestionTypeAdapter extends RecyclerView.Adapter<QuestionViewHolder> {
    /**
     * The list given to the constructor, not a copy; getItems hands out the same list.
     */
    private final List<QuestionModel> items;

    /**
     * A row whose layout takes its model as the variable "model".
     */
    private static class ModelViewHolder extends QuestionViewHolder<ViewDataBinding, QuestionModel> {
        ModelViewHolder(ViewDataBinding binding) {
            super(binding);
        }

        @Override
        public void bindModel(QuestionModel model) {
            // Sets the layout variable "model", so each layout used here needs to declare it to
            // receive the model.
            binding.setVariable(BR.model, model);
        }
    }

    public QuestionTypeAdapter(List<QuestionModel> items) {
        this.items = items;
    }

    public List<QuestionModel> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Types sharing a layout, such as SELECT and SELECT_MULTIPLE_CHOICE, also share a view
        // type and so recycle each other's rows.
        switch (items.get(position).getSupportedQuestionType()) {
            case BOOLEAN:
                return R.layout.questiontype_yesno;
            case SELECT:
            case SELECT_MULTIPLE_CHOICE:
                return R.layout.questiontype_multiple_choice;
            case SELECT_RADIO_BUTTON:
            case VRS_SCALE:
                return R.layout.questiontype_radio_button;
            case SELECT_DROPDOWN:
                return R.layout.questiontype_dropdown;
            case NRS_SCALE:
                return R.layout.questiontype_nrs;
            case VAS_SCALE:
                return R.layout.questiontype_vas;
            case TEMPERATURE:
            case DIMENSION:
                return R.layout.questiontype_measurement;
            case DATE_TIME:
                return R.layout.questiontype_datetime;
            case CHECKBOX:
                return R.layout.questiontype_checkboxcustom;
            case NUMERIC:
                return R.layout.questiontype_numeric;
            case TEXT:
                return R.layout.questiontype_text;
            // Any type not listed, HEADING among them, gets the heading layout.
            default:
                return R.layout.questiontype_heading;
        }
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layout) {
        // Inflated without attaching to the parent, as RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        // The cast holds because the data binding generated for questiontype_checkboxcustom is
        // QuestiontypeCheckboxcustomBinding.
        return layout == R.layout.questiontype_checkboxcustom ? new CheckboxViewHolder((QuestiontypeCheckboxcustomBinding) binding) : new ModelViewHolder(binding);
    }

    /**
     * The raw holder type makes the call unchecked; it relies on a checkbox row getting a model
     * its CheckboxViewHolder accepts.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
        holder.bindModel(items.get(position));
    }
}
