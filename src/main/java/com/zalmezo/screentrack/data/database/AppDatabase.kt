/*
 * Room database holding the days and daystats tables; ZonedDateTime columns are stored through
 * Converters, and StatsDao is its declared access point.
 */
package com.zalmezo.screentrack.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zalmezo.screentrack.models.Day
import com.zalmezo.screentrack.models.DayStats

@Database(entities = [Day::class, DayStats::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun statsDao(): StatsDao
}
