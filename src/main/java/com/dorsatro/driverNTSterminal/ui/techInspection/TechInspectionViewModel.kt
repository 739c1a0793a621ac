/*
 * Backs the technical inspection screen by loading the stored driver profile into LiveData fields
 * for display and fetching the last odometer reading. It also forwards a finished checklist,
 * signature and odometer to TechInspectionApi. getDriver records the report type and must succeed
 * before profile can be read. Each Rx subscription here goes into one CompositeDisposable, which
 * is disposed in onCleared so that later results no longer reach the LiveData.
 */
package com.dorsatro.driverNTSterminal.ui.techInspection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorsatro.driverNTSterminal.database.dao.ProfileDao
import com.dorsatro.driverNTSterminal.datamodel.Event
import com.dorsatro.driverNTSterminal.datamodel.response.LoginResp
import com.dorsatro.driverNTSterminal.provider.firebase.FirebaseApi
import com.dorsatro.driverNTSterminal.provider.navUI.NavUIApi
import com.dorsatro.driverNTSterminal.repository.RepositoryApi
import com.dorsatro.driverNTSterminal.repository.inspection.TechInspectionApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import timber.log.Timber

class TechInspectionViewModel(
    private val techInspectionApi: TechInspectionApi,
    private val profileDao: ProfileDao,
    private val navUIApi: NavUIApi,
    private val repository: RepositoryApi
) : ViewModel() {

    private var reportType: String? = null
    /**
     * Starts at 0 so observers get a number before getOdometerRemote answers, and that method also
     * falls back to 0.
     */
    val odometer: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = 0
    }

    val driverName: MutableLiveData<String> =
        MutableLiveData<String>().apply {
            value = "John Example"
        }
    val companyName: MutableLiveData<String> =
        MutableLiveData<String>().apply {
            value = "Example Company"
        }
    val plateNumber: MutableLiveData<String> =
        MutableLiveData<String>().apply {
            value = "N/A"
        }
    /**
     * Assigned only when getDriver's query succeeds, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profile: LoginResp
    val reportAlertLiveData: MutableLiveData<Event<String?>> = MutableLiveData()
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun toSignPad() {
        Timber.i("toSignPad")
        navUIApi.toSignPad("inspection confirmation")
    }

    fun getDriver(type: String) {
        reportType = type
        // observeOn delivers the success callback on the main thread, which setting .value on
        // LiveData requires, while subscribeOn runs the DAO query on the io scheduler.
        compositeDisposable.add(
            profileDao
                .getDriver().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    profile = it
                    driverName.value = it.fullName
                    companyName.value = it.companyName
                    plateNumber.value = it.plateNumber
                }, {
                    Timber.e(it)
                }))
    }

    fun getOdometerRemote() {
        compositeDisposable.add(
            techInspectionApi.getOdometer()
                .subscribe({
                    Timber.i("init: $it")
                    // Readings below 999999 are shown as they are, while 1000000, for example,
                    // brings up the reset message and posts 0. postValue may be called from any
                    // thread, and this chain applies no observeOn.
                    if (it < 999999L) odometer.postValue(it.toInt()) else {
                        navUIApi.showMessage("Incorrect stored odometer value. Odometer shall be reset to zero ")
                        odometer.postValue(0)
                    }

                }, {
                    it.printStackTrace()
                    Timber.i("getOdometerRemote")
                    // A failed fetch also leaves the odometer at 0.
                    odometer.postValue(0)
                })
        )
    }

    fun sendTechReport(
        questions: HashMap<String, Boolean>,
        sign: String,
        type: String,
        odometer: Int,
        date: String? = null
    ) {
        Timber.i("questions: $questions")
        techInspectionApi.sendDTO(
            questions,
            sign,
            odometer,
            FirebaseApi.FirestorePath.valueOf(type),
            date
        )
    }

    fun logout() {
        repository.logout()
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
