/*
 * Shows one job as a card in a list of jobs. The constructor fills 25 view slots, clears their
 * tags and marks everything dirty. executeBindings then fills six text views with the client name,
 * the status code, the from and to streets and the two city-and-zip lines. setJob sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2; executeBindings takes and clears the
 * bits under the lock and recomputes every text when either bit was set.
 */
package com.dorsatro.driverNTSterminal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsatro.driverNTSterminal.BR;
import com.dorsatro.driverNTSterminal.R;
import com.dorsatro.driverNTSterminal.datamodel.response.Address;
import com.dorsatro.driverNTSterminal.datamodel.response.Client;
import com.dorsatro.driverNTSterminal.datamodel.response.Job;
import com.dorsatro.driverNTSterminal.datamodel.response.Status;

public class JobItemBindingImpl extends JobItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 24 are views found by id; slot 0, the card, and slots 1 to 6, the views with
        // bound text, are found through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusIndicator, 7);
        sViewsWithIds.put(R.id.linearLayoutFrom, 8);
        sViewsWithIds.put(R.id.guidelineTop, 9);
        sViewsWithIds.put(R.id.guidelineLeft, 10);
        sViewsWithIds.put(R.id.timeLbl, 11);
        sViewsWithIds.put(R.id.pickUpTime, 12);
        sViewsWithIds.put(R.id.takeBtn, 13);
        sViewsWithIds.put(R.id.helperLbl, 14);
        sViewsWithIds.put(R.id.helperIcon, 15);
        sViewsWithIds.put(R.id.guideline4, 16);
        sViewsWithIds.put(R.id.linearLayoutTo, 17);
        sViewsWithIds.put(R.id.guidelineRight, 18);
        sViewsWithIds.put(R.id.showMapBtnFrom, 19);
        sViewsWithIds.put(R.id.callFromBtn, 20);
        sViewsWithIds.put(R.id.callToBtn, 21);
        sViewsWithIds.put(R.id.callClientBtn, 22);
        sViewsWithIds.put(R.id.showMapBtnTo, 23);
        sViewsWithIds.put(R.id.guideline, 24);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Along with mboundView1 these hold the tagged views that have no id: slots 1 and 5 show the
     * from and to streets, and slots 2 and 6 show the from and to city-and-zip lines.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public JobItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, covering indices 0 to 24 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The CardView in slot 0 is passed on as jobCard, so the root is reachable through that field;
     * the literal 0 registers no observable local fields.
     */
    private JobItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // The seven tagged views have their tags reset to null once mapBindings has placed them in
        // their slots.
        this.clientName.setTag(null);
        this.jobCard.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.status.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll comes after every field
        // assignment because the pass it schedules writes to those views.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x2; executeBindings tests 0x3, so this alone refreshes every view,
     * and with no job set it fills them from a null job.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the job belongs to this layout. Any other id returns false.
        if (BR.job == variableId) {
            setJob((com.dorsatro.driverNTSterminal.datamodel.response.Job) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is set under the lock so a concurrent executeBindings cannot clear it unseen; the
     * views change only in the pass that requestRebind schedules.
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
     * With no cases in the switch, every change report gets false and causes no rebind.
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
        // Takes the bits and zeroes them in one locked step; a setJob arriving after this sets 0x1
        // again and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mJob is read once into a local, so one job feeds the whole pass even if setJob runs
        // during it.
        Job job = mJob;
        java.lang.String jobStatusCode = null;
        java.lang.String jobClientFullName = null;
        java.lang.String jobAddressFromStreet = null;
        java.lang.String jobAddressToStreet = null;
        java.lang.String fromCityString = null;
        java.lang.String toCityString = null;
        // These flags keep their false defaults when neither bit is set, but every block that
        // reads them is guarded by the same 0x3 test, so the defaults never reach a view.
        boolean jobAddressToStreetJavaLangObjectNull = false;
        boolean jobAddressFromStreetJavaLangObjectNull = false;

        // Mask 0x3 combines the job bit 0x1 with the full-refresh bit 0x2; for a null job,
        // clientName and status receive null, both streets get the fallback text, and both city
        // lines read "null,null".
        if ((dirtyFlags & 0x3L) != 0) {
                Status jobStatus = null;
                Client jobClient = null;
                Address jobAddressFrom = null;
                Address jobAddressTo = null;

                if (job != null) {
                    jobStatus = job.getStatus();
                    jobClient = job.getClient();
                    jobAddressFrom = job.getAddressFrom();
                    jobAddressTo = job.getAddressTo();
                }

                if (jobStatus != null) {
                    jobStatusCode = jobStatus.getCode();
                }
                if (jobClient != null) {
                    jobClientFullName = jobClient.getFullName();
                }

                java.lang.String jobAddressFromCity = null;
                java.lang.String jobAddressFromZip = null;
                if (jobAddressFrom != null) {
                    jobAddressFromCity = jobAddressFrom.getCity();
                    jobAddressFromStreet = jobAddressFrom.getStreet();
                    jobAddressFromZip = jobAddressFrom.getZip();
                }

                java.lang.String jobAddressToCity = null;
                java.lang.String jobAddressToZip = null;
                if (jobAddressTo != null) {
                    jobAddressToCity = jobAddressTo.getCity();
                    jobAddressToStreet = jobAddressTo.getStreet();
                    jobAddressToZip = jobAddressTo.getZip();
                }

                // Concatenation writes a null part as "null": city X with zip 1010 gives "X,1010",
                // and a missing zip gives "X,null".
                java.lang.String jobAddressFromCityStrTxt = jobAddressFromCity + ",";
                // Only a null street counts as missing, so an empty street string is shown empty
                // rather than replaced.
                jobAddressFromStreetJavaLangObjectNull = (jobAddressFromStreet) == (null);
                java.lang.String jobAddressToCityStrTxt = jobAddressToCity + ",";
                jobAddressToStreetJavaLangObjectNull = (jobAddressToStreet) == (null);

                // Records in the local copy which fallback branch this pass takes: 0x20 or 0x10
                // for a null or present from-street, and 0x8 or 0x4 likewise for the to-street;
                // mDirtyFlags itself is not changed.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(jobAddressFromStreetJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(jobAddressToStreetJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                fromCityString = jobAddressFromCityStrTxt + jobAddressFromZip;
                toCityString = jobAddressToCityStrTxt + jobAddressToZip;
        }

        java.lang.String jobAddressToStreetText = null;
        java.lang.String jobAddressFromStreetText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // a missing street is shown as "N/A"
            jobAddressToStreetText = ((jobAddressToStreetJavaLangObjectNull) ? ("N/A") : (jobAddressToStreet));
            jobAddressFromStreetText = ((jobAddressFromStreetJavaLangObjectNull) ? ("N/A") : (jobAddressFromStreet));
        }
        // The views are written only after every text is ready, and the adapter's setText skips a
        // view whose text already matches.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientName, jobClientFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, jobAddressFromStreetText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fromCityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, jobAddressToStreetText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, toCityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, jobStatusCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
