/*
 * Shows jobs as cards in a RecyclerView and forwards taps on them to a JobsTakeListener.
 * ListAdapter compares each submitted list through JobItemCallback, and bind fills one recycled
 * row. The jobType given at construction picks which time, labels and buttons a row shows.
 * attachmentPlace is only passed on to onCardClick. attachListener has to run before any bound row
 * is tapped, because the click lambdas read the lateinit fields only when they fire, and an unset
 * field then throws.
 */
package com.dorsatro.driverNTSterminal.ui.jobs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorsatro.driverNTSterminal.R
import com.dorsatro.driverNTSterminal.databinding.JobItemBinding
import com.dorsatro.driverNTSterminal.datamodel.JobStatus
import com.dorsatro.driverNTSterminal.datamodel.JobType
import com.dorsatro.driverNTSterminal.datamodel.response.Job
import com.dorsatro.driverNTSterminal.datamodel.response.isFromAddressActive
import timber.log.Timber

/**
 * jobType picks the bind branch. POOL, CURRENT and FUTURE change views; any other value leaves the
 * row's views as the recycled row last had them.
 */
class JobsAdapter(
        val jobType: JobType): ListAdapter<Job, JobsAdapter.JobViewHolder>(JobItemCallback()){

    /**
     * Read only inside click lambdas, so it is not needed until a row is tapped.
     */
    lateinit var listener: JobsTakeListener
    /**
     * Passed unchanged to onCardClick; it does not have to equal jobType.
     */
    lateinit var attachmentPlace: JobType

    /**
     * Can be called again to replace both values; rows already bound pick up the new values on
     * their next tap, because the lambdas read the fields at click time.
     */
    fun attachListener(listener: JobsTakeListener, page: JobType){
        this.listener = listener
        this.attachmentPlace = page
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = JobItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return JobViewHolder(binding)
    }

    /**
     * A failure while binding is logged with the position and then dropped. The row then keeps
     * whatever bind set before it threw, with the rest left over from its previous job, instead of
     * crashing the list.
     */
    override fun onBindViewHolder(holder: JobViewHolder, position: Int) {
        try {
            holder.bind(getItem(position))
        } catch (e: Exception) {
            Timber.e("position: $position")
            Timber.wtf(e)
        }
    }

    inner class JobViewHolder (private val viewBinding: JobItemBinding): RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(job: Job) {
            // Sets the binding variable first, because every later step reads the job back through
            // viewBinding.job!!.
            viewBinding.job = job

            when (jobType) {
                JobType.POOL -> {
                    viewBinding.pickUpTime.text = viewBinding.job!!.pickUpTime
                    viewBinding.takeBtn.visibility = View.VISIBLE
                    viewBinding.status.visibility = View.GONE
                    viewBinding.callClientBtn.visibility = View.GONE
                    // INVISIBLE rather than GONE keeps the space of these buttons, so the row's
                    // layout does not shift.
                    viewBinding.callFromBtn.visibility = View.INVISIBLE
                    viewBinding.callToBtn.visibility = View.INVISIBLE
                    // A pool job with no destination drops the whole "to" block, so the card is
                    // shorter.
                    if (viewBinding.job!!.addressTo == null) {
                        viewBinding.linearLayoutTo.visibility = View.GONE
                        viewBinding.callToBtn.visibility = View.INVISIBLE
                        viewBinding.showMapBtnTo.visibility = View.INVISIBLE
                    } else {
                        viewBinding.linearLayoutTo.visibility = View.VISIBLE
                        viewBinding.showMapBtnTo.visibility = View.VISIBLE
                    }
                }
                JobType.CURRENT -> {
                    viewBinding.linearLayoutFrom.visibility = View.VISIBLE
                    viewBinding.linearLayoutTo.visibility = View.VISIBLE
                    // A job of type 2 shows its scheduleTime under the schedule label, along with
                    // the helper icon and label. Other types show pickUpTime under the pick-up
                    // label, without them.
                    if (viewBinding.job!!.type == 2) {
                        viewBinding.pickUpTime.text = viewBinding.job!!.scheduleTime
                        viewBinding.timeLbl.text = viewBinding.root.context.getString(R.string.schedule)
                        viewBinding.helperIcon.visibility = View.VISIBLE
                        viewBinding.helperLbl.visibility = View.VISIBLE
                        // The "from" check runs first. The "to" block is hidden only when
                        // addressFrom is present and addressTo is null. With both present, the
                        // blocks stay VISIBLE from the lines above.
                        if (viewBinding.job!!.addressFrom == null) {
                            viewBinding.linearLayoutFrom.visibility = View.INVISIBLE
                            viewBinding.callFromBtn.visibility = View.INVISIBLE
                            viewBinding.showMapBtnFrom.visibility = View.INVISIBLE
                        } else if (viewBinding.job!!.addressTo == null) {
                            viewBinding.linearLayoutTo.visibility = View.INVISIBLE
                            viewBinding.callToBtn.visibility = View.INVISIBLE
                            viewBinding.showMapBtnTo.visibility = View.INVISIBLE
                        }
                    } else {
                        viewBinding.pickUpTime.text = viewBinding.job!!.pickUpTime
                        viewBinding.timeLbl.text = viewBinding.root.context.getString(R.string.pick_up)
                        viewBinding.helperIcon.visibility = View.GONE
                        viewBinding.helperLbl.visibility = View.GONE
                    }

                    viewBinding.callClientBtn.visibility = View.VISIBLE
                    // The whole phone list goes to the listener, which asks the user to choose
                    // when there is more than one number. With an empty list the button is hidden,
                    // not disabled.
                    if (viewBinding.job!!.client.phones.isNotEmpty())
                        viewBinding.callClientBtn.setOnClickListener{
                            listener.phoneCall(viewBinding.job!!.client.phones)}
                    else
                        viewBinding.callClientBtn.visibility = View.INVISIBLE

                    Timber.i("phoneTo ${viewBinding.job!!.phoneTo}")
                    viewBinding.callToBtn.visibility = View.VISIBLE
                    // phoneTo is wrapped in a one-element array, so the listener dials it straight
                    // away without a chooser.
                    if (viewBinding.job!!.phoneTo != null) {
                        viewBinding.callToBtn.setOnClickListener {
                            listener.phoneCall(arrayOf(viewBinding.job!!.phoneTo!!)) }
                    } else
                        viewBinding.callToBtn.visibility = View.INVISIBLE

                    viewBinding.callFromBtn.visibility = View.VISIBLE
                    // Unlike the other call buttons, phoneFrom is checked only at tap time. The
                    // button shows for every CURRENT job, and tapping it with no phoneFrom hides
                    // it instead of calling.
                    viewBinding.callFromBtn.setOnClickListener {
                        if (viewBinding.job!!.phoneFrom != null)
                            listener.phoneCall(arrayOf(viewBinding.job!!.phoneFrom!!))
                        else viewBinding.callFromBtn.visibility = View.INVISIBLE}

                    Timber.i("job!!.isFromAddressActive() ${viewBinding.job!!.client.fullName} :${viewBinding.job!!.isFromAddressActive()}")
                    // Only one map button is visible at a time: "from" while isFromAddressActive()
                    // is true, otherwise "to". Whether the visible one works depends on the
                    // enabled state set below.
                    if (viewBinding.job!!.isFromAddressActive()) {
                        viewBinding.showMapBtnFrom.visibility = View.VISIBLE
                        viewBinding.showMapBtnTo.visibility = View.INVISIBLE
                    } else {
                        viewBinding.showMapBtnFrom.visibility = View.INVISIBLE
                        viewBinding.showMapBtnTo.visibility = View.VISIBLE
                    }

                    viewBinding.takeBtn.visibility = View.GONE
                    viewBinding.status.visibility = View.VISIBLE
                }
                JobType.FUTURE -> {
                    // Future jobs are read-only: every call, status, map and take control is
                    // hidden, leaving only the time and addresses.
                    viewBinding.callClientBtn.visibility = View.INVISIBLE
                    viewBinding.callFromBtn.visibility = View.INVISIBLE
                    viewBinding.callToBtn.visibility = View.INVISIBLE
                    viewBinding.statusIndicator.visibility = View.GONE
                    viewBinding.status.visibility = View.GONE
                    viewBinding.showMapBtnFrom.visibility = View.GONE
                    viewBinding.showMapBtnTo.visibility = View.GONE
                    viewBinding.takeBtn.visibility = View.GONE

                    viewBinding.pickUpTime.text = viewBinding.job!!.pickUpTime
                    if (viewBinding.job!!.addressTo == null) {
                        viewBinding.linearLayoutTo.visibility = View.GONE
                        viewBinding.callToBtn.visibility = View.INVISIBLE
                        viewBinding.showMapBtnTo.visibility = View.INVISIBLE
                    } else viewBinding.linearLayoutTo.visibility = View.VISIBLE
                }

                else ->{}
            }
            // Runs the layout's binding expressions for the new job now instead of on the next
            // frame, so a recycled row does not draw the previous job's values.
            viewBinding.executePendingBindings()

            viewBinding.jobCard.setOnClickListener{
                // Sends attachmentPlace, not jobType, as the page the card was opened from.
                listener.onCardClick(viewBinding.job!!, attachmentPlace)
            }

            // Set on every row, but the button is visible only in POOL rows.
            viewBinding.takeBtn.setOnClickListener {
                listener.onTakeJob(viewBinding.job!!)
            }
            // A disabled view gets no clicks. A listener left over from an earlier job on this
            // recycled row therefore cannot fire while the address is null.
            if (viewBinding.job!!.addressFrom != null) {
                viewBinding.showMapBtnFrom.isEnabled = true
                viewBinding.showMapBtnFrom.setOnClickListener {
                    listener.navigate(viewBinding.job!!.addressFrom!!)
                }
            } else viewBinding.showMapBtnFrom.isEnabled = false

            if (viewBinding.job!!.addressTo != null) {
                viewBinding.showMapBtnTo.isEnabled = true
                viewBinding.showMapBtnTo.setOnClickListener {
                    listener.navigate(viewBinding.job!!.addressTo!!)
                }
            } else viewBinding.showMapBtnTo.isEnabled = false

            // JobStatus.getColor maps the status code to a color resource, which is resolved
            // against the row's context.
            viewBinding.statusIndicator.setBackgroundColor(
                    ContextCompat.getColor(viewBinding.root.context, JobStatus.getColor(viewBinding.job!!.status.code)))
        }
    }
}
