/*
 * Hosts the site admin screens in one fragment container, adding the admin menu, sync page,
 * reset-PIN page and security question page under string tags that onBackPressed and showingFrag
 * switch on. The admin view model reports clicks through SiteAdminNavigator. This activity then
 * logs analytics, adds the next fragment, locks the site or launches the external Gsso login and
 * reset-PIN screens for a result. A finished PIN reset leads to the question page, and
 * onSubjectQnASet rebuilds the admin page and locks the site.
 */
package com.jaldevio.sdk.baselineapp.site.admin;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.crashlytics.android.Crashlytics;
import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.BuildConfig;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseSiteActivity;
import com.jaldevio.sdk.baselineapp.config.ApplicationConfiguration;
import com.jaldevio.sdk.baselineapp.site.auth.SiteAuthActivity;
import com.jaldevio.sdk.baselineapp.site.home.SiteHomeActivity;
import com.jaldevio.sdk.baselineapp.subject.activation.FingerprintDialog;
import com.jaldevio.sdk.baselineapp.subject.activation.SubjectSetupNavigator;
import com.jaldevio.sdk.baselineapp.subject.activation.sections.SetQuestionAnswerFragment;
import com.jaldevio.sdk.baselineapp.subject.home.HomeActivity;
import com.jaldevio.sdk.baselineapp.subject.settings.ResetPinFragment;
import com.jaldevio.sdk.baselineapp.subject.settings.ResetPinNavigator;
import com.jaldevio.sdk.baselineapp.subject.syncingdata.SyncingQuestionnairesFragment;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticObject;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsEvent;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsHelper;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsParam;
import com.jaldevio.sdk.baselineapp.utils.SharedPrefHelper;
import com.jaldevio.sdk.core.CoreDataLayer;
import com.jaldevio.sdk.core.datalayer.ActivationDataLayer;
import com.jaldevio.sdk.core.datalayer.SiteDataLayer;
import com.jaldevio.sdk.core.util.Encrypt;
import com.jaldevio.sdk.db.model.Subject;

import javax.crypto.Cipher;

/**
 * Implements the admin, subject-setup, reset-PIN and fingerprint callbacks so every hosted
 * fragment calls back into this one activity.
 */
public class SiteAdminActivity extends BaseSiteActivity implements SiteAdminNavigator,
        SubjectSetupNavigator,
        ResetPinNavigator,
        FingerprintDialog.FingerprintManagerInterface{

    /**
     * Every fragment goes into this container. The tags below are passed to addFragment and
     * compared with getCurrentFragment() to pick toolbar and back behaviour.
     */
    private static final int FRAGMENT_CONTAINER_ID = R.id.fragment_container;
    private static final String ADMIN = "ADMIN";
    private static final String SYNCING = "SYNCING";
    private static final String RESET = "RESET";

    private static final String SET_QUESTION_ANSWER = "SET_QUESTION_ANSWER";

    /**
     * Kept so onActivityResult can reach the admin fragment; it is replaced whenever a new admin
     * fragment is added.
     */
    private SiteAdminFragment siteAdminFragment;

    private Dialog dialog;

    private Cipher cipher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_admin);

        initToolbar("", false);

        // While the admin menu shows, a back press reaches the final branch of onBackPressed and
        // closes the activity.
        loadAdminFragment();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow goes through the same tag-based back handling as the back key.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Syncing and Q&A pages fall back to the default back behaviour
        if(getCurrentFragment().equals(SYNCING) || getCurrentFragment().equals(SET_QUESTION_ANSWER)) {
            super.onBackPressed();
        } else if (getCurrentFragment().equals(RESET)) {
            BaselineApplication.lockSite(this);
            super.onBackPressed();
        } else {
            // Any other tag, ADMIN included, closes the activity instead of popping back.
            finish();
        }
    }

    public void loadAdminFragment() {
        siteAdminFragment = SiteAdminFragment.getInstance();
        addFragment(FRAGMENT_CONTAINER_ID, siteAdminFragment, ADMIN);
    }

    public void loadSyncingFragment() {
        addFragment(FRAGMENT_CONTAINER_ID, SyncingQuestionnairesFragment.getInstance(), SYNCING);
    }

    @Override
    public void showingFrag(String tag) {
        // Only the ADMIN and SYNCING tags change the toolbar; RESET and SET_QUESTION_ANSWER keep
        // whatever toolbar was set before.
        switch (tag) {
            case ADMIN:
                initToolbar("", true);
                break;
            case SYNCING:
                initToolbar(getString(R.string.syncing_data_title), true);
                break;
            default:
                break;
        }

    }

    @Override
    public void onSendDataClick() {
        AnalyticsHelper.getInstance(this).logDateTimeEvent(AnalyticsEvent.SITE_SYNC_CLICKED);
        loadSyncingFragment();
    }

    @Override
    public void onLockAppClick() {
        AnalyticsHelper.getInstance(this).logDateTimeEvent(AnalyticsEvent.SITE_LOCKAPP_CLICKED);
        BaselineApplication.lockSite(this);
    }

    @Override
    public void onUnauthorised() {
        // Handled like the lock button, but without an analytics event.
        BaselineApplication.lockSite(this);
    }

    @Override
    public void launchGssoAuthentication() {
        try {
            // The login screen is resolved from an action string rather than a class, so no
            // activity may match; that case is caught below.
            Intent intent = new Intent(SiteAuthActivity.ACTIVITY_NAME);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(SiteAuthActivity.ENVIRONMENT_KEY, BuildConfig.ENVIRONMENT);
            intent.putExtra(SiteAuthActivity.CLIENT_KEY, ApplicationConfiguration.getGssoClientString());
            intent.setFlags(0);
            startActivityForResult(intent, SiteAuthActivity.LOGIN_REQUEST_CODE);
        } catch (ActivityNotFoundException ex) {
            // The exception is reported to Crashlytics, and an alert with one OK button is shown
            // in place of the login screen.
            Crashlytics.logException(ex);
            dialog = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.alert)
                    .setMessage(R.string.could_not_find_gsso_message)
                    .setPositiveButton(R.string.ok, (dialog, which) -> SiteAdminActivity.this.dialog.dismiss())
                    .create();
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Branches match on both request and result code. A cancel from either Gsso screen shows
        // its own error, and every matched branch raises the no-auth-prompt flag.
        if(resultCode == RESULT_CANCELED && requestCode == SiteAuthActivity.LOGIN_REQUEST_CODE) {

            BaselineApplication.flagScreenForNoAuthPrompt(true);
            showUIError(R.string.gsso_cancel_login);

        } else if(resultCode == RESULT_CANCELED && requestCode == SiteHomeActivity.RESET_PIN_REQUEST_CODE) {

            BaselineApplication.flagScreenForNoAuthPrompt(true);
            showUIError(R.string.gsso_cancel_reset_pin);

        } else if(requestCode == SiteAuthActivity.LOGIN_REQUEST_CODE && resultCode == RESULT_OK && data != null) {

            // A successful login is acted on only when result data came back; an OK result with
            // null data matches no branch.
            BaselineApplication.flagScreenForNoAuthPrompt(true);
            siteAdminFragment.clearData();

        } else if(requestCode == SiteHomeActivity.RESET_PIN_REQUEST_CODE && resultCode == RESULT_OK) {

            BaselineApplication.flagScreenForNoAuthPrompt(true);

        }
    }

    @Override
    public void launchGssoResetPin(String userId, String basicIdToken) {
        try {
            // Same launch pattern as login, with the reset-PIN action and the user id and id token
            // added as extras.
            Intent intent = new Intent(SiteHomeActivity.ACTIVITY_NAME_RESET);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(SiteAuthActivity.ENVIRONMENT_KEY, BuildConfig.ENVIRONMENT);
            intent.putExtra(SiteAuthActivity.CLIENT_KEY, ApplicationConfiguration.getGssoClientString());
            intent.putExtra(SiteAuthActivity.ID_TOKEN_KEY, basicIdToken);
            intent.putExtra(SiteAuthActivity.USERID_KEY, userId);
            intent.setFlags(0);
            startActivityForResult(intent, SiteHomeActivity.RESET_PIN_REQUEST_CODE);
        } catch (ActivityNotFoundException ex) {
            Crashlytics.logException(ex);
            dialog = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.alert)
                    .setMessage(R.string.could_not_find_gsso_message)
                    .setPositiveButton(R.string.ok, (dialog, which) -> SiteAdminActivity.this.dialog.dismiss())
                    .create();
            dialog.show();
        }
    }

    @Override
    public void resetPINClick() {
        // When no subject is found the click does nothing.
        Subject subject = CoreDataLayer.getSubjectSync(this);

        if (subject != null) {
            // Record the selected subject before showing the reset pin page
            new SiteDataLayer(getApplicationContext()).siteListUserClicked(subject.Id);
            // Tagged RESET, so backing out of this page locks the site.
            addFragment(R.id.fragment_container, ResetPinFragment.newInstance(subject.Id), RESET);
        }
    }

    // Shows the security question and answer page
    private void loadSetQuestionAndAnswerFragment() {
        // The subject serves only as a guard; the fragment is created without its id.
        Subject subject = CoreDataLayer.getSubjectSync(this);
        if (subject != null) {
            addFragment(R.id.fragment_container, SetQuestionAnswerFragment.getInstance(), SET_QUESTION_ANSWER);
        }
    }

    // Needed for the Reset Pin navigator.
    @Override
    public void onResetPinComplete() {
        // After a PIN reset, the flow goes straight on to setting the security question and
        // answer.
        loadSetQuestionAndAnswerFragment();
    }

    /**
     * Method that attempts dismiss the keyboard
     */
    public void closeKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();

        // The service lookup may return null, and with no focused view there is no window token to
        // hide the keyboard from.
        if (inputManager != null && view != null) {
            inputManager.hideSoftInputFromWindow(
                    view.getWindowToken(),
                    0);
        }
    }

    /**
     * Only lock the app once the security question and answer are set.
     */
    @SuppressLint("NewApi")
    @Override
    public void onSubjectQnASet() {

        // Clearing first drops the reset and question pages, leaving the new admin fragment alone.
        // The field is updated so later clearData calls reach it.
        clearAllFragments();
        siteAdminFragment = SiteAdminFragment.getInstance();
        addFragment(FRAGMENT_CONTAINER_ID, siteAdminFragment, ADMIN);
        closeKeyboard();
        BaselineApplication.lockSite(this);
    }

    /**
     * This screen needs no action when a security answer is checked or a PIN is set.
     */
    @Override
    public void onSecurityAnswerCorrect() {

    }

    @Override
    public void onSubjectPinSet() {

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onAuthenticated(boolean isAuthenticated) {

        // Saves the encrypted pin under SAVED_PIN, marks fingerprint enabled with 1, then
        // opens the subject home and closes this screen.
        AnalyticsHelper.getInstance(getApplicationContext()).logEvent(AnalyticsEvent.SUBJECT_ENROLMENT_FINGERPRINT, new AnalyticObject(AnalyticsParam.BOOL, "True"));
        // The PIN from ActivationDataLayer goes through Encrypt before it is stored in shared
        // preferences.
        SharedPrefHelper.putString(getApplicationContext(), SharedPrefHelper.SAVED_PIN, Encrypt.encrypt(ActivationDataLayer.getPin(getApplicationContext())));
        CoreDataLayer.setSubjectFingerPrintEnabled(this, 1);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /**
     * Declining logs False and stores 0 for the fingerprint flag, yet still continues to the
     * subject home screen.
     */
    @Override
    public void onCancelled(boolean isAuthenticated) {
        AnalyticsHelper.getInstance(getApplicationContext()).logEvent(AnalyticsEvent.SUBJECT_ENROLMENT_FINGERPRINT, new AnalyticObject(AnalyticsParam.BOOL, "False"));
        CoreDataLayer.setSubjectFingerPrintEnabled(this, 0);

        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

}
