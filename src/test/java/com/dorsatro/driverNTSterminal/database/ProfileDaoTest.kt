/*
 * Exercises ProfileDao against a fresh in-memory Room database that is built before each test and
 * closed after it. The io() helpers run each Single or Completable on the io scheduler and block
 * until it finishes. hasPlate reads the LiveData plate check by pumping the main looper. The tests
 * cover the stored driver with its settings and VoIP account, the plate check as the stored driver
 * changes, and saved credentials, each through insert, check, read and delete.
 */
package com.dorsatro.driverNTSterminal.database

import android.app.Application
import android.os.Looper
import androidx.room.EmptyResultSetException
import androidx.room.Room
import com.dorsatro.driverNTSterminal.database.dao.ProfileDao
import com.dorsatro.driverNTSterminal.datamodel.request.Creds
import com.dorsatro.driverNTSterminal.datamodel.response.LoginResp
import com.dorsatro.driverNTSterminal.datamodel.response.Settings
import com.dorsatro.driverNTSterminal.datamodel.response.VoipSettings
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileDaoTest {
    private lateinit var db: AppDatabase
    private lateinit var dao: ProfileDao

    private val settings = Settings(1, true, true, false, true, true, false, true, false)
    /**
     * The VoIP block is included so that the round trip also shows the nested account fields being
     * stored and read back intact.
     */
    private val driver = LoginResp(id = "D100", firstName = "Anna", lastName = "Lee", fullName = "Anna Lee",
        companyName = "North Transit", companyId = "C1", plateNumber = "NT-4821", settings = settings,
        voip = VoipSettings("101", "127.0.0.1", 5060, "sip101", "UDP"))

    @Before
    fun setUp() {
        // An in-memory database starts empty in every test, so no rows carry over from one test to
        // the next.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        dao = db.profileDao()
    }

    @After
    fun tearDown() = db.close()

    // Room refuses queries on the main thread, which is the test thread under Robolectric.
    private fun <T : Any> Single<T>.io(): T = subscribeOn(Schedulers.io()).blockingGet()
    private fun Completable.io() = subscribeOn(Schedulers.io()).blockingAwait()

    /**
     * Returns the first value the LiveData delivers, or null if none arrives. It tries up to 100
     * times, sleeping 10 ms and idling the main looper each time, so it waits roughly one second
     * at most.
     */
    private fun hasPlate(): Boolean? {
        var value: Boolean? = null
        dao.checkPlateNumber().observeForever { value = it }
        repeat(100) {
            if (value == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        }
        return value
    }

    @Test
    fun driverRoundTripKeepsSettingsAndVoipUntilDeleted() {
        assertFalse(dao.checkDriver().io())
        dao.insertUser(driver).io()
        assertTrue(dao.checkDriver().io())
        // Equality of the whole data class shows that settings and voip come back from storage
        // unchanged.
        assertEquals(driver, dao.getDriver().io())
        assertEquals("D100", dao.getDriverId().io())
        // deleteDriver returns the number of rows removed: exactly one, because one driver was
        // inserted.
        assertEquals(1, dao.deleteDriver().io())
        assertFalse(dao.checkDriver().io())
        // Once the row is gone, the Single from getDriver fails with Room's
        // EmptyResultSetException instead of emitting null.
        assertTrue(runCatching { dao.getDriver().io() }.exceptionOrNull() is EmptyResultSetException)
    }

    @Test
    fun plateNumberCheckFollowsTheStoredDriver() {
        // Stores a driver with no plate and no VoIP account, so the plate check must report false.
        dao.insertUser(driver.copy(plateNumber = null, voip = null)).io()
        assertEquals(false, hasPlate())
        assertEquals(null, dao.getDriver().io().voip)
        // Inserting the full driver again must leave a plate where the check can find it, turning
        // the result to true.
        dao.insertUser(driver).io()
        assertEquals(true, hasPlate())
    }

    @Test
    fun credentialsAreSavedCheckedReadAndDeleted() {
        assertFalse(dao.checkCredentials().io())
        dao.saveCredentials(Creds("anna", "anna123")).io()
        assertTrue(dao.checkCredentials().io())
        assertEquals(Creds("anna", "anna123"), dao.getCredentials().io())
        // As with deleteDriver, a count of 1 confirms that the single saved credential row was
        // removed.
        assertEquals(1, dao.deleteCreds().io())
        assertFalse(dao.checkCredentials().io())
    }
}
