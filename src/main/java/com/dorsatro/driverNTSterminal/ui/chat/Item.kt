/*
 * Common type for chat list rows; type selects the comparison rules.
 */
package com.dorsatro.driverNTSterminal.ui.chat

interface Item {
    val type: Type
}
