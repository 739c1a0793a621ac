/*
 * Shows a single job and lets the driver phone the contacts, start navigation, advance the job's
 * status or cancel it. onCreateView loads the job from the view model using the navigation
 * arguments and binds it. It then sets what is visible and which click handlers apply, according
 * to the job type. onActivityCreated observes jobLiveData and reapplies the status label, address
 * highlight and button state on each update. The job field and binding.job are kept equal. A
 * lifecycle observer registered in onCreate reads job when a "sign" result arrives, so job must
 * already be assigned by then.
 */
package com.dorsatro.driverNTSterminal.ui.jobDetails

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorsatro.driverNTSterminal.R
import com.dorsatro.driverNTSterminal.databinding.JobDetailFragmentBinding
import com.dorsatro.driverNTSterminal.datamodel.JobStatus
import com.dorsatro.driverNTSterminal.datamodel.JobType
import com.dorsatro.driverNTSterminal.datamodel.response.Job
import com.dorsatro.driverNTSterminal.datamodel.response.Phone
import com.dorsatro.driverNTSterminal.datamodel.response.isAddressMissing
import com.dorsatro.driverNTSterminal.datamodel.response.isFromAddressActive
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class JobDetailFragment : Fragment() {

    companion object {
        fun newInstance() = JobDetailFragment()
    }

    val args: JobDetailFragmentArgs by navArgs()

    /**
     * Koin builds the view model with args.jobId as its parameter. Because of the lazy delegate,
     * the navigation arguments are read on first access.
     */
    private val viewModel: JobDetailViewModel by viewModel{parametersOf(args.jobId)}

    private lateinit var binding: JobDetailFragmentBinding
    /**
     * The job field is assigned in onCreateView and then replaced on every jobLiveData emission.
     * Reading it before the first assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var job: Job


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This entry belongs to this destination. Its savedStateHandle is where a screen pushed on
        // top can leave a result under the key "sign".
        val navBackStackEntry = findNavController().currentBackStackEntry!!

// create our observer and add it to the NavBackStackEntry's lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME &&
                navBackStackEntry.savedStateHandle.contains("sign")) {
                val result = navBackStackEntry.savedStateHandle.get<String>("sign");
                Timber.i("sign success");
                // The signature result is sent with the cancel flag set to false, so it moves the
                // job forward rather than cancelling it.
                viewModel.changeStatus(job, false, result!!)
                // Removing the key stops the same signature from being submitted again on the next
                // ON_RESUME of this entry.
                navBackStackEntry.savedStateHandle.remove<String>("sign");
            }
        }
        // The observer is attached to the back-stack entry's lifecycle, not the fragment's, so it
        // fires each time this entry resumes, including on return from the screen that set "sign".
        navBackStackEntry.lifecycle.addObserver(observer)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The job is loaded before binding because getNextStatus and the click handlers read
        // this.job and binding.job.
        this.job = viewModel.loadJob(args.jobId, args.jobType)
        binding = JobDetailFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.job = job
        binding.viewModel = this.viewModel
        // INVISIBLE keeps the cost views' layout space, so the surrounding layout does not shift
        // when cost display is not allowed.
        binding.price.visibility = if (viewModel.isCostAllowed()) VISIBLE else INVISIBLE
        binding.costTitle.visibility = if (viewModel.isCostAllowed()) VISIBLE else INVISIBLE

        var callToButton = binding.callToButton
        Timber.i(binding.job!!.phoneTo.toString())
        callToButton.visibility = VISIBLE
        // The listener is attached only when phoneTo exists; otherwise the button is hidden
        // straight away.
        if (binding.job!!.phoneTo != null) {
            callToButton.setOnClickListener {
                viewModel.phoneCall(binding.job!!.phoneTo!!.number)
            }
        } else {
            callToButton.visibility = INVISIBLE
        }

        var callFromButton = binding.callFromButton
        callFromButton.visibility = VISIBLE
        // the sender's phone is checked only when the button is pressed
        callFromButton.setOnClickListener {
            if (binding.job!!.phoneFrom != null) {
                viewModel.phoneCall(binding.job!!.phoneFrom!!.number)
            } else {
                // With no sender phone, the first press hides the button and makes no call.
                callFromButton.visibility = INVISIBLE
            }
        }


        // The label reads "code - name". Its background colour comes from JobStatus.getColor for
        // the same code.
        binding.currentStatus.text = binding.job!!.status.code + " - " + binding.job!!.status.name
        binding.currentStatus.setBackgroundColor(
                ContextCompat.getColor(
                        binding.root.context,
                        JobStatus.getColor(binding.job!!.status.code)
                )
        )

        binding.additionalDocsTV.visibility = if(binding.job!!.info.additionalDocs) VISIBLE else INVISIBLE

        // The From section is highlighted only when the from address is active and
        // isAddressMissing() does not return 1. Every other case highlights To and sends
        // navigation to addressTo.
        if (binding.job!!.isFromAddressActive() && binding.job!!.isAddressMissing() != 1) {
            Timber.i(" test 11111111111")
            binding.linearLayoutFrom.setBackgroundColor(
                    ContextCompat.getColor(
                            binding.root.context,
                            R.color.active_work
                    )
            )
            binding.linearLayoutTo.setBackgroundColor(Color.TRANSPARENT)
            // If addressFrom is null, the safe call yields null, and toString() turns that into
            // the text "null".
            binding.navigateBtn.text = binding.job!!.addressFrom?.street.toString()

            binding.navigateBtn.setOnClickListener {

                // The handler reads binding.job when clicked, so it navigates to the address of
                // whichever job is bound at that moment.
                binding.viewModel?.run { this.navigate(binding.job!!.addressFrom!!) }
            }
        } else {
            Timber.i("test 2222222222")
            binding.linearLayoutFrom.setBackgroundColor(Color.TRANSPARENT)
            binding.linearLayoutTo.setBackgroundColor(
                    ContextCompat.getColor(
                            binding.root.context,
                            R.color.active_work
                    )
            )
            binding.navigateBtn.text = binding.job!!.addressTo?.street.toString()

            binding.navigateBtn.setOnClickListener {
                binding.viewModel?.run { this.navigate(binding.job!!.addressTo!!) }
            }
        }




        // CURRENT and POOL jobs get the status and cancel actions. FUTURE jobs have their actions
        // hidden, and any other type keeps the inflated layout unchanged.
        when (args.jobType) {
            JobType.CURRENT, JobType.POOL -> {
                val nextStatus = getNextStatus()
                val changeStatusBtn = this.binding.changeStatusBtn
                // The label puts the next status's code and display name on separate lines. When
                // no next status exists, both parts render as "null".
                changeStatusBtn.text = nextStatus?.code + " \n " + nextStatus?.displayName
                changeStatusBtn.setOnClickListener {
                    binding.viewModel!!.changeStatus(binding.job!!)
                }
                binding.cancelBtn.setOnClickListener {
                    // A confirmation dialog guards cancellation. Only the positive button calls
                    // changeStatus with the cancel flag true; the negative button just closes the
                    // dialog.
                    AlertDialog.Builder(context)
                    .setTitle(context?.getString(R.string.warning)).setMessage(context?.getString(R.string.cancel_alert_body))
                    .setNegativeButton(context?.getString(R.string.back)) { _, _ -> }.setPositiveButton(context?.getString(R.string.confirm_cancellation)) { _, _ ->
                        binding.viewModel!!.changeStatus(
                            binding.job!!,
                            true
                        )
                    }.create().show()
                }
                binding.cancelBtn.isEnabled = binding.viewModel!!.isCancelAllowed()
            }
            JobType.FUTURE ->{
                // GONE removes the action buttons from the layout entirely, while the call buttons
                // are made INVISIBLE and keep their space.
                binding.cancelBtn.visibility = View.GONE
                binding.changeStatusBtn.visibility = View.GONE
                binding.navigateBtn.visibility = View.GONE
                binding.callFromButton.visibility = INVISIBLE
                binding.callToButton.visibility = INVISIBLE
            }
            else -> {
            }
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // Each emitted job replaces the field and the binding, then the derived views are rebuilt
        // from it. The profile-icon listener exists only after the first emission.
        viewModel.jobLiveData.observe(viewLifecycleOwner) { newJob: Job ->
            this.job = newJob
            binding.job = this.job
            val nextStatus = getNextStatus()
            val changeStatusBtn = binding.changeStatusBtn
            // Unlike the initial label, this one separates code and display name with two spaces
            // on one line.
            changeStatusBtn.text = nextStatus?.code + "  " + nextStatus?.displayName
            // The button is tinted with the next status's colour only when a next status exists.
            // Otherwise it keeps its previous tint.
            if (nextStatus != null) changeStatusBtn.backgroundTintList = changeStatusBtn.context.resources.getColorStateList(nextStatus.color)
            binding.currentStatus.text = binding.job!!.status.code + " - " + binding.job!!.status.name
            binding.currentStatus.setBackgroundColor(
                    ContextCompat.getColor(
                            binding.root.context,
                            JobStatus.getColor(binding.job!!.status.code)
                    )
            )
            // This update checks only isFromAddressActive(). A job for which isAddressMissing()
            // returns 1 can therefore highlight From here, although onCreateView highlighted To
            // for it.
            if (binding.job!!.isFromAddressActive()) {
                binding.linearLayoutFrom.setBackgroundColor(
                        ContextCompat.getColor(
                                binding.root.context,
                                R.color.active_work
                        )
                )
                binding.linearLayoutTo.setBackgroundColor(Color.TRANSPARENT)
                binding.navigateBtn.text = binding.job!!.addressFrom?.street.toString()

                binding.navigateBtn.setOnClickListener {

                    binding.viewModel?.run { this.navigate(binding.job!!.addressFrom!!) }
                }

            } else {
                binding.linearLayoutFrom.setBackgroundColor(Color.TRANSPARENT)
                    binding.linearLayoutTo.setBackgroundColor(
                            ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.active_work
                            )
                    )
                    binding.navigateBtn.text = binding.job!!.addressTo?.street.toString()

                    binding.navigateBtn.setOnClickListener {
                        binding.viewModel?.run { this.navigate(binding.job!!.addressTo!!) }
                    }

            }
            binding.profileIcon.setOnClickListener{
                // A client without phones (null or empty) has nothing to call.
                if (!binding.job!!.client.phones.isNullOrEmpty()){

                    phoneCall(binding.job!!.client.phones)

                }
            }
            // Whether cancelling is allowed is re-evaluated on every job update.
            binding.cancelBtn.isEnabled = viewModel.isCancelAllowed()
        }
    }

    /**
     * With two or more phones, a single-choice dialog lists their numbers with the first
     * preselected; choosing one places the call and dismisses the dialog. With exactly one phone,
     * that number is called directly. The caller must pass a non-empty array, because first()
     * throws on an empty one.
     */
    private fun phoneCall(phones: Array<Phone>){
        if (phones.size > 1) {
            val numbers = phones.map{it.number}.toTypedArray()
            AlertDialog.Builder(context).setSingleChoiceItems(numbers, 0){di, which ->
                viewModel.phoneCall(numbers[which])
                di.dismiss()
            }.show()} else viewModel.phoneCall(phones.first().number)
    }

    /**
     * The current status code is mapped to a JobStatus. The result is null when findByCode knows
     * no such code or when that status has no next status.
     */
    private fun getNextStatus(): JobStatus? {
        val currentStatus = JobStatus.findByCode(this.job.status.code)
        return currentStatus?.getNextStatus()
    }


}
