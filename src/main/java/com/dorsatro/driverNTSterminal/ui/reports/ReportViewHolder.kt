/*
 * Holds one report row and hands the wrapped report to its layout binding.
 */
package com.dorsatro.driverNTSterminal.ui.reports

import androidx.recyclerview.widget.RecyclerView

import com.dorsatro.driverNTSterminal.databinding.ReportItemBinding

class ReportViewHolder(private val viewBinding: ReportItemBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    fun bind(report: ItemTypes.ReportItem) {
        viewBinding.report = report.report
    }

}
