/*
 * Shows the checklist of a tech report in a RecyclerView, where each row pairs a question label
 * with a pass or fail icon. The adapter only binds rows from the list handed in at construction,
 * one entry per position.
 */
package com.dorsatro.driverNTSterminal.ui.techReport

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorsatro.driverNTSterminal.R
import com.dorsatro.driverNTSterminal.databinding.TechReportItemBinding

class TechReportAdapter(
    val reportItems: List<Pair<String, Boolean>>
) : RecyclerView.Adapter<TechReportAdapter.ColumnViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnViewHolder =
        ColumnViewHolder(
            TechReportItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ))

    override fun onBindViewHolder(holder: ColumnViewHolder, position: Int) {
        holder.bind(reportItems[position])
    }

    override fun getItemCount(): Int = reportItems.size

    class ColumnViewHolder(val binding: TechReportItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(entry: Pair<String, Boolean>) {
            // A true answer gives a thumb-up tinted green, and a false one gives a thumb-down
            // tinted dangerRoseRed. The tint is applied as a color filter over the drawable.
            val resId = if (entry.second) R.drawable.thumb_up else R.drawable.thumb_down
            val color =
                ContextCompat.getColor(
                    binding.root.context,
                    if (entry.second) R.color.green else R.color.dangerRoseRed
                )

            binding.columnValue.let {
                it.setImageDrawable(ContextCompat.getDrawable(binding.root.context, resId))
                it.setColorFilter(color)
            }
            binding.columnName.text = entry.first
        }
    }
}
