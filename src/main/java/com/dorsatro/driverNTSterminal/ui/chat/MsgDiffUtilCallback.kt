/*
 * Applies the same identity and content rules as MsgDiffUtil, but to item pairs rather than list
 * positions, in the ItemCallback form used by ListAdapter and AsyncListDiffer. Rows of different
 * types never match. Message rows match on date and then on body, while date rows match on full
 * equality and then on the date string.
 */
package com.dorsatro.driverNTSterminal.ui.chat

import androidx.recyclerview.widget.DiffUtil

class MsgDiffUtilCallback : DiffUtil.ItemCallback<Item>() {
    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
        if (oldItem.type != newItem.type) return false

        return when (oldItem.type) {
            Type.DRIVER -> {
                (oldItem as MessageItem).message.date == (newItem as MessageItem).message.date
            }
            Type.DISPATCHER -> {
                (oldItem as MessageItem).message.date == (newItem as MessageItem).message.date
            }
            Type.DATE -> {
                oldItem == newItem
            }
        }
    }

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
        // A MessageItem on either side means both are messages here, because DiffUtil only asks
        // about pairs that passed areItemsTheSame.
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
