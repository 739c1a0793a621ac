/*
 * Binds tech_inspection_fragment so that tapping submitBtn calls onSendValidate on the fragment
 * variable. Every view except the root and submitBtn is located by id, and the submit button fills
 * slot 1. setFragment sets bit 0x1 and requests a rebind. executeBindings, however, acts only on
 * the full-invalidate bit 0x4, which installs the click listener. The callback reads mFragment
 * when the tap happens, so a fragment set after binding still receives it. setViewModel only
 * stores the view model.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsatro.driverNTSterminal.BR;
import com.dorsatro.driverNTSterminal.R;

public class TechInspectionFragmentBindingImpl extends TechInspectionFragmentBinding implements com.dorsatro.driverNTSterminal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten ids fill slots 2 to 11. Slot 0 is the root ConstraintLayout and slot 1 is the submit
        // button, making twelve slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.driverName, 2);
        sViewsWithIds.put(R.id.odometerValue, 3);
        sViewsWithIds.put(R.id.scrollView2, 4);
        sViewsWithIds.put(R.id.questionsListRV, 5);
        sViewsWithIds.put(R.id.companyName, 6);
        sViewsWithIds.put(R.id.checkAllSwitch, 7);
        sViewsWithIds.put(R.id.textView8, 8);
        sViewsWithIds.put(R.id.plateNumber, 9);
        sViewsWithIds.put(R.id.reportType, 10);
        sViewsWithIds.put(R.id.report_date, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public TechInspectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TechInspectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example,
        // checkAllSwitch is slot 7, driverName is slot 2 and submitBtn is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (app.youkai.progressview.ProgressView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dorsatro.driverNTSterminal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set. executeBindings tests just this bit, so the listener is
                // attached on the pass it triggers.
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
        // A mismatched type under a matching id throws ClassCastException. Unknown ids return
        // false.
        if (BR.fragment == variableId) {
            setFragment((com.dorsatro.driverNTSterminal.ui.techInspection.TechInspectionFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dorsatro.driverNTSterminal.ui.techInspection.TechInspectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dorsatro.driverNTSterminal.ui.techInspection.TechInspectionFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 forces a rebind pass. With only 0x1 set, executeBindings skips the listener
            // block, because 0x1 & 0x4 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorsatro.driverNTSterminal.ui.techInspection.TechInspectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorsatro.driverNTSterminal.ui.techInspection.TechInspectionFragment fragment = mFragment;

        // The listener is installed only on a pass that carries the full-invalidate bit.
        if ((dirtyFlags & 0x4L) != 0) {

            this.submitBtn.setOnClickListener(mCallback4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dorsatro.driverNTSterminal.ui.techInspection.TechInspectionFragment fragment = mFragment;
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // A null fragment makes the tap do nothing.
        if (fragmentJavaLangObjectNull) {


            fragment.onSendValidate();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
