/*
 * A chat list row holding a date string, compared by value.
 */
package com.dorsatro.driverNTSterminal.ui.chat

data class DateItem(
    val date: String,
    override val type: Type
) : Item
