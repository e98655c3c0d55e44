/*
 * Keeps the subject list screen in step with a SubjectListActivityVM. Search text changes go to
 * the model, a swipe-to-refresh container shows the model's refreshing flag, and two RecyclerViews
 * take their adapters, layout managers and visibility from it. Setting the model, or a change in
 * any of its three observed booleans, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose bits are set.
 * Taps on the two text views and the refresh gesture come back through numbered callbacks and
 * reach whatever model is current when they fire.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.generated.callback.OnClickListener;
import com.jaldevio.sdk.baselineapp.generated.callback.OnRefreshListener;
import com.jaldevio.sdk.baselineapp.site.subjectlist.SubjectListActivityVM;
import com.jaldevio.sdk.baselineapp.site.subjectlist.SubjectListAdapter;

/**
 * Binds the search, the refresh and the two collapsible lists of the model.
 */
public class ActivitySubjectListBindingImpl extends ActivitySubjectListBinding implements OnClickListener.Listener, OnRefreshListener.Listener {

    /**
     * Both tables are null, so mapBindings finds every bound view through its binding tag, with no
     * included layouts and no views looked up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * These are the views at bindings slots 0, 1, 2, 3 and 5; slots 4 and 6 are the two lists that
     * the base class holds as enrolledList and withdrawnList.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final SwipeRefreshLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    /**
     * The number given to each callback in the constructor is the sourceId that
     * _internalCallbackOnClick switches on: 2 belongs to the text view in slot 3 and 3 to the one
     * in slot 5.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback1;

    public ActivitySubjectListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the count of tagged views in the layout, so the bindings array has slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySubjectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are 0 for the model and 1 to 3 for isRefreshing, isEnrolledCollapsed
        // and isWithdrawnCollapsed, the same ids that executeBindings passes to
        // updateRegistration.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[6]);
        // Each tag is cleared once its view is mapped, since it was needed only for the lookup.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.enrolledList.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.withdrawnList.setTag(null);
        // Links the root view back to this binding so that a later bind on the same view finds it.
        setRootTag(root);
        // The callbacks are built here but attached only in executeBindings, on a pass with bit 4
        // set.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnRefreshListener(this, 1);
        // Called last, after every field is set, so that the first pass binds the whole layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is bit 4 alone, and every mask in executeBindings includes it, so the next pass
            // refreshes every view and attaches the listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The model is the only variable this layout has; any other id returns false so the caller
        // knows it was not applied.
        if (BR.model == variableId) {
            setModel((SubjectListActivityVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable SubjectListActivityVM Model) {
        // Moves the change listener for field 0 from the old model to the new one, so the old
        // model can no longer mark this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 is in every mask except 0x10, so a new model redoes all values and adapters
            // while the listeners stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field is flagged by the bit of its number; only a change of the whole
        // object (field 0) asks for a rebind.
        if (fieldId != BR._all) {
            // A notice that names a single property is dropped; a whole-object notice, such as an
            // ObservableBoolean sends when set, marks the bit of whichever field sent it.
            return false;
        }
        synchronized(this) {
            // For field 2 this is 1L << 2 = 0x4, which the 0x15 mask picks up to redo the enrolled
            // list's visibility.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets a fresh bit and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubjectListActivityVM model = mModel;
        // These defaults stand when the model is null: not refreshing, both lists visible, and no
        // adapters, layout managers or search handler.
        boolean modelIsRefreshingGet = false;
        boolean modelIsEnrolledCollapsedGet = false;
        boolean modelIsWithdrawnCollapsedGet = false;
        SubjectListAdapter modelEnrolledAdapter = null;
        LinearLayoutManager modelEnrolledLayoutManager = null;
        SubjectListAdapter modelWithdrawnAdapter = null;
        LinearLayoutManager modelWithdrawLayoutManager = null;
        TextViewBindingAdapter.OnTextChanged modelOnSearch = null;
        // 0x13 is bits 0, 1 and 4: a new model, a change of isRefreshing, or a full rebind.
        if ((dirtyFlags & 0x13L) != 0) {
            ObservableBoolean modelIsRefreshing = model != null ? model.isRefreshing : null;
            // Registering again here keeps field 1 listening to the current model's flag; with a
            // null model it listens to nothing.
            updateRegistration(1, modelIsRefreshing);
            if (modelIsRefreshing != null) {
                modelIsRefreshingGet = modelIsRefreshing.get();
            }
        }
        // 0x15 is bits 0, 2 and 4, for the enrolled list's collapsed flag.
        if ((dirtyFlags & 0x15L) != 0) {
            ObservableBoolean modelIsEnrolledCollapsed = model != null ? model.isEnrolledCollapsed : null;
            updateRegistration(2, modelIsEnrolledCollapsed);
            if (modelIsEnrolledCollapsed != null) {
                modelIsEnrolledCollapsedGet = modelIsEnrolledCollapsed.get();
            }
        }
        // 0x19 is bits 0, 3 and 4, for the withdrawn list's collapsed flag.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableBoolean modelIsWithdrawnCollapsed = model != null ? model.isWithdrawnCollapsed : null;
            updateRegistration(3, modelIsWithdrawnCollapsed);
            if (modelIsWithdrawnCollapsed != null) {
                modelIsWithdrawnCollapsedGet = modelIsWithdrawnCollapsed.get();
            }
        }
        // 0x11 is bits 0 and 4, so adapters, layout managers and the search handler are read again
        // only for a new model or a full rebind, never for a flag change alone.
        if ((dirtyFlags & 0x11L) != 0 && model != null) {
            modelEnrolledAdapter = model.getEnrolledAdapter();
            modelEnrolledLayoutManager = model.getEnrolledLayoutManager();
            modelWithdrawnAdapter = model.getWithdrawnAdapter();
            modelWithdrawLayoutManager = model.getWithdrawLayoutManager();
            // One OnTextChangedImpl is kept and pointed at each new model; setValue yields null
            // for a null model, so the text watcher then gets no handler.
            modelOnSearch = (mModelOnSearch == null ? mModelOnSearch = new OnTextChangedImpl() : mModelOnSearch).setValue(model);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Only the on-change hook is set; the before-change hook, the after-change hook and
            // the inverse listener stay null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, modelOnSearch, null, null);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.mboundView2.setRefreshing(modelIsRefreshingGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A collapsed flag of true hides the list with GONE, which also frees its space; false
            // shows it.
            this.enrolledList.setVisibility(modelIsEnrolledCollapsedGet ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.enrolledList.setAdapter(modelEnrolledAdapter);
            this.enrolledList.setLayoutManager(modelEnrolledLayoutManager);
            this.withdrawnList.setAdapter(modelWithdrawnAdapter);
            this.withdrawnList.setLayoutManager(modelWithdrawLayoutManager);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.withdrawnList.setVisibility(modelIsWithdrawnCollapsedGet ? View.GONE : View.VISIBLE);
        }
        // This block runs on bit 4 alone, so the listeners are attached only on full rebinds;
        // because they read mModel when they fire, a model swap needs no new listeners.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView2.setOnRefreshListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read at tap time; with none set, the tap is ignored.
        SubjectListActivityVM model = mModel;
        if (model == null) {
            return;
        }
        // Any sourceId other than 2 or 3 falls through and does nothing.
        switch (sourceId) {
            case 2:
                model.collapseEnrolmentList(callbackArg_0);
                break;
            case 3:
                model.collapseWithdrawList(callbackArg_0);
                break;
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // sourceId is not checked because mCallback1 is the one refresh callback.
        SubjectListActivityVM model = mModel;
        if (model != null) {
            model.onRefresh();
        }
    }

    /**
     * This handler is created on the first pass that has a model and then reused, so the text
     * watcher keeps the same object across model changes.
     */
    private OnTextChangedImpl mModelOnSearch;

    /**
     * Hands each change of the search text to model.onSearch.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private SubjectListActivityVM value;

        /**
         * Returns this for a non-null model and null otherwise, so executeBindings can pass the
         * result straight on as the handler.
         */
        public OnTextChangedImpl setValue(SubjectListActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Passes the whole current text, not just the changed range that start, before and
            // count describe.
            this.value.onSearch(s.toString());
        }
    }

    // bit 0: model, bit 1: model.isRefreshing, bit 2: model.isEnrolledCollapsed, bit 3: model.isWithdrawnCollapsed, bit 4: everything
    private long mDirtyFlags = 0xffffffffffffffffL;
}
