package com.dorsatro.driverNTSterminal.datamodel.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * copy() and parceling keep the existing requestId instead of generating a new one.
 */
@Parcelize
data class SendMessageRequest(
    val companyId: String,
    val driverId: String,
    val message: String,
    val driverName: String,
    val operatorId: String?,
    override val requestId: String = RequestInterface.generateId()
): Parcelable, RequestInterface
