/*
 * Backs a site administration screen. On resume it subscribes to the data layer's streams, copies
 * each value into observable fields that the bound layout shows, and opens dialogs for failed
 * enrolments and for subject withdrawal. Button handlers called from the layout either pass
 * straight to the navigator or open confirmation dialogs that end in data-layer calls such as
 * withdrawing, re-enrolling or clearing app data. The streams and the handlers share state: the
 * latest site user, whether unsent questionnaires remain and the enrolment flag decide which path
 * a click takes. The handlers therefore rely on onResumeVM's subscriptions having delivered
 * values.
 */
package com.jaldevio.sdk.baselineapp.site.admin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.crashlytics.android.Crashlytics;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsEvent;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsHelper;
import com.jaldevio.sdk.baselineapp.utils.DateExtensionsKt;
import com.jaldevio.sdk.baselineapp.utils.LocaleHelper;
import com.jaldevio.sdk.core.datalayer.SiteDataLayer;
import com.jaldevio.sdk.core.util.Encrypt;
import com.jaldevio.sdk.db.model.SiteUser;
import com.jaldevio.sdk.db.util.SubjectState;

import java.util.Date;

public class SiteAdminVM extends BaseViewModel<SiteDataLayer, SiteAdminNavigator> {

    /**
     * Holds the enrolment-error dialog that is showing or was last shown; both error streams check
     * it, so a new one opens only when none is on screen.
     */
    private AlertDialog dialog;
    public ObservableField<String> versionNumber = new ObservableField<>("");
    public ObservableField<String> lastSentTime = new ObservableField<>("");
    public ObservableField<String> languageName = new ObservableField<>("");
    public ObservableField<String> siteText = new ObservableField<>("");
    public ObservableField<String> subjectText = new ObservableField<>("");
    public ObservableField<String> withdrawText = new ObservableField<>("");
    public ObservableField<String> siteID = new ObservableField<>("");
    public ObservableField<String> subjectID = new ObservableField<>("");
    public ObservableField<String> studyName = new ObservableField<>("");
    /**
     * Starts true, so until the pending-count stream emits, clearDeviceClick shows the
     * data-remaining message instead of clearing.
     */
    public ObservableBoolean canSendData = new ObservableBoolean(true);
    /**
     * Mirrors the enrolment status stream; it picks the withdraw or re-enrol wording and which
     * action withdrawSubjectClick offers.
     */
    private ObservableBoolean isEnrolled = new ObservableBoolean();
    public ObservableBoolean isGssoUser = new ObservableBoolean(false);

    /**
     * Latest user from getLatestUser; clearDeviceClick reads its Gsso flag and clearDevice
     * compares the typed password against its stored Password.
     */
    private SiteUser mSiteUser;

    public SiteAdminVM(Context context, SiteAdminNavigator navigator) {
        super(context, navigator);
    }

    @Override
    protected SiteDataLayer getDataLayerInstance(Context context, Bundle bundle) {
        // Creates a new SiteDataLayer for each view model from the context alone; the bundle is
        // not read.
        return new SiteDataLayer(context);
    }

    @Override
    public void onCreateVM(@Nullable Bundle bundle) {
        super.onCreateVM(bundle);
        // Fallback so the version label is still filled when the package lookup throws.
        String appVersion = "Unknown";
        try {
            // Reads versionName for this app's own package; flag 0 requests no extra package
            // details.
            appVersion = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
        // Sets the application context to the en-US locale before the version string is formatted
        // from resources.
        LocaleHelper.setLocale(getContext().getApplicationContext(), "en-US");
        versionNumber.set(getContext().getString(R.string.app_version, appVersion));
    }

    @Override
    public void onResumeVM() {
        super.onResumeVM();
        // Each register call subscribes to one stream through the data layer, and each emission
        // overwrites the matching field so data binding refreshes the view.
        register(dataLayer -> dataLayer.getSubjectLanguage().subscribe(str -> languageName.set(str)));
        register(dataLayer -> dataLayer.getSiteTerminology().subscribe(str -> siteText.set(str)));
        register(dataLayer -> dataLayer.getSubjectTerminology().subscribe(str -> subjectText.set(str)));

        // The label reads subjectText at the moment of each emission, so it uses whatever
        // terminology has arrived by then.
        register(dataLayer -> dataLayer.getSubjectEnrolmentStatus().subscribe(bool -> {
            isEnrolled.set(bool);
            if (isEnrolled.get()) {
                withdrawText.set(getContext().getString(R.string.withdraw_subject, subjectText.get()));
            } else {
                withdrawText.set(getContext().getString(R.string.re_enrol_subject, subjectText.get()));
            }
        }));

        register(dataLayer -> dataLayer.getSubjectSiteCode().subscribe(str -> siteID.set(str)));
        register(dataLayer -> dataLayer.getSubjectName().subscribe(str -> subjectID.set(str)));
        register(dataLayer -> dataLayer.getStudyName().subscribe(str -> studyName.set(str)));
        // Example: a pending count of 3 sets canSendData true and a count of 0 sets it false,
        // which lets clearDeviceClick go on to clearing.
        register(dataLayer -> dataLayer.listenForPendingSyncQuestionnaireCount().subscribe(count -> canSendData.set(count > 0)));
        register(dataLayer -> dataLayer.getLatestUser().subscribe(siteUser -> {
            mSiteUser = siteUser;
            isGssoUser.set(siteUser.IsGssoUser);
        }));
        register(dataLayer -> dataLayer.listenForLastSyncedQuestionnaireDate().subscribe(lastSyncedTime -> {
            // A timestamp of 0 means nothing has been sent yet; any other value is taken as epoch
            // milliseconds and formatted as a date and time.
            if (lastSyncedTime == 0) {
                lastSentTime.set(getContext().getString(R.string.no_data_sent));
            } else {
                Date lastSyncDate = new Date(lastSyncedTime);
                lastSentTime.set(getContext().getString(R.string.last_sent_time, DateExtensionsKt.toDateTimeFormat(lastSyncDate)));
            }
        }));

        register(dataLayer -> dataLayer.listenForErrorSubjectEnrolmentsAuthentication().subscribe(errorSubjectEnrolments -> {
            // Opens a dialog only for a non-empty list while no enrolment-error dialog is showing,
            // and each dialog handles just the first failed enrolment in the list.
            if (!errorSubjectEnrolments.isEmpty() && (dialog == null || (dialog != null && !dialog.isShowing()))) {
                final EditText input = new EditText(getContext());
                input.setTextColor(getContext().getResources().getColor(R.color.buttonBlackSecondary));
                // Password variation masks the typed characters.
                input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                DialogInterface.OnClickListener listener = (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // The trimmed entry is passed through Encrypt.encryptString and must equal
                        // the stored user's Password. On a match, the first failed enrolment has
                        // its errors reset and is submitted again. On a mismatch, an error is
                        // shown and the navigator's unauthorised path runs.
                        if (Encrypt.encryptString(input.getText().toString().trim())
                                .equals(getDataLayer().getUser().Password)) {
                            getDataLayer().resetErrorsOnSubjectEnrolment(errorSubjectEnrolments.get(0).Id);
                            getDataLayer().submitSubjectEnrolment(errorSubjectEnrolments.get(0).Id);
                        } else {
                            getNavigator().showSystemError(R.string.password_incorrect_submit_data);
                            getNavigator().onUnauthorised();
                        }
                        dialog.dismiss();
                    }
                };
                // Not cancelable, so the only way out is the re-authenticate button, which
                // dismisses the dialog after either outcome.
                AlertDialog.Builder builder = new AlertDialog.Builder(getNavigator().getActivity())
                        .setMessage(getContext().getString(R.string.authentication_fail_title) + "\n"
                                        + getContext().getString(R.string.clear_device_password_title, siteText.get()))
                        .setCancelable(false)
                        .setPositiveButton(R.string.re_authenticate, listener);
                builder.setView(input);
                dialog = builder.create();
                dialog.show();
            }
        }));

        register(dataLayer -> dataLayer.listenForErrorSubjectEnrolmentsNameChanging().subscribe(errorSubjectEnrolments -> {
            if (!errorSubjectEnrolments.isEmpty() && (dialog == null || (dialog != null && !dialog.isShowing()))) {
                final EditText input = new EditText(getContext());
                input.setTextColor(getContext().getResources().getColor(R.color.buttonBlackSecondary));
                input.setHint(getContext().getString(R.string.subject_name_hint, subjectText.get()));
                input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_NORMAL);
                // The positive button gets a null listener here and its handler is attached after
                // show(). The button exists only once the dialog is shown, and a handler set this
                // way can return on bad input without the dialog closing.
                AlertDialog.Builder builder = new AlertDialog.Builder(getNavigator().getActivity())
                        .setMessage(getContext().getString(R.string.enrolment_failed_site_name_changing, subjectText.get(), errorSubjectEnrolments.get(0).ClientFacingSubjectName))
                        .setCancelable(false)
                        .setPositiveButton(R.string.submit, null);
                builder.setView(input);
                dialog = builder.create();
                dialog.show();
                // Validates the typed name against the study's Formatting before resubmitting. A
                // failed check sets an error on the field and leaves the dialog open.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
                    Editable subjectID = input.getText();
                    String format = getDataLayer().getStudySync().Formatting;
                    // Formatting holds either a required length or a regex pattern
                    if (format != null && !format.isEmpty()) {
                        try {
                            // A numeric Formatting is an exact required length: with "8", a
                            // seven-character name gets the length error and the method returns
                            // early.
                            int length = Integer.parseInt(format);
                            if (subjectID.toString().length() != length) {
                                input.setError(getContext().getString(R.string.subject_id_length_invalid, subjectText.get(), length));
                                return;
                            }
                        } catch (NumberFormatException e) {
                            // A non-numeric Formatting is used as a regex, and String.matches
                            // needs the whole input to match. For example, a pattern of digits
                            // only rejects "A12".
                            if (!subjectID.toString().matches(format)) {
                                input.setError(getContext().getString(R.string.subject_id_pattern_no_match, subjectText.get()));
                                return;
                            }
                        }
                    }
                    // Errors are reset and the new name stored before the first failed enrolment
                    // is submitted again; the dialog closes only after all three calls.
                    getDataLayer().resetErrorsOnSubjectEnrolment(errorSubjectEnrolments.get(0).Id);
                    getDataLayer().updateSubjectEnrolmentName(errorSubjectEnrolments.get(0).Id, subjectID.toString());
                    getDataLayer().submitSubjectEnrolment(errorSubjectEnrolments.get(0).Id);
                    dialog.dismiss();
                });
            }
        }));
        // Runs when the data layer reports a withdrawal. The prompt appears only if the shallow
        // subject sync's State equals the WITHDRAWN value. Yes goes through clearDeviceClick with
        // a null view, so the same unsent-data checks apply.
        getDataLayer().listenForSubjectWithdrawn(withdrawn -> {
            if (getDataLayer().getSubjectSyncShallow().State == SubjectState.WITHDRAWN.getValue()) {
                DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        clearDeviceClick(null);
                    }
                };
                new AlertDialog.Builder(getNavigator().getActivity())
                        .setMessage(R.string.post_withdraw_clear_device)
                        .setPositiveButton(R.string.yes_clear_data, dialogClickListener)
                        .setNegativeButton(R.string.no, dialogClickListener)
                        .show();
            }
        });
    }

    public void sendDataButtonPress(View view) {
        getNavigator().onSendDataClick();
    }

    public void resetSubjectPin(View view) {
        getNavigator().resetPINClick();
    }

    /**
     * Logs the event first. Either kind of user is refused with a message while canSendData is
     * true. Otherwise a Gsso user goes to Gsso authentication and any other user is asked for the
     * site password.
     */
    public void clearDeviceClick(View view) {
        AnalyticsHelper.getInstance(getContext()).logDateTimeEvent(AnalyticsEvent.SITE_CLEAR_DEVICE);
        if (mSiteUser.IsGssoUser) {
            if (canSendData.get()) {
                new AlertDialog.Builder(getNavigator().getActivity())
                        .setMessage(R.string.data_remaining_clear_device)
                        .setPositiveButton(R.string.ok, null)
                        .show();
            } else {
                clearDeviceGssoUser();
            }
        } else {
            if (canSendData.get()) {
                new AlertDialog.Builder(getNavigator().getActivity())
                        .setMessage(R.string.data_remaining_clear_device)
                        .setPositiveButton(R.string.ok, null)
                        .show();
            } else {
                clearDevice();
            }
        }
    }

    /**
     * Each call registers a new subscription to the latest user. Every emission launches the Gsso
     * reset-pin flow with that user's id token and the access token held in mSiteUser.
     */
    public void resetPinGsso(View view) {
        register(dataLayer -> dataLayer.getLatestUser().subscribe(siteUser -> {
            getNavigator().launchGssoResetPin(siteUser.gssoUserIdToken, mSiteUser.gssoUserAccessToken);
        }));
    }

    /**
     * Asks for the site password. The trimmed entry is encrypted and compared with
     * mSiteUser.Password: a match clears the data, and a mismatch shows an error and locks the
     * app. Cancel does nothing.
     */
    private void clearDevice() {
        final EditText input = new EditText(getContext());
        input.setTextColor(getContext().getResources().getColor(R.color.buttonBlackSecondary));
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                if (Encrypt.encryptString(input.getText().toString().trim()).equals(mSiteUser.Password)) {
                    clearData();
                } else {
                    getNavigator().showSystemError(R.string.password_incorrect_clear_device);
                    getNavigator().onLockAppClick();
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getNavigator().getActivity())
                .setMessage(getContext().getString(R.string.clear_device_password_title, siteText.get()))
                .setPositiveButton(R.string.confirm, dialogClickListener)
                .setNegativeButton(R.string.cancel, dialogClickListener);
        builder.setView(input);
        builder.show();
    }

    /**
     * Gsso users confirm here and are handed to Gsso authentication instead of typing a password;
     * cancel leaves everything as it was.
     */
    private void clearDeviceGssoUser() {
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                getNavigator().launchGssoAuthentication();
            }
        };
        new AlertDialog.Builder(getNavigator().getActivity())
                .setMessage(getContext().getResources().getString(R.string.clear_data_gsso_user))
                .setPositiveButton(R.string.confirm, dialogClickListener)
                .setNegativeButton(R.string.cancel, dialogClickListener)
                .show();
    }

    /**
     * Shows the loading state and a clearing message first. A Handler on the calling thread's
     * looper then calls clearAppData 2000 milliseconds later.
     */
    public void clearData() {
        getNavigator().onDataLoading();
        getNavigator().showSystemError(R.string.clearing_device);
        new Handler().postDelayed(() -> getDataLayer().clearAppData(), 2000);
    }

    public void lockAppClick(View view) {
        getNavigator().onLockAppClick();
    }

    /**
     * The enrolment flag picks the action: an enrolled subject gets a withdraw confirmation, and
     * any other subject gets a re-enrol confirmation. Each branch logs its own analytics event
     * before asking and acts only on Yes.
     */
    public void withdrawSubjectClick(View view) {
        if (isEnrolled.get()) {
            AnalyticsHelper.getInstance(getContext()).logDateTimeEvent(AnalyticsEvent.SITE_WITHDRAW_CLICKED);
            DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    getDataLayer().withdrawSubject();
                }
            };
            new AlertDialog.Builder(getNavigator().getActivity())
                    .setTitle(getContext().getString(R.string.withdraw_subject, subjectText.get()))
                    .setMessage(getContext().getString(R.string.withdraw_subject_confirmation, subjectText.get(), subjectID.get()))
                    .setPositiveButton(R.string.yes, dialogClickListener)
                    .setNegativeButton(R.string.no, dialogClickListener)
                    .show();
        } else {
            AnalyticsHelper.getInstance(getContext()).logDateTimeEvent(AnalyticsEvent.SITE_REENROLL_CLICKED);
            DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Re-enrols using the Id of the current subject sync, read when Yes is pressed
                    // rather than when the dialog opened.
                    getDataLayer().reEnrolSubject(getDataLayer().getSubjectSync().Id);
                }
            };
            new AlertDialog.Builder(getNavigator().getActivity())
                    .setTitle(getContext().getString(R.string.re_enrol_subject, subjectText.get()))
                    .setMessage(getContext().getString(R.string.re_enrol_subject_confirmation, subjectText.get(), subjectID.get()))
                    .setPositiveButton(R.string.yes, dialogClickListener)
                    .setNegativeButton(R.string.no, dialogClickListener)
                    .show();
        }
    }
}
