package com.dorsatro.driverNTSterminal.database.dao

import androidx.lifecycle.LiveData
import com.dorsatro.driverNTSterminal.datamodel.request.Creds
import com.dorsatro.driverNTSterminal.datamodel.response.LoginResp
import com.dorsatro.driverNTSterminal.datamodel.response.Settings
import io.reactivex.Completable
import io.reactivex.Single

interface ProfileDao {

    fun insertUser(user: LoginResp): Single<Long>

    fun checkDriver(): Single<Boolean>

    fun getDriver(): Single<LoginResp>

    fun getDriverId(): Single<String>

    fun insertSettings(settings: Settings): Completable

    fun getSettingsById(): Single<Settings>

    /**
     * The only LiveData query here. It is observed with a lifecycle, unlike the Rx methods, which
     * emit once per subscription.
     */
    fun checkPlateNumber(): LiveData<Boolean>

    fun deleteDriver(): Single<Int>

    fun saveCredentials(creds: Creds): Completable

    fun checkCredentials(): Single<Boolean>

    fun getCredentials(): Single<Creds>

    fun deleteCreds(): Single<Int>

}
