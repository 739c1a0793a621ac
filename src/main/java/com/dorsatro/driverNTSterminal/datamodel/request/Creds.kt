/*
 * Room entity pairing a password with a login, which is its primary key.
 */
package com.dorsatro.driverNTSterminal.datamodel.request

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Creds (
    @PrimaryKey val login: String,
    val password: String
)
