/*
 * Wires reports_fragment in two ways: it shows "Total: " followed by totalRevenue in the total
 * TextView, and it routes clicks on dateRangeBtn to the view model's getLastWeekReport. Only
 * setTotalRevenue and setViewModel set dirty bits and request a rebind; setDateStart and
 * setDateEnd just store their values. In executeBindings, the full-invalidate bit 0x10 installs
 * the click listener. Both 0x10 and totalRevenue's bit 0x4 rewrite the total text. The click
 * callback reads mViewModel at click time, so a view model set after the listener is installed is
 * still used.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsatro.driverNTSterminal.BR;
import com.dorsatro.driverNTSterminal.R;

public class ReportsFragmentBindingImpl extends ReportsFragmentBinding implements com.dorsatro.driverNTSterminal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only reportRV is located by id, at slot 3. The private constructor casts the other slots
        // to the root, the button and the total TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reportRV, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ReportsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root ConstraintLayout, 1 is dateRangeBtn, 2 is total
        // and 3 is reportRV.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReportsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.dateRangeBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.dorsatro.driverNTSterminal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces pending bits with 0x10 alone. 0x10 lies inside mask 0x14, so one
                // pass both refreshes the total text and attaches the listener.
                mDirtyFlags = 0x10L;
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
        // Other ids return false.
        if (BR.dateStart == variableId) {
            // A non-String object under this id throws ClassCastException.
            setDateStart((String) variable);
        }
        else if (BR.dateEnd == variableId) {
            setDateEnd((String) variable);
        }
        else if (BR.totalRevenue == variableId) {
            setTotalRevenue((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dorsatro.driverNTSterminal.ui.reports.ReportsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateStart(@Nullable String DateStart) {
        this.mDateStart = DateStart;
    }
    @Override
    public void setDateEnd(@Nullable String DateEnd) {
        this.mDateEnd = DateEnd;
    }
    @Override
    public void setTotalRevenue(@Nullable String TotalRevenue) {
        this.mTotalRevenue = TotalRevenue;
        synchronized(this) {
            // 0x4 & 0x14 is nonzero and 0x4 & 0x10 is zero, so the text is recomputed and the
            // listener is left as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.totalRevenue);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorsatro.driverNTSterminal.ui.reports.ReportsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in neither mask, so executeBindings writes no view for it. The click
            // handler reads the field directly instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalRevenue = mTotalRevenue;
        com.dorsatro.driverNTSterminal.ui.reports.ReportsViewModel viewModel = mViewModel;
        // This stays null when neither 0x4 nor 0x10 is set. In that case the setText block, which
        // uses the same mask, is skipped too.
        java.lang.String totalViewJavaLangStringTotalTotalRevenue = null;

        if ((dirtyFlags & 0x14L) != 0) {



                    // read "Total: " + totalRevenue
                    totalViewJavaLangStringTotalTotalRevenue = ("Total: " + totalRevenue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a pass containing 0x10. A later change carrying
            // only 0x4 does not reattach it.
            this.dateRangeBtn.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, totalViewJavaLangStringTotalTotalRevenue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): totalRevenue
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dorsatro.driverNTSterminal.ui.reports.ReportsViewModel viewModel = mViewModel;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model makes the click do nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.getLastWeekReport();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
