/*
 * Shows the call screen by inflating call_fragment without attaching it to the container. The
 * CallViewModel is obtained lazily through Koin's viewModel delegate, scoped to this fragment.
 */
package com.dorsatro.driverNTSterminal.ui.call

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.dorsatro.driverNTSterminal.R

import org.koin.androidx.viewmodel.ext.android.viewModel

class CallFragment : Fragment() {

    companion object {
        /**
         * Factory used instead of calling the constructor directly; it takes no arguments.
         */
        fun newInstance() = CallFragment()
    }

    private val viewModel by viewModel<CallViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.call_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

}
