/*
 * Base view holder for chat rows; each subclass binds one value of type T.
 */
package com.dorsatro.driverNTSterminal.ui.chat

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class ChatViewHolder<T>(root: View) : RecyclerView.ViewHolder(root) {
    abstract fun bind(value: T)
}
