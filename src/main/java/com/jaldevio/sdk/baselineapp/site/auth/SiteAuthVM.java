/*
 * Holds the sign-in screen's bound state and runs the login flow against SiteDataLayer, reporting
 * outcomes through SiteAuthNavigator. A login starts either from onSiteLoginClicked, with the
 * typed username and password, or from loginGSSOUser, with the token bundle the activity collects.
 * Both end in data-layer events that onResumeVM subscribes to. A token success leads to a
 * study-authorisation check, then to site permissions, and finally to onSiteLogin or an error,
 * while failures count attempts and choose a message. gssoUserEmail is the shared state that
 * decides which identity each step uses; when it is empty, the typed username is used.
 */
package com.jaldevio.sdk.baselineapp.site.auth;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.config.ApplicationConfiguration;
import com.jaldevio.sdk.baselineapp.config.SiteAuthLoginType;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticObject;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsEvent;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsHelper;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsParam;
import com.jaldevio.sdk.core.datalayer.SiteDataLayer;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SiteAuthVM extends BaseViewModel<SiteDataLayer, SiteAuthNavigator> {

	//Constants
	private static final String STATE_USERNAME = "STATE_USERNAME";

	//Data bindings
	public ObservableField<String> username = new ObservableField<>("");
	public ObservableField<String> password = new ObservableField<>("");
	private ObservableField<String> gssoUserEmail = new ObservableField<>("");
	public ObservableField<String> siteText = new ObservableField<>("");
	public ObservableBoolean hasError = new ObservableBoolean(false);
	/**
	 * Each login type is enabled when the study's site auth type is BOTH or that type. Both flags
	 * are read once, when the view model is built.
	 */
	public ObservableBoolean isGSSOAuthEnabled = new ObservableBoolean(ApplicationConfiguration.getSiteAuthTypeOnStudy() == SiteAuthLoginType.BOTH | ApplicationConfiguration.getSiteAuthTypeOnStudy() == SiteAuthLoginType.GSSO);
	public ObservableBoolean isGatherAuthEnabled = new ObservableBoolean(ApplicationConfiguration.getSiteAuthTypeOnStudy() == SiteAuthLoginType.BOTH | ApplicationConfiguration.getSiteAuthTypeOnStudy() == SiteAuthLoginType.GATHER);
	/**
	 * Count of failed logins for this view model instance. It only grows, and starts again at 0
	 * only when a new view model is created.
	 */
	private ObservableInt loginAttempts = new ObservableInt(0);

	//Constants
	private final int MAXIMUM_LOGIN_ATTEMPTS = 3;

	public SiteAuthVM(Context context, SiteAuthNavigator navigator) {
		super(context, navigator);
	}

	@Override
	public void onCreateViewVM(@Nullable final Bundle savedInstanceState) {
		super.onCreateViewVM(savedInstanceState);

	}

	public Drawable getLogo(){

		return getContext().getResources().getDrawable(R.drawable.ert_logo_white);
	}

	@Override
	protected SiteDataLayer getDataLayerInstance(final Context context, @Nullable final Bundle b) {
		return new SiteDataLayer(context);
	}

	//Button Binding Event

	public void onSiteLoginClicked(View view){

		// Clears the GSSO email so the later authorisation and permission steps use the typed
		// username rather than an earlier GSSO identity.
		getNavigator().onDataLoading();
		gssoUserEmail.set("");
		getDataLayer().logInSiteUserPass(username.get(), password.get());

	}

	public void onForgottenPinClicked(View view){

		getNavigator().onForgotPassword();
	}

	public void onGssoLoginClicked(View view){

		getNavigator().onGssoClicked();
	}

	@Override
	public Bundle onSaveInstanceState(Bundle outState) {
		// Only the username is saved for restore; the password is not.
		outState.putString(STATE_USERNAME, username.get());
		return super.onSaveInstanceState(outState);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		// A missing key leaves the current username untouched instead of setting it to null.
		if(savedInstanceState.getString(STATE_USERNAME, null) != null) {
			username.set(savedInstanceState.getString(STATE_USERNAME));
		}

		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onResumeVM() {
		super.onResumeVM();

		final SiteAuthVM vm = this;

		// Prefills the username from the latest stored user on the main thread, skipping GSSO
		// users so their email never appears in the password form.
		register(dataLayer -> dataLayer.getLatestUser()
							.filter(latestUser -> !latestUser.IsGssoUser)
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(user -> vm.username.set(user.Username)));

		register(dataLayer -> dataLayer
							.getSiteTerminology()
							.subscribe(u -> vm.siteText.set(u)));

		// With a connection, study authorisation is requested and the flow continues in
		// listenForUserAuthorisedForStudy. Without one, the locally stored authorisation decides
		// at once.
		getDataLayer().listenForUserTokenSuccess(milestone -> {

			if(!milestone.NoInternet) {

				// The identity checked is the GSSO email when one is set, otherwise the typed
				// username.
				vm.getDataLayer().isUserAuthorisedForStudy(vm.gssoUserEmail.get().isEmpty() ? vm.username.get() : vm.gssoUserEmail.get());
			}
			else {

				if(vm.getDataLayer().getIsUserAuthorisedForStudy(vm.gssoUserEmail.get().isEmpty() ? vm.username.get() : vm.gssoUserEmail.get())){
					vm.getNavigator().onDataComplete();
					vm.getNavigator().onSiteLogin();
				}
				else{
					vm.getNavigator().onDataComplete();
					vm.getNavigator().showUIError(R.string.not_authorised_study);
				}
			}
		});

		getDataLayer().listenForUserTokenFailed(milestone -> {

			// Known fail codes map to fixed messages and do not count as attempts; a FailCode of
			// 404 is shown as a no-internet error.
			if(milestone.FailCode == SiteDataLayer.NO_USERNAME){
				vm.getNavigator().showUIError(R.string.no_username);
			}
			else if(milestone.FailCode == SiteDataLayer.NO_PASSWORD){
				vm.getNavigator().showUIError(R.string.no_password);
			}

			else if(milestone.FailCode == SiteDataLayer.SESSION_EXPIRED){
				vm.getNavigator().showUIError(R.string.session_expired);

			}
			else if(milestone.FailCode == 404 ){

				vm.getNavigator().showUIError(R.string.no_internet);

			}
			else {

				// Logs the count before incrementing it, so the first failure is reported as 0.
				AnalyticsHelper
						.getInstance(vm.getContext())
						.logEvent(
								AnalyticsEvent.SITE_LOGIN_FAILED_ATTEMPTS,
								new AnalyticObject(AnalyticsParam.COUNT, Integer.toString(vm.loginAttempts.get())));

				vm.loginAttempts.set(vm.loginAttempts.get() + 1);

				// With MAXIMUM_LOGIN_ATTEMPTS at 3, counts 1 and 2 show the GSSO or ordinary
				// failure message. From count 3 on, hasError is set and the three-failures message
				// is shown on every further failure.
				if (vm.loginAttempts.get() >= MAXIMUM_LOGIN_ATTEMPTS) {
					vm.hasError.set(true);
					vm.getNavigator().showUIError(R.string.site_login_fail_3_times);
				}
				else if(vm.gssoUserEmail.get() != null && !vm.gssoUserEmail.get().isEmpty()){
					vm.getNavigator().showUIError(R.string.site_login_fail_gsso);
				}
				else {
					vm.getNavigator().showUIError(R.string.site_login_fail);
				}
			}

			// Every failure path ends the loading state here, after its message.
			vm.getNavigator().onDataComplete();
		});

		getDataLayer().listenForUserAuthorisedForStudy(milestone -> {


				if(milestone.IsAuthorised) {

					// Authorised users go on to the site-permission request, whose answer arrives
					// in listenForSitePermissions.
					vm.getDataLayer().getSitePermissions(vm.gssoUserEmail.get().isEmpty() ? vm.username.get() : vm.gssoUserEmail.get());
				}
				else {
					vm.getNavigator().onDataComplete();
					vm.getNavigator().showUIError(R.string.not_authorised_study);
				}

		});

		getDataLayer().listenForSitePermissions(milestone ->
		{
					// When no subject is enrolled, the site check is skipped and login succeeds.
					// Otherwise the user must be authorised for the site, and the error message
					// names it using the siteText terminology.
					if(vm.getDataLayer().isSubjectEnrolled()) {

						if(vm.getDataLayer().isAuthorisedForSite()) {
							vm.getNavigator().onDataComplete();
							vm.getNavigator().onSiteLogin();
						}
						else
						{
							vm.getNavigator().onDataComplete();
							vm.getNavigator().showUIError(vm.getContext().getString(R.string.not_authorised_site,vm.siteText.get()));
						}
					}
					else {

						vm.getNavigator().onDataComplete();
						vm.getNavigator().onSiteLogin();
					}
		});

		// A 401 ends loading, logs the response type, body and headers to analytics, then lets the
		// activity lock the site.
		getDataLayer().listenFor401UnAuthorisedError(unAuthorizedError -> {

			vm.getNavigator().onDataComplete();

			AnalyticsHelper
					.getInstance(vm.getContext())
					.logEvent(
							AnalyticsEvent.SITE_USER_NOT_AUTHORISED,
							new AnalyticObject(AnalyticsParam.TYPE, Integer.toString(unAuthorizedError.getResponseType())),
							new AnalyticObject(AnalyticsParam.RESPONSE, unAuthorizedError.getResponseBody()),
							new AnalyticObject(AnalyticsParam.EXTRAS, unAuthorizedError.getHeaders()));

			vm.getNavigator().onUnauthorisedResponse();


		});

	}

	/**
	 * Called by the activity with the GSSO result bundle. Its USERNAME value becomes
	 * gssoUserEmail, so later steps check that identity.
	 */
	public void loginGSSOUser(Bundle gssoDetailsBundle){

		// A null username keeps the previous gssoUserEmail, which is the empty string after a
		// password login.
		if(gssoDetailsBundle.getString(SiteAuthActivity.USERNAME_KEY) != null)
		{
			gssoUserEmail.set(gssoDetailsBundle.getString(SiteAuthActivity.USERNAME_KEY));
		}

		// Sends the email, ID token and user id to the data layer. The outcome returns through the
		// same token success and failure listeners as a password login.
		getDataLayer().logInSiteUserGSSO(gssoUserEmail.get(),gssoDetailsBundle.getString(SiteAuthActivity.ID_TOKEN_KEY),gssoDetailsBundle.getString(SiteAuthActivity.USERID_KEY));

	}

}
