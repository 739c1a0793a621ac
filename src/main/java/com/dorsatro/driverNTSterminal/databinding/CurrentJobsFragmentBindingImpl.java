/*
 * Binds the lastUpdate String to the lastUpdate TextView in both directions. executeBindings
 * writes the value into the view whenever either dirty bit is set. On a full invalidation (bit
 * 0x2) it also installs a text watcher whose after-change hook is
 * lastUpdateandroidTextAttrChanged. When the view's text changes, that listener reads the text as
 * a String and calls setLastUpdate, which stores it, sets 0x1 and schedules a pass that writes it
 * back. TextViewBindingAdapter.setText leaves the view alone when the text already matches, which
 * stops this round trip from repeating.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsatro.driverNTSterminal.BR;
import com.dorsatro.driverNTSterminal.R;

public class CurrentJobsFragmentBindingImpl extends CurrentJobsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // emptyC goes to slot 2 and currentJobsRV to slot 3. lastUpdate fills slot 1 through its
        // binding tag.
        sViewsWithIds.put(R.id.emptyC, 2);
        sViewsWithIds.put(R.id.currentJobsRV, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public CurrentJobsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4-slot array holds the FrameLayout root in slot 0, lastUpdate in slot 1, emptyC in
        // slot 2 and currentJobsRV in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CurrentJobsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.lastUpdate.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, which triggers both the text write and the watcher installation.
                mDirtyFlags = 0x2L;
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
        // Other ids return false. A non-String value under this id fails the cast.
        if (BR.lastUpdate == variableId) {
            setLastUpdate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLastUpdate(@Nullable java.lang.String LastUpdate) {
        this.mLastUpdate = LastUpdate;
        synchronized(this) {
            // OR keeps a pending 0x2, so the watcher is still installed if that pass has not yet
            // run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lastUpdate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means an edit that arrives while binding sets new bits and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String lastUpdate = mLastUpdate;
        // Example: a call to setLastUpdate leaves 0x1, and 0x1 & 0x3 = 0x1, so the text is written
        // but the watcher is not reinstalled.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdate, lastUpdate);
        }
        // Installed only on the 0x2 pass. The constructor's invalidateAll is what makes the first
        // pass install it.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the after-change hook is supplied. The before-change and on-change hooks are
            // passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastUpdate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastUpdateandroidTextAttrChanged);
        }
    }
    // Writes the text typed into lastUpdate back into the bound variable
    private androidx.databinding.InverseBindingListener lastUpdateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's current text as a String.
            java.lang.String callbackArg = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastUpdate);
            if ((CurrentJobsFragmentBindingImpl.this) != (null)) {
                // Stores the edited text and queues a rebind. Because the text in the view already
                // matches, setText leaves the view as it is.
                CurrentJobsFragmentBindingImpl.this.setLastUpdate(callbackArg);
            }
        }
    };
}
