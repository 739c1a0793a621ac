/*
 * Binds two strings, a date and a total, into a header row made of a LinearLayout and two
 * TextViews. Each setter stores its value, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the TextView
 * whose bit changed. invalidateAll sets bit 0x4, which both text checks include, so the first pass
 * after construction fills both views. The constructor calls invalidateAll only after every view
 * field is assigned, because the rebind writes to those fields.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsatro.driverNTSterminal.BR;

public class ReportItemHeaderBindingImpl extends ReportItemHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ReportItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array. The private constructor casts slot 0 to the root
        // LinearLayout and slots 1 and 2 to the two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReportItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending bits are replaced by 0x4
                // alone. Both masks, 0x5 and 0x6, contain 0x4, so both TextViews are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable was not taken.
        if (BR.date == variableId) {
            // The cast throws ClassCastException if the id matches but the object is not a String.
            // A null value passes through.
            setDate((String) variable);
        }
        else if (BR.total == variableId) {
            setTotal((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            // Bit 0x1 belongs only to mask 0x5. For example, 0x1 & 0x5 = 0x1 rewrites the date
            // view, while 0x1 & 0x6 = 0 leaves the total view untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        // Setters called before the next pass share one executeBindings run, because each one only
        // ORs in its own bit.
        super.requestRebind();
    }
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.total);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the same lock means a setter racing with this
            // pass sets a fresh bit and triggers another pass, rather than its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the bits are cleared. A null value is handed to setText
        // unchanged.
        java.lang.String date = mDate;
        java.lang.String total = mTotal;

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, date);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, total);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): total
        flag 2 (0x4L): null
    flag mapping end*/
}
