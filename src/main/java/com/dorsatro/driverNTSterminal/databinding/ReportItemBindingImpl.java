/*
 * Concrete binding for report_item that copies six fields of a ReportResponse into text views.
 * setReport stores the value, sets dirty bit 0x1, notifies observers and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. When either bit is set, executeBindings takes and clears the
 * bits under the lock, reads every getter once, and formats driverRevenue with String.valueOf. It
 * then writes all six text views together. Seven views are listed by id in a static table; the
 * remaining slots hold the card root and the six text views.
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
import com.dorsatro.driverNTSterminal.datamodel.response.ReportResponse;

public class ReportItemBindingImpl extends ReportItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 7 to 13; slots 0 to 6 are the card and the six text views, which
        // are reached without this table.
        sViewsWithIds.put(R.id.linearLayoutFrom, 7);
        sViewsWithIds.put(R.id.linearLayoutTo, 8);
        sViewsWithIds.put(R.id.guidelineBottom, 9);
        sViewsWithIds.put(R.id.guidelineTop, 10);
        sViewsWithIds.put(R.id.guidelineLeft, 11);
        sViewsWithIds.put(R.id.guidelineRight, 12);
        sViewsWithIds.put(R.id.guidelineAddress, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ReportItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: root 0, texts 1 to 6, and layouts and guidelines 7 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must line up with the superclass parameters: 13 guidelineAddress, 9 bottom, 11
        // left, 12 right, 10 top, 7 and 8 the layouts, 3 reportDate, 0 the card, 6 revenue, 5
        // textView2, 4 textView6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 1 and 2 have no public field; they receive the from and to addresses.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags are cleared only on the root and on views that receive text; the guidelines and
        // linear layouts are left as they are.
        this.reportDate.setTag(null);
        this.reportsCard.setTag(null);
        this.revenue.setTag(null);
        this.textView2.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags start all ones until this call replaces them with 0x2, which falls
                // inside mask 0x3, so the forced run rewrites all six texts.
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
        if (BR.report == variableId) {
            // Any value that is not a ReportResponse fails this cast. Other ids return
            // false.
            setReport((com.dorsatro.driverNTSterminal.datamodel.response.ReportResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReport(@Nullable ReportResponse Report) {
        this.mReport = Report;
        synchronized(this) {
            // Any change of report refreshes every text, because no finer bits exist for
            // individual fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.report);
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
            // Reading and clearing together under the lock keeps a concurrent setReport from being
            // dropped: its bit lands in the next run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The report is read once, so the null check and all the getters see the same object.
        com.dorsatro.driverNTSterminal.datamodel.response.ReportResponse report = mReport;
        java.lang.String reportPickUpTime = null;
        double reportDriverRevenue = 0;
        java.lang.String reportDriverRevenueJavaLangString = null;
        java.lang.String reportAddressTo = null;
        java.lang.String reportClient = null;
        java.lang.String reportDate = null;
        java.lang.String reportAddressFrom = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null report leaves every string null and revenue at 0, which String.valueOf
                // turns into "0.0"; for example, a driverRevenue of 12.5 becomes "12.5".
                if (report != null) {
                    // read report.pickUpTime
                    reportPickUpTime = report.getPickUpTime();
                    // read report.driverRevenue
                    reportDriverRevenue = report.getDriverRevenue();
                    // read report.addressTo
                    reportAddressTo = report.getAddressTo();
                    // read report.client
                    reportClient = report.getClient();
                    // read report.date
                    reportDate = report.getDate();
                    // read report.addressFrom
                    reportAddressFrom = report.getAddressFrom();
                }


                // read String.valueOf(report.driverRevenue)
                reportDriverRevenueJavaLangString = java.lang.String.valueOf(reportDriverRevenue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches what is
            // shown, so rebinding an unchanged report leaves the views as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, reportAddressFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, reportAddressTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportDate, reportDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.revenue, reportDriverRevenueJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, reportClient);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, reportPickUpTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): null
    flag mapping end*/
}
