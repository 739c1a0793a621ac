/*
 * Shows the driver's current jobs as a list fed by the repository's currentJobsSubject.
 * onViewCreated shows a skeleton placeholder, then subscribes to the subject. Each emission stamps
 * the update time, switches between the empty view and the list, sorts the jobs by time and
 * submits them to the adapter before hiding the placeholder. The adapter passes item actions to
 * JobsViewModel, whose phone-chooser event opens a dialog of numbers to call. The subscription
 * lives in a CompositeDisposable that is cleared with each view and disposed with the fragment.
 */
package com.dorsatro.driverNTSterminal.ui.jobs

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.dorsatro.driverNTSterminal.R
import com.dorsatro.driverNTSterminal.databinding.CurrentJobsFragmentBinding
import com.dorsatro.driverNTSterminal.datamodel.JobType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber
import java.util.Date

class CurrentJobsFragment: Fragment() {
    /**
     * Set in onCreateView; reading binding before that throws through the !! below.
     */
    private var _binding: CurrentJobsFragmentBinding? = null


    /**
     * Koin resolves the view model on first use, which is in onViewCreated.
     */
    private val viewModel: JobsViewModel by lazy {
        getViewModel()
    }
    private val binding get() = _binding!!


    /**
     * Outlives each view: clear() keeps the container usable for the next onViewCreated, while
     * dispose() in onDestroy ends it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Created once per fragment and handed to every new RecyclerView that onViewCreated finds.
     */
    private val jobsAdapter = JobsAdapter(JobType.CURRENT)

    // Built for the current view on each use: the view is made again on returning to this list.
    private val loadAnimation get() =
        Skeleton.bind(requireView().findViewById<RecyclerView>(R.id.currentJobsRV))
            .adapter(jobsAdapter)
            .load(R.layout.job_item)
            .color(R.color.colorBottomNavigationPrimaryDark)
            .duration(1000)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("on Create")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = CurrentJobsFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The returned handle is hidden only inside the subscriber, so the placeholder rows stay
        // until the subject emits.
        val load = loadAnimation.show()


        // Every emission replaces the whole list; the subscriber touches binding, so it runs on
        // the main thread.
        compositeDisposable.add(
            viewModel.repositoryApi.currentJobsSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe { list ->
                    Timber.i("HERE ${Date()}")

                    binding.setLastUpdate("last update: ${Date()}")
                    binding.lastUpdate.text =
                        "last update: ${LocalDateTime.now().format(DateTimeFormatter.ofPattern("MMM dd HH:mm"))}"

                    // Emptiness is checked on the unsorted list, which has the same size as the
                    // sorted one.
                    updateUIState(list.isEmpty())
                    // Type 2 jobs sort by schedule time, the rest by pick-up time (missing ones last)
                    val sortedList =
                        list.sortedWith(kotlin.Comparator { o1, o2 ->
                            val s1 = when (o1.type) {
                                2 -> o1.scheduleTime
                                else -> {
                                    o1.pickUpTime ?: "23:59"
                                }
                            }
                            val s2 = when (o2.type) {
                                2 -> o2.scheduleTime
                                else -> {
                                    o2.pickUpTime ?: "23:59"
                                }
                            }

                            // Example: a type 2 job with scheduleTime "07:30" against a job whose
                            // pickUpTime is null ("23:59") puts 07:30 first; a value not in HH:mm
                            // form makes parse throw.
                            val dTime1 = LocalTime.parse(s1, DateTimeFormatter.ofPattern("HH:mm"))
                            val dTime2 = LocalTime.parse(s2, DateTimeFormatter.ofPattern("HH:mm"))
                            return@Comparator dTime1.compareTo(dTime2)
                        })


                    // The sorted list is submitted before the placeholder is hidden, so the real
                    // rows replace the skeleton.
                    jobsAdapter.submitList(sortedList)
                    load.hide()

                }
        )

        // Binds item actions to the shared view model, tagged as current jobs.
        jobsAdapter.attachListener(viewModel, JobType.CURRENT)


        requireView().findViewById<RecyclerView>(R.id.currentJobsRV).apply {

            layoutManager = LinearLayoutManager(context)
            adapter = jobsAdapter
            // Each view brings a new RecyclerView, so the 15 margin decoration is added once per
            // view, not stacked.
            addItemDecoration(MarginItemDecorator(15))
        }


        // Bound to viewLifecycleOwner, so the observer goes away with the view and a new one is
        // added for the next view.
        viewModel.phoneChooserLiveEvent.observe(viewLifecycleOwner) { list ->

            val phones = list.getContentIfNotHandled()
            // An event already handled (given again to a new view) shows nothing; the dialog
            // preselects the first number, and tapping one calls it and closes the dialog.
            val titles = phones?.map { it.number }?.toTypedArray() ?: return@observe

            val builder = AlertDialog.Builder(requireContext())
            builder.setSingleChoiceItems(titles, 0) { dialog, which ->
                viewModel.phoneCall(titles[which])
                dialog.dismiss()
            }
            builder.show()
        }


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subscriptions live as long as the view; onViewCreated makes them again.
        compositeDisposable.clear()
    }

    /**
     * After dispose(), anything added to the container is disposed at once, so this runs only when
     * the fragment is finished.
     */
    override fun onDestroy() {
        Timber.i("onDestroy")
        super.onDestroy()
        compositeDisposable.dispose()

    }

    companion object {
        /**
         * Takes no arguments; all state starts from the field initialisers.
         */
        fun newInstance(): CurrentJobsFragment {
            return CurrentJobsFragment()
        }
    }

    /**
     * Shows emptyC in place of the list when there are no jobs, and the list otherwise.
     */
    private fun updateUIState(isEmptyList: Boolean) {
        if (isEmptyList) {
            binding.emptyC.visibility = View.VISIBLE
            binding.currentJobsRV.visibility = View.GONE
        } else {
            binding.emptyC.visibility = View.GONE
            binding.currentJobsRV.visibility = View.VISIBLE
        }
    }
}
