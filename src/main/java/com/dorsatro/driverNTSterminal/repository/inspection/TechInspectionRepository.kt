/*
 * Runs inspection-report operations for the stored driver. Apart from editOdometer, each method
 * first reads the driver from the profile DAO on an IO thread, observes it on the Android main
 * thread, and then passes it to the Firebase layer. Five methods wrap this two-step chain in
 * Single.create, so the outer Single emits the Firebase result or the first error raised. sendDTO
 * returns nothing and only logs what it reads. The date checks use the device's local date in
 * month-day-year form.
 */
package com.dorsatro.driverNTSterminal.repository.inspection

import com.dorsatro.driverNTSterminal.database.dao.ProfileDao
import com.dorsatro.driverNTSterminal.datamodel.request.TechInspectionRequest
import com.dorsatro.driverNTSterminal.provider.firebase.FirebaseApi
import com.dorsatro.driverNTSterminal.provider.firebase.FirebaseApi.FirestorePath

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import java.util.HashMap

import timber.log.Timber

class TechInspectionRepository(private val profileDao: ProfileDao, private val firebase: FirebaseApi): TechInspectionApi {
    /**
     * Returns at once; the driver read and the send happen later, and the caller learns nothing of
     * either outcome.
     */
    override fun sendDTO(
        inspection: HashMap<String, Boolean>,
        sign: String,
        odometer: Int,
        reportType: FirestorePath,
        reportDate: String?
    ) {
        // subscribeOn sends the DAO read to an IO thread wherever it sits in the chain, while
        // observeOn moves the callback to the main thread.
        profileDao.getDriver().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe { driver, error ->
            Timber.i("driver: $driver")
            // When the read fails the driver is null, so nothing is sent and the error only
            // reaches the log below.
            if (driver != null)
                firebase.sendInspection(driver, inspection, sign, odometer, reportType, reportDate)
            // Runs on every callback, so a successful read still logs a null exception.
            Timber.i("exception: $error")
        }
    }

    /**
     * Delegates straight to Firebase, with no driver read and no thread switch.
     */
    override fun editOdometer(techInspectionRequest: TechInspectionRequest, newValue: Int): Single<Boolean> {
        return firebase.editOdometer(techInspectionRequest, newValue)
    }

    /**
     * With no stored driver, the returned Single fails with the read's error.
     */
    override fun getReport(reportType: FirestorePath, reportDate: String?): Single<TechInspectionRequest> {
        // Single.create joins the two steps: the outer Single ends only when the inner Firebase
        // request reports a result or an error.
        return Single.create { emitter ->
            profileDao.getDriver().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({ driver ->
                driver?.let {
                    firebase.getReport(driver, reportType, reportDate).subscribe({ report ->
                        emitter.onSuccess(report)
                    }, { emitter.onError(it) })
                }
            }, { emitter.onError(it) })
        }
    }

    /**
     * Checks the pre-trip path for today's local date, formatted as a two-digit month, a two-digit
     * day and a four-digit year joined by hyphens.
     */
    override fun doesTodayPreDTOExist(): Single<Boolean> {
        // With no driver stored, or a failed lookup, the error is passed on. LocalDate.now() uses
        // the device's default time zone.
        return Single.create { emitter ->
            profileDao.getDriver().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe { driver, error ->
                if (error != null) emitter.onError(error)
                else firebase.doesDTOExist(driver, FirestorePath.PRETRIP, LocalDate.now().format(DateTimeFormatter.ofPattern("MM-dd-yyyy"))).subscribe { exists, checkError ->
                    if (checkError != null) emitter.onError(checkError) else emitter.onSuccess(exists)
                }
            }
        }
    }

    /**
     * Same flow as doesTodayPreDTOExist, but checks the post-trip path.
     */
    override fun doesTodayPostDTOExist(): Single<Boolean> {
        return Single.create { emitter ->
            profileDao.getDriver().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe { driver, error ->
                if (error != null) emitter.onError(error)
                else firebase.doesDTOExist(driver, FirestorePath.POSTTRIP, LocalDate.now().format(DateTimeFormatter.ofPattern("MM-dd-yyyy"))).subscribe { exists, checkError ->
                    if (checkError != null) emitter.onError(checkError) else emitter.onSuccess(exists)
                }
            }
        }
    }

    /**
     * Returns true only when yesterday has a pre-trip report and no post-trip report. With no
     * driver stored, or a failed lookup, the error is passed on.
     */
    override fun doesPostDTORequired(): Single<Boolean> {
        return Single.create { emitter ->
            profileDao.getDriver().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe { driver, error ->
                if (driver != null) {
                    // Yesterday is today's local date minus one day, so on the first of a month it
                    // rolls back to the previous month's last day.
                    Timber.i("Fuuu ${LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("MM-dd-yyyy"))}")
                    // Both checks run together through zip, and the combiner itself completes the
                    // emitter, so the empty success handler leaves only the error path to handle.
                    Single.zip(
                        firebase.doesDTOExist(driver, FirestorePath.PRETRIP, LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("MM-dd-yyyy"))),
                        firebase.doesDTOExist(driver, FirestorePath.POSTTRIP, LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("MM-dd-yyyy"))),
                        { pre: Boolean, post: Boolean ->
                            Timber.i("FUUUU $pre $post")

                            // required when yesterday has a pre-trip report but no post-trip one
                            if (pre && !post) {
                                emitter.onSuccess(true)
                            } else
                                emitter.onSuccess(false)
                        }).subscribe({}, { emitter.onError(it) })
                } else emitter.onError(error)
            }
        }
    }

    /**
     * Emits the stored driver's odometer reading as a Long. With no driver stored, or a failed
     * read, the error is passed on.
     */
    override fun getOdometer(): Single<Long> {
        return Single.create {  emitter ->
            profileDao.getDriver().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe { driver, error ->
                if (driver != null) {
                    // The callback gives either a reading or an error, so exactly one of them is
                    // forwarded.
                    firebase.getOdometer(driver).subscribe {  odometer, readError ->
                            if (readError != null) emitter.onError(readError) else emitter.onSuccess(odometer)
                    }
                } else emitter.onError(error)
            }
        }
    }


}
