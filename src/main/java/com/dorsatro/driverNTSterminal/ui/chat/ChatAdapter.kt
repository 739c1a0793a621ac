/*
 * Renders chat history as a RecyclerView list of date headers and messages, with each message
 * shown as a driver or dispatcher bubble. insertMessages receives one date's messages and stores
 * them per date in a map. It then rebuilds the flat item list from all stored groups and lets
 * DiffUtil turn the difference into granular change notifications. getItemViewType exposes each
 * item's Type ordinal, which onCreateViewHolder uses to pick the binding and onBindViewHolder uses
 * to cast both holder and item, so these three must stay in sync.
 */
package com.dorsatro.driverNTSterminal.ui.chat

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dorsatro.driverNTSterminal.databinding.ChatItemDateBinding
import com.dorsatro.driverNTSterminal.databinding.ChatItemDispatcherBinding
import com.dorsatro.driverNTSterminal.databinding.ChatItemDriverBinding
import com.dorsatro.driverNTSterminal.datamodel.response.Message

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import timber.log.Timber

class ChatAdapter : RecyclerView.Adapter<ChatViewHolder<*>>() {

    private val todayKey = SimpleDateFormat("MM-dd-y", Locale.US).format(Calendar.getInstance().time)
    /**
     * Flat list that RecyclerView positions index into; it is replaced only at the end of
     * insertMessages.
     */
    private val chatItemList = mutableListOf<Item>()
    /**
     * Insertion-ordered map, because mutableMapOf is a LinkedHashMap, so groups keep the order
     * they were first added in; inserting an equal key again replaces its messages in place.
     */
    private val chatItemMap = mutableMapOf<DateItem, List<MessageItem>>()

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ChatViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is a Type ordinal coming from getItemViewType; any other value throws.
        return when (viewType) {
            Type.DRIVER.ordinal -> {
                val itemBinding = ChatItemDriverBinding.inflate(inflater, parent, false)
                DriverMsgViewHolder(itemBinding)
            }
            Type.DISPATCHER.ordinal -> {
                val itemBinding = ChatItemDispatcherBinding.inflate(inflater, parent, false)
                DispatcherMsgViewHolder(itemBinding)
            }
            Type.DATE.ordinal -> {
                val itemBinding = ChatItemDateBinding.inflate(inflater, parent, false)
                DateViewHolder(itemBinding)
            }
            else -> throw Exception("Incorrect viewType")
        }
    }

    override fun onBindViewHolder(
            holder: ChatViewHolder<*>,
            position: Int
    ) {
        // Relies on the item at each position having the class that matches its view type, which
        // holds because both come from the same chatItemList entry.
        when (holder.itemViewType) {
            Type.DRIVER.ordinal -> {
                (holder as DriverMsgViewHolder).bind((chatItemList[position] as MessageItem).message)
            }
            Type.DISPATCHER.ordinal -> {
                (holder as DispatcherMsgViewHolder).bind((chatItemList[position] as MessageItem).message)
            }
            Type.DATE.ordinal -> {
                (holder as DateViewHolder).bind((chatItemList[position] as DateItem).date)
            }
        }
    }

    override fun getItemCount() = chatItemList.size

    override fun getItemViewType(position: Int) = chatItemList[position].type.ordinal

    fun insertMessages(
            messageGroup: Pair<String, List<Message>>
    ) {

        // A sender named You is the driver; every other sender is treated as the dispatcher.
        val msgs = messageGroup.second.map {
            MessageItem(
                    it,
                    if (it.from.name == "You") Type.DRIVER
                    else Type.DISPATCHER
            )
        }

        val list: List<Item> = mutableListOf<Item>(
                DateItem(
                        messageGroup.first,
                        Type.DATE
                )
        ) + messageGroup.second.map {
            MessageItem(
                    it,
                    if (
                        it.from.name == "You"
                    ) Type.DRIVER
                    else Type.DISPATCHER
            )
        }

        chatItemMap[DateItem(messageGroup.first, Type.DATE)] = msgs
        // Each group's messages newest-first, followed by its date header
        var newList: List<Item> = chatItemMap.flatMap {
            // Example: groups A=[m1,m2] and B=[m3] flatten to [m2, m1, A, m3, B].
            mutableListOf<Item>() + it.value.reversed() + it.key
        }

        Timber.i("list: ${newList.map { if(it.type == Type.DATE) (it as DateItem).date else (it as MessageItem).message.body }}")

        // The diff compares the current list with the rebuilt one, so it must run before
        // chatItemList is overwritten.
        val diffUtilCallback = MsgDiffUtil(chatItemList, newList)
        val diffUtilResult = DiffUtil.calculateDiff(diffUtilCallback)

        diffUtilResult.dispatchUpdatesTo(this)

        // Cleared and refilled rather than reassigned because chatItemList is a val that
        // getItemCount and the bind calls read.
        chatItemList.clear()
        chatItemList.addAll(newList)
    }

    inner class DateViewHolder(
            private val binding: ChatItemDateBinding
    ) : ChatViewHolder<String>(binding.root) {

        override fun bind(value: String) {
            binding.date = value
        }

    }

    inner class DriverMsgViewHolder(
            private val binding: ChatItemDriverBinding
    ) : ChatViewHolder<Message>(binding.root) {

        override fun bind(value: Message) {
            binding.messageItem = value
        }

    }

    inner class DispatcherMsgViewHolder(
            private val binding: ChatItemDispatcherBinding
    ) : ChatViewHolder<Message>(binding.root) {

        override fun bind(value: Message) {
            binding.messageItem = value
        }

    }

}
