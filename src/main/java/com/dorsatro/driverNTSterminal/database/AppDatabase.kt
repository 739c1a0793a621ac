package com.dorsatro.driverNTSterminal.database

import androidx.room.RoomDatabase
import com.dorsatro.driverNTSterminal.database.dao.ProfileDao

/**
 * Koin supplies this single instance; all DAO access goes through here.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Despite its name, returns ProfileDao, which covers driver, settings and credentials.
     */
    abstract fun loginDao(): ProfileDao
}
