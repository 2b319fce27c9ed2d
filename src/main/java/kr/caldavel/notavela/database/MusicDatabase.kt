/*
 * Declares the Room database type that hands out five DAOs, each through an abstract getter that a
 * generated subclass fills in. The companion holds one shared, settable reference for callers.
 */
package kr.caldavel.notavela.database

import androidx.room.RoomDatabase
import unnamed.PdfFileDao
import unnamed.ScoreMeasureDao
import unnamed.ScoreStaveDao
import unnamed.ServerScoreDao
import unnamed.UserPreferencesDao

abstract class MusicDatabase : RoomDatabase() {
    abstract fun getPdfFileDao(): PdfFileDao
    abstract fun getUserPreferencesDao(): UserPreferencesDao
    abstract fun getScoreStaveDao(): ScoreStaveDao
    abstract fun getScoreMeasureDao(): ScoreMeasureDao
    abstract fun getServerScoreDao(): ServerScoreDao

    companion object {
        /**
         * Starts as null and nothing here assigns it, so a caller must set it before any read.
         */
        var instance: MusicDatabase? = null
    }

}
