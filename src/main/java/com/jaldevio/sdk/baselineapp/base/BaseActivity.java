package com.jaldevio.sdk.baselineapp.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.core.util.ErrorHandler;

/**
 * What every screen of the app offers: the navigator calls of its view models (loading, errors),
 * the included toolbar as action bar, and a stack of fragments. BaselineApplication tells subject
 * and site screens apart by the subclasses. While its loading dialog is up, ErrorHandler tells it
 * of a failure.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseNavigator, ErrorHandler.WaitingScreen {

    private ProgressDialog loading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            String tag = getCurrentFragment();
            if (tag != null) {
                showingFrag(tag);
            }
        });
    }

    @Override
    public void onDataLoading() {
        if (loading == null) {
            loading = ProgressDialog.show(this, null, null, true);
        }
        ErrorHandler.setWaitingScreen(this);
    }

    @Override
    public void onDataComplete() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        ErrorHandler.removeWaitingScreen(this);
    }

    @Override
    public void onRequestFailed(String message) {
        onDataComplete();
        showUIError(message);
    }

    @Override
    protected void onDestroy() {
        ErrorHandler.removeWaitingScreen(this);
        super.onDestroy();
    }

    @Override
    public void showUIError(@StringRes int message) {
        showUIError(getString(message));
    }

    @Override
    public void showUIError(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showUIError(String message, String actionText, View.OnClickListener action) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).setAction(actionText, action).show();
    }

    @Override
    public void showSystemError(@StringRes int message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    /**
     * Makes the layout's included toolbar the action bar; call it after the layout is set.
     */
    public void initToolbar(boolean showHomeAsUp) {
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void initToolbar(String title, boolean showHomeAsUp) {
        initToolbar(showHomeAsUp);
        getSupportActionBar().setTitle(title);
    }

    /**
     * Sets the title and the elevation, in pixels, of a toolbar set up by initToolbar.
     */
    public void configureToolbar(String title, float elevation) {
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setElevation(elevation);
    }

    /**
     * Shows the fragment in the container in place of the one there, on the back stack under tag,
     * so that back returns to the one before.
     */
    public void addFragment(@IdRes int containerId, Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * The tag of the fragment on top of the stack, or null when there is none.
     */
    public String getCurrentFragment() {
        FragmentManager manager = getSupportFragmentManager();
        int count = manager.getBackStackEntryCount();
        return count == 0 ? null : manager.getBackStackEntryAt(count - 1).getName();
    }

    public Fragment getFragmentFromStack(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    public void clearAllFragments() {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Called with the tag of the fragment that comes on top of the stack, when it is added and when
     * the fragments above it are popped.
     */
    public void showingFrag(String tag) {
    }

    /**
     * Whether the state was saved before a configuration change: BaselineApplication puts its
     * BUNDLE_SAVE_STATE_FLAG in every saved state.
     */
    public boolean isOnConfigurationChange(@Nullable Bundle savedInstanceState) {
        return savedInstanceState != null && savedInstanceState.getBoolean(BaselineApplication.BUNDLE_SAVE_STATE_FLAG, false);
    }

    /**
     * Back on the first fragment of the stack closes the screen instead of leaving it empty.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A subject screen opened from site mode is closed when its lock, which BaselineApplication
     * starts for CLOSE_SITE_SUBJECT_AUTH_REQUEST_CODE, is left without logging in.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BaselineApplication.CLOSE_SITE_SUBJECT_AUTH_REQUEST_CODE && resultCode == RESULT_CANCELED) {
            finish();
        }
    }
}
