package com.dorsatro.driverNTSterminal.datamodel.response

/**
 * url is the video-call link; it may be missing or blank, in which case nothing is sent.
 */
data class MakeCallResp(
    val url: String?
)
