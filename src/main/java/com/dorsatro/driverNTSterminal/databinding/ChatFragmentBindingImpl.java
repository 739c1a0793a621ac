/*
 * Concrete chat_fragment binding. It maps seven views: indices 0 to 3 are found by tag, and 4 to 6
 * by id. It registers two click callbacks and keeps the EditText and viewModel.messageInputText in
 * sync in both directions. mDirtyFlags uses 0x1 for a LiveData change, 0x2 for a new view model
 * and 0x4 for a full invalidation. A LiveData change reaches onFieldChange, sets 0x1 and leads to
 * executeBindings writing the text. A user edit reaches the inverse listener, which sets the
 * LiveData value.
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

/**
 * viewModel.messageInputText is observed as local field 0 (this needs a lifecycle owner). Clicks
 * arrive in _internalCallbackOnClick: source id 1 is send, 2 the video link.
 */
public class ChatFragmentBindingImpl extends ChatFragmentBinding implements com.dorsatro.driverNTSterminal.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. The slots 4, 5 and 6 follow the
        // four tagged views, which is why mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.participantChoose, 4);
        sViewsWithIds.put(R.id.swipeRefreshChat, 5);
        sViewsWithIds.put(R.id.chatRV, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ChatFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the messageInputText LiveData. The id views are passed from
        // slots 6, 4 and 5, in the order the parent constructor expects.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.dorsatro.driverNTSterminal.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.dorsatro.driverNTSterminal.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment clears pending 0x1 and 0x2, since the full pass below also covers
                // them.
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
        // Any id other than BR.viewModel returns false; a null model is accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorsatro.driverNTSterminal.ui.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorsatro.driverNTSterminal.ui.chat.ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The next pass re-reads getMessageInputText from the new model, which moves the
            // LiveData observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageInputText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageInputText, int fieldId) {
        // Only a whole-object change sets 0x1 and returns true, which asks the base class to
        // rebind. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when there is no view model, so the EditText is then given null text.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageInputText = null;
        java.lang.String viewModelMessageInputTextGetValue = null;
        com.dorsatro.driverNTSterminal.ui.chat.ChatViewModel viewModel = mViewModel;
        // 0x7 covers all three flags. For example, a LiveData change sets 0x1: 0x1 & 0x7 is
        // nonzero, so the value is re-read, but 0x1 & 0x4 is zero, so the listeners are left as
        // they are.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelMessageInputText = viewModel.getMessageInputText();
                }
                // Passing null when there is no view model drops the observation of any earlier
                // LiveData. A non-null value replaces it.
                updateLiveDataRegistration(0, viewModelMessageInputText);
                if (viewModelMessageInputText != null) {
                    viewModelMessageInputTextGetValue = viewModelMessageInputText.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback8);
            // Only the after-change listener is given, so each edit fires the inverse binding
            // once.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText returns early when the contents are unchanged. This
            // stops the echo of a user's own keystroke from resetting the text and cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMessageInputTextGetValue);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.messageInputText.getValue()
            //         is viewModel.messageInputText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.dorsatro.driverNTSterminal.ui.chat.ChatViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageInputText = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelMessageInputTextJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMessageInputText = viewModel.getMessageInputText();
                viewModelMessageInputTextJavaLangObjectNull = (viewModelMessageInputText) != (null);
                if (viewModelMessageInputTextJavaLangObjectNull) {
                    viewModelMessageInputText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dorsatro.driverNTSterminal.ui.chat.ChatViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.sendMessage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dorsatro.driverNTSterminal.ui.chat.ChatViewModel viewModel = mViewModel;
                // Either the model or its messageApi being null turns the click into a no-op.
                com.dorsatro.driverNTSterminal.repository.messaging.MessageApi viewModelMessageApi = null;
                boolean viewModelJavaLangObjectNull = false;
                boolean viewModelMessageApiJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelMessageApi = viewModel.getMessageApi();
                    viewModelMessageApiJavaLangObjectNull = (viewModelMessageApi) != (null);
                    if (viewModelMessageApiJavaLangObjectNull) {
                        viewModelMessageApi.generateVideoLink();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageInputText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
