/*
 * Declares a messaging contract whose request methods return nothing; their results reach callers
 * only through the PublishSubjects, which emit only to current subscribers, so subscribe before
 * calling.
 */
package com.dorsatro.driverNTSterminal.repository.messaging

import com.dorsatro.driverNTSterminal.datamodel.response.Message
import com.dorsatro.driverNTSterminal.datamodel.response.Participant
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import kotlin.Pair

interface MessageApi {
    val messagesSubject: PublishSubject<Pair<String, List<Message>>>
    val lastDateSubject: PublishSubject<String>
    val lastUpdate: String
    val participantSubject: PublishSubject<List<Participant>>

    fun getMessageList(calendar: Calendar)
    fun getTodayMessages()
    /**
     * Unlike the other methods, this one returns its result directly.
     */
    fun getParticipants(messages: List<Message>): List<Participant>
    fun sendMessage(msg: String, operatorId: String? = null)
    fun generateVideoLink()
}
