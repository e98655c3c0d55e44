/*
 * Drives a screen that splits a site's subjects into an enrolled list and a withdrawn list, and
 * lets the user withdraw or re-enrol them after a confirm dialog, with a short undo window. On
 * each resume it subscribes through the data layer to the site, the subject terminology and the
 * site's subjects, and every subject emission rebuilds both full lists and their adapters,
 * reapplying any active search. Batch actions from action mode remove the items from the full list
 * at once, show an undo message and post a runnable on a shared Handler that sends the change
 * after three seconds unless undo cancels it. Single-item swipe actions send the change at once
 * and also post such a runnable. The full lists always hold every shown item, while the adapters
 * hold only the items matching the current search text.
 */
package com.jaldevio.sdk.baselineapp.site.subjectlist;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticObject;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsEvent;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsHelper;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsParam;
import com.jaldevio.sdk.baselineapp.utils.StringLoaderUtil;
import com.jaldevio.sdk.core.datalayer.SiteDataLayer;
import com.jaldevio.sdk.db.model.SiteLanguage;
import com.jaldevio.sdk.db.model.Subject;
import com.jaldevio.sdk.db.util.SubjectState;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class SubjectListActivityVM extends BaseViewModel<SiteDataLayer, SubjectListNavigator> implements SubjectListClickListener {

    /**
     * The action mode started for multi-selection, kept so that starting another one or finishing
     * an action can close it.
     */
    private ActionMode actionMode;
    /**
     * Site whose subjects are listened for and refreshed.
     */
    private String siteID;
    /**
     * Current search text, starting empty; it is read again after each subject emission and each
     * withdraw, re-enrol or undo, so the adapters stay filtered.
     */
    private ObservableField<String> searchQuery = new ObservableField<>("");
    /**
     * Full, unfiltered enrolled items, meaning every subject not withdrawn and not deleted. It is
     * rebuilt on each subject emission and edited directly by the actions.
     */
    private List<SubjectListModel> enrolledItems = new ArrayList<>();
    /**
     * Full, unfiltered withdrawn items, handled the same way as the enrolled list.
     */
    private List<SubjectListModel> withdrawItems = new ArrayList<>();
    private SubjectListAdapter enrolledSubjectListAdapter;
    private SubjectListAdapter withdrawSubjectListAdapter;
    /**
     * Word used for subjects in dialogs and messages, set by the terminology subscription in
     * onResumeVM. Items built from a subject emission that arrives before it keep the earlier
     * value.
     */
    private String subjectTerminology = "";
    private LinearLayoutManager withdrawLayoutManager;
    private LinearLayoutManager enrolledLayoutManager;
    /**
     * Starts true so the refresh indicator shows until the first subject emission or site subjects
     * response.
     */
    public ObservableBoolean isRefreshing = new ObservableBoolean(true);
    /**
     * One Handler shared by every delayed withdraw and re-enrol runnable. Each undo removes only
     * its own runnable, because removeCallbacks matches by the runnable instance.
     */
    private Handler undoHandler = new Handler();
    /**
     * The withdrawn section starts collapsed and the enrolled section starts expanded; the
     * collapse methods below flip them.
     */
    public ObservableBoolean isWithdrawnCollapsed = new ObservableBoolean(true);
    public ObservableBoolean isEnrolledCollapsed = new ObservableBoolean(false);
    /**
     * Guards against opening a subject twice. The first click clears it and each resume sets it
     * again.
     */
    private ObservableBoolean selectSubjectEnabled = new ObservableBoolean(true);


    /**
     * The layout managers and adapters are created once here, and both adapters report clicks and
     * actions back to this view model as their listener.
     */
    public SubjectListActivityVM(Context context, SubjectListNavigator navigator, String siteID) {
        super(context, navigator);
        this.siteID = siteID;
        withdrawLayoutManager = new LinearLayoutManager(getContext());
        enrolledLayoutManager = new LinearLayoutManager(getContext());
        withdrawSubjectListAdapter = new SubjectListAdapter(getContext(), this);
        enrolledSubjectListAdapter = new SubjectListAdapter(getContext(), this);
    }

    @Override
    public void onCreateViewVM(@Nullable Bundle savedInstanceState) {
        super.onCreateViewVM(savedInstanceState);
    }

    @Override
    public void onResumeVM() {
        super.onResumeVM();
        // Re-enables subject selection when the screen comes back, for example after the opened
        // subject's screen closes.
        selectSubjectEnabled.set(true);

        // For each site emission, passes the site code to the navigator and starts loading strings
        // for every site language. Each loader subscription is registered with the others.
        register(layer -> layer.listenForSite(siteID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(site -> {
                    getNavigator().setSiteCode(site.SiteCode);
                    for (SiteLanguage language: site.Languages){
                        register(StringLoaderUtil.INSTANCE.loadStrings(getContext(), language.Id).subscribe());
                    }
                }));

        // Keeps the subject terminology current for later dialogs, messages and list items.
        register(layer -> layer.getSubjectTerminology()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> subjectTerminology = s));

        // The main feed: each emission is the site's full subject list and replaces both lists.
        register(layer -> layer.listenForSiteSubjects(siteID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subjects -> {
                    // Both lists are cleared first so that each emission replaces the lists rather
                    // than adding to them.
                    withdrawItems.clear();
                    enrolledItems.clear();

                    for (Subject subject: subjects){
                        // Withdrawn subjects go to one list and every other state except deleted
                        // goes to the enrolled list, so deleted subjects appear in neither.
                        if (subject.getState() == SubjectState.WITHDRAWN){
                            withdrawItems.add(new SubjectListModel(getContext(), subject.Id,subject.ClientFacingSubjectName, subjectTerminology, subject.getState()));
                        }else if (subject.getState() != SubjectState.DELETED){
                            enrolledItems.add(new SubjectListModel(getContext(), subject.Id,subject.ClientFacingSubjectName, subjectTerminology, subject.getState()));
                        }
                    }
                    // The adapters get the full lists first. If a search is active, onSearch then
                    // swaps in filtered copies.
                    withdrawSubjectListAdapter.replaceAll(withdrawItems);
                    enrolledSubjectListAdapter.replaceAll(enrolledItems);

                    // For example, with the query "ab", after an emission both adapters show only
                    // names that contain "ab" in any case.
                    if (!searchQuery.get().isEmpty()){
                        onSearch(searchQuery.get());
                    }
                    isRefreshing.set(false);
                }));

        // The indicator also stops when the data layer reports a site subjects response, not only
        // when a new subject emission arrives.
        getDataLayer().listenForSiteSubjectsResponse(siteSubjectsResponse -> {
            isRefreshing.set(false);
        });

        // A 401 from the data layer is handed to the navigator.
        getDataLayer().listenFor401UnAuthorisedError(onError -> {
            getNavigator().onUnauthorisedResponse();
        });
    }

    @Override
    protected SiteDataLayer getDataLayerInstance(Context context, @Nullable Bundle savedInstanceState) {
        return new SiteDataLayer(context);
    }

    public LinearLayoutManager getWithdrawLayoutManager() {
        return withdrawLayoutManager;
    }

    public LinearLayoutManager getEnrolledLayoutManager() {
        return enrolledLayoutManager;
    }

    public SubjectListAdapter getWithdrawnAdapter() {
        return withdrawSubjectListAdapter;
    }

    public SubjectListAdapter getEnrolledAdapter() {
        return enrolledSubjectListAdapter;
    }

    @Override
    public void onSubjectClicked(String subjectId) {
        // Only the first click passes until the next resume, so a double tap opens the subject
        // once.
        if (selectSubjectEnabled.get()){
            getDataLayer().siteListUserClicked(subjectId);
            getNavigator().onSubjectClicked(subjectId);
            AnalyticsHelper.getInstance(getContext()).logDateTimeEvent(AnalyticsEvent.SITE_PATIENT_ENROLLED_ITEM_CLICKED);
            selectSubjectEnabled.set(false);
        }
    }

    @Override
    public void startActionMode(ActionMode.Callback actionModeCallBack) {
        // Any running action mode is finished first so that only one is active, then the field
        // holds the new one.
        if (actionMode != null) {
            actionMode.finish();
        }
        actionMode = getNavigator().getActivity().startSupportActionMode(actionModeCallBack);
    }

    @Override
    public void endActionMode() {
        // Finishes the current mode but leaves the field pointing at it.
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    /**
     * Chooses the dialog title and message from the item count. Yes removes the items with a
     * delayed withdraw and an undo; No and cancel only close the action mode.
     */
    @Override
    public void onSubjectsWithdraw(ArrayList<SubjectListModel> items) {
        // A single listener serves both buttons and switches on which one was pressed.
        DialogInterface.OnClickListener dialogClickListener = (dialog, button) -> {
            switch (button) {
                case DialogInterface.BUTTON_POSITIVE:
                    AnalyticsHelper.getInstance(getContext()).logEvent(AnalyticsEvent.SITE_PATIENT_WITHDRAW,
                            new AnalyticObject(AnalyticsParam.COUNT, Integer.toString(items.size())),
                            new AnalyticObject(AnalyticsParam.DATE_TIME, AnalyticsHelper.getDateTime()));

                    // removeAll matches items with equals against the full list, and the adapter
                    // then gets only the remaining matches for the current search.
                    enrolledItems.removeAll(items);
                    enrolledSubjectListAdapter.replaceAll(filterList(enrolledItems, searchQuery.get()));

                    // A copy is taken so that the runnable and the undo work on a fixed set even
                    // if the passed list changes later.
                    List<SubjectListModel> subjectsToWithdraw = new ArrayList<>(items);
                    // Sends a withdraw for each subject, but only if undo has not removed it from
                    // the Handler within the delay.
                    Runnable runnable = () -> {
                        for (SubjectListModel subjectListModel : subjectsToWithdraw) {
                            getDataLayer().withdrawSubject(subjectListModel.subjectId);
                        }
                    };

                    endActionMode();

                    String message;
                    // One item gets the singular message and two or more get the plural one.
                    if (subjectsToWithdraw.size() == 1) {
                        message = getContext().getString(R.string.subject_withdrawn, subjectTerminology);
                    } else {
                        message = getContext().getString(R.string.subjects_withdrawn, subjectTerminology);
                    }
                    // Undo appends the items at the end of the full enrolled list, rebuilds the
                    // filtered adapter and cancels the pending withdraw.
                    getNavigator().showUIError(message, getContext().getString(R.string.undo).toUpperCase(), (v) -> {
                        enrolledItems.addAll(subjectsToWithdraw);
                        enrolledSubjectListAdapter.replaceAll(filterList(enrolledItems, searchQuery.get()));
                        enrolledSubjectListAdapter.notifyDataSetChanged();
                        undoHandler.removeCallbacks(runnable);
                    });

                    // The undo window is 3000 ms.
                    undoHandler.postDelayed(runnable, 3000);
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    endActionMode();
                    break;
            }
        };

        String title;
        String message;

        // With one item, the message names that subject. With three items, the count 3 is
        // formatted into the plural message.
        if (items.size() == 1) {
            title = getContext().getString(R.string.withdraw_subject, subjectTerminology);
            message = getContext().getString(R.string.withdraw_subject_confirmation, subjectTerminology, items.get(0).clientFacingSubjectName.get());
        } else {
            title = getContext().getString(R.string.withdraw_subjects, subjectTerminology);
            message = getContext().getString(R.string.withdraw_subjects_confirmation, items.size(), subjectTerminology);
        }

        new AlertDialog.Builder(getNavigator().getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.yes, dialogClickListener)
                .setNegativeButton(R.string.no, dialogClickListener)
                .setOnCancelListener(dialog -> endActionMode())
                .show();
    }

    /**
     * Mirrors onSubjectsWithdraw for the withdrawn list, sending a re-enrol for each subject after
     * the delay unless undo cancels it.
     */
    @Override
    public void onSubjectsReEnrolled(ArrayList<SubjectListModel> items) {
        DialogInterface.OnClickListener dialogClickListener = (dialog, button) -> {
            switch (button) {
                case DialogInterface.BUTTON_POSITIVE:

                    AnalyticsHelper.getInstance(getContext()).logEvent(AnalyticsEvent.SITE_PATIENT_ENROLL,
                            new AnalyticObject(AnalyticsParam.COUNT, Integer.toString(items.size())),
                            new AnalyticObject(AnalyticsParam.DATE_TIME, AnalyticsHelper.getDateTime()));

                    // Removes the items from the full withdrawn list, then refilters the adapter
                    // by the current search.
                    withdrawItems.removeAll(items);
                    withdrawSubjectListAdapter.replaceAll(filterList(withdrawItems, searchQuery.get()));

                    // A fixed copy is taken for the runnable and the undo.
                    List<SubjectListModel> subjectsToReEnrol = new ArrayList<>(items);
                    Runnable runnable = () -> {
                        for (SubjectListModel item : subjectsToReEnrol) {
                            getDataLayer().reEnrolSubject(item.subjectId);
                        }
                    };

                    endActionMode();

                    String message;
                    if (subjectsToReEnrol.size() == 1) {
                        message = getContext().getString(R.string.subject_re_enrolled, subjectTerminology);
                    } else {
                        message = getContext().getString(R.string.subjects_re_enrolled, subjectTerminology);
                    }
                    // Undo appends the items back to the end of the full withdrawn list, refilters
                    // it and cancels the pending re-enrol.
                    getNavigator().showUIError(message, getContext().getString(R.string.undo).toUpperCase(), (View v) -> {
                        withdrawItems.addAll(subjectsToReEnrol);
                        withdrawSubjectListAdapter.replaceAll(filterList(withdrawItems, searchQuery.get()));
                        withdrawSubjectListAdapter.notifyDataSetChanged();
                        undoHandler.removeCallbacks(runnable);
                    });
                    undoHandler.postDelayed(runnable, 3000);
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    endActionMode();
                    break;
            }
        };

        String title;

        String message;

        // The singular or plural title and message are picked from the item count, as in the
        // withdraw dialog.
        if (items.size() == 1) {
            title = getContext().getString(R.string.re_enrol_subject, subjectTerminology);
            message = getContext().getString(R.string.re_enrol_subject_confirmation, subjectTerminology, items.get(0).clientFacingSubjectName.get());
        } else {
            title = getContext().getString(R.string.re_enrol_subjects, subjectTerminology);
            message = getContext().getString(R.string.re_enrol_subjects_confirmation, items.size(), subjectTerminology);
        }

        new AlertDialog.Builder(getNavigator().getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.yes, dialogClickListener)
                .setNegativeButton(R.string.no, dialogClickListener)
                .setOnCancelListener(dialog -> endActionMode())
                .show();
    }

    /**
     * Case-insensitive substring match that keeps list order and returns a new list, so the
     * adapters never hold the full list itself. An empty query is contained in every name, so
     * every item is returned. For example, "AB" keeps "ab12" and "Cabin" but drops "A1B".
     */
    private List<SubjectListModel> filterList(List<SubjectListModel> allItems, String searchQuery) {
        searchQuery = searchQuery.toLowerCase();
        List<SubjectListModel> filteredList = new ArrayList<>();
        for (SubjectListModel item : allItems) {
            if (item.clientFacingSubjectName.get().toLowerCase().contains(searchQuery)) {
                filteredList.add(item);
            }
        }
        return filteredList;
    }


    /**
     * Asks the data layer to fetch the site's subjects again, shows the indicator until the
     * response or emission arrives, and ends any selection.
     */
    public void onRefresh() {
        getDataLayer().updateSiteSubjects(siteID);
        isRefreshing.set(true);
        endActionMode();
    }

    /**
     * The text is stored so that later emissions and actions filter by it as well.
     */
    public void onSearch(String newText) {
        searchQuery.set(newText);
        withdrawSubjectListAdapter.replaceAll(filterList(withdrawItems, newText));
        enrolledSubjectListAdapter.replaceAll(filterList(enrolledItems, newText));
    }

    //When enrolled subject is swiped
    public void onItemSwipedLeftWithdraw(int index) {
        // The index is a position in the adapter's filtered list, so the item is read from the
        // adapter rather than from the full list.
        SubjectListModel item = enrolledSubjectListAdapter.get(index);
        DialogInterface.OnClickListener dialogClickListener = (dialog, button) -> {
            switch (button) {
                case DialogInterface.BUTTON_POSITIVE:
                    // Records the item's place in the full list before removing it. If the item is
                    // not found, indexOf returns -1 and max turns that into 0.
                    int position = Math.max(0, enrolledItems.indexOf(item));
                    enrolledItems.remove(item);
                    enrolledSubjectListAdapter.replaceAll(filterList(enrolledItems, searchQuery.get()));
                    // The delayed runnable withdraws this one subject.
                    Runnable runnable = () -> getDataLayer().withdrawSubject(item.subjectId);

                    AnalyticsHelper.getInstance(getContext()).logEvent(AnalyticsEvent.SITE_PATIENT_WITHDRAW,
                            new AnalyticObject(AnalyticsParam.COUNT, "1"),
                            new AnalyticObject(AnalyticsParam.DATE_TIME, AnalyticsHelper.getDateTime()));
                    getNavigator().showUIError(getContext().getString(R.string.subject_withdrawn, subjectTerminology), getContext().getString(R.string.undo).toUpperCase(), (v) -> {
                        // The withdrawal was already sent below, so undo has to send a re-enrol as
                        // well as cancel the delayed runnable. The item goes back in where it was
                        // in the whole list, or at its end if the list has since shrunk.
                        getDataLayer().reEnrolSubject(item.subjectId);
                        enrolledItems.add(Math.min(position, enrolledItems.size()), item);
                        enrolledSubjectListAdapter.replaceAll(filterList(enrolledItems, searchQuery.get()));
                        undoHandler.removeCallbacks(runnable);
                    });
                    // The withdraw is sent immediately, and the runnable posted next repeats it
                    // after 3000 ms unless undo removes it first.
                    getDataLayer().withdrawSubject(item.subjectId);
                    undoHandler.postDelayed(runnable, 3000);
                    break;

                // Refreshing the adapter redraws the swiped row back in place; cancelling the
                // dialog does the same.
                case DialogInterface.BUTTON_NEGATIVE:
                    //No button click
                    enrolledSubjectListAdapter.notifyDataSetChanged();
                    break;
            }
        };

        new AlertDialog.Builder(getNavigator().getActivity())
                .setTitle(getContext().getString(R.string.withdraw_subject, subjectTerminology))
                .setMessage(getContext().getString(R.string.withdraw_subject_confirmation, subjectTerminology, item.clientFacingSubjectName.get()))
                .setPositiveButton(R.string.yes, dialogClickListener)
                .setNegativeButton(R.string.no, dialogClickListener)
                .setOnCancelListener((dialog) -> enrolledSubjectListAdapter.notifyDataSetChanged())
                .show();
    }

    //When withdrawn subject is swiped
    public void onItemSwipedLeftReEnrol(int index) {
        // Read from the filtered adapter, since the swipe index refers to what is shown.
        SubjectListModel item = withdrawSubjectListAdapter.get(index);
        DialogInterface.OnClickListener dialogClickListener = (dialog, button) -> {
            switch (button) {
                case DialogInterface.BUTTON_POSITIVE:
                    // The saved position lets undo put the item back. For example, an item at
                    // index 4 goes back at 4, or at the end if the list now has fewer than 4
                    // items.
                    int position = Math.max(0, withdrawItems.indexOf(item));
                    withdrawItems.remove(item);
                    withdrawSubjectListAdapter.replaceAll(filterList(withdrawItems, searchQuery.get()));

                    AnalyticsHelper.getInstance(getContext()).logEvent(AnalyticsEvent.SITE_PATIENT_ENROLL,
                            new AnalyticObject(AnalyticsParam.COUNT, "1"),
                            new AnalyticObject(AnalyticsParam.DATE_TIME, AnalyticsHelper.getDateTime()));

                    Runnable runnable = () -> {
                        getDataLayer().reEnrolSubject(item.subjectId);
                    };
                    getNavigator().showUIError(getContext().getString(R.string.subject_re_enrolled, subjectTerminology), getContext().getString(R.string.undo).toUpperCase(), (v) -> {
                        // Re-enrolment was already sent, so undo withdraws the subject again and
                        // puts the item back where it was in the whole list.
                        getDataLayer().withdrawSubject(item.subjectId);
                        withdrawItems.add(Math.min(position, withdrawItems.size()), item);
                        withdrawSubjectListAdapter.replaceAll(filterList(withdrawItems, searchQuery.get()));
                        undoHandler.removeCallbacks(runnable);
                    });
                    // The re-enrol is sent at once, and the runnable repeats it after 3000 ms
                    // unless undo removes it.
                    getDataLayer().reEnrolSubject(item.subjectId);
                    undoHandler.postDelayed(runnable, 3000);
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    // Redraws the swiped withdrawn row back in place.
                    withdrawSubjectListAdapter.notifyDataSetChanged();
                    break;
            }
        };

        new AlertDialog.Builder(getNavigator().getActivity())
                .setTitle(getContext().getString(R.string.re_enrol_subject, subjectTerminology))
                .setMessage(getContext().getString(R.string.re_enrol_subject_confirmation, subjectTerminology, item.clientFacingSubjectName.get()))
                .setPositiveButton(R.string.yes, dialogClickListener)
                .setNegativeButton(R.string.no, dialogClickListener)
                .setOnCancelListener((dialog) -> withdrawSubjectListAdapter.notifyDataSetChanged())
                .show();
    }

    @Override
    public void onWithdrawnClicked(SubjectListModel subjectListModel) {
        // Tapping a withdrawn subject does not open it. It shows a message about re-enrolling the
        // subject and logs two click events.
        getNavigator().showUIError(getContext().getString(R.string.re_enrol_subject_proceed, subjectTerminology));
        AnalyticsHelper.getInstance(getContext()).logDateTimeEvent(AnalyticsEvent.SITE_PATIENT_LIST_ITEM_CLICKED );
        AnalyticsHelper.getInstance(getContext()).logDateTimeEvent(AnalyticsEvent.SITE_PATIENT_LIST_WITHDRAWN_ITEM_CLICKED);
    }


    /**
     * Bound to a click in the layout, it flips the withdrawn section's collapsed state.
     */
    public void collapseWithdrawList(View view) {
        isWithdrawnCollapsed.set(!isWithdrawnCollapsed.get());
    }

    /**
     * Flips the enrolled section's collapsed state in the same way.
     */
    public void collapseEnrolmentList(View view) {
        isEnrolledCollapsed.set(!isEnrolledCollapsed.get());
    }
}
