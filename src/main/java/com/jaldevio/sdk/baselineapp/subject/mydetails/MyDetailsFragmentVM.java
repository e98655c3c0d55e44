/*
 * Supplies the my-details screen with bindable fields and a capture-point list, all filled from a
 * SubjectDataLayer. The constructor builds the layout manager and the adapter. onCreateVM sets the
 * app version text once. onResumeVM registers one subscription per data stream; each delivers on
 * the main thread and writes into one observable field or into the adapter. The send-data button
 * only forwards to the navigator, which handles the move to syncing.
 */
package com.jaldevio.sdk.baselineapp.subject.mydetails;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.utils.DateExtensionsKt;
import com.jaldevio.sdk.core.datalayer.SubjectDataLayer;
import com.jaldevio.sdk.db.model.SubjectCapturePoint;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyDetailsFragmentVM extends BaseViewModel<SubjectDataLayer, DetailsNavigator> {
    /**
     * Text fields start as empty strings, so bound views show nothing until the streams registered
     * in onResumeVM emit.
     */
    public ObservableField<String> versionNumber = new ObservableField<>("");
    public ObservableField<String> lastSentTime = new ObservableField<>("");
    public ObservableField<String> languageName = new ObservableField<>("");
    public ObservableField<String> siteText = new ObservableField<>("");

    public LinearLayoutManager linearLayout;
    public SubjectCapturePointAdapter adapter;
    public ObservableField<String> siteID = new ObservableField<>("");
    public ObservableField<String> patientID = new ObservableField<>("");
    public ObservableField<String> studyName = new ObservableField<>("");
    /**
     * Starts true, then follows the pending questionnaire count: it is true only while that count
     * is above zero.
     */
    public ObservableBoolean canSendData = new ObservableBoolean(true);
    /**
     * True when at least one capture point with non-empty Data survives the filter in onResumeVM.
     */
    public ObservableBoolean hasCapturePoints = new ObservableBoolean(false);

    public MyDetailsFragmentVM(Context context, DetailsNavigator navigator) {
        super(context, navigator);

        // Built once per view model, so the same adapter instance receives every list that the
        // capture-point stream emits.
        linearLayout = new LinearLayoutManager(context);
        adapter = new SubjectCapturePointAdapter(context);
    }

    @Override
    public void onCreateVM(@Nullable Bundle savedInstance) {
        super.onCreateVM(savedInstance);

        // This fallback is shown if the package lookup fails. The lookup passes flags 0, so only
        // basic package info is requested.
        String version = "Unknown";
        try {
            PackageInfo pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is reported and printed but not rethrown, so the screen still shows the
            // fallback version.
            Crashlytics.logException(e);
            e.printStackTrace();
        }

        // app_version is a format string that takes the version name as its argument.
        versionNumber.set(getContext().getString(R.string.app_version, version));
    }

    @Override
    protected SubjectDataLayer getDataLayerInstance(Context context, @Nullable Bundle savedInstance) {
        return new SubjectDataLayer(context);
    }

    public void sendDataButtonPress(View view) {
        getNavigator().onSyncData();
    }

    @Override
    public void onResumeVM() {
        super.onResumeVM();
        // Subscriptions are set up here rather than in onCreateVM, so they are made again on every
        // resume through the base class register method.
        register(data -> data.getSubjectLanguage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(language -> languageName.set(language)));

        register(data -> data.getSiteTerminology()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(siteTerminology -> siteText.set(siteTerminology)));

        register(data -> data.getSubjectSiteCode()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(siteCode -> siteID.set(siteCode)));

        register(data -> data.getSubjectName()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subjectName -> patientID.set(subjectName)));

        register(data -> data.getStudyName()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(studyNameString -> studyName.set(studyNameString)));

        register(data -> data.listenForPendingSyncQuestionnaireCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    // A count of zero disables sending; a count of 3, for example, sets
                    // canSendData to true.
                    canSendData.set(count > 0);
                }));

        register(data -> data.listenForSubjectCapturePoints()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(capturePoints -> {
                    // Points with null or empty Data are dropped, so only answered capture points
                    // reach the adapter. For example, three points with Data "A", "" and null
                    // leave one.
                    List<SubjectCapturePoint> filtered = new ArrayList<>();
                    for (SubjectCapturePoint point : capturePoints) {
                        if (point.Data != null && !point.Data.isEmpty())
                            filtered.add(point);
                    }

                    if (filtered.size() == 0)
                        hasCapturePoints.set(false);
                    else
                        hasCapturePoints.set(true);

                    // The adapter rebuilds its whole list from the filtered points on each
                    // emission.
                    adapter.processList(filtered);
                }));

        register(data -> data.listenForLastSyncedQuestionnaireDate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(date -> {
                    // A date of 0 is treated as never sent. Any other value is taken as epoch
                    // milliseconds for the Date constructor and formatted into the last_sent_time
                    // string.
                    if(date == 0){
                        lastSentTime.set(getContext().getString(R.string.no_data_sent));
                    }else {
                        Date time = new Date(date);
                        lastSentTime.set(getContext().getString(R.string.last_sent_time, DateExtensionsKt.toDateTimeFormat(time)));
                    }
                }));
    }
}
