/*
 * Concrete binding for questionary_item that shows the name in an untagged TextView and reflects
 * the nullable isOk answer in two radio buttons. Each setter stores its value, sets a dirty bit,
 * notifies observers and requests a rebind. executeBindings takes and clears the bits under the
 * lock and then updates only the views whose inputs changed. The bits are 0x1 for name, 0x2 for
 * isOk and 0x4 for a full invalidate. Bits 0x8 and 0x10 are used only within one run, to record
 * which branch of !isOk applies.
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

public class QuestionaryItemBindingImpl extends QuestionaryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only radioGroup has an id entry; the other slots (0 root, 1 name text, 2 positive, 3
        // negative) are found without this table.
        sViewsWithIds.put(R.id.radioGroup, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public QuestionaryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the name text, the positive and negative buttons, and the group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuestionaryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the negative button and slot 2 the positive one, matching the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.negative.setTag(null);
        this.positive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags start all ones, and this call replaces them with 0x4; that bit alone
                // is enough, because masks 0x5 and 0x6 in executeBindings both include it, so
                // every view is refreshed.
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
        // Each id is the one its setter passes to notifyPropertyChanged. Any other id returns false.
        if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.isOk == variableId) {
            setIsOk((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Only the name bit is set, so the next run rewrites the text and leaves the buttons
            // alone.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told before the rebind is queued; the views themselves change later, in
        // executeBindings.
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setIsOk(@Nullable Boolean IsOk) {
        this.mIsOk = IsOk;
        synchronized(this) {
            // 0x2 lies inside mask 0x6, so only the two buttons are recomputed and set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isOk);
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
            // Copying and clearing under the lock means a setter call during this run sets fresh
            // bits for the next run instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every view in this run uses the same values.
        java.lang.String name = mName;
        java.lang.Boolean isOk = mIsOk;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsOk = false;
        boolean isOkNotNull = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsOkJavaLangBooleanFalse = false;
        boolean negativeChecked = false;

        // Example: a null isOk unboxes to false, so !isOk is true and bit 0x10 is added;
        // Boolean.TRUE gives 0x8 instead.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read isOk
                    androidXDatabindingViewDataBindingSafeUnboxIsOk = androidx.databinding.ViewDataBinding.safeUnbox(isOk);
                    // read !isOk
                    androidXDatabindingViewDataBindingSafeUnboxIsOkJavaLangBooleanFalse = !androidXDatabindingViewDataBindingSafeUnboxIsOk;
                if(androidXDatabindingViewDataBindingSafeUnboxIsOkJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }

        // The null test is needed only when !isOk is true, because that branch mixes null with an
        // explicit false.
        if ((dirtyFlags & 0x10L) != 0) {
                    // read isOk != null
                    isOkNotNull = (isOk) != (null);
        }

        if ((dirtyFlags & 0x6L) != 0) {
                    // negative is checked only for an explicit false, not for null
                    negativeChecked = androidXDatabindingViewDataBindingSafeUnboxIsOkJavaLangBooleanFalse ? isOkNotNull : false;
        }

        // 0x5 covers the name bit and the full-invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Trace: for null, both checked values are false and both buttons are cleared; for
            // FALSE only negative is checked; for TRUE only positive is.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.negative, negativeChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.positive, androidXDatabindingViewDataBindingSafeUnboxIsOk);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): isOk
        flag 2 (0x4L): null
        flag 3 (0x8L): !safeUnbox(isOk) is false
        flag 4 (0x10L): !safeUnbox(isOk) is true
    flag mapping end*/
}
