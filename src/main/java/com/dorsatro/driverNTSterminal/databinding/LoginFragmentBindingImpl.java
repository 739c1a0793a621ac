/*
 * Keeps the login form and a LoginViewModel in sync in both directions. Setting the view model
 * marks bit 0x8, a change in one of its three LiveData marks 0x1, 0x2 or 0x4, and invalidateAll
 * marks 0x10. executeBindings re-reads and re-registers only the LiveData whose bits are set,
 * pushes their values into the views, and on a full rebind attaches the text, check and click
 * listeners. Those listeners read the views back into the same LiveData with setValue. The button
 * goes through the shared click callback to loginClicked.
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
 * viewModel.login, viewModel.rememberMe and viewModel.password are observed as local fields 0, 1
 * and 2 (this needs a lifecycle owner) and written back from the views by the inverse listeners.
 * Login clicks arrive in _internalCallbackOnClick with source id 1.
 */
public class LoginFragmentBindingImpl extends LoginFragmentBinding implements com.dorsatro.driverNTSterminal.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // drLogin (1) and drPass (2) carry expressions and are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drLoginIL, 5);
        sViewsWithIds.put(R.id.drPassIL, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public LoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayout, 1 and 2 the text fields, 3 the checkbox and 4
        // the button, all found by tag, while 5 and 6 are the input layouts found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots and matches cases 0 to 2 in
        // onFieldChange. Each cast index must match the slot that its view was given.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // These tags served only the lookup in mapBindings, so they are cleared.
        this.drLogin.setTag(null);
        this.drPass.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dorsatro.driverNTSterminal.generated.callback.OnClickListener(this, 1);
        // Marks only the full-rebind bit. The first executeBindings therefore reads all three
        // LiveData and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone still enters every branch, because the
                // masks 0x19, 0x1a and 0x1c each include it.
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
        // Only the viewModel id is accepted, and any other id returns false without storing
        // anything.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorsatro.driverNTSterminal.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorsatro.driverNTSterminal.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the masks 0x19, 0x1a and 0x1c, so a new view model re-reads and
            // re-registers all three LiveData. It does not re-attach the listeners, which only
            // 0x10 does.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the slot numbers passed to updateLiveDataRegistration. A true return
        // makes the base class request a rebind, and false means nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRememberMe((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLogin, int fieldId) {
        // Only BR._all, the id for a whole-object change, sets flag 0x1. Other field ids are
        // ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRememberMe(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRememberMe, int fieldId) {
        // Same rule, with flag 0x2 making the next rebind re-read rememberMe and set the checkbox.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // Same rule, with flag 0x4 making the next rebind re-read password and set its field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // The locals start as null or false. A missing view model or LiveData therefore ends as
        // null text and an unchecked box.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLogin = null;
        java.lang.String viewModelLoginGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRememberMe = null;
        java.lang.Boolean viewModelRememberMeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRememberMeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGetValue = null;
        com.dorsatro.driverNTSterminal.ui.login.LoginViewModel viewModel = mViewModel;
        // 0x1f is all five bits, and each inner mask is one LiveData bit plus 0x8 and 0x10.
        // Example: rememberMe changes and the flags are 0x2. Only the 0x1a block runs, and the
        // login and password registrations are left as they are.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        viewModelLogin = viewModel.getLogin();
                    }
                    // This is called even with null, which unregisters slot 0 when there is no
                    // view model. When the view model is swapped, it moves the observer to the new
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelLogin);
                    if (viewModelLogin != null) {
                        viewModelLoginGetValue = viewModelLogin.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        viewModelRememberMe = viewModel.getRememberMe();
                    }
                    updateLiveDataRegistration(1, viewModelRememberMe);
                    if (viewModelRememberMe != null) {
                        viewModelRememberMeGetValue = viewModelRememberMe.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so an unset rememberMe shows an
                    // unchecked box instead of throwing on unboxing.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRememberMeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRememberMeGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(2, viewModelPassword);
                    if (viewModelPassword != null) {
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
        }
        // Same mask as the read block, so the text is written only when viewModelLoginGetValue was
        // actually fetched.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drLogin, viewModelLoginGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This runs only on a full rebind, because the listener fields never change. Field
            // initializers run before the constructor body, so they are already non-null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.drLogin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, drLoginandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.drPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, drPassandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            // The click goes to mCallback3, which forwards to _internalCallbackOnClick with source
            // id 1.
            this.mboundView4.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The 0x1c mask holds only when the password value was fetched above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drPass, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The 0x1a mask holds only when the unboxed rememberMe value was computed above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelRememberMeGetValue);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener drLoginandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.login.getValue()
            //         is viewModel.login.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(drLogin);
            // localize variables for thread safety
            com.dorsatro.driverNTSterminal.ui.login.LoginViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLogin = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelLoginJavaLangObjectNull = false;
            // If the view model or its LiveData is null, the typed text is dropped without an
            // error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelLogin = viewModel.getLogin();
                viewModelLoginJavaLangObjectNull = (viewModelLogin) != (null);
                if (viewModelLoginJavaLangObjectNull) {
                    // Text watcher callbacks arrive on the main thread, which LiveData.setValue
                    // requires. The value comes back through flag 0x1 and setText, which leaves
                    // the field alone when the text already matches, so no loop forms.
                    viewModelLogin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener drPassandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(drPass);
            // localize variables for thread safety
            com.dorsatro.driverNTSterminal.ui.login.LoginViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelPasswordJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.getPassword();
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    // Same flow as the login field: the new password returns through flag 0x4 and
                    // setText.
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rememberMe.getValue()
            //         is viewModel.rememberMe.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            com.dorsatro.driverNTSterminal.ui.login.LoginViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRememberMe = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelRememberMeJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelRememberMe = viewModel.getRememberMe();
                viewModelRememberMeJavaLangObjectNull = (viewModelRememberMe) != (null);
                if (viewModelRememberMeJavaLangObjectNull) {
                    viewModelRememberMe.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * sourceId is not checked, because the button is the only view given a click callback. A click
     * before any view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorsatro.driverNTSterminal.ui.login.LoginViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.loginClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.login
        flag 1 (0x2L): viewModel.rememberMe
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
