/*
 * Supplies the attacks list screen with a layout manager and an AttacksAdapter created in
 * onCreateVM, and serves as that adapter's click controller. Each resume or pull-down refresh
 * empties the adapter and refills it with one journey item per attack read from the questionnaire
 * data, then clears the refreshing flag. Clicks are routed by type id to the matching navigator
 * method after an analytics event is logged.
 */
package com.jaldevio.sdk.baselineapp.subject.home;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.base.BaseViewModel;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsEvent;
import com.jaldevio.sdk.baselineapp.utils.Analytics.AnalyticsHelper;
import com.jaldevio.sdk.baselineapp.utils.HAEAttack;
import com.jaldevio.sdk.baselineapp.utils.QuestionnaireExtensionsKt;
import com.jaldevio.sdk.core.datalayer.SubjectDataLayer;

import java.util.List;

public class AttacksVM extends BaseViewModel<SubjectDataLayer, HomeNavigator> implements JourneyListController {

    private AttacksAdapter attacksAdapter;

    private LinearLayoutManager layoutManager;

    public AttacksVM(Context context, HomeNavigator navigator) {
        super(context, navigator);
    }

    @Override
    public void onCreateVM(@Nullable Bundle savedInstanceState) {
        super.onCreateVM(savedInstanceState);
        // Both are created here rather than in the constructor, so the bindable getters return
        // null until onCreateVM has run.
        layoutManager = new LinearLayoutManager(getContext());

        attacksAdapter = new AttacksAdapter(getContext(), this);

    }

    @Override
    protected SubjectDataLayer getDataLayerInstance(Context context, Bundle bundle) {
        return new SubjectDataLayer(context);
    }


    // the recycler view layout manager
    @Bindable
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Bindable
    public AttacksAdapter getAttacks() {
        return attacksAdapter;
    }

    /**
     * Type ids 5 and 6 open a message or an event; 7 opens an attack but logs the same analytics
     * event as 6; any other id does nothing.
     */
    @Override
    public void clickedItem(int typeId, String id) {
        switch(typeId) {
            case 5:
                AnalyticsHelper.getInstance(getContext()).logDateTimeEvent(AnalyticsEvent.SUBJECT_HOME_JOURNEY_MESSAGE_CLICKED);
                getNavigator().messageItemClicked(id);
                break;
            case 6:
                AnalyticsHelper.getInstance(getContext()).logDateTimeEvent(AnalyticsEvent.SUBJECT_HOME_JOURNEY_EVENT_CLICKED);
                getNavigator().eventItemClicked(id);
                break;
            case 7:
                AnalyticsHelper.getInstance(getContext()).logDateTimeEvent(AnalyticsEvent.SUBJECT_HOME_JOURNEY_EVENT_CLICKED);
                getNavigator().haeAttackClicked(id);
                break;
            default:
                break;
        }
    }


    /**
     * Set by onRefresh and cleared at the end of refreshlist, which runs synchronously, so it is
     * true only for the length of that call.
     */
    public ObservableBoolean isRefreshing = new ObservableBoolean(false);

    /** Callback when the user pulls down the list */
    public void onRefresh() {
        isRefreshing.set(true);
        refreshlist();
    }

    @Override
    public void onResumeVM() {
        super.onResumeVM();
        refreshlist();
    }

    /** Master method to reload the entire list */
    void refreshlist() {
        // The list is rebuilt from scratch each time instead of being updated in place, so attacks
        // no longer returned also drop out.
        attacksAdapter.removeAll();

        List<HAEAttack> attacks = QuestionnaireExtensionsKt.getAllAttacks(getContext());
        for (HAEAttack attack: attacks) {
            // The item id is the attack's start time formatted to the second, e.g. a start at
            // 14:05:30 gives an id ending in 14:05:30; together with HAE_ATTACK it is the key
            // areEqual compares.
            attacksAdapter.add(
            JourneyItemViewModel.create(
                    getContext(),
                    attack.getAttackStart().toString("yyyy-MM-dd HH:mm:ss"),
                    JourneyDisplayType.HAE_ATTACK,
                    attack.getAttackStart().toDate(),
                    getContext().getString(com.jaldevio.sdk.baselineapp.R.string.hae_attack)
            ));
        }

        isRefreshing.set(false);
        // Forces every visible row to rebind after the rebuild.
        attacksAdapter.notifyDataSetChanged();
    }

}
