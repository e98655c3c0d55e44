/*
 * Connects the home screen's views to a HomeVM model. It keeps references to the laid-out views,
 * attaches seven click listeners, and shows the model's toReadCount and syncItems strings, hiding
 * each one's view when its value is "0". setModel and the model's property notifications only set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * rewrites just the views whose inputs changed. Every click arrives at _internalCallbackOnClick
 * with a source id and is forwarded to a HomeVM method when a model is set. mDirtyFlags is the
 * shared state, read and written under the binding's own lock.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener;

public class ActivityHomescreenBindingImpl extends ActivityHomescreenBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts, so no child bindings are created.
        sIncludes = null;
        // Views found by resource id rather than by binding tag, each mapped to its slot in the
        // array that mapBindings fills; slots 11 to 22 are used here, after the tagged slots 0 to
        // 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 11);
        sViewsWithIds.put(R.id.collapsingToolbar, 12);
        sViewsWithIds.put(R.id.TabContainer, 13);
        sViewsWithIds.put(R.id.tabLayout, 14);
        sViewsWithIds.put(R.id.ClockContainer, 15);
        sViewsWithIds.put(R.id.date, 16);
        sViewsWithIds.put(R.id.time, 17);
        sViewsWithIds.put(R.id.day, 18);
        sViewsWithIds.put(R.id.vpMain, 19);
        sViewsWithIds.put(R.id.bottom_sheet, 20);
        sViewsWithIds.put(R.id.rlArcImage, 21);
        sViewsWithIds.put(R.id.drawer_icon, 22);
    }
    // views
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public ActivityHomescreenBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 23-entry array (slots 0 to 22) that
        // the private constructor unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityHomescreenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots: only slot 0, holding the model, is ever
        // registered. Each cast must match the view type at its slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.support.design.widget.AppBarLayout) bindings[11]
            , (android.support.v4.widget.NestedScrollView) bindings[20]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[12]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextClock) bindings[16]
            , (android.widget.TextClock) bindings[18]
            , (android.support.v7.widget.AppCompatImageView) bindings[22]
            , (android.support.v7.widget.AppCompatImageView) bindings[6]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.support.v7.widget.AppCompatImageView) bindings[10]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.support.design.widget.TabLayout) bindings[14]
            , (android.widget.TextClock) bindings[17]
            , (android.support.v4.view.ViewPager) bindings[19]
            );
        // Each bound view's tag is cleared once the view is held in a field, leaving the tag free
        // for other code.
        this.coordinator.setTag(null);
        this.ivDetails.setTag(null);
        this.ivEvents.setTag(null);
        this.ivLogout.setTag(null);
        this.ivMessages.setTag(null);
        this.ivQuestion.setTag(null);
        this.ivSendData.setTag(null);
        // Slots 1, 4, 7 and 9 have no public field in the parent type, so they are kept here: slot
        // 1 takes the settings click, slot 4 shows toReadCount, and slots 7 and 9 show syncItems.
        this.mboundView1 = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 4);
        mCallback92 = new OnClickListener(this, 7);
        mCallback87 = new OnClickListener(this, 2);
        mCallback86 = new OnClickListener(this, 1);
        mCallback90 = new OnClickListener(this, 5);
        mCallback88 = new OnClickListener(this, 3);
        mCallback91 = new OnClickListener(this, 6);
        // Replaces the all-ones initial mask with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough for a full refresh: it lies inside both value
                // masks, 0xd and 0xb, so executeBindings re-reads both strings, and it is the only
                // bit that attaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; this layout has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than model so the caller can tell the variable
        // is not used by this layout; a value of the wrong type fails the cast.
        boolean variableSet = true;
        // 16 is the binding id of the "model" variable
        if (BR.model == variableId) {
            setModel((com.jaldevio.sdk.baselineapp.subject.home.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jaldevio.sdk.baselineapp.subject.home.HomeVM Model) {
        // Slot 0 now listens to the new model instead of the old one, so its later property
        // notifications reach onFieldChange; a null model leaves the slot empty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in both 0xd and 0xb, so a new model refreshes both the count and the sync
            // views, but not the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; returning false tells the caller the change needs no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.jaldevio.sdk.baselineapp.subject.home.HomeVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.jaldevio.sdk.baselineapp.subject.home.HomeVM Model, int fieldId) {
        // A whole-object change (BR._all) sets 0x1, while a single-property change sets only that
        // property's bit, so unrelated views are left alone. Any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == BR.toReadCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else if (fieldId == BR.syncItems) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a change that lands while the
        // views are being written sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSyncItems = null;
        boolean modelSyncItemsEquals0 = false;
        com.jaldevio.sdk.baselineapp.subject.home.HomeVM model = mModel;
        java.lang.String modelToReadCount = null;
        boolean modelToReadCountEquals0 = false;
        int modelSyncItemsEquals0ViewINVISIBLEViewVISIBLE = 0;
        int modelToReadCountEquals0ViewINVISIBLEViewVISIBLE = 0;

        // Mask values: 0xd is model, syncItems and full refresh (0x1|0x4|0x8); 0xb is model,
        // toReadCount and full refresh (0x1|0x2|0x8). Example: a toReadCount notification sets
        // 0x2; 0x2 & 0xd is 0, so syncItems is skipped, while 0x2 & 0xb is 0x2, so the count is
        // re-read.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        // With no model, modelSyncItems stays null, the equals check stays false
                        // and the container is made VISIBLE with null text.
                        if (model != null) {
                            // read model.syncItems
                            modelSyncItems = model.getSyncItems();
                        }
                        // The test is an exact string match, so only "0" hides the view; values
                        // like "00" or " 0" keep it visible.
                        if (modelSyncItems != null) {
                            // read model.syncItems.equals("0")
                            modelSyncItemsEquals0 = modelSyncItems.equals("0");
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(modelSyncItemsEquals0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read model.syncItems.equals("0") ? View.INVISIBLE : View.VISIBLE
                        modelSyncItemsEquals0ViewINVISIBLEViewVISIBLE = ((modelSyncItemsEquals0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xbL) != 0) {

                        if (model != null) {
                            // read model.toReadCount
                            modelToReadCount = model.getToReadCount();
                        }
                        if (modelToReadCount != null) {
                            // read model.toReadCount.equals("0")
                            modelToReadCountEquals0 = modelToReadCount.equals("0");
                        }
                    if((dirtyFlags & 0xbL) != 0) {
                        if(modelToReadCountEquals0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read model.toReadCount.equals("0") ? View.INVISIBLE : View.VISIBLE
                        modelToReadCountEquals0ViewINVISIBLEViewVISIBLE = ((modelToReadCountEquals0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
        }
        // Only invalidateAll sets 0x8, so listeners are attached on a full refresh and not on
        // model changes; they read mModel at click time, so swapping the model needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivDetails.setOnClickListener(mCallback90);
            this.ivEvents.setOnClickListener(mCallback89);
            this.ivLogout.setOnClickListener(mCallback92);
            this.ivMessages.setOnClickListener(mCallback88);
            this.ivQuestion.setOnClickListener(mCallback87);
            this.ivSendData.setOnClickListener(mCallback91);
            this.mboundView1.setOnClickListener(mCallback86);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Text and visibility are written together, so both come from the same read of
            // toReadCount.
            TextViewBindingAdapter.setText(this.mboundView4, modelToReadCount);
            this.mboundView4.setVisibility(modelToReadCountEquals0ViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView7.setVisibility(modelSyncItemsEquals0ViewINVISIBLEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView9, modelSyncItems);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views and model methods: 1 is mboundView1 to onClickSettings, 2
        // ivQuestion to onClickQuestionnaires, 3 ivMessages to onClickMessages, 4 ivEvents to
        // onClickEvents, 5 ivDetails to onClickDetails, 6 ivSendData to onClickSendData, 7
        // ivLogout to onClickLockApp. Each case copies mModel into a local first and drops the
        // click if it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.jaldevio.sdk.baselineapp.subject.home.HomeVM model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickSettings(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.jaldevio.sdk.baselineapp.subject.home.HomeVM model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickQuestionnaires(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.jaldevio.sdk.baselineapp.subject.home.HomeVM model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickMessages(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.jaldevio.sdk.baselineapp.subject.home.HomeVM model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickEvents(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.jaldevio.sdk.baselineapp.subject.home.HomeVM model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickDetails(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.jaldevio.sdk.baselineapp.subject.home.HomeVM model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickSendData(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.jaldevio.sdk.baselineapp.subject.home.HomeVM model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickLockApp(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.toReadCount
        flag 2 (0x4L): model.syncItems
        flag 3 (0x8L): null
    flag mapping end*/
}
