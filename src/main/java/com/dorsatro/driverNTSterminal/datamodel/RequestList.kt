/*
 * Pairs each request kind with a method name string. OTHER carries "ERROR" in place of a method
 * name.
 */
package com.dorsatro.driverNTSterminal.datamodel

enum class RequestList(val methodName: String) {
    LOGIN("login"),
    LOGOUT("logout"),
    SET_SIGNATURE("setSignature"),
    GET_JOBS("getJobs"),
    SET_JOB_STATUS("setJobStatus"),
    GET_FUTURE_JOB("getFutureJobs"),
    SET_LOCATION("setLocation"),
    GET_MESSAGE_LIST("getMessageList"),
    SEND_MESSAGE("sendMessage"),
    MARK_AS_READ_MESSAGE("markAsReadMessage"),
    REGISTER_DRIVER("registerDriver"),
    GET_REVENUE("getRevenue"),
    OTHER("ERROR")
}
