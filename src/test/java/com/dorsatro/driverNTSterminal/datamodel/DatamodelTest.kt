package com.dorsatro.driverNTSterminal.datamodel

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import com.dorsatro.driverNTSterminal.R
import com.dorsatro.driverNTSterminal.datamodel.request.SetLocationRequest
import com.dorsatro.driverNTSterminal.datamodel.request.SetStatusRequest
import `j$`.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatamodelTest {

    @Test
    fun statusChainRunsFromPendingToClearAndUnknownCodesFindNothing() {
        val chain = generateSequence(JobStatus.PENDING.getNextStatus()) { it.getNextStatus() }.toList()
        assertEquals(listOf(JobStatus.RESPONDED, JobStatus.AT_SCENE, JobStatus.LEFT,
            JobStatus.AT_DESTINATION, JobStatus.CLEAR), chain)
        assertEquals(JobStatus.RESPONDED, JobStatus.findByCode("01")!!.getNextStatus())
        assertNull(JobStatus.findByCode("99"))
        assertEquals(R.color.left, JobStatus.getColor("82"))
        assertTrue(runCatching { JobStatus.getColor("99") }.exceptionOrNull() is NullPointerException)
    }

    @Test
    fun pushTypeMatchesTheExactEventName() {
        assertEquals(PushTypes.NEW_TASK, PushTypes.getType("new_task"))
        assertEquals(PushTypes.SCHEDULE_TERMINATED, PushTypes.getType("schedule_terminated"))
        assertNull(PushTypes.getType("NEW_TASK"))
        assertNull(PushTypes.getType("unknown"))
        assertEquals("android.resource://com.dorsatro.driverNTSterminal/${R.raw.new_order}", PushTypes.NEW_TASK.uri)
    }

    @Test
    fun requestsWithNumberFieldsSurviveTheParcel() {
        val status = SetStatusRequest("7", "leg", "63", 2, null, "sign", 1.5, -2.5)
        val location = SetLocationRequest("7", 1.5, -2.5, 12.5f, 90, null)
        assertEquals(status, roundTrip(status, SetStatusRequest.CREATOR))
        val back = roundTrip(location, SetLocationRequest.CREATOR)
        assertEquals(location, back)
        assertEquals(12.5f, back.speed)
    }

    @Test
    fun anInstantAdjustsAnotherToItself() {
        assertEquals(Instant.ofEpochSecond(90, 7), Instant.ofEpochSecond(5).with(Instant.ofEpochSecond(90, 7)))
    }

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }
}
