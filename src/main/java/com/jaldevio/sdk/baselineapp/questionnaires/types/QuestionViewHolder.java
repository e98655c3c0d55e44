package com.jaldevio.sdk.baselineapp.questionnaires.types;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * A row of a question page: the binding of the question's layout, given its model.
 */
public abstract class QuestionViewHolder<B extends ViewDataBinding, M extends QuestionModel> extends RecyclerView.ViewHolder {
    protected final B binding;

    public QuestionViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bindModel(M model);
}
