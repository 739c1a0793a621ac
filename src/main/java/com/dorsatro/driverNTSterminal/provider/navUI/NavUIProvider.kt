package com.dorsatro.driverNTSterminal.provider.navUI

import androidx.lifecycle.MutableLiveData

import com.dorsatro.driverNTSterminal.datamodel.Event
import com.dorsatro.driverNTSterminal.datamodel.Result

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * Supplies the concrete holders behind NavUIApi's default methods, so one instance is the single
 * channel that producers post to and the UI observes.
 */
@Suppress("CanBeParameter")
class NavUIProvider : NavUIApi {
    override val errorEvent = MutableLiveData<Event<Result.Error>>()
    override val msgEvent = MutableLiveData<Event<String>>()
    override val locationWarningEvent = MutableLiveData<Event<Boolean>>()
    override val navigationCommands = MutableLiveData<Event<Any>>()
    /**
     * Replays its latest value to new subscribers, and emits nothing until the first isLoading
     * call.
     */
    override val isLoading: Subject<Boolean> = BehaviorSubject.create<Boolean>()
}
