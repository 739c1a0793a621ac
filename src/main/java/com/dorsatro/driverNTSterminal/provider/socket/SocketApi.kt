package com.dorsatro.driverNTSterminal.provider.socket

import com.dorsatro.driverNTSterminal.datamodel.request.RequestInterface
import com.dorsatro.driverNTSterminal.datamodel.response.CommonResponseModel
import com.dorsatro.driverNTSterminal.datamodel.response.PushResp
import com.dorsatro.driverNTSterminal.provider.navUI.NavUIApi
import com.dorsatro.driverNTSterminal.provider.util.UtilsApi

import io.reactivex.Observable

/**
 * Describes a socket client: connect and disconnect manage the link, on streams PushResp pushes
 * for an event name, and emit sends a request under a method name.
 */
interface SocketApi {

    val navUi: NavUIApi

    val utils: UtilsApi

    fun connect()

    fun on(eventName: String): Observable<PushResp>

    fun disconnect()

    /**
     * Returns an Observable of CommonResponseModel for the emitted request, instead of a value
     * returned directly.
     */
    fun emit(methodName: String, req: RequestInterface) : Observable<CommonResponseModel>
}
