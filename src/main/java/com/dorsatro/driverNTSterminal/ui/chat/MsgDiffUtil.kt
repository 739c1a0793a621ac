/*
 * Compares two Item lists by position for DiffUtil.calculateDiff. A different type always means a
 * different item. Driver and dispatcher rows count as the same item when their message dates
 * match, while date rows must be fully equal. For rows judged the same item, contents match when
 * message bodies are equal, or when date strings are equal for date rows.
 */
package com.dorsatro.driverNTSterminal.ui.chat

import androidx.recyclerview.widget.DiffUtil

class MsgDiffUtil(
     val old: List<Item>,
     val new: List<Item>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = old.size

    override fun getNewListSize(): Int = new.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = old[oldItemPosition]
        val newItem = new[newItemPosition]

        // The early type check means the casts below only see pairs of the same type; DRIVER and
        // DISPATCHER rows must be MessageItem instances or the cast throws.
        if (oldItem.type != newItem.type) return false

        return when (oldItem.type) {
            Type.DRIVER -> {
                (oldItem as MessageItem).message.date == (newItem as MessageItem).message.date
            }
            Type.DISPATCHER -> {
                (oldItem as MessageItem).message.date == (newItem as MessageItem).message.date
            }
            Type.DATE -> {
                // Data class equality, so both the date string and the type must match.
                oldItem == newItem
            }
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = old[oldItemPosition]
        val newItem = new[newItemPosition]

        // DiffUtil calls this only for pairs that areItemsTheSame accepted, so one MessageItem
        // implies the other is one too; the when below is reached only for non-message rows.
        if (oldItem is MessageItem || newItem is MessageItem) {
            return (oldItem as MessageItem).message.body == (newItem as MessageItem).message.body
        }

        return when (oldItem.type) {
            Type.DRIVER -> {
                (oldItem as MessageItem).message.body == (newItem as MessageItem).message.body
            }
            Type.DISPATCHER -> {
                (oldItem as MessageItem).message.body == (newItem as MessageItem).message.body
            }
            Type.DATE -> {
                (oldItem as DateItem).date == (newItem as DateItem).date
            }
        }
    }
}
