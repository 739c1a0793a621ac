/*
 * Declares the driver-terminal requests as one-way calls. Every method returns Unit, so a caller
 * gets no response or error back through this interface. NTSProvider in this package implements
 * it.
 */
package com.dorsatro.driverNTSterminal.provider.socket

import com.dorsatro.driverNTSterminal.datamodel.GetJobRequestSourceEnum
import com.dorsatro.driverNTSterminal.datamodel.request.GetFutureJobsRequest
import com.dorsatro.driverNTSterminal.datamodel.request.GetMessageListRequest
import com.dorsatro.driverNTSterminal.datamodel.request.GetRevenueRequest
import com.dorsatro.driverNTSterminal.datamodel.request.LoginRequest
import com.dorsatro.driverNTSterminal.datamodel.request.LogoutRequest
import com.dorsatro.driverNTSterminal.datamodel.request.MarkAsReadMessageRequest
import com.dorsatro.driverNTSterminal.datamodel.request.RegistrationRequest
import com.dorsatro.driverNTSterminal.datamodel.request.SendMessageRequest
import com.dorsatro.driverNTSterminal.datamodel.request.SetLocationRequest
import com.dorsatro.driverNTSterminal.datamodel.request.SetSignatureRequest
import com.dorsatro.driverNTSterminal.datamodel.request.SetStatusRequest

interface NTSApi {

    fun login(req: LoginRequest)

    fun logout(request: LogoutRequest)

    fun setSignature(request: SetSignatureRequest)

    /**
     * Takes only the source enum, not a request object, so the implementation must build the
     * request itself; NTSProvider does this from the stored driver id.
     */
    fun getJobs(sourceEnum: GetJobRequestSourceEnum)

    fun setJobStatus(request: SetStatusRequest)

    fun getFutureJobs(request: GetFutureJobsRequest)

    fun setLocation(request: SetLocationRequest)

    fun getMessageList(request: GetMessageListRequest)

    fun sendMessage(request: SendMessageRequest)

    fun registerDriver(request: RegistrationRequest)

    fun getRevenue(request: GetRevenueRequest)

    /**
     * Takes no arguments; NTSProvider starts a service action for it without any request body.
     */
    fun startPeriodicRequests()

    fun markAsReadMessage(request: MarkAsReadMessageRequest)

}
