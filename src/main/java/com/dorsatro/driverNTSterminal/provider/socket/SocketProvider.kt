/*
 * Wraps one Socket.IO client connection that sends the terminal's requests and receives server
 * pushes. The constructor builds the socket from system and device settings and attaches lifecycle
 * listeners, and connect opens the connection that emit and on rely on. emit serializes a request,
 * sends it under the method name with an acknowledgement, and decodes the reply through the
 * deserializer from getGson, which picks the data type by method name and status. on turns a named
 * server event into a stream of PushResp values. Connection errors reach the UI through navUi.
 */
package com.dorsatro.driverNTSterminal.provider.socket

import com.dorsatro.driverNTSterminal.datamodel.RequestList
import com.dorsatro.driverNTSterminal.datamodel.Result
import com.dorsatro.driverNTSterminal.datamodel.request.RequestInterface
import com.dorsatro.driverNTSterminal.datamodel.response.CommonResponseModel
import com.dorsatro.driverNTSterminal.datamodel.response.ErrorResponse
import com.dorsatro.driverNTSterminal.datamodel.response.Job
import com.dorsatro.driverNTSterminal.datamodel.response.LoginResp
import com.dorsatro.driverNTSterminal.datamodel.response.Message
import com.dorsatro.driverNTSterminal.datamodel.response.PushResp
import com.dorsatro.driverNTSterminal.datamodel.response.ReportResponse
import com.dorsatro.driverNTSterminal.provider.navUI.NavUIApi
import com.dorsatro.driverNTSterminal.provider.util.UtilsApi
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.lang.reflect.Type
import timber.log.Timber

class SocketProvider(override val utils: UtilsApi, override val navUi: NavUIApi) : SocketApi {

    /**
     * Runs on connect_error: it clears the loading state and passes the first listener argument's
     * text to the UI as the detail of an OTHER error with code 0. It reads it[0], so it expects at
     * least one argument.
     */
    private val onError = Emitter.Listener {
        Timber.i("Socket connect error ${it[0]}")
        navUi.isLoading(false)
        navUi.sendError(
            Result.Error(
                RequestList.OTHER, ErrorResponse(
                    code = 0,
                    detail = it[0].toString(),
                    msg = "Please check your Internet connection"
                )
            )
        )
    }
    private val onConnect = Emitter.Listener {
        Timber.i("Socket connected")
    }
    private val onDisconnect = Emitter.Listener {
        Timber.i("Socket disconnected")
    }
    private val onReconnect = Emitter.Listener {
        Timber.i("Socket reconnected")
    }

    /**
     * Registered for dispatch_message in init; it only logs and does not read the payload.
     */
    private val onMessage = Emitter.Listener {

        Timber.i("Socket onMessage")
    }

    /**
     * Assigned once in init and shared by every listener, emit and on call.
     */
    private val socket: Socket

    init {
        Timber.i("init block imei: ${utils.imei}")
        val options = IO.Options()
        // The handshake query carries the client type, a version value and the device IMEI as
        // uuid.
        options.query = "type=driverapp&v=0.1&uuid=${utils.imei}"
        // Reconnection delays start at 1000 ms and are capped at 5000 ms; timeout is the
        // connection timeout in milliseconds.
        options.reconnection = true
        options.reconnectionDelay = 1000
        options.reconnectionDelayMax = 5000
        options.reconnectionAttempts = 100500
        options.timeout = 60000

        // The server address comes from the nts.url system property, with a built-in default when
        // the property is unset.
        socket = IO.socket(System.getProperty("nts.url", "https://api.example"), options)

        this.socket.on("connect", onConnect)
        this.socket.on("disconnect", onDisconnect)
        this.socket.on("reconnect", onReconnect)
        this.socket.on("connect_error", onError)
        this.socket.on("dispatch_message", onMessage)
        // The new_task listener only logs the args array.
        socket.on("new_task", object : Emitter.Listener {

            override fun call(vararg args: Any?) {
                Timber.i("check $args")
            }
        })
    }

    /**
     * Listeners are already attached in init, so events raised during connection are handled.
     */
    override fun connect(){
        Timber.i("connect()")
        socket.connect()
    }

    override fun disconnect(){
        socket.disconnect()
    }


    /**
     * The request is serialized when emit is called, but it is only sent when the Observable is
     * subscribed, and each subscription sends it again. A subscriber gets one parsed reply or one
     * error, and the Observable never calls onComplete.
     */
    override fun emit(methodName: String, req: RequestInterface): Observable<CommonResponseModel> {
        // The adapter in this Gson only affects CommonResponseModel. The request itself is
        // serialized by reflection with serializeNulls, so null request fields go out as JSON
        // null.
        val gson = getGson(methodName)
        val requestJson: JsonElement = gson.toJsonTree(req)
        Timber.i("method: $methodName req:  $requestJson")
        return Observable.create(ObservableOnSubscribe<CommonResponseModel> {
            // The acknowledgement's first argument is taken as the reply body.
            socket.emit(methodName, requestJson, Ack { args ->
                // The job list response is not logged because of its size
                if (methodName == RequestList.GET_JOBS.methodName) {
                    Timber.i("${methodName} raw response is too big")
                } else {
                    Timber.i("${methodName} raw response ${args[0]} ")
                }

                // The Ack reuses the same per-method Gson, so the reply goes through the matching
                // branch in getGson. A reply that fails there ends the request with that error.
                kotlin.runCatching {
                    // The reply is parsed from its string form. Any exception from the
                    // deserializer, including NotImplementedError, is caught here and passed to
                    // onError.
                    gson.fromJson<CommonResponseModel>(
                        args[0].toString(),
                        CommonResponseModel::class.java
                    )
                }.onSuccess(it::onNext).onFailure(it::onError)
            })
        })
    }

    /**
     * Subscribing replaces any earlier listener for this event, so only the latest subscriber to
     * an event receives pushes. Disposing removes this subscriber's listener.
     */
    override fun on(eventName:String): Observable<PushResp>{
        Timber.i("listening to $eventName")
        // Each push is decoded by a plain Gson without this class's adapters and passed straight
        // to onNext. No filtering is done.
        return Observable.create(ObservableOnSubscribe<PushResp> { emitter ->
            socket.off(eventName)
            val listener = Emitter.Listener {args ->
                Timber.i("raw notification ${args[0]}")
                emitter.onNext(Gson().fromJson(args[0].toString(), PushResp::class.java))
            }
            socket.on(eventName, listener)
            emitter.setCancellable { socket.off(eventName, listener) }
        })
    }
    /**
     * Builds a new Gson on every call. The deserializer closes over methodName, so
     * CommonResponseModel gets a data value whose type depends on the method that was called.
     */
    private fun getGson(methodName: String): Gson {
        return GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(
                CommonResponseModel::class.java,
                object : JsonDeserializer<CommonResponseModel> {
                    override fun deserialize(
                        json: JsonElement?,
                        typeOfT: Type?,
                        context: JsonDeserializationContext?
                    ): CommonResponseModel {
                        // A plain Gson decodes the data field, so nested parsing never re-enters
                        // this adapter.
                        val gson = Gson()
                        // A null element or a missing status field throws here, and emit turns
                        // that into an error.
                        val resp = json!!.asJsonObject
                        val readStatus = resp.get("status").asString
                        // Only the exact status "success" takes the per-method branch. Any other
                        // status, for example "error", decodes data as ErrorResponse instead.
                        return if (readStatus == "success") {
                            when (methodName) {
                                RequestList.REGISTER_DRIVER.methodName -> {
                                    throw NotImplementedError()
                                }
                                // A successful login carries a LoginResp object as its data.
                                RequestList.LOGIN.methodName -> {
                                    CommonResponseModel(
                                        readStatus,
                                        gson.fromJson<LoginResp>(
                                            resp.get("data"),
                                            LoginResp::class.java
                                        )
                                    )
                                }
                                // Logout data is decoded as a Boolean.
                                RequestList.LOGOUT.methodName -> {
                                    CommonResponseModel(
                                        readStatus,
                                        gson.fromJson<Boolean>(
                                            resp.get("data"),
                                            Boolean::class.java
                                        )
                                    )
                                }
                                RequestList.GET_JOBS.methodName -> {
                                    // An explicit JSON null in data gives an empty list, so the
                                    // result holds a mutable list of Job.
                                    val jobList: MutableList<Job> = if (resp.get("data") is JsonNull){
                                        mutableListOf()
                                    }else {
                                        gson.fromJson<Array<Job>>(
                                            resp.get("data"),
                                            Array<Job>::class.java
                                        ).toMutableList()
                                    }
                                    // This return exits deserialize directly and gives the same
                                    // value the when expression would give.
                                    return CommonResponseModel(
                                        readStatus,
                                        jobList
                                    )

                                }
                                // Same handling as GET_JOBS: null data becomes an empty list,
                                // otherwise an array of Job becomes a mutable list.
                                RequestList.GET_FUTURE_JOB.methodName -> {
                                    val jobList: MutableList<Job> = if (resp.get("data") is JsonNull){
                                        mutableListOf()
                                    }else {
                                        gson.fromJson<Array<Job>>(
                                            resp.get("data"),
                                            Array<Job>::class.java
                                        ).toMutableList()
                                    }
                                    return CommonResponseModel(
                                        readStatus,
                                        jobList
                                    )
                                }
                                // Setting a job status returns the updated Job as data.
                                RequestList.SET_JOB_STATUS.methodName -> {
                                    CommonResponseModel(
                                        readStatus,
                                        gson.fromJson<Job>(
                                            resp.get("data"),
                                            Job::class.java
                                        )
                                    )
                                }
                                // As with the job and revenue lists, a null data here becomes an
                                // empty list.
                                RequestList.GET_MESSAGE_LIST.methodName -> {
                                    CommonResponseModel(
                                        readStatus,
                                        (gson.fromJson<Array<Message>>(
                                            resp.get("data"),
                                            Array<Message>::class.java
                                        ) ?: emptyArray()).toMutableList()
                                    )
                                }
                                RequestList.MARK_AS_READ_MESSAGE.methodName -> {
                                    throw NotImplementedError()
                                }
                                // The server's data is ignored for SEND_MESSAGE, and the model
                                // carries null.
                                RequestList.SEND_MESSAGE.methodName -> {
                                    CommonResponseModel(
                                        readStatus,
                                        null
                                    )
                                }
                                RequestList.GET_REVENUE.methodName -> {
                                    // Revenue reports follow the job-list rule: explicit null data
                                    // gives an empty list of ReportResponse.
                                    val reportList: MutableList<ReportResponse> = if (resp.get("data") is JsonNull){
                                        mutableListOf()
                                    }else {
                                        gson.fromJson<Array<ReportResponse>>(
                                            resp.get("data"),
                                            Array<ReportResponse>::class.java
                                        ).toMutableList()
                                    }
                                    CommonResponseModel(
                                        readStatus,
                                        reportList
                                    )
                                }
                                // Both methods read data as a JSON primitive boolean. Any other
                                // shape throws, and emit reports that through onError.
                                RequestList.SET_LOCATION.methodName,
                                RequestList.SET_SIGNATURE.methodName -> {
                                    CommonResponseModel(
                                        readStatus,
                                        resp.get("data").asBoolean
                                    )
                                }
                                else -> throw NotImplementedError()
                            }
                        } else {
                            // Non-success replies keep the server's status string alongside the
                            // decoded ErrorResponse, so callers can branch on status.
                            CommonResponseModel(
                                readStatus,
                                gson.fromJson<ErrorResponse>(
                                    resp.get("data"),
                                    ErrorResponse::class.java
                                )
                            )
                        }
                    }
                }).create()
    }
}
