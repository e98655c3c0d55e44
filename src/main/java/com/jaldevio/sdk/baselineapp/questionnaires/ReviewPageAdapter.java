/*
 * Builds one review row per question in the order given, each a ReviewModel, and marks headings as
 * hidden; the view type of a row is its layout resource, which picks between a bound review row
 * and an empty one.
 */
package com.jaldevio.sdk.baselineapp.questionnaires;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.databinding.QuestiontypeReviewBinding;
import com.jaldevio.sdk.baselineapp.databinding.QuestiontypeReviewHiddenBinding;
import com.jaldevio.sdk.baselineapp.questionnaires.types.review.ReviewModel;
import com.jaldevio.sdk.baselineapp.questionnaires.types.review.ReviewModelCallback;
import com.jaldevio.sdk.baselineapp.questionnaires.types.review.ReviewViewHolder;
import com.jaldevio.sdk.core.datalayer.questionnaire.QuestionAnswerSession;
import com.jaldevio.sdk.core.datalayer.questionnaire.SupportedQuestionType;

import java.util.ArrayList;
import java.util.List;

/**
 * The review rows: a question with its answer, or an empty row for a heading, which asks nothing.
 */
public class ReviewPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ReviewModel> items = new ArrayList<>();
    /**
     * Parallel to items, index for index: true for a heading, which gets the empty layout.
     */
    private final List<Boolean> hidden = new ArrayList<>();

    public ReviewPageAdapter(Context context, List<QuestionAnswerSession> questions, String languageId, ReviewModelCallback callback) {
        for (QuestionAnswerSession question : questions) {
            // Each row's model receives the callback, so a tap reaches reviewQuestionClicked of
            // whoever built the adapter.
            items.add(new ReviewModel(context, question, languageId, callback));
            hidden.add(SupportedQuestionType.get(question.getQuestion().QuestionType) == SupportedQuestionType.HEADING);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource Id doubles as the view type, so onCreateViewHolder gets it back as
        // its layout argument.
        return hidden.get(position) ? R.layout.questiontype_review_hidden : R.layout.questiontype_review;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layout) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (layout == R.layout.questiontype_review) {
            return new ReviewViewHolder(QuestiontypeReviewBinding.inflate(inflater, parent, false));
        }
        // Every view type other than the review layout gets the hidden layout;
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(QuestiontypeReviewHiddenBinding.inflate(inflater, parent, false).getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Hidden rows have nothing to bind, so only a ReviewViewHolder is given its model.
        if (holder instanceof ReviewViewHolder) {
            ((ReviewViewHolder) holder).bindItem(items.get(position));
        }
    }
}
