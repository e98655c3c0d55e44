/*
 * Binds a JourneyVM to a layout that holds a swipe-refresh container and a JourneyView. The
 * refresh spinner follows the model's isRefreshing flag, the model is handed to the JourneyView,
 * and pull-to-refresh gestures are forwarded to model.onRefresh(). setModel, the observable
 * callbacks and invalidateAll only set bits in mDirtyFlags. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose masks they hit.
 */
package com.jaldevio.sdk.baselineapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jaldevio.sdk.baselineapp.BR;
import com.jaldevio.sdk.baselineapp.R;
import com.jaldevio.sdk.baselineapp.generated.callback.OnRefreshListener;
import com.jaldevio.sdk.baselineapp.subject.home.JourneyVM;
import com.jaldevio.sdk.baselineapp.views.JourneyView;

public class FragmentHomeJourneyBindingImpl extends FragmentHomeJourneyBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // imgBar is mapped by id only so that mapBindings puts it at index 3 for the superclass;
        // it receives no bound values here.
        sViewsWithIds.put(R.id.imgBar, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final SwipeRefreshLayout mboundView1;
    @NonNull
    private final JourneyView mboundView2;
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback72;

    public FragmentHomeJourneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: indices 0-2 are the bound views and index 3 comes from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeJourneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots are reserved: slot 0 for model.isRefreshing and slot 1 for
        // the model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (JourneyView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 is what this listener passes back to _internalCallbackOnRefresh; the same
        // instance is reused on every rebind.
        mCallback72 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, leaving only bit 2. Masks 0x7 and 0x6
                // both contain it, so the spinner and JourneyView are still rebound from the
                // current model, and the refresh listener is attached.
                mDirtyFlags = 0x4L;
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
        // Only BR.model is accepted; any other id returns false so the caller can tell the value
        // was not applied.
        if (BR.model == variableId) {
            setModel((JourneyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable JourneyVM Model) {
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 1 is inside masks 0x7 and 0x6, so a new model refreshes both the spinner state
            // and the JourneyView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsRefreshing((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModel((JourneyVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsRefreshing(ObservableBoolean ModelIsRefreshing, int fieldId) {
        // Only a BR._all notification marks bit 0; any other id returns false and schedules no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(JourneyVM Model, int fieldId) {
        // Only BR._all counts here, since no view in this layout reads a single model property by
        // notification id.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsRefreshingGet = false;
        ObservableBoolean modelIsRefreshing = null;
        JourneyVM model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.isRefreshing
                    modelIsRefreshing = model.isRefreshing;
                }
                // Slot 0 is registered again on every pass, so the listener follows whatever
                // ObservableBoolean the current model holds.
                updateRegistration(0, modelIsRefreshing);


                // With no model or no observable, the spinner is set to false.
                if (modelIsRefreshing != null) {
                    // read model.isRefreshing.get()
                    modelIsRefreshingGet = modelIsRefreshing.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only when bit 2 is set, that is at construction and after
            // each invalidateAll call.
            this.mboundView1.setOnRefreshListener(mCallback72);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setRefreshing(modelIsRefreshingGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A change to isRefreshing alone (0x1) does not match 0x6, so it updates only the
            // spinner; journeyAdapter is called even when model is null.
            this.mboundView2.journeyAdapter(model);
        }
    }

    /**
     * sourceId is not checked because only one callback (id 1) routes here.
     */
    public final void _internalCallbackOnRefresh(int sourceId ) {
        boolean modelJavaLangObjectNull = false;
        JourneyVM model = mModel;



        // A refresh gesture while no model is set does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onRefresh();
        }
    }

    // bit 0: model.isRefreshing, bit 1: model, bit 2: bindings without variables
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
