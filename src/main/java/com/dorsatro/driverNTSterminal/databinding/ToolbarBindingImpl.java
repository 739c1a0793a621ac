/*
 * Binds a toolbar layout to a ToolbarViewModel so that tapping the refresh button calls
 * refreshJobs on whatever view model is current at tap time. A click on the button goes through
 * mCallback6 (source id 1) into _internalCallbackOnClick. Pending work is tracked in mDirtyFlags
 * under the object's lock: 0x1 marks a new view model and 0x2 marks a full bind. invalidateAll and
 * setViewModel set flags and request a rebind. executeBindings then takes and clears the flags,
 * and only on 0x2 attaches the click listener. A model swap therefore needs no rebinding, because
 * the callback reads mViewModel when it runs.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsatro.driverNTSterminal.BR;

public class ToolbarBindingImpl extends ToolbarBinding implements com.dorsatro.driverNTSterminal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two views of the root into an array: index 0 is the Toolbar and
        // index 1 is the ImageButton, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // Clearing the tags removes the layout's binding markers so the views are not matched
        // again.
        this.toolbarRefreshBtn.setTag(null);
        this.toolbarView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.dorsatro.driverNTSterminal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Nothing is
                // lost, because the 0x2 pass covers all the work done here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The constructor sets the flags to 0x2, so this stays true until the first
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model is known here. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorsatro.driverNTSterminal.ui.toolbar.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorsatro.driverNTSterminal.ui.toolbar.ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set. executeBindings does nothing for it, so the listener is not
            // re-installed on a model change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps flags set by another thread during binding for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorsatro.driverNTSterminal.ui.toolbar.ToolbarViewModel viewModel = mViewModel;
        // Example: right after construction the flags are 0x2, so the listener is attached. A
        // later setViewModel gives 0x1, and 0x1 & 0x2 is 0, so nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {

            this.toolbarRefreshBtn.setOnClickListener(mCallback6);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorsatro.driverNTSterminal.ui.toolbar.ToolbarViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The field is read once into a local so that a concurrent setViewModel cannot change it
        // between this null check and the call. Taps made before any model is set are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.refreshJobs();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
