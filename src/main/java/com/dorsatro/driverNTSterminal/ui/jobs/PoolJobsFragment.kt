/*
 * Shows the pool job list and keeps it current. Job lists pushed by the repository's RxJava
 * subject each set the update time, switch between the empty placeholder and the RecyclerView, and
 * are handed to the JobsAdapter. The adapter is linked to the view model with the POOL job type. A
 * forecast from the view model adds its feels-like value to the placeholder, but only while the
 * placeholder is visible. Subscriptions end with the view, and the container is disposed with the
 * fragment.
 */
package com.dorsatro.driverNTSterminal.ui.jobs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorsatro.driverNTSterminal.R
import com.dorsatro.driverNTSterminal.databinding.PoolJobsFragmentBinding
import com.dorsatro.driverNTSterminal.datamodel.JobType
import com.dorsatro.driverNTSterminal.datamodel.response.Job
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber

class PoolJobsFragment : Fragment() {

    companion object {
        fun newInstance() = PoolJobsFragment()
    }

    /**
     * clear() in onDestroyView lets a recreated view subscribe again; dispose() in onDestroy makes
     * the container refuse any further additions.
     */
    private val compositeDisposable = CompositeDisposable()
    private val viewModel: JobsViewModel by lazy {
        getViewModel()
    }

    private val poolJobList: MutableList<Job> = mutableListOf()
    lateinit var binding: PoolJobsFragmentBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = PoolJobsFragmentBinding.inflate(inflater, container, false)

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subscriber writes to views, so emissions are moved to the main thread. The
        // subscription lasts while the view exists.
        compositeDisposable.add(
            viewModel.repositoryApi.poolJobsSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe {
                    Timber.i("HERE " + Date())
                    // Formats the device's time at emission, e.g. "Mar 05 14:30", not a time
                    // carried in the job data.
                    binding.lastUpdateTV.text = "last update: " + LocalDateTime.now()
                        .format(DateTimeFormatter.ofPattern("MMM dd HH:mm"))
                    // Visibility is set before the list is submitted; an empty list shows emptyP,
                    // which is the condition the forecast observer checks.
                    updateUIState(it.isEmpty())
                    adapter.submitList(it)

                }
        )

        adapter.attachListener(viewModel, JobType.POOL)
        // view is non-null here because onCreateView has already returned the binding root.
        this.view!!.findViewById<RecyclerView>(R.id.poolJobsRV).apply {
            adapter = this@PoolJobsFragment.adapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(MarginItemDecorator(15))

        }
        // A forecast that arrives while jobs are listed is dropped, so the placeholder shows its
        // weather only after a later emission.
        viewModel.forecastLD.observe(viewLifecycleOwner, Observer { response ->
            if (binding.emptyP.visibility == View.VISIBLE) {
                binding.emptyP.text = getString(R.string.empty_list) + "\n" + response.current.feels_like
            }

        })
        // The result comes back through forecastLD, observed above.
        viewModel.getWeather()

    }

    /**
     * Initialized at construction, so it already exists when onViewCreated uses it; it is a
     * fragment field, so it outlives a destroyed view.
     */
    private val adapter = JobsAdapter(JobType.POOL)
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    /**
     * Called on every emission from the jobs subject with whether that list is empty.
     */
    fun updateUIState(isEmptyList: Boolean) {
        if (isEmptyList) {
            binding.emptyP.visibility = View.VISIBLE
            binding.poolJobsRV.visibility = View.GONE

        } else {
            binding.emptyP.visibility = View.GONE
            binding.poolJobsRV.visibility = View.VISIBLE
        }
    }
}
