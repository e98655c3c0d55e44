/*
 * Drives the site-user sign-in screen by binding its layout to a SiteAuthVM and implementing the
 * navigator callbacks that the view model raises. Username and password login runs inside the view
 * model. The GSSO path starts an external activity for a result, and onActivityResult copies the
 * returned token extras into a Bundle that it hands to loginGSSOUser. A successful login finishes
 * the screen, a forgotten password opens the environment's web page in a Custom Tab, an
 * unauthorised response locks the site through BaselineApplication, and backing out restarts the
 * app.
 */
package com.jaldevio.sdk.baselineapp.site.auth;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.crashlytics.android.Crashlytics;
import com.jaldevio.sdk.baselineapp.BaselineApplication;
import com.jaldevio.sdk.baselineapp.BuildConfig;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseSiteActivityBinding;
import com.jaldevio.sdk.baselineapp.config.ApplicationConfiguration;
import com.jaldevio.sdk.baselineapp.databinding.ActivitySiteAuthBinding;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsEvent;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsHelper;
import com.jaldevio.sdk.core.CoreApplication;

public class SiteAuthActivity extends BaseSiteActivityBinding<ActivitySiteAuthBinding, SiteAuthVM>
        implements SiteAuthNavigator {

    /**
     * Intent action and target package of the external GSSO sign-in activity. The intent is
     * limited to that package, so the launch throws ActivityNotFoundException when no matching
     * activity is installed.
     */
    public static String ACTIVITY_NAME = "com.jaldevio.gsso.authenticator.MainActivity";
    public static String PACKAGE_NAME = "com.jaldevio.gsso.authenticator";
    /**
     * Request code that onActivityResult checks to tell GSSO results apart from any other result.
     */
    public static int LOGIN_REQUEST_CODE = 500;
    /**
     * Extra keys used in both directions: ENVIRONMENT and CLIENT go out with the launch intent.
     * The others name the returned extras and are also the keys of the Bundle passed to
     * SiteAuthVM.loginGSSOUser.
     */
    public static String ENVIRONMENT_KEY = "ENVIRONMENT";
    public static String CLIENT_KEY = "CLIENT";
    public static String ID_TOKEN_KEY = "ID_TOKEN";
    public static String ACCESS_TOKEN_KEY = "ACCESS_TOKEN";
    public static String SCOPE_KEY = "SCOPE";
    public static String TOKEN_TYPE_KEY = "TOKEN_TYPE";
    public static String EXPIRES_KEY = "EXPIRES";
    public static String USERNAME_KEY = "USERNAME";
    public static String USERID_KEY = "USERID";

    /**
     * Last values read from a GSSO result. They are overwritten on each result and become null
     * when the returned intent lacks a string extra.
     */
    String idToken = "";
    String accessToken = "";
    String scope = "";
    String tokenType = "";
    /**
     * Boxed so toString can turn it into a string for the Bundle; it stays 0 when the EXPIRES
     * extra is absent.
     */
    Long expires = 0L;
    String username = "";
    String userId = "";

    /**
     * Kept in a field so the OK button's listener can dismiss this same dialog.
     */
    private Dialog dialog;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_site_auth;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar("", true);
    }

    @Override
    protected void setBinding(ActivitySiteAuthBinding binding, SiteAuthVM viewModel) {
        binding.setModel(viewModel);
    }

    @Override
    protected SiteAuthVM instantiateViewModel() {
        return new SiteAuthVM(getApplicationContext(), this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow behaves like the back key, and the event is still passed to the
        // superclass afterwards.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Leaving this screen without signing in restarts the whole app.
        BaselineApplication.restartApp(this);
    }

    //////////////////////// Activity Navigator //////////////////////////////

    @Override
    public void onSiteLogin() {
        AnalyticsHelper.getInstance(this).logDateTimeEvent(AnalyticsEvent.SITE_LOGIN_SUCCESS);
        // Hides the soft keyboard before finishing so it does not stay over the next screen.
        closeKeyboard();
        finish();

    }

    @Override
    public void onForgotPassword() {

        // The path is appended directly to the environment base URL, so the base must end with a
        // separator for the address to be well formed.
        String ESDPUrl =  CoreApplication.getConfig(getApplicationContext()) .environment().getEnvUrl() + "Account/ForgotPassword";

        // Opens the page in a Custom Tab tinted with the app's primary colour instead of inside
        // this screen.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .build();
        customTabsIntent.launchUrl(this, Uri.parse(ESDPUrl));

    }

    @Override
    public void onUnauthorisedResponse() {
        BaselineApplication.lockSite(this);
    }

    @Override
    public void onGssoClicked() {
        try {
            Intent intent = new Intent(ACTIVITY_NAME);
            intent.setPackage(PACKAGE_NAME);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Passes the build's environment and the GSSO client string as extras.
            intent.putExtra(ENVIRONMENT_KEY, BuildConfig.ENVIRONMENT);
            intent.putExtra(CLIENT_KEY, ApplicationConfiguration.getGssoClientString());
            intent.setFlags(0);
            // The reply arrives in onActivityResult under LOGIN_REQUEST_CODE.
            startActivityForResult(intent, LOGIN_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            // No activity answers the intent, so the exception is reported and an alert says GSSO
            // could not be found.
            Crashlytics.logException(e);
            this.dialog = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.alert)
                    .setMessage(R.string.could_not_find_gsso_message)
                    .setPositiveButton(R.string.ok, (dialog, which) -> SiteAuthActivity.this.dialog.dismiss())
                    .create();

            this.dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancellation is tested first, so a cancelled result shows an error even if it carries
        // data. Any other result code with a non-null intent is treated as a sign-in.
        if (requestCode == LOGIN_REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {
            showUIError(R.string.gsso_cancel_login);
        } else if (requestCode == LOGIN_REQUEST_CODE && intent != null) {

            // Each extra is stored in a field and repacked as a string; for example, an expires
            // value of 3600 becomes "3600".
            Bundle userBundle = new Bundle();
            idToken = intent.getStringExtra(ID_TOKEN_KEY);
            accessToken = intent.getStringExtra(ACCESS_TOKEN_KEY);
            scope = intent.getStringExtra(SCOPE_KEY);
            tokenType = intent.getStringExtra(TOKEN_TYPE_KEY);
            expires = intent.getLongExtra(EXPIRES_KEY, 0);
            username = intent.getStringExtra(USERNAME_KEY);
            userId = intent.getStringExtra(USERID_KEY);

            userBundle.putString(ID_TOKEN_KEY, idToken);
            userBundle.putString(ACCESS_TOKEN_KEY, accessToken);
            userBundle.putString(SCOPE_KEY, scope);
            userBundle.putString(TOKEN_TYPE_KEY, tokenType);
            userBundle.putString(EXPIRES_KEY, expires.toString());
            userBundle.putString(USERNAME_KEY, username);
            userBundle.putString(USERID_KEY, userId);
            // Shows the loading state before the view model starts the login; its listeners call
            // onDataComplete when the flow ends.
            onDataLoading();

            getViewModel().loginGSSOUser(userBundle);
        }
    }

    /**
     * Hides the soft keyboard for whichever view has focus. It does nothing when no view is
     * focused or the input service is unavailable.
     */
    public void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
