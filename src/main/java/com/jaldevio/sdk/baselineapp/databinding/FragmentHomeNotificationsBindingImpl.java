/*
 * Binds a NotificationsVM to a scrolling screen with three sections: questionnaires, recent
 * messages and upcoming visits. Each section's container visibility follows a model
 * ObservableBoolean, and its NotificationRecyclerView takes its adapter and layout manager from
 * the model. Two "view all" text views forward clicks to model.onClickMessages() and
 * model.onUpComingVisitsClicked(). Callbacks and setModel only set bits in mDirtyFlags;
 * executeBindings reads the model and writes only the views whose masks overlap those bits. Bit
 * 10, set by invalidateAll, is in every mask, so a full invalidation rebinds everything and
 * attaches the click listeners.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener;
import com.jaldevio.sdk.baselineapp.subject.home.NotificationQuestionnaireAdapter;
import com.jaldevio.sdk.baselineapp.subject.home.NotificationsVM;
import com.jaldevio.sdk.baselineapp.subject.home.RecentMessagesAdapter;
import com.jaldevio.sdk.baselineapp.subject.home.UpComingVisitsAdapter;
import com.jaldevio.sdk.baselineapp.views.NotificationRecyclerView;

public class FragmentHomeNotificationsBindingImpl extends FragmentHomeNotificationsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These six ids are views with no bound values, mapped to indices 9-14 so they can be
        // passed to the superclass.
        sViewsWithIds.put(R.id.Container, 9);
        sViewsWithIds.put(R.id.TodaysQuestionnaireTitle, 10);
        sViewsWithIds.put(R.id.HeaderContainer, 11);
        sViewsWithIds.put(R.id.tvrecentMessagesTitle, 12);
        sViewsWithIds.put(R.id.UpComingVisitsHeaderContainer, 13);
        sViewsWithIds.put(R.id.tvUpComingVisitsTitle, 14);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    @Nullable
    private final View.OnClickListener mCallback162;
    @Nullable
    private final View.OnClickListener mCallback161;

    public FragmentHomeNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are indices 0-8 for bound views plus 9-14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots are reserved: 0 hasMessages, 1 hasEvents, 2 hasQuestionnaires, 3
        // the questionnaireAdapter field, 4 the model. The casts below must stay in the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 5
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[13]
            , (NotificationRecyclerView) bindings[2]
            , (NotificationRecyclerView) bindings[5]
            , (NotificationRecyclerView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.RecentMessagesContainer.setTag(null);
        this.TodaysQuestionnaireContainer.setTag(null);
        this.UpComingVisitsContainer.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rvQuestionnaire.setTag(null);
        this.rvRecentMessages.setTag(null);
        this.rvUpComingVisits.setTag(null);
        this.tvrecentMessagesViewAll.setTag(null);
        this.tvupcomingVisitsViewAll.setTag(null);
        setRootTag(root);
        // Source ids pick the branch in _internalCallbackOnClick: 1 is the recent-messages "view
        // all" and 2 is the upcoming-visits one.
        mCallback162 = new OnClickListener(this, 2);
        mCallback161 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 10 is set, yet every mask in executeBindings contains 0x400, so all
                // sections and both click listeners are rebound from the current model.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((NotificationsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable NotificationsVM Model) {
        // Registering slot 4 routes the model's property notifications to onChangeModel, which
        // maps each property id to its own bit.
        updateRegistration(4, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 4 (0x10) appears in every section mask but not on its own in 0x400, so a new
            // model rebinds visibilities, adapters and layout managers but does not reattach click
            // listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelHasMessages((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelHasEvents((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelHasQuestionnaires((ObservableBoolean) object, fieldId);
            case 3 :
                // This cast holds because slot 3 is only ever registered with the ObservableField
                // returned by model.getQuestionnaireAdapter().
                return onChangeModelQuestionnaireAdapter((ObservableField<NotificationQuestionnaireAdapter>) object, fieldId);
            case 4 :
                return onChangeModel((NotificationsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHasMessages(ObservableBoolean ModelHasMessages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasEvents(ObservableBoolean ModelHasEvents, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasQuestionnaires(ObservableBoolean ModelHasQuestionnaires, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelQuestionnaireAdapter(ObservableField<NotificationQuestionnaireAdapter> ModelQuestionnaireAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id marks a single bit so that only the matching setter reruns. For example,
     * BR.messageAdapter sets 0x40, which overlaps only 0x7ff and 0x450, so only
     * rvRecentMessages.setAdapter is called. The has* flags are not handled here; they arrive
     * through their own observables on slots 0-2.
     */
    private boolean onChangeModel(NotificationsVM Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.questionnaireLayoutManager) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.messageAdapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.messageLayoutManager) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.upComingVisitsAdapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.upComingVisitsLayoutManager) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationQuestionnaireAdapter modelQuestionnaireAdapterGet = null;
        LinearLayoutManager modelUpComingVisitsLayoutManager = null;
        int modelHasQuestionnairesViewVISIBLEViewGONE = 0;
        boolean modelHasEventsGet = false;
        LinearLayoutManager modelMessageLayoutManager = null;
        UpComingVisitsAdapter modelUpComingVisitsAdapter = null;
        NotificationsVM model = mModel;
        ObservableBoolean modelHasMessages = null;
        ObservableBoolean modelHasEvents = null;
        RecentMessagesAdapter modelMessageAdapter = null;
        LinearLayoutManager modelQuestionnaireLayoutManager = null;
        boolean modelHasMessagesGet = false;
        int modelHasEventsViewVISIBLEViewGONE = 0;
        int modelHasMessagesViewVISIBLEViewGONE = 0;
        ObservableField<NotificationQuestionnaireAdapter> modelQuestionnaireAdapter = null;
        boolean modelHasQuestionnairesGet = false;
        ObservableBoolean modelHasQuestionnaires = null;

        // 0x7ff covers bits 0-10; if none are set, nothing is read and no view is written.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x411 is hasMessages (bit 0), model (bit 4) or full invalidate (bit 10).
            if ((dirtyFlags & 0x411L) != 0) {

                if (model != null) {
                    // read model.hasMessages
                    modelHasMessages = model.getHasMessages();
                }
                // Re-registering slot 0 on each pass moves the listener onto the current model's
                // observable, so a replaced model's flag no longer triggers rebinds.
                updateRegistration(0, modelHasMessages);


                if (modelHasMessages != null) {
                    // read model.hasMessages.get()
                    modelHasMessagesGet = modelHasMessages.get();
                }
                if (modelHasMessagesGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }


                // A missing model or observable leaves the flag false, so the section becomes GONE
                // and takes no layout space.
                if (modelHasMessagesGet) {
                    modelHasMessagesViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                    modelHasMessagesViewVISIBLEViewGONE = View.GONE;
                }
            }
            // 0x490 is messageLayoutManager (bit 7), model or full invalidate.
            if ((dirtyFlags & 0x490L) != 0) {

                    if (model != null) {
                        // read model.messageLayoutManager
                        modelMessageLayoutManager = model.getMessageLayoutManager();
                    }
            }

            // 0x412 is hasEvents (bit 1), model or full invalidate.
            if ((dirtyFlags & 0x412L) != 0) {

                if (model != null) {
                    // read model.hasEvents
                    modelHasEvents = model.getHasEvents();
                }
                updateRegistration(1, modelHasEvents);


                if (modelHasEvents != null) {
                    // read model.hasEvents.get()
                    modelHasEventsGet = modelHasEvents.get();
                }
                if (modelHasEventsGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }


                if (modelHasEventsGet) {
                    modelHasEventsViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                    modelHasEventsViewVISIBLEViewGONE = View.GONE;
                }
            }

            // 0x414 is hasQuestionnaires (bit 2), model or full invalidate.
            if ((dirtyFlags & 0x414L) != 0) {

                if (model != null) {
                    // read model.hasQuestionnaires
                    modelHasQuestionnaires = model.getHasQuestionnaires();
                }
                updateRegistration(2, modelHasQuestionnaires);


                if (modelHasQuestionnaires != null) {
                    // read model.hasQuestionnaires.get()
                    modelHasQuestionnairesGet = modelHasQuestionnaires.get();
                }
                if (modelHasQuestionnairesGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }


                if (modelHasQuestionnairesGet) {
                    modelHasQuestionnairesViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                    modelHasQuestionnairesViewVISIBLEViewGONE = View.GONE;
                }
            }

            // Because 0x418 includes bit 3, replacing the adapter held in the ObservableField
            // rebinds only rvQuestionnaire.
            if ((dirtyFlags & 0x418L) != 0) {

                    if (model != null) {
                        // read model.questionnaireAdapter
                        modelQuestionnaireAdapter = model.getQuestionnaireAdapter();
                    }
                    updateRegistration(3, modelQuestionnaireAdapter);


                    // If the model or the field is absent, setAdapter later receives null.
                    if (modelQuestionnaireAdapter != null) {
                        // read model.questionnaireAdapter.get()
                        modelQuestionnaireAdapterGet = modelQuestionnaireAdapter.get();
                    }
            }
                // This read and the three after it are plain getter calls with no registration;
                // they are refreshed only by the matching property notifications in onChangeModel,
                // a new model or invalidateAll.
                if ((dirtyFlags & 0x430L) != 0) {
                    if (model != null) {
                        // read model.questionnaireLayoutManager
                        modelQuestionnaireLayoutManager = model.getQuestionnaireLayoutManager();
                    }
                }
                if ((dirtyFlags & 0x510L) != 0) {
                    if (model != null) {
                        // read model.upComingVisitsAdapter
                        modelUpComingVisitsAdapter = model.getUpComingVisitsAdapter();
                    }
                }
                if ((dirtyFlags & 0x450L) != 0) {
                    if (model != null) {
                        // read model.messageAdapter
                        modelMessageAdapter = model.getMessageAdapter();
                    }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    if (model != null) {
                        // read model.upComingVisitsLayoutManager
                        modelUpComingVisitsLayoutManager = model.getUpComingVisitsLayoutManager();
                    }
                }
        }
        // Each view write uses the same mask as its read above, so a view is never written from a
        // local that kept its default because its read was skipped.
        if ((dirtyFlags & 0x411L) != 0) {

            this.RecentMessagesContainer.setVisibility(modelHasMessagesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x414L) != 0) {

            this.TodaysQuestionnaireContainer.setVisibility(modelHasQuestionnairesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            // The upcoming-visits container follows hasEvents.
            this.UpComingVisitsContainer.setVisibility(modelHasEventsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x418L) != 0) {

            this.rvQuestionnaire.setAdapter(modelQuestionnaireAdapterGet);
        }
        if ((dirtyFlags & 0x430L) != 0) {

            this.rvQuestionnaire.setLayoutManager(modelQuestionnaireLayoutManager);
        }
        if ((dirtyFlags & 0x450L) != 0) {

            this.rvRecentMessages.setAdapter(modelMessageAdapter);
        }
        if ((dirtyFlags & 0x490L) != 0) {

            this.rvRecentMessages.setLayoutManager(modelMessageLayoutManager);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            this.rvUpComingVisits.setAdapter(modelUpComingVisitsAdapter);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.rvUpComingVisits.setLayoutManager(modelUpComingVisitsLayoutManager);
        }
        // The click listeners depend only on bit 10. They read mModel at click time, so they need
        // no rebinding when the model changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.tvrecentMessagesViewAll.setOnClickListener(mCallback161);
            this.tvupcomingVisitsViewAll.setOnClickListener(mCallback162);
        }
    }

    /**
     * Both click listeners route here; the clicked view in callbackArg_0 is not used.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        NotificationsVM model = mModel;
        boolean modelJavaLangObjectNull = false;


        switch(sourceId) {
            case 2: {
                // A click while no model is set does nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onUpComingVisitsClicked();
                }
                break;
            }
            case 1: {
                // With no model set, this click also does nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClickMessages();
                }
                break;
            }
        }
    }

    // bits 0-3: model observables, bit 4: model, bits 5-9: model properties, bit 10: bindings without variables
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
