/*
 * Hosts MessagesFragment and switches the toolbar menu between a delete action and a confirm
 * action. Tapping delete puts the fragment into checkbox selection mode, and tapping confirm
 * deletes the checked messages and leaves that mode. The hasSelection flag decides which action is
 * visible, and it is saved and restored across configuration changes. Message clicks reported
 * through MessageNavigator open MessageDetailsActivity with the message id as an extra.
 */
package com.jaldevio.sdk.baselineapp.subject.messages;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseSubjectActivity;

/**
 * Activity showing a list of Messages.
 */
public class MessagesActivity extends BaseSubjectActivity implements MessageNavigator {

    private static final String INTENT_HAS_SELECTION = "HAS_SELECTION";

    /** Key for sending a message ID to the MessageDetailActivity via Intent */
    public static final String MESSAGE_ID = "MESSAGE_ID";

    private MessagesFragment messageFragment;
    /**
     * True while selection mode is on, that is, while confirm rather than delete is shown.
     */
    private boolean hasSelection = false;
    private MenuItem confirmButton;
    private MenuItem deleteButton;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.activity_messages);
        initToolbar(getString(R.string.my_messages), true);
        initialiseViews();
    }

    public void initialiseViews() {
        messageFragment = new MessagesFragment();
        addFragment(R.id.fragment_container, messageFragment,
                MessagesFragment.class.getSimpleName());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.message_menu, menu);
        // Items are looked up only the first time, and refreshOptionsMenu then toggles the cached
        // items.
        if (confirmButton == null || deleteButton == null) {
            confirmButton = menu.findItem(R.id.action_confirm);
            deleteButton = menu.findItem(R.id.action_delete);
        }
        refreshOptionsMenu();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_delete) {
            // The flag is updated before the refresh so the menu shows confirm right away.
            hasSelection = true;
            refreshOptionsMenu();
            messageFragment.setCheckBoxState(true);
        } else if (item.getItemId() == R.id.action_confirm) {
            hasSelection = false;
            refreshOptionsMenu();
            messageFragment.deleteSelection();
        }
        return super.onOptionsItemSelected(item);
    }

    private void refreshOptionsMenu() {
        if (confirmButton != null && deleteButton != null) {
            confirmButton.setVisible(hasSelection);
            deleteButton.setVisible(!hasSelection);
        } else {
            // If the menu has not been built yet, this asks for it to be rebuilt;
            // onCreateOptionsMenu then caches the items and calls back here with them set.
            this.supportInvalidateOptionsMenu();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        refreshOptionsMenu();
    }

    @Override
    public void onMessageClicked(String messageId) {
        Intent detailIntent = new Intent(getApplicationContext(), MessageDetailsActivity.class);
        Bundle sendBundle = new Bundle();
        sendBundle.putString(MESSAGE_ID, messageId);
        detailIntent.putExtras(sendBundle);
        startActivity(detailIntent);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The flag and the fragment reference are restored only on a configuration change.
        if(isOnConfigurationChange(savedInstanceState)) {
            hasSelection = savedInstanceState.getBoolean(INTENT_HAS_SELECTION, false);
            refreshOptionsMenu();
            String currentFragmentTag = getCurrentFragment();
            Fragment currentFragment = getFragmentFromStack(currentFragmentTag);
            if (currentFragmentTag != null && currentFragment != null) {
                // The fragment found under the current tag replaces the one created in onCreate as
                // the target of menu actions, so later delete and confirm taps reach that
                // instance.
                messageFragment = (MessagesFragment) currentFragment;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(INTENT_HAS_SELECTION, hasSelection);
        super.onSaveInstanceState(outState);
    }
}
