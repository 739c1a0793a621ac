/*
 * Lists the SIP command kinds: stack restart, account setup and removal, calling, hang-up, hold,
 * mute, DTMF, speaker routing, transfer, codec priorities and registration status. Each constant
 * is given a string, but it is a plain constructor parameter and is not stored. So the enum's name
 * still returns the constant's own name, e.g. ACTION_MAKE_CALL rather than makeCall.
 */
package com.dorsatro.driverNTSterminal.provider.voip

enum class SipAction(name: String) {
    ACTION_RESTART_SIP_STACK("restartSipStack"),
    ACTION_SET_ACCOUNT("setAccount"),
    ACTION_REMOVE_ACCOUNT("removeAccount"),
    ACTION_REMOVE_ALL_ACCOUNTS("removeAllAccounts"),
    ACTION_MAKE_CALL("makeCall"),
    ACTION_HANG_UP_CALL("hangUpCall"),
    ACTION_HANG_UP_CALLS("hangUpCalls"),
    ACTION_HOLD_CALLS("holdCalls"),
    ACTION_GET_CALL_STATUS("getCallStatus"),
    ACTION_SEND_DTMF("sendDtmf"),
    ACTION_ACCEPT_INCOMING_CALL("acceptIncomingCall"),
    ACTION_DECLINE_INCOMING_CALL("declineIncomingCall"),
    ACTION_SET_HOLD("callSetHold"),
    ACTION_SET_MUTE("callSetMute"),
    ACTION_TOGGLE_HOLD("callToggleHold"),
    ACTION_TOGGLE_MUTE("callToggleMute"),
    ACTION_SPEAKER_ON("speakerOn"),
    ACTION_SPEAKER_OFF("speakerOff"),
    ACTION_BT_SPEAKER_ON("btSpeakerOn"),
    ACTION_BT_SPEAKER_OFF("btSpeakerOff"),
    ACTION_TRANSFER_CALL("callTransfer"),
    ACTION_GET_CODEC_PRIORITIES("codecPriorities"),
    ACTION_SET_CODEC_PRIORITIES("setCodecPriorities"),
    ACTION_GET_REGISTRATION_STATUS("getRegistrationStatus")
}
