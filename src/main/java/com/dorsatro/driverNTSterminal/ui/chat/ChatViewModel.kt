/*
 * Holds chat screen state and forwards user requests to MessageApi, which delivers results through
 * its own subjects rather than return values. It sends the bound input text, requests today's
 * messages, and steps back one day per call for older history. Each date reported by
 * lastDateSubject is stored in lastDate, and getNextDayMessages parses it with dtf to find the
 * previous day. The subscriptions made in init live in compositeDisposable until onCleared
 * disposes them.
 */
package com.dorsatro.driverNTSterminal.ui.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorsatro.driverNTSterminal.datamodel.response.Message
import com.dorsatro.driverNTSterminal.datamodel.response.MessageGroup
import com.dorsatro.driverNTSterminal.datamodel.response.Participant
import com.dorsatro.driverNTSterminal.repository.messaging.MessageApi

import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import timber.log.Timber

class ChatViewModel(
    val messageApi: MessageApi
) : ViewModel() {
    private val todayDate: Calendar = Calendar.getInstance()
    var lastDate: String = ""
    /**
     * lastDate must match this pattern, for example "03-01-2021", or dtf.parse throws
     * ParseException in getNextDayMessages.
     */
    val dtf = SimpleDateFormat("MM-dd-y", Locale.US)

    val participantsLiveData: MutableLiveData<List<Participant>> = MutableLiveData<List<Participant>>()
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    // сообщения
    val messagesLiveData: MutableLiveData<List<Message>> = MutableLiveData<List<Message>>()

    val messageGroupLiveData = MutableLiveData<List<MessageGroup>>()

    val messageInputText = MutableLiveData<String>()

    init {
        compositeDisposable.addAll(
            messageApi.participantSubject.subscribe {

            },
            messageApi.messagesSubject.subscribe {

            },
            messageApi.lastDateSubject.subscribe {
                // Keeps the newest reported date, so the next refresh steps back from the oldest
                // day loaded so far rather than from today.
                lastDate = it
            }
        )
    }

    fun sendMessage() {
        // Null, empty and whitespace-only input never reaches MessageApi.
        if (messageInputText.value.isNullOrBlank()) {
            Timber.i("empty field")
            return
        }
        messageApi.sendMessage(messageInputText.value!!)
        // Clearing the LiveData also empties the data-bound input field.
        messageInputText.value = ""

    }

    fun getTodayMessage() {
        Timber.i("get today")
        messageApi.getTodayMessages()
    }

    override fun onCleared() {
        // Stops the MessageApi subscriptions so they no longer update this view model after it is
        // cleared.
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun getNextDayMessages() {

        val cal = Calendar.getInstance()
        cal.apply {
            // Before lastDateSubject emits, lastDate is empty and today is the day searched from.
            // "03-01-2021" minus one day gives "02-28-2021", because Calendar rolls the month
            // back.
            time = if (lastDate.isEmpty()) todayDate.time else dtf.parse(lastDate)
            add(Calendar.DAY_OF_YEAR, -1)
        }

        // search prev day
        getMessages(cal)
    }


    fun getMessages(searchDate : Calendar) {
        messageApi.getMessageList(searchDate)
    }

}
