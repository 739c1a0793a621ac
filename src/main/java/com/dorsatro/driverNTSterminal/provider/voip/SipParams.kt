/*
 * Names the parameter keys for SIP commands; each string is a constructor argument that is not
 * stored.
 */
package com.dorsatro.driverNTSterminal.provider.voip

enum class SipParams(param: String) {
    PARAM_ACCOUNT_DATA("accountData"),
    PARAM_ACCOUNT_ID("accountID"),
    PARAM_NUMBER("number"),
    PARAM_CALL_ID("callId"),
    PARAM_DTMF("dtmf"),
    PARAM_HOLD("hold"),
    PARAM_MUTE("mute"),
    PARAM_CODEC_PRIORITIES("codecPriorities")
}
