/*
 * Shows the reports screen. It asks for the last week's reports when the view is created, then
 * fills the grouped list and a grand revenue total each time the reports subject emits. A skeleton
 * placeholder covers the list until the first emission, and a new skeleton is shown whenever the
 * view model's loading flag turns true. The subject subscription is tied to the view: it is added
 * in onViewCreated and cleared in onDestroyView.
 */
package com.dorsatro.driverNTSterminal.ui.reports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.dorsatro.driverNTSterminal.R
import com.dorsatro.driverNTSterminal.databinding.ReportsFragmentBinding
import com.dorsatro.driverNTSterminal.ui.jobs.MarginItemDecorator

import io.reactivex.disposables.CompositeDisposable

import java.math.BigDecimal
import java.math.RoundingMode

import org.koin.androidx.viewmodel.ext.android.viewModel

class ReportsFragment : Fragment() {

    companion object {
        fun newInstance() = ReportsFragment()
    }

    private val compositeDisposable = CompositeDisposable()
    private val reportsAdapter = ReportsAdapter()
    /**
     * Built on each use for the current view, because requireView() only works after onCreateView
     * has returned. It is first used in onViewCreated.
     */
    private val loadAnimation: RecyclerViewSkeletonScreen.Builder get() =
        Skeleton.bind(requireView().findViewById<RecyclerView>(R.id.reportRV))
            .adapter(reportsAdapter)
            .load(R.layout.report_item)
    private lateinit var binding: ReportsFragmentBinding
    val viewModel: ReportsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReportsFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = this@ReportsFragment.viewModel
            // Setting the lifecycle owner lets LiveData expressions in the layout update
            // themselves.
            lifecycleOwner = this@ReportsFragment
        }

        // This runs on every view creation, so coming back to the screen asks for the report
        // again.
        viewModel.getLastWeekReport()

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        view.findViewById<RecyclerView>(R.id.reportRV).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = reportsAdapter
            addItemDecoration(MarginItemDecorator(10))
        }

        // The skeleton stays until the reports subject emits. The subscription lasts as long as
        // this view.
        val loading = loadAnimation.show()

        compositeDisposable.add(viewModel.reportsApi.getReportsSubject().subscribe { reports ->
            if (reports.isEmpty()) {
                // reduceRight throws on an empty list, so the empty case is written out here.
                binding.total.text = "Total: 0"
            } else {
                // For example, revenues 12.5 and 7.25 give Total:19.75$.
                binding.total.text = "Total:" + BigDecimal(reports.map { it.driverRevenue }.reduceRight{a, b -> a+b})
                    .setScale(2, RoundingMode.HALF_EVEN).toString() + "$"
            }

            reportsAdapter.update(reports)
            loading.hide()
        })

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                loadAnimation.show()
            } else {
                loadAnimation.show().hide()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose, leaves the container usable, so a recreated view can add its new
        // subscription.
        compositeDisposable.clear()
    }
}
