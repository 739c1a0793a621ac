/*
 * Room queries for three tables: the driver login record, settings and saved credentials. Inserts
 * replace the row on a key conflict. Reads take the first row with LIMIT 1. Deletes clear a whole
 * table and return the number of rows removed. Every call returns an RxJava type except the
 * plate-number check, which returns LiveData that can be observed.
 */
package com.dorsatro.driverNTSterminal.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorsatro.driverNTSterminal.datamodel.request.Creds
import com.dorsatro.driverNTSterminal.datamodel.response.LoginResp
import com.dorsatro.driverNTSterminal.datamodel.response.Settings
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ProfileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: LoginResp): Single<Long>

    @Query("SELECT COUNT(*) > 0 FROM LoginResp")
    fun checkDriver(): Single<Boolean>

    /**
     * A Room Single fails with EmptyResultSetException when the table is empty, so call
     * checkDriver first or handle that error.
     */
    @Query("SELECT * FROM LoginResp LIMIT 1")
    fun getDriver(): Single<LoginResp>

    @Query("SELECT id FROM LoginResp LIMIT 1")
    fun getDriverId(): Single<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSettings(settings: Settings): Completable

    @Query("SELECT * FROM Settings LIMIT 1")
    fun getSettingsById(): Single<Settings>

    @Query("SELECT COUNT(*) > 0 FROM LoginResp WHERE plateNumber IS NOT NULL AND plateNumber != ''")
    fun checkPlateNumber(): LiveData<Boolean>

    @Query("DELETE FROM LoginResp")
    fun deleteDriver(): Single<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCredentials(creds: Creds): Completable

    @Query("SELECT COUNT(*) > 0 FROM Creds")
    fun checkCredentials(): Single<Boolean>

    @Query("SELECT * FROM Creds LIMIT 1")
    fun getCredentials(): Single<Creds>

    @Query("DELETE FROM Creds")
    fun deleteCreds(): Single<Int>

}
