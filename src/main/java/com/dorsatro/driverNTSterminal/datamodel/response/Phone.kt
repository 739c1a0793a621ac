/*
 * Describes one phone number with its type, a default flag and an optional description.
 */
package com.dorsatro.driverNTSterminal.datamodel.response

data class Phone(
    val isDefault: Boolean,
    val number: String,
    val type: String,
    val desc: String?
)
