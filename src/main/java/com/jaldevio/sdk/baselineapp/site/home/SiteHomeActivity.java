/*
 * Hosts the site home screen. It binds SiteHomeActivityVM to the layout and turns the view model's
 * SiteHomeNavigator callbacks into screen launches. Most button callbacks log an analytics event
 * and then start another activity. Pressing back and an unauthorised result both lock the site
 * through BaselineApplication. The PIN reset starts an external authenticator app by action and
 * package. Its result returns to onActivityResult, matched by RESET_PIN_REQUEST_CODE, where both a
 * cancel and a success set the flag that skips the auth prompt.
 */
package com.jaldevio.sdk.baselineapp.site.home;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.BuildConfig;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseSiteActivityBinding;
import com.jaldevio.sdk.baselineapp.config.ApplicationConfiguration;
import com.jaldevio.sdk.baselineapp.databinding.ActivitySiteHomeBinding;
import com.jaldevio.sdk.baselineapp.site.datasync.SiteDataSyncActivity;
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.EnrolPrimarySubjectActivity;
import com.jaldevio.sdk.baselineapp.site.deviceenrolment.EnrolSiteSubjectActivity;
import com.jaldevio.sdk.baselineapp.site.sitelist.SiteListActivity;
import com.jaldevio.sdk.baselineapp.site.subjectlist.SubjectListActivity;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsEvent;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsHelper;

public class SiteHomeActivity extends BaseSiteActivityBinding<ActivitySiteHomeBinding, SiteHomeActivityVM> implements SiteHomeNavigator {

    // Values from GSSO
    public static String PACKAGE_NAME = "com.jaldevio.gsso.authenticator";
    /**
     * The intent action is the authenticator's package name joined with the reset activity's class
     * name.
     */
    public static String ACTIVITY_NAME_RESET = PACKAGE_NAME + ".ResetPinActivity";
    /**
     * onActivityResult only acts on results that come back under this request code.
     */
    public static int RESET_PIN_REQUEST_CODE = 600;
    /**
     * Extra keys under which the reset request passes its values to the authenticator app.
     */
    public static String ENVIRONMENT_KEY = "ENVIRONMENT";
    public static String CLIENT_KEY = "CLIENT";
    public static String ID_TOKEN_KEY = "ID_TOKEN";
    public static String USERID_KEY = "USERID";

    /**
     * Kept in a field so the OK button's lambda can dismiss the same dialog it belongs to.
     */
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setBinding(ActivitySiteHomeBinding binding, SiteHomeActivityVM viewModel) {
        // Gives the layout's binding variable the view model, so the layout can read its
        // observables and call its click handlers.
        binding.setModel(viewModel);

    }

    @Override
    protected SiteHomeActivityVM instantiateViewModel() {
        // Passes this activity as the navigator, so every navigator call the view model makes
        // comes back to the methods below.
        return new SiteHomeActivityVM(getApplicationContext(), this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_site_home;
    }

    /**
     * super is not called, so back never finishes this activity and only locks the site.
     */
    @Override
    public void onBackPressed() {
        // Going back locks the site
        BaselineApplication.lockSite(this);
    }

    @Override
    public void onDisplaySiteListClicked(String siteInstanceId) {
        Intent intent;
        AnalyticsHelper.getInstance(this).logDateTimeEvent(AnalyticsEvent.SITE_HOME_DISPLAY_CENTER_LIST_CLICKED);
        // The view model passes a site id only when the user has exactly one site permission; with
        // none or several, the full site list opens.
        if (siteInstanceId == null) {
            intent = new Intent(getApplicationContext(), SiteListActivity.class);
        } else {
            intent = new Intent(getApplicationContext(), SubjectListActivity.class);
            Bundle bundle = new Bundle();
            // The single site's id travels under "site_id", so the subject list can open that site
            // directly.
            bundle.putString("site_id", siteInstanceId);
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onEnrolSubjectClicked() {
        AnalyticsHelper.getInstance(this).logDateTimeEvent(AnalyticsEvent.SITE_HOME_ENROL_SUBJECT_DEVICE_CLICKED);
        Intent intent = new Intent(getApplicationContext(), EnrolPrimarySubjectActivity.class);
        startActivity(intent);
    }

    @Override
    public void onEnrolSiteSubjectClicked() {
        AnalyticsHelper.getInstance(this).logDateTimeEvent(AnalyticsEvent.SITE_HOME_ENROL_CENTER_SUBJECT_CLICKED);
        Intent intent = new Intent(getApplicationContext(), EnrolSiteSubjectActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDataSyncClicked() {
        // Unlike the other buttons, this one logs no analytics event before it starts the sync
        // screen.
        Intent intent = new Intent(getApplicationContext(), SiteDataSyncActivity.class);
        startActivity(intent);
    }

    @Override
    public void onUnauthorised() {
        // Lock the site
        BaselineApplication.lockSite(this);
    }

    @Override
    public void onResetGssoPinClicked(String gssoIdToken, String gssoAccessToken) {
        try {
            // The action is narrowed to the authenticator package, so if that app is absent
            // startActivityForResult throws ActivityNotFoundException, which the catch below
            // handles.
            Intent intent = new Intent(ACTIVITY_NAME_RESET);
            intent.setPackage(PACKAGE_NAME);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Sends the build's environment and the configured client string along with the user's
            // tokens.
            intent.putExtra(ENVIRONMENT_KEY, BuildConfig.ENVIRONMENT);
            intent.putExtra(CLIENT_KEY, ApplicationConfiguration.getGssoClientString());
            intent.putExtra(ID_TOKEN_KEY, gssoAccessToken);
            intent.putExtra(USERID_KEY, gssoIdToken);
            intent.setFlags(0);
            startActivityForResult(intent, RESET_PIN_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            // The missing app is recorded as a non-fatal exception before the user sees an alert.
            Crashlytics.logException(e);
            dialog = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.alert)
                    .setMessage(R.string.could_not_find_gsso_message)
                    .setPositiveButton(R.string.ok, (dialogInterface, which) -> {
                        // The field is assigned before show(), so it is set by the time the button
                        // can be pressed.
                        dialog.dismiss();
                    }).create();
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code pass through with no extra handling.
        super.onActivityResult(requestCode, resultCode, data);
        //If user cancelled Reset Pin then flag to not lock device on resume, and show the cancelled reset pin error
        if (resultCode == RESULT_CANCELED && requestCode == RESET_PIN_REQUEST_CODE) {
            BaselineApplication.flagScreenForNoAuthPrompt(true);
            showUIError(R.string.gsso_cancel_reset_pin);
        } else if (requestCode == RESET_PIN_REQUEST_CODE && resultCode == RESULT_OK) {
            // flag to not lock app
            BaselineApplication.flagScreenForNoAuthPrompt(true);

        }
    }
}
