/*
 * Gives Room access to cached days: getDailyStats reads a day together with its per-package stats
 * and, after recomputing, replaces the day row and then the stats.
 */
package com.zalmezo.screentrack.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.zalmezo.screentrack.models.Day
import com.zalmezo.screentrack.models.DayStats
import com.zalmezo.screentrack.models.DayWithDayStats
import org.threeten.bp.ZonedDateTime

@Dao
interface StatsDao {
    /**
     * Returns null when no row exists for that day start.
     */
    @Transaction
    @Query("SELECT * FROM days WHERE start_of_day = :startOfDay")
    fun getDayWithDayStats(startOfDay: ZonedDateTime): DayWithDayStats?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDay(day: Day)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDayStats(dayStats: List<DayStats>)
}
