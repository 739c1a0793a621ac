/*
 * Wraps a Message as a chat list row tagged with its Type.
 */
package com.dorsatro.driverNTSterminal.ui.chat

import com.dorsatro.driverNTSterminal.datamodel.response.Message

data class MessageItem(
    val message: Message,
    override val type: Type,
) : Item
