/*
 * Binds one job to the job-detail screen. The constructor fills 38 view slots from the root,
 * clears their lookup tags and marks everything dirty so that a binding pass is scheduled. setJob
 * stores the job, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x4.
 * executeBindings copies and clears the bits under the object lock; when 0x1 or 0x4 was set it
 * reads the job's client, addresses, phones, cost, times, distance and comments, checking each
 * step for null, and writes the results into fourteen text views. mDirtyFlags is the state shared
 * between the setters and that pass.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsatro.driverNTSterminal.BR;
import com.dorsatro.driverNTSterminal.R;
import com.dorsatro.driverNTSterminal.datamodel.response.Address;
import com.dorsatro.driverNTSterminal.datamodel.response.Client;
import com.dorsatro.driverNTSterminal.datamodel.response.Cost;
import com.dorsatro.driverNTSterminal.datamodel.response.Job;
import com.dorsatro.driverNTSterminal.datamodel.response.JobInfo;
import com.dorsatro.driverNTSterminal.datamodel.response.Phone;

public class JobDetailFragmentBindingImpl extends JobDetailFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array for slots 15 to 37, so mapBindings
        // can find those views by id; slots 0 to 14 are the root and the views with bound text,
        // which it finds through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 15);
        sViewsWithIds.put(R.id.cancelBtn, 16);
        sViewsWithIds.put(R.id.changeStatusBtn, 17);
        sViewsWithIds.put(R.id.guidelineBottom, 18);
        sViewsWithIds.put(R.id.guidelineLeft, 19);
        sViewsWithIds.put(R.id.guidelineRight, 20);
        sViewsWithIds.put(R.id.guideline7, 21);
        sViewsWithIds.put(R.id.textView, 22);
        sViewsWithIds.put(R.id.linearLayoutFrom, 23);
        sViewsWithIds.put(R.id.linearLayoutTo, 24);
        sViewsWithIds.put(R.id.siz, 25);
        sViewsWithIds.put(R.id.distanceLbl, 26);
        sViewsWithIds.put(R.id.timeIcon, 27);
        sViewsWithIds.put(R.id.costTitle, 28);
        sViewsWithIds.put(R.id.profileIcon, 29);
        sViewsWithIds.put(R.id.guideline3, 30);
        sViewsWithIds.put(R.id.guideline4, 31);
        sViewsWithIds.put(R.id.additionalDocsTV, 32);
        sViewsWithIds.put(R.id.navigateBtn, 33);
        sViewsWithIds.put(R.id.view2, 34);
        sViewsWithIds.put(R.id.callToButton, 35);
        sViewsWithIds.put(R.id.callFromButton, 36);
        sViewsWithIds.put(R.id.currentStatus, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have no id, so the binding keeps them here: slots 2 and 4 show the from and to
     * streets, and 3 and 5 show the matching city-and-zip lines built in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * 38 is the slot count, one slot for each index 0 to 37 that the private constructor reads.
     */
    public JobDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the slots to the base class in the order of its constructor's parameters and keeps the
     * root and the four street and city views itself; the literal 0 registers no observable local
     * fields.
     */
    private JobDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageButton) bindings[36]
            , (android.widget.ImageButton) bindings[35]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.view.View) bindings[34]
            );
        // Each bound view's tag is reset to null once mapBindings has used it to place the view in
        // its slot.
        this.clientName.setTag(null);
        this.clientPhone.setTag(null);
        this.jobComments.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.phoneFrom.setTag(null);
        this.phoneTo.setTag(null);
        this.price.setTag(null);
        this.puTime.setTag(null);
        this.puTime2.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        // setRootTag links the root view to this binding, so it can be found again from that view;
        // invalidateAll comes last because the pass it schedules writes to the view fields
        // assigned above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with 0x4 and schedules a pass; executeBindings tests 0x5, so this
     * bit alone refreshes every bound text view, even when no job has been set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, including the all-ones starting value, until
     * executeBindings zeroes the bits.
     */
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
        // Any other id returns false, telling the caller this layout does not declare it.
        if (BR.job == variableId) {
            setJob((com.dorsatro.driverNTSterminal.datamodel.response.Job) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dorsatro.driverNTSterminal.ui.jobDetails.JobDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The job is stored first and bit 0x1 is then set under the lock, so a concurrent
     * executeBindings cannot clear it unseen; notifyPropertyChanged informs observers of BR.job,
     * and requestRebind schedules the pass that copies the new values into the views.
     */
    public void setJob(@Nullable com.dorsatro.driverNTSterminal.datamodel.response.Job Job) {
        this.mJob = Job;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.job);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * does not read it.
     */
    public void setViewModel(@Nullable com.dorsatro.driverNTSterminal.ui.jobDetails.JobDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * The switch has no cases, so every change report is answered with false and triggers no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes them in one locked step; a setJob that arrives after this sets
        // 0x1 again and is handled in its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mJob is read once into a local, so this pass works on a single job even if setJob runs
        // during it.
        Job job = mJob;
        java.lang.String jobAppTime = null;
        java.lang.String jobPickUpTime = null;
        java.lang.String jobAddressFromStreet = null;
        java.lang.String jobInfoComments = null;
        java.lang.String jobPhoneFromNumber = null;
        java.lang.String jobAddressToStreet = null;
        java.lang.String toCityString = null;
        java.lang.String jobCostPriceString = null;
        java.lang.String jobDistance = null;
        java.lang.String jobClientDefaultPhoneNumber = null;
        java.lang.String jobPhoneToNumber = null;
        java.lang.String fromCityString = null;
        java.lang.String jobClientFullName = null;
        java.lang.String jobClientCsn = null;

        // Mask 0x5 combines the job bit 0x1 with the full-refresh bit 0x4. A getter is called only
        // when the object it belongs to is non-null, so a null job leaves every text null except
        // the price and the two city lines.
        if ((dirtyFlags & 0x5L) != 0) {
            Client jobClient = null;
            Address jobAddressFrom = null;
            JobInfo jobInfo = null;
            Phone jobPhoneFrom = null;
            Cost jobCost = null;
            Address jobAddressTo = null;
            Phone jobPhoneTo = null;

            if (job != null) {
                jobClient = job.getClient();
                jobAddressFrom = job.getAddressFrom();
                jobInfo = job.getInfo();
                jobDistance = job.getDistance();
                jobPhoneFrom = job.getPhoneFrom();
                jobCost = job.getCost();
                jobAppTime = job.getAppTime();
                jobAddressTo = job.getAddressTo();
                jobPickUpTime = job.getPickUpTime();
                jobPhoneTo = job.getPhoneTo();
            }

            Phone jobClientDefaultPhone = null;
            if (jobClient != null) {
                jobClientFullName = jobClient.getFullName();
                jobClientCsn = jobClient.getCsn();
                jobClientDefaultPhone = jobClient.getDefaultPhone();
            }

            java.lang.String jobAddressFromCity = null;
            java.lang.String jobAddressFromZip = null;
            if (jobAddressFrom != null) {
                jobAddressFromCity = jobAddressFrom.getCity();
                jobAddressFromZip = jobAddressFrom.getZip();
                jobAddressFromStreet = jobAddressFrom.getStreet();
            }

            if (jobInfo != null) {
                jobInfoComments = jobInfo.getComments();
            }

            if (jobPhoneFrom != null) {
                jobPhoneFromNumber = jobPhoneFrom.getNumber();
            }

            // With no cost the price stays 0D and is shown as "0.0".
            double jobCostPrice = 0D;
            if (jobCost != null) {
                jobCostPrice = jobCost.getPrice();
            }

            java.lang.String jobAddressToCity = null;
            java.lang.String jobAddressToZip = null;
            if (jobAddressTo != null) {
                jobAddressToCity = jobAddressTo.getCity();
                jobAddressToStreet = jobAddressTo.getStreet();
                jobAddressToZip = jobAddressTo.getZip();
            }

            if (jobPhoneTo != null) {
                jobPhoneToNumber = jobPhoneTo.getNumber();
            }

            if (jobClientDefaultPhone != null) {
                jobClientDefaultPhoneNumber = jobClientDefaultPhone.getNumber();
            }

            // String concatenation writes a null part as the text "null": city X with zip 1010
            // gives "X,1010", while a missing address gives "null,null".
            java.lang.String jobAddressFromCityStrTxt = jobAddressFromCity + ",";
            // String.valueOf on a double keeps a fractional part, so a price of 12 appears as
            // "12.0" and 12.5 as "12.5".
            jobCostPriceString = java.lang.String.valueOf(jobCostPrice);
            java.lang.String jobAddressToCityStrTxt = jobAddressToCity + ",";
            fromCityString = jobAddressFromCityStrTxt + jobAddressFromZip;
            toCityString = jobAddressToCityStrTxt + jobAddressToZip;
        }

        // All values are computed before any view is touched; puTime gets the pick-up time,
        // puTime2 the getAppTime value, textView4 the distance and textView5 the client's getCsn
        // value, and the adapter's setText skips a view whose text is already the same.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientName, jobClientFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientPhone, jobClientDefaultPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobComments, jobInfoComments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, jobAddressFromStreet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fromCityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, jobAddressToStreet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, toCityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneFrom, jobPhoneFromNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTo, jobPhoneToNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, jobCostPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.puTime, jobPickUpTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.puTime2, jobAppTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, jobDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, jobClientCsn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
