package com.dorsatro.driverNTSterminal.datamodel

/**
 * One-shot LiveData payload: getContentIfNotHandled returns the content on the first call and
 * null on every later one, so a re-delivered event (e.g. after rotation) is not acted on twice.
 */
class Event<T>(private val content: T) {
    private var handled = false

    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }
}
