/*
 * Drives the site home screen. It exposes observable flags and texts for the layout and fills them
 * from SiteDataLayer streams that are registered in onResumeVM. The terminology, pending-count and
 * latest-user callbacks write shared fields, and helper setters rebuild the dependent texts from
 * those fields, so each text stays right whatever order the streams deliver in. Two error streams
 * open a non-cancelable dialog for the first failed enrolment. One asks for the password and the
 * other for a new subject name, and both then clear its errors and resubmit it. Click handlers
 * either call the navigator directly or first read the latest user, on the main thread, to choose
 * the arguments.
 */
package com.jaldevio.sdk.baselineapp.site.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.crashlytics.android.Crashlytics;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.core.datalayer.SiteDataLayer;
import com.jaldevio.sdk.core.util.Encrypt;
import com.jaldevio.sdk.db.model.Site;
import com.jaldevio.sdk.db.model.SitePermission;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class SiteHomeActivityVM extends BaseViewModel<SiteDataLayer, SiteHomeNavigator> {

    /**
     * True when at least one of the user's site permissions has CanEnrol set.
     */
    public ObservableBoolean canEnrol = new ObservableBoolean(false);
    /**
     * True while pending enrolments plus pending questionnaires is above zero.
     */
    public ObservableBoolean canSendData = new ObservableBoolean(false);
    public ObservableBoolean isGssoUser = new ObservableBoolean(false);

    public ObservableField<String> enrolSiteSubjectText = new ObservableField<>("");
    public ObservableField<String> enrolSubjectText = new ObservableField<>("");
    public ObservableBoolean hasSites = new ObservableBoolean(false);
    public ObservableField<String> listSitesText = new ObservableField<>("");
    /**
     * The initial texts are placeholders that are replaced once the version lookup and the data
     * streams deliver.
     */
    public ObservableField<String> versionNumber = new ObservableField<>("Version Number");
    public ObservableField<String> welcomeSubTitle = new ObservableField<>("Welcome Sub-title");
    public ObservableField<String> welcomeTitle = new ObservableField<>("Welcome");

    /**
     * Both error streams share this one dialog, and a new prompt opens only when none is showing,
     * so the two prompts never stack.
     */
    private AlertDialog dialog;
    /**
     * Holds the latest value from each count stream, so either callback can add both counts
     * together.
     */
    private int enrolmentCount = 0;
    private String loadSpecificSiteId = null;
    private int questionnaireCount = 0;
    private List<Site> sites;
    /**
     * The size of the latest user's SitePermissions; exactly 1 selects the single-site wording in
     * the setters below.
     */
    private int siteAccessCount = 0;
    /**
     * Empty until the terminology streams deliver, so texts built before then leave those terms
     * blank.
     */
    private String siteTerminology = "";
    private String subjectTerminology = "";

    public SiteHomeActivityVM(Context context, SiteHomeNavigator navigator) {
        super(context, navigator);
    }

    /**
     * Reads the versionName of this app's own package; if the lookup throws NameNotFoundException,
     * it logs the error and formats "Unknown" into app_version.
     */
    public String getVersionNumber() {
        String versionName = "Unknown";
        try {
            PackageInfo pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
        return getContext().getString(R.string.app_version, versionName);
    }

    @Override
    public void onCreateViewVM(@Nullable Bundle savedInstanceState) {
        super.onCreateViewVM(savedInstanceState);
        // Set once when the view is created, not on each resume.
        versionNumber.set(getVersionNumber());
    }

    @Override
    public void onResumeVM() {
        super.onResumeVM();

        // The site term appears in the subtitle, the site-subject text and the list button text,
        // so all three are rebuilt when it changes.
        register(dataLayer -> dataLayer.getSiteTerminology().subscribe(terminology -> {
            siteTerminology = terminology;
            setWelcomeSubTitle();
            setSiteSubjectText();
            setListSitesText();
        }));

        register(dataLayer -> dataLayer.getSubjectTerminology().subscribe(terminology -> {
            subjectTerminology = terminology;
            // This text depends only on the subject term, so it is set directly instead of through
            // a helper.
            enrolSubjectText.set(getContext().getString(R.string.home_enrol_subject, subjectTerminology));
            setSiteSubjectText();
            setListSitesText();
        }));

        // The lambda parameter shadows the field, hence the this. on the assignment.
        register(dataLayer -> dataLayer.listenForPendingSiteSyncEnrolmentCount().subscribe(enrolmentCount -> {
            this.enrolmentCount = enrolmentCount;
            // For example, 2 pending enrolments and 0 questionnaires give 2, which enables
            // sending; 0 and 0 disable it.
            int totalData = enrolmentCount + questionnaireCount ;
            canSendData.set(totalData > 0);
        }));

        register(dataLayer -> dataLayer.listenForPendingSiteSyncQuestionnaireCount().subscribe(questionnaireCount -> {
            this.questionnaireCount = questionnaireCount;
            int totalData = enrolmentCount + questionnaireCount ;
            canSendData.set(totalData > 0);
        }));

        register(dataLayer -> dataLayer.listenForErrorSubjectEnrolmentsAuthentication().subscribe(errorEnrolment -> {
            // Only the first failed enrolment in the list is handled, and only when no other error
            // dialog is already visible.
            if (!errorEnrolment.isEmpty() && (dialog == null || !dialog.isShowing())) {
                EditText password = new EditText(getContext());
                password.setTextColor(getContext().getResources().getColor(R.color.buttonBlackSecondary));
                // The password variation over the text class hides the typed characters.
                password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                DialogInterface.OnClickListener onClickListener = (d, i) -> {
                    if (i == DialogInterface.BUTTON_POSITIVE) {
                        // Validate the password before resubmitting the enrolment
                        if(Encrypt.encryptString(password.getText().toString().trim()).equals(getDataLayer().getUser().Password)) {
                            // On a match, the enrolment's errors are cleared before it is
                            // submitted again.
                            getDataLayer().resetErrorsOnSubjectEnrolment(errorEnrolment.get(0).Id);
                            getDataLayer().submitSubjectEnrolment(errorEnrolment.get(0).Id);
                        } else {
                            // A wrong password shows an error and then calls onUnauthorised, which
                            // the activity handles by locking the site.
                            getNavigator().showSystemError(R.string.password_incorrect_submit_data);
                            getNavigator().onUnauthorised();
                        }
                        d.dismiss();
                    }
                };

                // The dialog is built on the navigator's activity, because a dialog needs an
                // activity window.
                AlertDialog.Builder builder = new AlertDialog.Builder(getNavigator().getActivity())
                        .setMessage(getContext().getString(R.string.authentication_fail_title) +
                                    "\n" +
                                    getContext().getString(R.string.clear_device_password_title, siteTerminology))
                        .setCancelable(false)
                        .setPositiveButton(R.string.re_authenticate, onClickListener);

                builder.setView(password);
                dialog = builder.create();
                dialog.show();

            }
        }));


        register(dataLayer -> dataLayer.listenForErrorSubjectEnrolmentsNameChanging().subscribe(errorEnrolment -> {
            if (!errorEnrolment.isEmpty() && (dialog == null || !dialog.isShowing())) {
                EditText input = new EditText(getContext());
                input.setTextColor(getContext().getResources().getColor(R.color.buttonBlackSecondary));
                input.setHint(getContext().getString(R.string.subject_name_hint, subjectTerminology));
                input.setInputType(InputType.TYPE_CLASS_TEXT);
                AlertDialog.Builder builder = new AlertDialog.Builder(getNavigator().getActivity())
                        .setMessage(getContext().getString(R.string.enrolment_failed_site_name_changing, subjectTerminology,
                                                                    errorEnrolment.get(0).ClientFacingSubjectName))
                        .setCancelable(false)
                        .setPositiveButton(R.string.submit, null);
                builder.setView(input);
                dialog = builder.create();
                dialog.show();
                // getButton returns the button only once the dialog has been shown, which is why
                // this comes after show().
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
                    Editable text = input.getText();
                    String format = getDataLayer().getStudySync().Formatting;
                    // A null or empty Formatting skips validation and accepts any input.
                    if (format != null && !format.isEmpty()) {
                        try {
                            // If this works it's just a length check.
                            int formattingLength = Integer.parseInt(format);
                            if (text.toString().length() != formattingLength) {
                                input.setError(getContext().getString(R.string.subject_id_length_invalid,
                                        subjectTerminology, formattingLength));
                                return;
                            }
                        } catch (NumberFormatException e) {
                            // Use a regex for matching as an NFE has been thrown.
                            if (!text.toString().matches(format)) {
                                input.setError(getContext().getString(R.string.subject_id_pattern_no_match, subjectTerminology));
                                return;
                            }
                        }
                    }

                    // Clear any errors associated with enrolment
                    getDataLayer().resetErrorsOnSubjectEnrolment(errorEnrolment.get(0).Id);

                    // To resubmit enrolment update the client facing name and submit again
                    getDataLayer().updateSubjectEnrolmentName(errorEnrolment.get(0).Id, text.toString());
                    getDataLayer().submitSubjectEnrolment(errorEnrolment.get(0).Id);
                    // Dismissed only after the input has passed validation and the enrolment has
                    // been resubmitted.
                    dialog.dismiss();
                });
            }
        }));

        register(dataLayer -> dataLayer.listenForSites().subscribe(sites -> this.sites = sites));

        // Each user update sets the greeting, the GSSO flag and the permission flags, and then
        // rebuilds the texts that depend on the site count.
        register(dataLayer -> dataLayer.getLatestUser().subscribe( user -> {
            welcomeTitle.set(getContext().getString(R.string.welcome_title, user.Username));
            isGssoUser.set(user.IsGssoUser);

            if (!user.SitePermissions.isEmpty()) {
                hasSites.set(true);
                boolean anyCanEnrol = false;
                // Stops at the first permission that allows enrolment.
                for (SitePermission permission : user.SitePermissions) {
                    if (permission.CanEnrol) {
                        anyCanEnrol = true;
                        break;
                    }
                }
                this.canEnrol.set(anyCanEnrol);
            } else {
                hasSites.set(false);
                canEnrol.set(false);
            }
            // With no permissions the count is 0, so the setters use the multiple-site wording.
            siteAccessCount = user.SitePermissions.size();
            setWelcomeSubTitle();
            setListSitesText();
        }));
    }

    public void onDataSyncClicked(View view) {
        getNavigator().onDataSyncClicked();
    }

    public void onDisplaySiteListClicked(View view) {
        // Reads the latest user on the main thread because the navigator starts activities. For
        // example, 1 permission passes its SiteInstanceId, while 3 permissions pass null for the
        // full list.
        register(dataLayer -> dataLayer.getLatestUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    String siteId = null;
                    if (user.SitePermissions.size() == 1) {
                        siteId = user.SitePermissions.get(0).SiteInstanceId;
                    }
                    getNavigator().onDisplaySiteListClicked(siteId);
                }));
    }

    public void onEnrolSiteSubjectClicked(View view) {
        getNavigator().onEnrolSiteSubjectClicked();
    }

    public void onResetGssoPinClicked(View v) {
        // Passes the user's ID token first and the access token second to the navigator.
        register(dataLayer -> dataLayer.getLatestUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( user -> getNavigator().onResetGssoPinClicked(user.gssoUserIdToken, user.gssoUserAccessToken)));
    }

    public void onEnrolSubjectClicked(View view) {
        getNavigator().onEnrolSubjectClicked();
    }

    @Override
    protected SiteDataLayer getDataLayerInstance(Context context, @Nullable Bundle bundle) {
        // Each view model creates its own SiteDataLayer.
        return new SiteDataLayer(context);
    }

    private void setListSitesText() {
        // With one site the button opens that site's subject list directly, so it is worded with
        // the subject term.
        if (siteAccessCount == 1) {
            listSitesText.set(getContext().getString(R.string.home_site_list, subjectTerminology));
        } else {
            listSitesText.set(getContext().getString(R.string.home_site_list, siteTerminology));
        }
    }

    /**
     * Takes both terms, so both terminology callbacks call it.
     */
    private void setSiteSubjectText() {
        enrolSiteSubjectText.set(getContext().getString(R.string.home_enrol_site_subject, siteTerminology, subjectTerminology));
    }

    /**
     * The count is the first format argument. The single string is used only for exactly 1, and
     * the multiple string for 0 or 2 or more.
     */
    private void setWelcomeSubTitle() {
        if (siteAccessCount == 1) {
            welcomeSubTitle.set(getContext().getString(R.string.site_permission_single, siteAccessCount, siteTerminology));
        } else {
            welcomeSubTitle.set(getContext().getString(R.string.site_permission_multiple, siteAccessCount, siteTerminology));
        }
    }
}
