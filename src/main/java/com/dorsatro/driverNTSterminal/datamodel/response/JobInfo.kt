/*
 * Per-job flags for signature, extra documents and delivery, with los and comment text.
 */
package com.dorsatro.driverNTSterminal.datamodel.response

data class JobInfo(
    val cancelAttempt: Boolean?,
    val additionalDocs: Boolean,
    val clientSignature: Boolean,
    val delivery: Boolean,
    val los: String,
    val comments: String
)
