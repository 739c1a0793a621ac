/*
 * Wires the main screen's twelve views into the binding and fills one text view with the app
 * version. Eleven views go up to the superclass fields. Slot 1 is held privately because only the
 * version expression uses it. The view-model setter sets no flags, so after construction only
 * invalidateAll sets bit 0x1, and executeBindings writes the version on each run that finds that
 * bit.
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
 * The only expression is the drawer's version text, BuildConfig.VERSION_NAME.
 */
public class MainActivityBindingImpl extends MainActivityBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the drawer (root) and slot 1 the version text, both found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbarRefreshBtn, 4);
        sViewsWithIds.put(R.id.toolbarZelloBtn, 5);
        sViewsWithIds.put(R.id.bottomNavView, 6);
        sViewsWithIds.put(R.id.loadingBar, 7);
        sViewsWithIds.put(R.id.contentGroup, 8);
        sViewsWithIds.put(R.id.loadingGroup, 9);
        sViewsWithIds.put(R.id.navigationView, 10);
        sViewsWithIds.put(R.id.privacyTV, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 and 1 are found through layout tags, and 2 to 11 through the ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing is observed. Each array index must equal the slot given
        // to that id above; for example, bottomNavView is put at 6 and read from bindings[6].
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.navigation.NavigationView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            );
        // The lookup tags are cleared, and setRootTag then stores this binding on the root view so
        // it can be retrieved from the view later.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts the viewModel id and returns true. Every other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorsatro.driverNTSterminal.ui.mainActivity.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorsatro.driverNTSterminal.ui.mainActivity.MainActivityViewModel ViewModel) {
        // No dirty flag and no requestRebind here, so changing the view model leaves every view
        // untouched.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The version is a constant, so it is written on a full rebind only.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.dorsatro.driverNTSterminal.BuildConfig.VERSION_NAME);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
