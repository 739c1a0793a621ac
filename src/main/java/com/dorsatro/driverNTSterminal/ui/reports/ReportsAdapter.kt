/*
 * Shows reports as one flat list in which each date's reports follow a header row with that date's
 * revenue sum. update rebuilds every row and redraws the list. getItemViewType maps a report to 0
 * and a header to 1, onCreateViewHolder picks the holder from that number, and onBindViewHolder
 * casts by the row's class.
 */
package com.dorsatro.driverNTSterminal.ui.reports

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorsatro.driverNTSterminal.databinding.ReportItemBinding
import com.dorsatro.driverNTSterminal.databinding.ReportItemHeaderBinding
import com.dorsatro.driverNTSterminal.datamodel.response.ReportResponse

import java.math.BigDecimal
import java.math.RoundingMode

import timber.log.Timber

class ReportsAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var reportsGroup = listOf<ItemTypes>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than 0 gets a header holder.
        return if (viewType == 0) {
            val binding = ReportItemBinding.inflate(inflater, parent, false)
            ReportViewHolder(binding)
        } else {
            val binding = ReportItemHeaderBinding.inflate(inflater, parent, false)
            DateHeaderViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (reportsGroup[position]) {
            is ItemTypes.ReportItem -> 0
            is ItemTypes.TitleItem -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder that does not match its row's class fails the cast, and the error is logged
        // with the position.
        try {

            when (reportsGroup[position]) {
                is ItemTypes.ReportItem -> {
                    (holder as ReportViewHolder).bind(reportsGroup[position] as ItemTypes.ReportItem)
                }
                is ItemTypes.TitleItem -> {
                    (holder as DateHeaderViewHolder).bind(reportsGroup[position] as ItemTypes.TitleItem)
                }
            }

        } catch (e: Exception) {
            Timber.e("position: $position")
            Timber.wtf(e)
        }

    }

    override fun getItemCount(): Int {

        return reportsGroup.size
    }

    // Groups reports by date; each group is preceded by a header with the group's revenue total
    fun update(reportList: List<ReportResponse>) {
        // groupBy keeps dates in order of first appearance and reports in input order, so dates A,
        // B, A give header A, report 1, report 3, header B, report 2.
        val reportsByDate = reportList.groupBy { it.date }
        reportsGroup = reportsByDate.entries.map { entry ->
            val revenue = entry.value.foldRight(0.0) { report, acc -> acc + report.driverRevenue }

            mutableListOf<ItemTypes>(
                ItemTypes.TitleItem(
                    entry.key,
                    total = BigDecimal(revenue).setScale(2, RoundingMode.HALF_EVEN).toString()
                )
            ) + entry.value.map { ItemTypes.ReportItem(it) }
        }.flatten()

        notifyDataSetChanged()
    }
}
