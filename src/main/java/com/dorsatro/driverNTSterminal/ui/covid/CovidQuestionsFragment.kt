/*
 * Shows the COVID question list: onCreateView inflates the layout binding. It gives the binding a
 * lazily built QuestionsAdapter filled from the covid_questions string array, and binds a
 * Koin-provided CovidQuestionsViewModel to the layout's viewModel variable. The lateinit viewModel
 * field is filled later, in onActivityCreated, through ViewModelProvider.
 */
package com.dorsatro.driverNTSterminal.ui.covid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorsatro.driverNTSterminal.R
import com.dorsatro.driverNTSterminal.databinding.CovidQuestionsFragmentBinding
import com.dorsatro.driverNTSterminal.databinding.TechInspectionFragmentBinding
import com.dorsatro.driverNTSterminal.ui.techInspection.QuestionsAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CovidQuestionsFragment : Fragment() {
    companion object {
        fun newInstance() = CovidQuestionsFragment()
    }

    private lateinit var viewModel: CovidQuestionsViewModel
    private var _binding: TechInspectionFragmentBinding? = null


    /**
     * Built on first access, in onCreateView, when resources can be read; later views of this same
     * fragment instance reuse this adapter.
     */
    private val questionsAdapter by lazy {
        val adapter = QuestionsAdapter()
        adapter.setQuestions(resources.getStringArray(R.array.covid_questions))
        adapter
    }

    private val questionsViewModel: CovidQuestionsViewModel by lazy {
        getViewModel<CovidQuestionsViewModel>()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // apply sets the list adapter and the layout's viewModel variable before the root view is
        // returned; the binding object is not kept.
        return CovidQuestionsFragmentBinding.inflate(inflater, container, false).apply {
            questionsListRV.adapter = questionsAdapter
            viewModel = questionsViewModel
        }.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so this lateinit field throws if read before this point.
        viewModel = ViewModelProvider(this).get(CovidQuestionsViewModel::class.java)
    }

}
