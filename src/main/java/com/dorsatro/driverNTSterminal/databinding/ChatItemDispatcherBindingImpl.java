/*
 * Fills the dispatcher chat row's three text views from a Message, and defers that work until the
 * binding framework runs executeBindings. mDirtyFlags records pending work: setMessageItem sets
 * bit 0x1 and invalidateAll sets bit 0x2. The constructor calls invalidateAll, so the first pass
 * binds everything. executeBindings takes and clears the flags under the object's lock, reads the
 * body, the sender's name and the date from the Message, and writes them to messageBody,
 * messageFrom and messageTime. The date goes through ChatAdapterKt.convertDate rather than plain
 * setText. setVariable routes the generic BR.messageItem id to the same setter.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsatro.driverNTSterminal.BR;

public class ChatItemDispatcherBindingImpl extends ChatItemDispatcherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1, which has every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ChatItemDispatcherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 4-slot array. The constructor below
        // reads slot 0 as the root ConstraintLayout, slot 1 as messageFrom, slot 2 as messageBody
        // and slot 3 as messageTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatItemDispatcherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate each bound view, then setRootTag marks the root
        // with this binding.
        this.mboundView0.setTag(null);
        this.messageBody.setTag(null);
        this.messageFrom.setTag(null);
        this.messageTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone. Because executeBindings tests the mask
                // 0x3, this bit on its own still refreshes every view.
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
            // ORs the bit in rather than assigning it, so a 0x2 still pending from invalidateAll
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags inside the lock. A setter that runs while the views are
            // being written sets fresh bits and causes another pass, instead of having its change
            // erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorsatro.driverNTSterminal.datamodel.response.Message messageItem = mMessageItem;
        java.lang.String messageItemDate = null;
        com.dorsatro.driverNTSterminal.datamodel.response.Participant messageItemFrom = null;
        java.lang.String messageItemFromName = null;
        java.lang.String messageItemBody = null;

        // Example: after only setMessageItem, the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
        // values are read and all three views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null Message leaves every local null. The views then receive null text, and
                // convertDate receives a null date.
                if (messageItem != null) {
                    // read messageItem.date
                    messageItemDate = messageItem.getDate();
                    // read messageItem.from
                    messageItemFrom = messageItem.getFrom();
                    // read messageItem.body
                    messageItemBody = messageItem.getBody();
                }

                // read messageItem.from.name
                messageItemFromName = messageItemFrom != null ? messageItemFrom.getName() : null;
        }
        // Uses the same mask as the read step, so every dirty pass writes all three views, whether
        // or not each one's value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageBody, messageItemBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageFrom, messageItemFromName);
            com.dorsatro.driverNTSterminal.ui.chat.ChatAdapterKt.convertDate(this.messageTime, messageItemDate);
        }
    }
}
