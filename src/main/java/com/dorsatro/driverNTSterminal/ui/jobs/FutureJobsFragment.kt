/*
 * Lets the driver look up jobs for a chosen future date. onCreateView requests the jobs for
 * dateSearch, formatted as a US short date, and results arrive through futureJobsSubject.
 * onViewCreated subscribes to that subject and puts each list into the adapter unsorted, showing
 * an empty view when there are no jobs. The search button opens a date picker that starts at
 * tomorrow. onDateSet updates dateSearch and the shown date, then sends a new request whose
 * results come back through the same subscription. Subscriptions are cleared with each view and
 * disposed with the fragment.
 */
package com.dorsatro.driverNTSterminal.ui.jobs

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorsatro.driverNTSterminal.R
import com.dorsatro.driverNTSterminal.databinding.FutureJobsFragmentBinding
import com.dorsatro.driverNTSterminal.datamodel.JobType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale

class FutureJobsFragment : Fragment(), DatePickerDialog.OnDateSetListener {

    private var _binding: FutureJobsFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * A US short format gives month/day/two-digit-year text, both for the shown date and for the
     * request.
     */
    private val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.US)
    /**
     * Starts as tomorrow, counted from when the fragment is created, and keeps the picked date
     * across view re-creation.
     */
    var dateSearch = Calendar.getInstance().apply { add(Calendar.DATE, 1) }

    private val viewModel: JobsViewModel by lazy {
        getViewModel()
    }

    private val compositeDisposable = CompositeDisposable()

    private val futureJobsAdapter = JobsAdapter(JobType.FUTURE)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FutureJobsFragmentBinding.inflate(inflater, container, false)

        binding.searchDate = dateFormat.format(dateSearch.time)
        // The search uses dateSearch (tomorrow until a date is picked) before the view is built;
        // results arrive through futureJobsSubject.
        viewModel.repositoryApi.getFutureJobs(dateFormat.format(dateSearch.time))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each tap opens a new picker rather than reusing one.
        requireView().findViewById<Button>(R.id.searchBtn)
            .setOnClickListener { onDateSelection() }

        // Unlike the current list, emissions are shown in the order they arrive, with no sorting.
        compositeDisposable.add(
            viewModel.repositoryApi.futureJobsSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe {
                    Timber.i("update")
                    updateUIState(it.isEmpty())
                    futureJobsAdapter.submitList(it)
                }
        )






        // Binds item actions to the shared view model, tagged as future jobs.
        futureJobsAdapter.attachListener(viewModel, JobType.FUTURE)

        // The RecyclerView is new with each view, so the margin decoration is added once per view.
        requireView().findViewById<RecyclerView>(R.id.futureListRV).apply {

            layoutManager = LinearLayoutManager(context)
            adapter = futureJobsAdapter
            addItemDecoration(MarginItemDecorator(15))
        }

    }

    companion object {
        fun newInstance(): FutureJobsFragment {
            return FutureJobsFragment()
        }
    }


    /**
     * Tomorrow is computed again on each open, so the picker starts at tomorrow rather than at the
     * last picked date.
     */
    private fun onDateSelection() {


        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }

        val dateSelectionDialog = DatePickerDialog(
            requireContext(), DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, this,
            tomorrow.get(Calendar.YEAR),
            tomorrow.get(Calendar.MONTH),
            tomorrow.get(Calendar.DAY_OF_MONTH)
        )

        // Today and earlier days cannot be picked.
        dateSelectionDialog.datePicker.minDate = tomorrow.timeInMillis

        dateSelectionDialog.show()

    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {

        // DatePicker months are zero-based, as Calendar's are. The chosen date is kept for the
        // search that a new view makes, in the same format as the first search.
        dateSearch.set(year, month, dayOfMonth)
        binding.searchDate = dateFormat.format(dateSearch.time)

        // Results of this request reach the list through the existing subscription, not through a
        // return value.
        viewModel.repositoryApi.getFutureJobs(dateFormat.format(dateSearch.time))

    }

    /**
     * Shows emptyF in place of the list when the search found no jobs.
     */
    private fun updateUIState(isEmptyList: Boolean) {
        if (isEmptyList) {
            binding.emptyF.visibility = View.VISIBLE
            binding.futureListRV.visibility = View.GONE
        } else {
            binding.emptyF.visibility = View.GONE
            binding.futureListRV.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subscriptions are kept while the view is; onViewCreated makes them again.
        compositeDisposable.clear()
    }

    /**
     * Once disposed, the container cannot be used again; this runs only when the fragment is
     * finished.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }


}
