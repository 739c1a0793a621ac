package com.dorsatro.driverNTSterminal.repository.messaging

import com.dorsatro.driverNTSterminal.database.dao.ProfileDao
import com.dorsatro.driverNTSterminal.datamodel.RequestList
import com.dorsatro.driverNTSterminal.datamodel.Result
import com.dorsatro.driverNTSterminal.datamodel.request.GetMessageListRequest
import com.dorsatro.driverNTSterminal.datamodel.request.MakeCallReq
import com.dorsatro.driverNTSterminal.datamodel.request.SendMessageRequest
import com.dorsatro.driverNTSterminal.datamodel.response.Message
import com.dorsatro.driverNTSterminal.datamodel.response.Participant
import com.dorsatro.driverNTSterminal.provider.http.CallerApi
import com.dorsatro.driverNTSterminal.provider.service.ForegroundService
import com.dorsatro.driverNTSterminal.provider.socket.NTSApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.Pair
import timber.log.Timber

/**
 * This implementation of MessageApi class is using ForegroundService as data entry instance
 * getting all the responses that needed for this class work from only ForegroundService publishSubject
 */
class MessageRepository(
    val ntsApi: NTSApi,
    val profileDao: ProfileDao,
    val callerApi: CallerApi
) : MessageApi {

    private val sdf = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
    private val disposable = CompositeDisposable()

    override val messagesSubject: PublishSubject<Pair<String, List<Message>>> =
        PublishSubject.create()
    override val lastDateSubject: PublishSubject<String> = PublishSubject.create()
    override val participantSubject: PublishSubject<List<Participant>> = PublishSubject.create()
    private lateinit var driverId: String
    private var lastDate = Calendar.getInstance()

    override val lastUpdate: String
        get() = TODO("Not yet implemented")

    /**
     * work here depends on ForegroundService.responsePublishSubject publish subject
     * this row of code gets responses and manipulates them
     */
    val responseSubscription = ForegroundService.responsePublishSubject.subscribe {
        // Error and other non-success results are ignored here.
        if (it is Result.Success) {
            Timber.i("success " + it.requestList)
            when (it.requestList) {
                RequestList.GET_MESSAGE_LIST -> {
                    // A GET_MESSAGE_LIST success is expected to carry a Pair of last-date string
                    // and messages; this generic cast is not checked at runtime.
                    updateMessages(it.data as Pair<String, MutableList<Message>>)
                }
                /**
                 * if it was success send request
                 * we take today's date to get fresh message list with new message on top
                 */
                RequestList.SEND_MESSAGE -> {
                    getTodayMessages()
                }
                RequestList.MARK_AS_READ_MESSAGE -> TODO()
                else -> {}
            }
        }
    }

    /**
     * timestamp is for last date getting message from server
     */
    private fun updateMessages(messagesResponse: Pair<String, List<Message>>) {
        // The last date is published first, even when the response holds no messages.
        lastDateSubject.onNext(messagesResponse.first)
        if (messagesResponse.second.isNotEmpty()) {
            /**
             * if message was from this driver change name of sender to "You"
             */
            messagesResponse.second.forEach { message ->
                if (message.from.id == driverId)
                    // Reads driverId, which only getMessageList sets; a response handled before
                    // that has run throws on the lateinit. The name is changed on the shared
                    // Message object itself.
                    message.from.name = "You"
            }
            /**
             * take a list of participant for participants dialog
             */
            val participants = getParticipants(messagesResponse.second)
            // Participants (the driver left out) are emitted before the messages.
            participantSubject.onNext(participants)
            messagesSubject.onNext(messagesResponse.first to messagesResponse.second)
        } else {
            // On an empty response no participant list is emitted, so subscribers keep the
            // previous one.
            messagesSubject.onNext(messagesResponse.first to emptyList())
        }
    }

    /**
     * launches a disposable to get driver id from profile DAO
     * and gives it to a getMessageList request along with the date, sent through ntsApi.getMessageList
     */
    override fun getMessageList(calendar: Calendar) {
        // The DAO read runs on the io scheduler, but the callback runs on the main thread, so
        // driverId is written there.
        disposable.add(
            profileDao.getDriver().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe { driver, throwable ->
                    Timber.i("driver: $driver")
                    // With no driver stored, no request is sent, yet lastDate below is still
                    // updated.
                    driver?.let {
                        driverId = it.id
                        // The date is sent as month-day-year with hyphens, not in the
                        // slash-and-time pattern of sdf.
                        ntsApi.getMessageList(
                            GetMessageListRequest(
                                it.companyId,
                                it.id,
                                SimpleDateFormat("MM-dd-y").format(calendar.time)
                            )
                        )
                    }
                    // Cloned so later changes to the caller's Calendar do not alter lastDate.
                    lastDate = calendar.clone() as Calendar
                    Timber.i("exception: $throwable")
                }
        )
    }

    override fun getTodayMessages() {
        // Uses the current time in the device's default time zone.
        getMessageList(Calendar.getInstance())
    }

    /**
     * looks for participant of message needed for participants dialog
     */
    override fun getParticipants(messages: List<Message>): List<Participant> {
        val res = messages.map {
            it.from
        }
        Timber.i("participants $res")
        // Keeps the first sender seen for each id, in message order; senders A, B, A give A, B.
        return res.distinctBy {
            it.id
        }.toMutableList().apply {
            Timber.i("participants distinct $this")
            // the driver is removed from the returned list
            removeAll {
                (it.id == driverId)
            }.let {
                Timber.i("participants removed $this and $it")
            }
        }
    }

    /**
     * take message and sends it through ntsApi
     * @param operatorId if given, message is delivered to this operator's id
     */
    override fun sendMessage(msg: String, operatorId: String?) {
        disposable.add(
            profileDao.getDriver().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe { driver, throwable ->
                    Timber.i("driver: $driver")
                    // Without a stored driver nothing is sent and only the log records it.
                    driver?.let {
                        ntsApi.sendMessage(
                            SendMessageRequest(
                                it.companyId,
                                it.id,
                                msg,
                                it.fullName,
                                operatorId
                            )
                        )
                    }
                    Timber.i("exception: $throwable")
                }
        )
    }

    /**
     * A driver can make a call and generate a link to join. Then this link is sent as a message.
     * Gets driver's id and full name, makes a call using call api
     * and sends the returned url if it is not blank
     */
    override fun generateVideoLink() {
        disposable.add(
            profileDao.getDriver().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe { driver, error ->
                    if (driver == null) {
                        Timber.e(error)
                        return@subscribe
                    }
                    callerApi.makeCall(
                        MakeCallReq(
                            driver.id,
                            driver.fullName
                        )
                    ).subscribeOn(Schedulers.io()).subscribe({ resp ->
                        Timber.i("HEY $resp")
                        if (!resp.url.isNullOrBlank()) {
                            // No operatorId is given, so the link goes out with a null operator
                            // id.
                            sendMessage("Use this link to join conversation: ${resp.url}")
                        }
                    }, { Timber.e(it) })
                }
        )
    }

}
