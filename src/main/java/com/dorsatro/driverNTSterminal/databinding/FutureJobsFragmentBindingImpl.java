/*
 * Concrete binding for future_jobs_fragment that keeps searchBtn's label in step with searchDate.
 * setSearchDate stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * snapshots and clears the flags under the lock, then rewrites the label when bit 0x1 (searchDate)
 * or bit 0x2 (full invalidation) is set. searchBtn is found through its binding tag rather than an
 * id, so only emptyF and futureListRV appear in sViewsWithIds.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsatro.driverNTSterminal.BR;
import com.dorsatro.driverNTSterminal.R;

public class FutureJobsFragmentBindingImpl extends FutureJobsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyF, 2);
        sViewsWithIds.put(R.id.futureListRV, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FutureJobsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at 0, searchBtn at 1, emptyF at 2, futureListRV at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FutureJobsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the tag used to locate searchBtn during mapping.
        this.searchBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It also passes the 0x3 mask in executeBindings, so
                // the label is set on the first pass even if searchDate was never assigned.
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
        // Any other variable id returns false, which tells the caller this layout has no such
        // variable.
        if (BR.searchDate == variableId) {
            // The cast throws ClassCastException for a value that is not a String.
            setSearchDate((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchDate(@Nullable String SearchDate) {
        this.mSearchDate = SearchDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of searchDate hear about the change before the rebind is scheduled.
        notifyPropertyChanged(BR.searchDate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags inside the lock means a setSearchDate that races with
        // this pass sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchDate = mSearchDate;
        java.lang.String searchBtnText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // String concatenation turns null into "null": a searchDate of "today" gives
                // "Search: today", and a never-set value gives "Search: null".
                searchBtnText = ("Search: ") + (searchDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter receives the same 0x3 result as the text computation, so searchBtnText
            // is never null when it is applied here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchBtn, searchBtnText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchDate
        flag 1 (0x2L): null
    flag mapping end*/
}
