/*
 * Connects the submit button to the view model's onSend. No data values are pushed into views.
 * executeBindings only attaches mCallback2 to submitBtn, and only when bit 0x2 is set, which
 * invalidateAll sets from the constructor. setViewModel sets only 0x1, which executeBindings does
 * not test. A click instead reads mViewModel at the moment it happens, so a newly set view model
 * takes effect without rebinding. The click arrives through _internalCallbackOnClick, the Listener
 * method this class implements for the OnClickListener wrapper built in the constructor.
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

public class CovidQuestionsFragmentBindingImpl extends CovidQuestionsFragmentBinding implements com.dorsatro.driverNTSterminal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Registers views that have ids but no bound expressions, together with their slot:
        // textView8 in slot 2 and questionsListRV in slot 3. mapBindings uses this map to place
        // them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView8, 2);
        sViewsWithIds.put(R.id.questionsListRV, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public CovidQuestionsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4-slot array holds the root in slot 0, submitBtn in slot 1, textView8 in slot 2 and
        // questionsListRV in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CovidQuestionsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // Source id 1 is the value later passed back as sourceId. The listener is built before
        // invalidateAll, so it is non-null when executeBindings attaches it.
        mCallback2 = new com.dorsatro.driverNTSterminal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the only bit that executeBindings checks, so the click listener gets
                // attached.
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
        // Any other id returns false. A value of the wrong type under this id throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorsatro.driverNTSterminal.ui.covid.CovidQuestionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorsatro.driverNTSterminal.ui.covid.CovidQuestionsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 does not make executeBindings touch the button. The new view model is used
            // the next time the button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            mDirtyFlags = 0;
        }
        com.dorsatro.driverNTSterminal.ui.covid.CovidQuestionsViewModel viewModel = mViewModel;
        // Attaches the listener only on a full invalidation, not each time the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.submitBtn.setOnClickListener(mCallback2);
        }
    }
    /**
     * sourceId and the clicked view are not consulted, because only one callback exists. When no
     * view model is set, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dorsatro.driverNTSterminal.ui.covid.CovidQuestionsViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSend();
        }
    }
}
