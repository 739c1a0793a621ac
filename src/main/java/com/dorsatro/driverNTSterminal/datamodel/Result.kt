/*
 * Wraps an outcome tagged with its request; Error is fixed to Result<ErrorResponse>, not
 * Result<T>.
 */
package com.dorsatro.driverNTSterminal.datamodel

import com.dorsatro.driverNTSterminal.datamodel.response.ErrorResponse

sealed class Result<T> {
    data class Success<T>(val requestList: RequestList, val data: T) : Result<T>()
    data class Error(val requestList: RequestList, val data: ErrorResponse) :
        Result<ErrorResponse>()
}
