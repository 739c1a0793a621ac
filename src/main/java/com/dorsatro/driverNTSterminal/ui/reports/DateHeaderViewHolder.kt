/*
 * Holds one date header row and puts the header's date and revenue total into its layout binding.
 */
package com.dorsatro.driverNTSterminal.ui.reports

import androidx.recyclerview.widget.RecyclerView

import com.dorsatro.driverNTSterminal.databinding.ReportItemHeaderBinding

class DateHeaderViewHolder(private val viewBinding: ReportItemHeaderBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    fun bind(header: ItemTypes.TitleItem) {
        viewBinding.date = header.date
        viewBinding.total = header.total
    }
}
