/*
 * Backs a subject-enrolment screen by streaming sites, user permissions, journey groups,
 * terminology and enrolment capture points from a SiteDataLayer. It turns them into dropdown lists
 * and typed input view models, checks the whole form, and hands one enrolment to the data layer.
 * All dropdowns share one AlertDialog callback: an onClickX method shows a list and records in
 * currentlyInputting which list is open, and onClick maps the tapped index back to an id. Choosing
 * a site or journey group starts a stream that fills and enables the dependent language or journey
 * list. Selections and typed answers are kept across recreation through the saved-instance Bundle.
 */
package com.jaldevio.sdk.baselineapp.site.deviceenrolment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.core.datalayer.SiteDataLayer;
import com.jaldevio.sdk.db.model.CapturePoint;
import com.jaldevio.sdk.db.model.Journey;
import com.jaldevio.sdk.db.model.JourneyGroup;
import com.jaldevio.sdk.db.model.Site;
import com.jaldevio.sdk.db.model.SiteLanguage;
import com.jaldevio.sdk.db.model.SitePermission;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EnrolmentFragmentVM extends BaseViewModel<SiteDataLayer, EnrolmentNavigator> implements DialogInterface.OnClickListener
{
    /**
     * Bundle keys for onSaveInstanceState and onRestoreInstanceState; display names and ids are
     * stored under separate keys so both can be put back without a lookup.
     */
    private static final String STATE_CLIENT_FACING_SUBJECT_ID = "STATE_CLIENT_FACING_SUBJECT_ID";
    private static final String STATE_SITE = "STATE_SITE";
    private static final String STATE_JOURNEY = "STATE_JOURNEY";
    private static final String STATE_JOURNEY_GROUP = "STATE_JOURNEY_GROUP";
    private static final String STATE_SELECTED_LANGUAGE = "STATE_SELECTED_LANGUAGE";
    private static final String STATE_CAPTURE_POINTS = "STATE_CAPTURE_POINTS";
    private static final String STATE_SITE_ID = "STATE_SITE_ID";
    private static final String STATE_JOURNEY_ID = "STATE_JOURNEY_ID";
    private static final String STATE_JOURNEY_GROUP_ID = "STATE_JOURNEY_GROUP_ID";
    private static final String STATE_SELECTED_LANGUAGE_ID = "STATE_SELECTED_LANGUAGE_ID";

    /**
     * Text of the subject id field; onTextChanged checks it and onEnrolClicked sends it as the
     * client-facing id.
     */
    public ObservableField<String> clientFacingSubjectId = new ObservableField<>("");
    public ObservableField<String> clientFacingSubjectIdHint = new ObservableField<>("");
    public ObservableField<String> selectedLanguage = new ObservableField<>("");

    public ObservableField<String> selectedJourneyGroup = new ObservableField<>("");
    public ObservableField<String> selectedJourney = new ObservableField<>("");
    public ObservableField<String> selectedSite = new ObservableField<>("");
    public ObservableField<String> siteTerminology = new ObservableField<>("");
    private ObservableField<String> subjectTerminology = new ObservableField<>("");
    public ObservableField<String> instructions = new ObservableField<>("");
    /**
     * Starts true, so pressing enrol before anything is typed is rejected until onTextChanged
     * clears it for a valid id.
     */
    public ObservableBoolean subjectIdHasError = new ObservableBoolean(true);
    public ObservableField<String> subjectIdError = new ObservableField<>("");

    /**
     * Stay false until the chosen site's languages, or the chosen group's journeys, arrive from
     * the data layer; choosing a new parent sets them false again.
     */
    public ObservableBoolean languagesEnabled = new ObservableBoolean(false);
    public ObservableBoolean journiesEnabled = new ObservableBoolean(false);

    /**
     * Both stay null until their streams first deliver; fillSiteList needs both before it can
     * build siteList.
     */
    private List<Site> tempSiteList;
    private List<SitePermission> permissions;

    private List<DropdownItem> siteList = new ArrayList<>();
    private List<DropdownItem> journeyGroupList = new ArrayList<>();
    private List<DropdownItem> journeyList = new ArrayList<>();
    private List<DropdownItem> languageList = new ArrayList<>();

    /**
     * Records which list the open dialog shows, so onClick knows which list its index belongs to;
     * it goes back to NONE after each choice.
     */
    private CurrentInputDialog currentlyInputting = CurrentInputDialog.NONE;
    private DeviceEnrolmentDataCollectionAdapter adapter;

    /**
     * Picks the heading text and is passed through to enrolSubject.
     */
    private boolean isPrimary = true;

    /**
     * Empty string means nothing chosen; onEnrolClicked and onRestoreInstanceState test these with
     * isEmpty, so they are kept non-null.
     */
    private String selectedLanguageId = "";
    private String selectedJourneyId = "";
    private String selectedJourneyGroupId = "";
    private String selectedSiteId = "";


    @Override
    protected SiteDataLayer getDataLayerInstance(Context base, @Nullable Bundle savedInstanceState)
    {
        return new SiteDataLayer(base);
    }

    public EnrolmentFragmentVM(Context base, EnrolmentNavigator navigator, boolean isPrimary)
    {
        super(base, navigator);
        this.isPrimary = isPrimary;
        // The adapter is created once here and lives as long as the view model, so answers held in
        // its view models can be carried over when capture points are delivered again.
        this.adapter = new DeviceEnrolmentDataCollectionAdapter(getContext());
    }

    @Override
    public void onCreateViewVM(@Nullable Bundle savedInstanceState)
    {

    }

    @Override
    public void onResumeVM()
    {
        super.onResumeVM();

        // On each emission the form is rebuilt: every capture point becomes an input view model of
        // the class matching its EnrolmentCapturePointType, and a point whose type matches none of
        // the listed values gets no view model and is left out of the form.
        register((siteDataLayer) -> siteDataLayer.listenForCapturePoints()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((capturePoints) -> {
                    List<EnrolViewModel> viewModelsToAdd = new ArrayList<>();
                    for (CapturePoint point : capturePoints)
                    {
                        EnrolViewModel viewModel = null;
                        if (point.EnrolmentCapturePointType == CapturePointType.DATE.getValue())
                            viewModel = new DeviceEnrolmentDateViewModel(getContext());
                        else if (point.EnrolmentCapturePointType == CapturePointType.DATETIME.getValue())
                            viewModel = new DeviceEnrolmentDateTimeViewModel(getContext());
                        else if (point.EnrolmentCapturePointType == CapturePointType.DECIMAL.getValue())
                            viewModel = new DeviceEnrolmentDecimalViewModel(getContext());
                        else if (point.EnrolmentCapturePointType == CapturePointType.DEVICE_NUMBER.getValue())
                            viewModel = new DeviceEnrolmentPhoneNumberViewModel(getContext());
                        else if (point.EnrolmentCapturePointType == CapturePointType.EMAIL_ADDRESS.getValue())
                            viewModel = new DeviceEnrolmentEmailAddressViewModel(getContext());
                        else if (point.EnrolmentCapturePointType == CapturePointType.NUMERIC.getValue())
                            viewModel = new DeviceEnrolmentNumericViewModel(getContext());
                        else if (point.EnrolmentCapturePointType == CapturePointType.TEXT.getValue())
                            viewModel = new DeviceEnrolmentTextViewModel(getContext());
                        else if (point.EnrolmentCapturePointType == CapturePointType.TEXT_AREA.getValue())
                            viewModel = new DeviceEnrolmentTextAreaViewModel(getContext());
                        else if (point.EnrolmentCapturePointType == CapturePointType.TIME.getValue())
                            viewModel = new DeviceEnrolmentTimeViewModel(getContext());
                        else if (point.EnrolmentCapturePointType == CapturePointType.OPTION_SELECTOR.getValue())
                            viewModel = new DeviceEnrolmentOptionsSelectorViewModel(getContext(), getNavigator());

                        if (viewModel != null)
                        {
                            viewModel.populate(point.Id,
                                    point.Title,
                                    point.Description,
                                    point.MinimumLength,
                                    point.MaximumLength,
                                    point.MinimumLengthNumeric,
                                    point.MaximumLengthNumeric,
                                    point.IsRequiredDuringEnrolment,
                                    point.IsPersonalIdentifiableInformation,
                                    point.CanBeInPast,
                                    point.ShowAsDropDown,
                                    point.Options);

                            // Any answers already held for the same capture point id are copied
                            // into the new view model, so a fresh emission does not wipe what the
                            // user typed.
                            EnrolViewModel originalVM = getAdapter().getById(point.Id);
                            if (originalVM != null)
                                viewModel.setAnswers(originalVM.getAnswers());

                            viewModelsToAdd.add(viewModel);
                        }
                    }

                    // The whole list is swapped in one call after the loop, not item by item.
                    adapter.replaceAll(viewModelsToAdd);
                }));


        register((siteDataLayer) -> siteDataLayer.getLatestUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((siteUser) ->
                {
                    // Permissions and sites arrive on separate streams, so both handlers call
                    // fillSiteList; only the call after the second one has arrived fills the list.
                    permissions = siteUser.SitePermissions;
                    fillSiteList();
                }));

        register((siteDataLayer) -> siteDataLayer.listenForSites()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((tempSiteList) ->
                {
                    this.tempSiteList = tempSiteList;
                    fillSiteList();
                }));

        register((siteDataLayer) -> siteDataLayer.getSiteTerminology()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((terminology) ->
                {
                    siteTerminology.set(terminology);
                }));

        register((siteDataLayer) -> siteDataLayer.getSubjectTerminology()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((terminology) ->
                {
                    // The primary and non-primary headings use different strings, each formatted
                    // with the subject terminology; the same word also goes into the hint and into
                    // the error messages built later.
                    if (isPrimary)
                        instructions.set(getContext().getString(R.string.device_enrolment_heading_primary, terminology));
                    else
                        instructions.set(getContext().getString(R.string.device_enrolment_heading, terminology));
                    clientFacingSubjectIdHint.set(getContext().getString(R.string.subject_name_hint, terminology));
                    this.subjectTerminology.set(terminology);
                }));

        register((siteDataLayer) -> siteDataLayer.listenForJourneyGroups()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(journeyGroups -> {
                    // The list is cleared and refilled on each emission; unlike languages and
                    // journeys, it has no enabled flag.
                    journeyGroupList.clear();
                    for (JourneyGroup journeyGroup : journeyGroups)
                    {
                        journeyGroupList.add(new DropdownItem(journeyGroup.Id, journeyGroup.Name));
                    }
                }));
    }

    /**
     * Offers only sites the user holds a permission for that are also approved for enrolment.
     * Example: permissions name sites A and B, and of those only B has IsSiteApprovedForEnrolment
     * set, so siteList holds just B, shown by its SiteCode.
     */
    private void fillSiteList()
    {
        if (permissions == null || tempSiteList == null)
            return; //Cannot fill the list fully without both components

        // The permitted site ids are gathered first so each site needs a single contains check.
        List<String> siteIds = new ArrayList<>();
        for(int i = 0; i < permissions.size(); i++)
        {
            siteIds.add(permissions.get(i).SiteInstanceId);
        }

        // Cleared before refilling, so a new emission from either stream replaces the old entries
        // instead of adding duplicates.
        siteList.clear();
        for (Site site : tempSiteList)
        {
            if (siteIds.contains(site.Id) && site.IsSiteApprovedForEnrolment)
            {
                siteList.add(new DropdownItem(site.Id, site.SiteCode));
            }
        }
    }

    public void onClickSite(View view)
    {
        // The dialog is shown before currentlyInputting is set; the user's choice comes later
        // through onClick, which reads it. When the list is empty no dialog opens, yet the flag is
        // still set.
        generatePopupMenu(siteList, siteTerminology.get());
        currentlyInputting = CurrentInputDialog.SITE;
    }

    public void onClickJourneyGroup(View view)
    {
        generatePopupMenu(journeyGroupList, getContext().getString(R.string.journey_group));
        currentlyInputting = CurrentInputDialog.JOURNEYGROUP;
    }

    public void onClickJourney(View view)
    {
        generatePopupMenu(journeyList, getContext().getString(R.string.journey));
        currentlyInputting = CurrentInputDialog.JOURNEY;
    }

    public void onClickLanguage(View view)
    {
        generatePopupMenu(languageList, getContext().getString(R.string.Language));
        currentlyInputting = CurrentInputDialog.LANGUAGE;
    }

    /**
     * Icon getters, read by the layout through data binding; each call loads the drawable from
     * resources again.
     */
    public Drawable getSubjectIcon()
    {
        return getContext().getResources().getDrawable(R.drawable.ic_device_patient_icon);
    }

    public Drawable getSiteIcon()
    {
        return getContext().getResources().getDrawable(R.drawable.ic_mydetails_site);
    }

    public Drawable getJourneyGroupIcon()
    {
        return getContext().getResources().getDrawable(R.drawable.ic_device_journey_group_icon);
    }

    public Drawable getJourneyIcon()
    {
        return getContext().getResources().getDrawable(R.drawable.ic_device_journey_icon);
    }

    public Drawable getLanguageIcon()
    {
        return getContext().getResources().getDrawable(R.drawable.ic_mydetails_language);
    }

    /**
     * Returns a new LinearLayoutManager on every call.
     */
    public LinearLayoutManager getLayoutManager()
    {
        return new LinearLayoutManager(getContext());
    }

    public DeviceEnrolmentDataCollectionAdapter getAdapter()
    {
        return this.adapter;
    }

    /**
     * Builds an item list for the dialog from the display names; the dialog's index matches the
     * position in the passed list, which onClick relies on.
     */
    private void generatePopupMenu(List<DropdownItem> list, String name)
    {
        // An empty list shows no dialog at all, so tapping a field whose list has not loaded yet
        // does nothing.
        if (list.size() == 0)
        {
            return;
        }

        CharSequence[] nameArray = new CharSequence[list.size()];
        for (int i = 0; i < nameArray.length; i++)
        {
            nameArray[i] = list.get(i).name;
        }


        new AlertDialog.Builder(getNavigator().getActivity())
                .setTitle(name)
                .setItems(nameArray, this)
                .create()
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // `which` is the tapped position in the list that currentlyInputting names.
        switch (currentlyInputting)
        {
            case SITE:
                selectedSite.set(siteList.get(which).name);
                selectedSiteId = siteList.get(which).id;
                // A new site clears the chosen language and disables the language picker, since
                // languages belong to a site; the picker comes back once that site's languages are
                // delivered.
                selectedLanguage.set("");
                selectedLanguageId = "";
                languagesEnabled.set(false);

                register((siteDataLayer) -> siteDataLayer.listenForSiteSubjects(siteList.get(which).id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((subjects) -> {
                        }));

                register((siteDataLayer) -> siteDataLayer.listenForLanguages(siteList.get(which).id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((languages) -> {
                            // Each delivery of the site's languages replaces languageList and
                            // enables the picker.
                            languageList.clear();
                            for (SiteLanguage language : languages)
                            {
                                languageList.add(new DropdownItem(language.Id, language.Name));
                            }
                            languagesEnabled.set(true);
                        }));
                break;
            case JOURNEYGROUP:
                selectedJourneyGroup.set(journeyGroupList.get(which).name);
                selectedJourneyGroupId = journeyGroupList.get(which).id;
                // A new journey group clears the chosen journey and disables the journey picker
                // until the group's journeys are delivered.
                selectedJourney.set("");
                selectedJourneyId = "";
                journiesEnabled.set(false);

                register((siteDataLayer) -> siteDataLayer.listenForJourneys(journeyGroupList.get(which).id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((journeys) -> {
                            journeyList.clear();
                            for (Journey journey : journeys)
                            {
                                journeyList.add(new DropdownItem(journey.Id, journey.Name));
                            }
                            journiesEnabled.set(true);
                        }));
                break;
            case JOURNEY:
                selectedJourney.set(journeyList.get(which).name);
                selectedJourneyId = journeyList.get(which).id;
                break;
            case LANGUAGE:
                selectedLanguage.set(languageList.get(which).name);
                selectedLanguageId = languageList.get(which).id;
                break;
        }
        // Reset after every choice, so a later click with no dialog open cannot write into the
        // wrong list.
        currentlyInputting = CurrentInputDialog.NONE;
    }

    /**
     * Checks run in a fixed order and stop at the first failure: subject id format, duplicate
     * subject at the chosen site, site chosen, language chosen, then the capture-point answers. A
     * journey group or journey is not required, so their ids may be passed on empty.
     */
    public void onEnrolClicked(View view)
    {
        if (subjectIdHasError.get())
        {
            getNavigator().showUIError(getContext().getString(R.string.subject_id_invalid, subjectTerminology.get()));
            return;
        }

        // The duplicate check needs a site, so it is skipped while no site is chosen; the
        // empty-site error just below then catches that case. A duplicate also sets the field's
        // own error flag and text.
        if (!selectedSiteId.isEmpty() && getDataLayer().hasSubject(clientFacingSubjectId.get(), selectedSiteId))
        {
            subjectIdHasError.set(true);
            subjectIdError.set(getContext().getString(R.string.subject_exists));
            getNavigator().showUIError(getContext().getString(R.string.subject_exists));
            return;
        }

        if (selectedSiteId.isEmpty())
        {
            getNavigator().showUIError(getContext().getString(R.string.site_id_invalid, siteTerminology.get()));
            return;
        }

        if (selectedLanguageId.isEmpty())
        {
            getNavigator().showUIError(getContext().getString(R.string.language_id_invalid));
            return;
        }

        // The adapter returns null when every capture point passes, or otherwise an error message
        // to show.
        String error = adapter.isValid(true);
        if (error != null)
        {
            getNavigator().showUIError(error);
            return;
        }

        // Flattens the answers into (capture point id, value) pairs, one pair per answer. Example:
        // "cp1" with answers ["a","b"] gives (cp1,a) and (cp1,b); "cp2" with no answers gives one
        // (cp2,null), so every capture point is still sent.
        List<Pair<String, String>> translatedValuesList = new ArrayList<>();

        for (EnrolViewModel item : adapter.getItemsAsList())
        {
            if (item.getAnswers().length != 0)
                for (String value : item.getAnswers())
                    translatedValuesList.add(new Pair<>(item.id, value));
            else
                translatedValuesList.add(new Pair<>(item.id, null));
        }


        // The enrolment time is the current time in milliseconds since the epoch.
        getDataLayer().enrolSubject(isPrimary, clientFacingSubjectId.get(), selectedSiteId, selectedLanguageId, selectedJourneyGroupId, selectedJourneyId, translatedValuesList, Calendar.getInstance().getTimeInMillis());
        getNavigator().onEnrolmentComplete();
    }

    /**
     * Runs on each change to the subject id text and rebuilds the error state from scratch: it
     * clears the error, then sets it again for an empty id or for an id that breaks the study's
     * Formatting rule.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        subjectIdHasError.set(false);
        subjectIdError.set(null);

        if (s.toString().isEmpty())
        {
            subjectIdHasError.set(true);
            subjectIdError.set(getContext().getString(R.string.subject_id_missing, subjectTerminology.get()));
            return;
        }

        // Formatting is read two ways. If it parses as an integer it is a required length, so with
        // "8" the id "ABC1234" (7 characters) fails. Otherwise it is used as a regular expression
        // the whole id must match. An empty or null value means no rule.
        String formatString = getDataLayer().getStudySync().Formatting;
        if (formatString != null && !formatString.isEmpty())
        {
            try
            {
                int length = Integer.parseInt(formatString);

                if (s.toString().length() != length)
                {
                    subjectIdHasError.set(true);
                    subjectIdError.set(getContext().getString(R.string.subject_id_length_invalid, subjectTerminology.get(), length));
                }

            } catch (NumberFormatException nfe)
            {
                if (!s.toString().matches(formatString))
                {
                    subjectIdHasError.set(true);
                    subjectIdError.set(getContext().getString(R.string.subject_id_pattern_no_match, subjectTerminology.get()));
                }
            }
            catch (Exception e)
            {
                Crashlytics.logException(e);
            }
        }
    }

    /**
     * One dropdown entry: `id` is what gets stored and sent to the data layer, and `name` is the
     * text shown in the dialog and field.
     */
    public static class DropdownItem
    {
        DropdownItem(String id, String name)
        {
            this.id = id;
            this.name = name;
        }

        public String id;
        public String name;
    }

    /**
     * Saves the display names, the ids and the answers of each capture point in the adapter.
     */
    @Override
    public Bundle onSaveInstanceState(Bundle bundle)
    {
        bundle.putString(STATE_CLIENT_FACING_SUBJECT_ID, clientFacingSubjectId.get());
        bundle.putString(STATE_SITE, selectedSite.get());
        bundle.putString(STATE_JOURNEY, selectedJourney.get());
        bundle.putString(STATE_JOURNEY_GROUP, selectedJourneyGroup.get());
        bundle.putString(STATE_SELECTED_LANGUAGE, selectedLanguage.get());
        bundle.putString(STATE_SITE_ID, selectedSiteId);
        bundle.putString(STATE_JOURNEY_ID, selectedJourneyId);
        bundle.putString(STATE_JOURNEY_GROUP_ID, selectedJourneyGroupId);
        bundle.putString(STATE_SELECTED_LANGUAGE_ID, selectedLanguageId);

        // Answers are saved per capture point id rather than by position, so restore can match
        // them to view models by id.
        ArrayList<EnrolmentCapturePointParcelable> values = new ArrayList<>();
        for (int i = 0; i < getAdapter().getItemCount(); i++)
        {
            EnrolViewModel current = getAdapter().get(i);
            values.add(new EnrolmentCapturePointParcelable(current.id, current.getAnswers()));
        }
        bundle.putParcelableArrayList(STATE_CAPTURE_POINTS, values);

        return super.onSaveInstanceState(bundle);
    }

    @Override
    public void onRestoreInstanceState(Bundle inState)
    {
        // The id fields fall back to "" when a key is absent, keeping the isEmpty checks valid,
        // while the display fields take whatever getString returns.
        clientFacingSubjectId.set(inState.getString(STATE_CLIENT_FACING_SUBJECT_ID));
        selectedSite.set(inState.getString(STATE_SITE));
        selectedJourney.set(inState.getString(STATE_JOURNEY));
        selectedJourneyGroup.set(inState.getString(STATE_JOURNEY_GROUP));
        selectedLanguage.set(inState.getString(STATE_SELECTED_LANGUAGE));
        selectedSiteId = inState.getString(STATE_SITE_ID, "");
        selectedJourneyId = inState.getString(STATE_JOURNEY_ID, "");
        selectedJourneyGroupId = inState.getString(STATE_JOURNEY_GROUP_ID, "");
        selectedLanguageId = inState.getString(STATE_SELECTED_LANGUAGE_ID, "");

        // The chosen site's languages and the chosen group's journeys are listed again, so their
        // pickers work as they did before.
        if (!selectedSiteId.isEmpty())
            register((siteDataLayer) -> siteDataLayer.listenForLanguages(selectedSiteId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((languages) -> {
                        languageList.clear();
                        for (SiteLanguage language : languages)
                            languageList.add(new DropdownItem(language.Id, language.Name));
                        languagesEnabled.set(true);
                    }));
        if (!selectedJourneyGroupId.isEmpty())
            register((siteDataLayer) -> siteDataLayer.listenForJourneys(selectedJourneyGroupId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((journeys) -> {
                        journeyList.clear();
                        for (Journey journey : journeys)
                            journeyList.add(new DropdownItem(journey.Id, journey.Name));
                        journiesEnabled.set(true);
                    }));

        // Restored answers go only to capture points the adapter already holds; saved entries with
        // no matching view model are dropped.
        ArrayList<EnrolmentCapturePointParcelable> viewModels = inState.getParcelableArrayList(STATE_CAPTURE_POINTS);
        if (viewModels != null)
        {
            for (EnrolmentCapturePointParcelable current : viewModels)
            {
                EnrolViewModel original = getAdapter().getById(current.CapturePointId);
                if (original != null)
                    original.setAnswers(current.CurrentValue);
            }
        }
        // The adapter is refreshed once so the restored answers show up.
        getAdapter().notifyDataSetChanged();
        super.onRestoreInstanceState(inState);
    }

    /**
     * Carries one capture point's answers through a Bundle as its id and its answer array.
     */
    public static class EnrolmentCapturePointParcelable implements Parcelable
    {

        public String CapturePointId;
        public String[] CurrentValue;

        public EnrolmentCapturePointParcelable(String capturePointId, String[] currentValue)
        {
            this.CapturePointId = capturePointId;
            this.CurrentValue = currentValue;
        }

        /**
         * Reads fields in the same order writeToParcel writes them, id first and then the array;
         * changing one order without the other would mix up the fields.
         */
        protected EnrolmentCapturePointParcelable(Parcel in)
        {
            CapturePointId = in.readString();
            CurrentValue = in.createStringArray();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeString(CapturePointId);
            dest.writeStringArray(CurrentValue);
        }

        @Override
        public int describeContents()
        {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        /**
         * Used by Parcel to rebuild entries when getParcelableArrayList reads the saved list back.
         */
        public static final Creator<EnrolmentCapturePointParcelable> CREATOR = new Creator<EnrolmentCapturePointParcelable>()
        {
            @Override
            public EnrolmentCapturePointParcelable createFromParcel(Parcel in)
            {
                return new EnrolmentCapturePointParcelable(in);
            }

            @Override
            public EnrolmentCapturePointParcelable[] newArray(int size)
            {
                return new EnrolmentCapturePointParcelable[size];
            }
        };
    }
}
