/*
 * Builds the Room database in the file screentrack.db and gets its DAO; MainApplication calls
 * these through factories and keeps a single database.
 */
package com.zalmezo.screentrack.di

import android.content.Context
import androidx.room.Room
import com.zalmezo.screentrack.data.database.AppDatabase
import com.zalmezo.screentrack.data.database.StatsDao

object ApplicationModule {
    fun provideAppDatabase(appContext: Context): AppDatabase =
        Room.databaseBuilder(appContext, AppDatabase::class.java, "screentrack.db").build()

    fun provideStatsDao(database: AppDatabase): StatsDao = database.statsDao()
}
