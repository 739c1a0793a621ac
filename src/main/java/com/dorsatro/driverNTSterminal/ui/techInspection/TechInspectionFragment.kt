/*
 * Shows a vehicle inspection form with driver, company and plate fields, a list of questions
 * loaded from a string array, and an odometer view that the view model fills. The fragment puts in
 * place a process-wide exception handler and a back stack observer that waits for a "sign" result.
 * It then inflates and binds the layout and asks the view model for the driver and the remote
 * odometer. onSendValidate checks the answers and the odometer, then shows an error or warning
 * dialog or goes to the sign pad. When the signature comes back, the report is sent and navigation
 * depends on the inspection type and date.
 */
package com.dorsatro.driverNTSterminal.ui.techInspection

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.get
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsatro.driverNTSterminal.NavGraphDirections
import com.dorsatro.driverNTSterminal.R
import com.dorsatro.driverNTSterminal.databinding.TechInspectionFragmentBinding
import com.dorsatro.driverNTSterminal.provider.firebase.FirebaseApi
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class TechInspectionFragment : Fragment() {

    private lateinit var binding: TechInspectionFragmentBinding

    /**
     * Created on first access and kept by the fragment instance rather than the view, so the
     * answers survive when the view is recreated.
     */
    private val questionsAdapter: QuestionsAdapter by lazy {
        QuestionsAdapter().also { questionsAdapter ->
            questionsAdapter.setQuestions(resources.getStringArray(R.array.tech_obs_array))
        }
    }
    /**
     * obsType must be the name of a FirestorePath constant, because onSendValidate passes it to
     * valueOf, which throws IllegalArgumentException for any other string.
     */
    private val args: TechInspectionFragmentArgs by navArgs()
    private val techViewModel: TechInspectionViewModel by viewModel()

    /**
     * Upper bound given to the odometer view.
     */
    private val maxOdometer: Int = 999999
    /**
     * Baseline for the odometer checks, taken from the view model's odometer LiveData; it stays 0
     * until that emits.
     */
    private var initialOdometer: Int = 0

    companion object {
        fun newInstance(): TechInspectionFragment {
            return TechInspectionFragment()
        }

        /** The handler in place before this screen's own, which gets every other exception. */
        private val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Replaces the process-wide default handler each time the view is created, so uncaught
        // exceptions from any thread end up here. A NumberFormatException resets the odometer to 0
        // on the view's thread and is recorded; any other exception is recorded and handed on.
        Thread.setDefaultUncaughtExceptionHandler { thread, ex ->
            if (ex is NumberFormatException) {
                Timber.i("ProgressView1 ${thread.name} ex ${ex.message}")
                // The handler can run on any thread, so post queues the reset on the view's
                // thread.
                binding.odometerValue.post { binding.odometerValue.progress = 0 }
                FirebaseCrashlytics.getInstance().recordException(ex)
            } else {
                FirebaseCrashlytics.getInstance().recordException(ex)
                // defaultHandler is read once, when the class loads, so a second view creation
                // never chains to this screen's earlier handler; if no handler existed then, the
                // exception goes no further.
                defaultHandler?.uncaughtException(thread, ex)
            }
        }


        // Runs on every ON_RESUME of this back-stack entry while this view lives. Once a "sign"
        // value is in its saved state, it is taken out and the report is sent with the current
        // answers and odometer. It reads binding only inside the callback, which runs after the
        // inflation below.
        findNavController().currentBackStackEntry!!.let { navBackStackEntry ->
            val signObserver =
                LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME && navBackStackEntry.savedStateHandle.contains(
                            "sign"
                        )
                    ) {
                        // Removing the key consumes the result, so a later ON_RESUME does not send
                        // the same report again.
                        val sign: String? = navBackStackEntry.savedStateHandle.remove("sign")
                        Timber.i("sign ")
                        sign?.let {
                            // Sends the answer map, the signature, the type, the odometer as
                            // currently shown, and obsDate, which is null for a report dated
                            // today.
                            techViewModel.sendTechReport(
                                questionsAdapter.getResults() as HashMap<String, Boolean>,
                                sign,
                                args.obsType,
                                binding.odometerValue.progress,
                                args.obsDate
                            )
                            // POSTTRIP with no date logs out; POSTTRIP with a date opens a new
                            // PRETRIP inspection with no date; PRETRIP opens current jobs; any
                            // other type stays on this screen.
                            if (args.obsType == FirebaseApi.FirestorePath.POSTTRIP.name) {
                                if (args.obsDate == null) {
                                    techViewModel.logout()
                                } else findNavController().navigate(
                                    NavGraphDirections.actionGlobalInspection(
                                        FirebaseApi.FirestorePath.PRETRIP.name,
                                        null
                                    )

                                )
                            } else if (args.obsType == FirebaseApi.FirestorePath.PRETRIP.name) findNavController().navigate(
                                R.id.action_techInspectionFragment_to_currentJobsFragment
                            )
                        }
                    }
                }
            // The back stack entry outlives the view, so the observer is removed when the view is
            // destroyed; otherwise each recreated view would add another observer and the report
            // could be sent more than once.
            navBackStackEntry.lifecycle.addObserver(signObserver)
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) navBackStackEntry.lifecycle.removeObserver(signObserver)
            })
        }

        binding =
            TechInspectionFragmentBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = this@TechInspectionFragment
                fragment = this@TechInspectionFragment
                viewModel = techViewModel
                viewModel!!.driverName.observe(viewLifecycleOwner, { driverName: String ->
                    this.driverName.setText(driverName)
                })
                viewModel!!.companyName.observe(viewLifecycleOwner, { companyName: String ->
                    this.companyName.setText(companyName)
                })
                viewModel!!.plateNumber.observe(viewLifecycleOwner, { plateNumber: String ->
                    this.plateNumber.setText(plateNumber)
                })
                // Each emission resets both the baseline and the displayed value, which overwrites
                // any change the user has made.
                viewModel!!.odometer.observe(viewLifecycleOwner, { odometer: Int ->
                    initialOdometer = odometer
                    odometerValue.progress = odometer
                })
                reportType.setText(args.obsType)
                // Without obsDate the date shown is today, with a zero-padded month and day
                // followed by a four-digit year.
                reportDate.setText(
                    args.obsDate ?: LocalDate.now()
                        .format(DateTimeFormatter.ofPattern("MM-dd-yyyy"))
                )
                // Widens the odometer view's second child to 150 dp converted to pixels, which is
                // 300 px at a density of 2.0.
                odometerValue[1].updateLayoutParams {
                    width = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        150f,
                        requireContext().resources.displayMetrics
                    ).toInt()
                }
                odometerValue.max = maxOdometer
                // Each emission opens the odometer warning dialog; Proceed goes to the sign pad
                // and Back only closes the dialog.
                viewModel!!.reportAlertLiveData.observe(viewLifecycleOwner, {
                    AlertDialog.Builder(requireContext(), R.style.WarningAlertDialog)
                        .setTitle(getString(R.string.warning))
                        .setMessage(getString(R.string.warning_odometer))
                        .setPositiveButton(getString(R.string.proceed)) { _, _ ->
                            viewModel!!.toSignPad()
                        }
                        .setNegativeButton(getString(R.string.back))
                        { dialog, _ -> dialog.cancel() }
                        .show()

                })
                questionsListRV.adapter = questionsAdapter
                questionsListRV.layoutManager =
                    LinearLayoutManager(questionsListRV.context)
                // Sets every answer at once to the switch state.
                checkAllSwitch.setOnCheckedChangeListener { _, isChecked ->
                    questionsAdapter.checkAll(
                        isChecked
                    )
                }
            }
        // These loads run after the observers above are registered, so their results reach the
        // views.
        techViewModel.getDriver(args.obsType)
        techViewModel.getOdometerRemote()
        return binding.root
    }

    /**
     * Collects every failed check into one message after the title, so several errors show in one
     * dialog.
     */
    fun onSendValidate() {
        var error = false
        var message = getString(R.string.tech_error_title)
        //1. Condición
        if (questionsAdapter.getResults().isNotEmpty()) {
            for (result in questionsAdapter.getResults().entries) {
                if (result.value == null) {
                    error = true
                    break
                }
            }
        }
        if (error) {
            message += getString(R.string.tech_error_condition)
        }
        //2. Negative odometer
        if (binding.odometerValue.progress < initialOdometer) {
            message += getString(R.string.tech_error_negative_odometer);
            error = true
        }
        //3. Zero odometer
        if (binding.odometerValue.progress == 0) {
            // With a baseline of 0 and a progress of 0, the zero error is added, and for POSTTRIP
            // the unchanged error is added too.
            message += getString(R.string.tech_error_zero_odometer);
            error = true
        }
        //4. Unchanged odometer
        if (binding.odometerValue.progress == initialOdometer) {
            // The unchanged odometer is an error only for POSTTRIP.
            if (FirebaseApi.FirestorePath.valueOf(args.obsType) == FirebaseApi.FirestorePath.POSTTRIP) {
                message += getString(R.string.tech_error_odometer_unchanged)
                error = true
            }
        }
        if (error) {
            AlertDialog.Builder(requireContext(), R.style.ErrorAlertDialog)
                .setTitle("Error")
                .setMessage(message)
                .setNegativeButton(R.string.back) { dialog, _ -> dialog.cancel() }
                .show()
            return
        }
        // For PRETRIP an unchanged odometer is allowed once the user confirms the warning.
        if (FirebaseApi.FirestorePath.valueOf(args.obsType) == FirebaseApi.FirestorePath.PRETRIP && binding.odometerValue.progress == initialOdometer) {
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.warning))
                .setMessage(getString(R.string.warning_odometer))
                .setPositiveButton(R.string.proceed) { _, _ -> techViewModel.toSignPad() }
                .setNegativeButton(R.string.back) { dialog, _ -> dialog.cancel() }
                .show()
            return
        }
        // Reached only when every check passes and no warning applies.
        techViewModel.toSignPad()
    }
}
