/*
 * Stores and reads driver inspection reports in Cloud Firestore, under a collection named by
 * company, a document per driver id, and a subcollection per FirestorePath whose document ids join
 * a date and a plate number. Sending a report also merges that plate's odometer into an ODOMETER
 * map on the driver document, which getOdometer reads and editOdometer rewrites. Each asynchronous
 * Firestore task is bridged into a Single that emits from the task's listeners, while
 * sendInspection only logs the outcomes. When no date is given, today's date in MM-dd-yyyy is
 * used.
 */
package com.dorsatro.driverNTSterminal.provider.firebase

import com.dorsatro.driverNTSterminal.datamodel.request.TechInspectionRequest
import com.dorsatro.driverNTSterminal.datamodel.response.LoginResp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions

import io.reactivex.Single

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import timber.log.Timber

class Firestore : FirebaseApi {

    /**
     * Every read and write in this class goes through this one client.
     */
    private val db: FirebaseFirestore = FirebaseFirestore.getInstance()

    /**
     * Timestamp pattern for lastUpdate and for the time stored in each report, where Z appends the
     * numeric zone offset such as -0500, while DATE forms the date part of every report document
     * id.
     */
    val FULL: String = "MM-dd-yyyy HH:mm:ss Z"
    val TIME: String = "hh:mm:ss"
    val DATE: String = "MM-dd-yyyy" // 06-27-2018

    override fun sendInspection(driver: LoginResp,
                                conditions: HashMap<String, Boolean>,
                                sign: String,
                                odometer: Int,
                                inspPath: FirebaseApi.FirestorePath,
                                reportDate: String?) {
        // Both writes below start from this driver document and run independently, so one can
        // succeed while the other fails.
        val document = db
            .collection(driver.companyName)
            .document(driver.id)
        // The id is the date, caller-supplied or today, then a space and the plate, so plate
        // ABC123 filed today gives "<today as MM-dd-yyyy> ABC123". The !! throws if the plate is
        // null, before either write starts, and set replaces any report stored under that id.
        document
            .collection(inspPath.name)
            .document("${reportDate ?: getCurrentDateTime().toString(DATE)} ${driver.plateNumber!!}")
            .set(TechInspectionRequest(driver.id,
                driver.companyId,
                driver.companyName,
                driver.firstName,
                driver.lastName,
                getCurrentDateTime().toString(FULL),
                odometer,
                sign,
                driver.plateNumber,
                report = conditions))
            .addOnSuccessListener { _ ->
                Timber.i("send firestore success")
                defaultSuccessListener()
            }
            .addOnFailureListener { exception ->
                Timber.i("send firestore failure")
                defaultFailureListener(exception)
            }

        // The merge keeps the driver document's other fields while recording this plate's latest
        // odometer, the update time and the driver's name.
        document
            .set(hashMapOf(FirebaseApi.FirestorePath.ODOMETER.name to hashMapOf(driver.plateNumber to odometer),
                "lastUpdate" to getCurrentDateTime().toString(FULL),
                "firstName" to driver.firstName,
                "lastName" to driver.lastName), SetOptions.merge())
            .addOnSuccessListener { _ ->
                Timber.i("send firestore odometer success")
                defaultSuccessListener()
            }
            .addOnFailureListener { exception ->
                Timber.i("send firestore odometer failure")
                defaultFailureListener(exception)
            }

    }

    /**
     * The document id is built the same way as in sendInspection, so a report is found only with
     * the same date string and plate.
     */
    override fun getReport(driver: LoginResp, inspPath: FirebaseApi.FirestorePath, reportDate: String?): Single<TechInspectionRequest> {
        return Single.create { emitter ->
            db.collection(driver.companyName)
                .document(driver.id)
                .collection(inspPath.name)
                .document("${reportDate ?: getCurrentDateTime().toString(DATE)} ${driver.plateNumber}")
                .get()
                .addOnSuccessListener { snapshot ->
                    val inspection = snapshot.toObject(TechInspectionRequest::class.java)
                    // A missing document gives a null object from toObject, which is reported as
                    // NoSuchElementException instead of a success.
                    if (inspection != null) emitter.onSuccess(inspection)
                    else emitter.onError(NoSuchElementException("No ${inspPath.name} report"))
                }
                .addOnFailureListener { ex ->
                    emitter.onError(ex)
                }
        }

    }

    /**
     * Rewrites the odometer both in the PRETRIP report for the inspection's plate and in the
     * driver's ODOMETER map. The PRETRIP document is chosen by today's date, not by any date
     * stored in the inspection.
     */
    override fun editOdometer(inspection: TechInspectionRequest,
                              newValue: Int): Single<Boolean> {
        return Single.create { emitter ->
            // The answer comes when both writes have completed: true only if both succeeded.
            val written = mutableListOf<Boolean>()
            // addOnCompleteListener fires on success and failure alike, so each write calls this
            // once. After the second call it emits true only if both results were true, so a
            // missing PRETRIP document makes update fail and the Single emits false.
            val onWritten = { ok: Boolean -> written.add(ok); if (written.size == 2) emitter.onSuccess(written.all { it }) }
            with(db.collection(inspection.companyName).document(inspection.driverId)) {
                this.collection(FirebaseApi.FirestorePath.PRETRIP.name)
                    .document("${getCurrentDateTime().toString(DATE)} ${inspection.plateNumber}")
                    .update(mapOf("odometer" to newValue))
                    .addOnCompleteListener { res -> Timber.i("SSSS1 ${res.isSuccessful}"); onWritten(res.isSuccessful) }
                    .addOnFailureListener { res -> Timber.i("FFFF1 ${res.stackTrace}") }

                // The merge keeps other plates' entries and the driver's other fields.
                this.set(mapOf(FirebaseApi.FirestorePath.ODOMETER.name to hashMapOf(inspection.plateNumber to newValue)),
                    SetOptions.merge())
                    .addOnCompleteListener { res -> Timber.i("SSSS2 ${res.isSuccessful}"); onWritten(res.isSuccessful) }
                    .addOnFailureListener { res -> Timber.i("FFFF2 ${res.stackTrace}") }
            }
        }
    }

    private fun defaultSuccessListener() {
        Timber.i("SUCCESS TEST")
    }

    private fun defaultFailureListener(ex: Exception) {
        Timber.w("SUCCESS FAILURE TEST ${ex.stackTrace}")
    }

    override fun getOdometer(driver: LoginResp): Single<Long> {
        return Single.create { emitter ->
            db.collection(driver.companyName)
                .document(driver.id)
                .get()
                .addOnSuccessListener { document ->
                    var odometer = 0L
                    Timber.i("firestore odometer doc: $document")
                    document?.let {
                        val odometers = it.get(FirebaseApi.FirestorePath.ODOMETER.name)
                        Timber.i("firestore ${(odometers as? Map<*, *>)}")
                        // Stored whole numbers come back as Long, so the value is cast to Number
                        // and converted. A missing map or plate key falls back to 0, so with
                        // {ABC123=15000} and plate XYZ the result is 0.
                        odometer = ((it.get(FirebaseApi.FirestorePath.ODOMETER.name) as? Map<*, *>)?.get(driver.plateNumber) as Number?)?.toLong()
                            ?: 0L
                        Timber.i("odometer $odometer snapshot: $document")
                        emitter.onSuccess(odometer)
                    }
                }.addOnFailureListener { exception ->
                    Timber.e("Odometer $exception")
                    emitter.onError(exception)
                }
        }
    }

    /**
     * Answers whether a report for the date and plate already exists in the given subcollection.
     */
    override fun doesDTOExist(driver: LoginResp,
                              firestorePath: FirebaseApi.FirestorePath,
                              searchDate: String?): Single<Boolean> {
        return Single.create { emitter ->
            if ((driver.plateNumber != null) && driver.settings.dotReports) {
                val date = searchDate ?: getCurrentDateTime().toString(DATE)
                db
                    .collection(driver.companyName)
                    .document(driver.id)
                    .collection(firestorePath.name)
                    .document("$date ${driver.plateNumber}")
                    .get()
                    .addOnSuccessListener { document ->
                        if (document != null) {

                            // A document that does not exist has null data, so a missing or empty
                            // report counts as absent.
                            if (document.data == null || document.data!!.isEmpty()) {
                                Timber.i("111 report ${date} ${driver.plateNumber} does not  exists ${(document.data == null || document.data!!.isEmpty())} ")
                                emitter.onSuccess(false)
                            } else {
                                Timber.i("111 report  ${date} ${driver.plateNumber} exists ${(document.data == null || document.data!!.isEmpty())} ")
                                // A stored report whose plateNumber differs from the driver's
                                // current plate is also treated as absent.
                                if (document.toObject(TechInspectionRequest::class.java)!!.plateNumber != driver.plateNumber) {
                                    Timber.i("111 report  $date ${driver.plateNumber} has other plate number ")
                                    emitter.onSuccess(false)
                                } else {
                                    emitter.onSuccess(true)
                                }

                            }
                        } else {
                            Timber.d("111 333  $date ${driver.plateNumber} No such document")
                        }
                    }
                    .addOnFailureListener { exception ->
                        Timber.d("111 333  $date ${driver.plateNumber} get failed with $exception")
                        emitter.onError(exception)
                    }
            } else {
                emitter.onSuccess(true)
            }
        }
    }

    /**
     * A new SimpleDateFormat is built on each call with the default locale and time zone, so the
     * dates in ids follow the device's zone.
     */
    fun Date.toString(format: String): String {
        val formatter = SimpleDateFormat(format)
        return formatter.format(this)
    }

    /**
     * Current moment from the device clock, read anew on every call.
     */
    fun getCurrentDateTime(): Date {
        return Calendar.getInstance().time
    }

}
