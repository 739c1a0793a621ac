/*
 * Backs the main activity by passing job refresh, location updates and login to the repository and
 * reading profile checks from the DAO. It also copies the navigation UI's loading stream into
 * LiveData, from a subscription made at construction and disposed in onCleared.
 */
package com.dorsatro.driverNTSterminal.ui.mainActivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorsatro.driverNTSterminal.database.dao.ProfileDao
import com.dorsatro.driverNTSterminal.datamodel.GetJobRequestSourceEnum
import com.dorsatro.driverNTSterminal.provider.navUI.NavUIApi
import com.dorsatro.driverNTSterminal.repository.RepositoryApi

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class MainActivityViewModel(
    val repository: RepositoryApi,
    val profileDao: ProfileDao,
    val navUIApi: NavUIApi,
) : ViewModel() {

    private val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * postValue lets the stream emit on any thread, because the value is handed to observers on
     * the main thread.
     */
    private val loadingDisp: Disposable = navUIApi.isLoading.subscribe { isLoading.postValue(it) }
    val version: MutableLiveData<String> = MutableLiveData(repository.getVersion())
    fun isLoading(): MutableLiveData<Boolean> = isLoading

    fun refreshJobs() {
        repository.refreshJobs(GetJobRequestSourceEnum.MANUAL)
    }

    fun onRequestGranted() {
        Timber.i("requestUpdates")
        repository.requestLocationUpdates()
    }

    /**
     * The DAO query runs on the io scheduler and its result is delivered on the main thread, and
     * checkDriver works the same way.
     */
    fun checkCredentials(): Single<Boolean> = profileDao.checkCredentials()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())

    fun checkDriver(): Single<Boolean> = profileDao.checkDriver()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())

    override fun onCleared() {
        super.onCleared()
        loadingDisp.dispose()
    }

    fun checkPlateNumber(): LiveData<Boolean> = profileDao.checkPlateNumber()

    fun login() = repository.login()
}
