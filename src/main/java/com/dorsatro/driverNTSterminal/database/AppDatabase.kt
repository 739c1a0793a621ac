/*
 * Declares the Room database over three entity tables, all reached through one DAO. It is at
 * version 1 and exports no schema, so changing an entity's columns requires raising the version.
 */
package com.dorsatro.driverNTSterminal.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dorsatro.driverNTSterminal.database.dao.ProfileDao
import com.dorsatro.driverNTSterminal.datamodel.request.Creds
import com.dorsatro.driverNTSterminal.datamodel.response.LoginResp
import com.dorsatro.driverNTSterminal.datamodel.response.Settings

@Database(entities = [LoginResp::class, Settings::class, Creds::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Returns ProfileDao, which covers driver, settings and credentials.
     */
    abstract fun profileDao(): ProfileDao
}
