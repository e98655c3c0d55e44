/*
 * RecyclerView holder for one review row that keeps the row's data binding, whose root is the item
 * view; bindItem sets a ReviewModel as the layout's vm variable.
 */
package com.jaldevio.sdk.baselineapp.questionnaires.types.review;

import android.support.v7.widget.RecyclerView;

import com.jaldevio.sdk.baselineapp.databinding.QuestiontypeReviewBinding;

public class ReviewViewHolder extends RecyclerView.ViewHolder {
    private QuestiontypeReviewBinding questiontypeReviewBinding;

    public ReviewViewHolder(QuestiontypeReviewBinding questiontypeReviewBinding) {
        super(questiontypeReviewBinding.getRoot());
        this.questiontypeReviewBinding = questiontypeReviewBinding;
    }

    public void bindItem(ReviewModel model) {
        this.questiontypeReviewBinding.setVm(model);
    }
}
