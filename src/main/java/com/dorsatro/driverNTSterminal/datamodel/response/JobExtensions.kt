package com.dorsatro.driverNTSterminal.datamodel.response

import com.dorsatro.driverNTSterminal.datamodel.JobStatus

// The pickup address stays active until the driver is at the scene.
fun Job.isFromAddressActive(): Boolean {
    val status = this.status.code
    return status == JobStatus.PENDING.code ||
            status == JobStatus.DISPATCHED.code ||
            status == JobStatus.RESPONDED.code
}

// 1 if the pickup address is missing, 2 if the destination is missing, 0 otherwise.
fun Job.isAddressMissing(): Int {
    return when {
        // If both addresses are missing, this returns 1, because the pickup check runs first.
        addressFrom == null -> 1
        addressTo == null -> 2
        else -> 0
    }
}
fun Array<Phone>.toPhoneArray(): Array<CharSequence> {
    // Default numbers get the suffix " default", and all others keep one trailing space.
    return map {
        if (it.isDefault){
            "${it.number} default"
        } else {
           "${it.number} "
        }
    }.toTypedArray()
}
