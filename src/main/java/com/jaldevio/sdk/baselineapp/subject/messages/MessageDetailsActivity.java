/*
 * Shows one message full screen. getArguments reads the message id from the intent into a field.
 * instantiateViewModel passes that id to the view model along with this activity as its navigator.
 * The toolbar's up button closes the screen.
 */
package com.jaldevio.sdk.baselineapp.subject.messages;

import android.os.Bundle;
import android.view.MenuItem;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseSubjectActivityBinding;
import com.jaldevio.sdk.baselineapp.databinding.ActivityMessageDetailsBinding;

/**
 * Shows one message, whose id arrives in the "MESSAGE_ID" extra; the view model marks it read.
 */
public class MessageDetailsActivity extends BaseSubjectActivityBinding<ActivityMessageDetailsBinding,
        MessageDetailsActivityVM> {

    /**
     * Filled only by getArguments; the view model receives whatever value it holds when
     * instantiateViewModel runs.
     */
    private String messageId;

    @Override
    protected void setBinding(ActivityMessageDetailsBinding binding, MessageDetailsActivityVM viewModel) {
        binding.setModel(viewModel);
    }

    @Override
    protected MessageDetailsActivityVM instantiateViewModel() {
        // The activity is passed both as the context and as the navigator.
        return new MessageDetailsActivityVM(this, this, messageId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(getString(R.string.message_details_title), true);
    }

    @Override
    public void getArguments() {
        // A missing extra leaves the id null.
        messageId = getIntent().getStringExtra(MessagesActivity.MESSAGE_ID);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button closes the screen; the item still goes to the superclass, whose result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_message_details;
    }
}
