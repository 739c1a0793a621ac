/*
 * Fills the driver chat row's body and time views from a Message once the binding framework calls
 * executeBindings. mDirtyFlags records pending work: setMessageItem sets bit 0x1 and invalidateAll
 * sets bit 0x2. The constructor calls invalidateAll, so the first pass binds the views.
 * executeBindings copies and clears the flags under the lock, reads the body and date, sets the
 * body text and hands the date to ChatAdapterKt.convertDate. No sender name is read for this row.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsatro.driverNTSterminal.BR;

public class ChatItemDriverBindingImpl extends ChatItemDriverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits start set, so a pending binding is reported before invalidateAll is first called.
     */
    private long mDirtyFlags = -1L;

    public ChatItemDriverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 3-slot array: slot 0 is the root ConstraintLayout, slot 1 is messageBody and
        // slot 2 is messageTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatItemDriverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageBody.setTag(null);
        this.messageTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which the 0x3 mask in executeBindings
                // still treats as dirty.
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
        // Any id other than BR.messageItem yields false. A non-Message value under that id fails
        // the cast.
        boolean variableSet = true;
        if (BR.messageItem == variableId) {
            setMessageItem((com.dorsatro.driverNTSterminal.datamodel.response.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageItem(@Nullable com.dorsatro.driverNTSterminal.datamodel.response.Message MessageItem) {
        this.mMessageItem = MessageItem;
        synchronized(this) {
            // Uses OR so that a pending full invalidation (0x2) survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageItem);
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
            // Resets the flags inside the lock, so a setter running during binding sets new bits
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        com.dorsatro.driverNTSterminal.datamodel.response.Message messageItem = mMessageItem;
        java.lang.String messageItemDate = null;
        java.lang.String messageItemBody = null;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2, so both views are read and
        // written.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null Message keeps both locals null, so the body is cleared and convertDate
                // receives null.
                if (messageItem != null) {
                    // read messageItem.date
                    messageItemDate = messageItem.getDate();
                    // read messageItem.body
                    messageItemBody = messageItem.getBody();
                }
        }
        // Both views are rewritten on every dirty pass, whichever bit set it off.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageBody, messageItemBody);
            com.dorsatro.driverNTSterminal.ui.chat.ChatAdapterKt.convertDate(this.messageTime, messageItemDate);
        }
    }
}
