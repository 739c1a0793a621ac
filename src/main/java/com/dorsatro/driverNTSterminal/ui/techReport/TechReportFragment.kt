/*
 * Displays a stored pre-trip report with its header fields, decoded signature image and checklist,
 * and lets the driver correct the odometer through a dialog. onCreate asks TechReportViewModel for
 * the pre-trip report. Every emission of techReportLiveData rebuilds the whole screen, including a
 * new adapter and a click listener bound to that report. A valid edited value goes to
 * editOdometer, which fetches the report again and so triggers the observer once more.
 */
package com.dorsatro.driverNTSterminal.ui.techReport

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorsatro.driverNTSterminal.R
import com.dorsatro.driverNTSterminal.databinding.FragmentTechReportBinding
import com.dorsatro.driverNTSterminal.datamodel.request.TechInspectionRequest
import com.google.android.material.snackbar.Snackbar

import org.koin.androidx.viewmodel.ext.android.getViewModel

import timber.log.Timber

class TechReportFragment : Fragment() {
    val viewModel: TechReportViewModel by lazy {
        getViewModel()
    }
    lateinit var binding: FragmentTechReportBinding
    /**
     * Edited odometer values must stay below this, so 999999 itself is refused.
     */
    private val maxValue = 999999

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching here rather than in onCreateView avoids a new request each time the view is
        // recreated while the same fragment instance lives.
        viewModel.getPreTrip()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTechReportBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Observing with viewLifecycleOwner ties the observer to the view, so a destroyed view
        // stops getting updates and a recreated one registers afresh. report.sign must be Base64,
        // since decode throws IllegalArgumentException on bad input.
        viewModel.techReportLiveData.observe(viewLifecycleOwner) { report ->
            val signByte = Base64.decode(report.sign, Base64.DEFAULT)
            binding.driverName.text = "${report.firstName} ${report.lastName}"
            binding.reportDate.text = report.timestamp
            binding.companyName.text = report.companyName
            binding.odometer.text = "${report.odometer} mi"
            binding.plateNumber.text = report.plateNumber.toString()
            binding.editOdometerBtn.setOnClickListener {
                val view = LayoutInflater.from(requireContext()).inflate(
                    R.layout.dialog_tech_report_edit,
                    null
                )
                view.findViewById<TextView>(R.id.labelEdit)
                    .setText(
                        requireContext()
                            .getString(R.string.old_value_label) + report.odometer
                    )
                AlertDialog.Builder(requireContext()).setView(view)
                    .setPositiveButton(getString(R.string.proceed)) { dialog, which ->
                        val result: Int? = try {
                            view.findViewById<EditText>(R.id.odometerValue).text.toString().toInt()
                        } catch (e: Throwable) {
                            null
                        }
                        Timber.i("RESULT: $result")
                        // The checks run in order: unparsable first, then 999999 or more, then
                        // exactly zero. For example, 120500 passes all three and is sent.
                        if (result == null) {
                            showSnackbar(R.string.odometer_incorrect_value)
                        } else if (result >= maxValue) {
                            showSnackbar(R.string.odometer_max_error)
                        } else if (result == 0) {
                            showSnackbar(R.string.tech_error_zero_odometer)
                        } else {
                            viewModel.editOdometer(report, result)
                        }

                    }
                    .setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                    }.show()
            }
            // decodeByteArray returns null when the bytes are not an image, and that leaves the
            // ImageView empty.
            binding.signatureImg
                .setImageBitmap(BitmapFactory.decodeByteArray(signByte, 0, signByte.size))
            // Rows follow the iteration order of the report map.
            binding.reportsListRV.adapter = TechReportAdapter(report.report.map {
                it.key to it.value
            })
            binding.reportsListRV.layoutManager = LinearLayoutManager(context)
        }
        return binding.root
    }

    private fun showSnackbar(res: Int) {
        Snackbar.make(binding.editOdometerBtn, res, Snackbar.LENGTH_LONG)
            .setAnchorView(binding.editOdometerBtn).show()
    }

    companion object {
        fun newInstance() = TechReportFragment()
    }
}
