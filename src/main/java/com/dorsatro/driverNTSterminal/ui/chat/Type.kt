package com.dorsatro.driverNTSterminal.ui.chat

/**
 * Marks each chat row as a driver message, dispatcher message or date.
 */
enum class Type {
    DRIVER, DISPATCHER, DATE
}
