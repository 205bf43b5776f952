/*
 * Room row for one package's usage on one day.
 */
package com.zalmezo.screentrack.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import org.threeten.bp.ZonedDateTime

/**
 * The composite key allows one row per package per day, and day_id uses the same day truncation as
 * days.start_of_day.
 */
@Entity(tableName = "daystats", primaryKeys = ["day_id", "package_name"])
data class DayStats(
    @ColumnInfo(name = "package_name") val packageName: String,
    @ColumnInfo(name = "total_time") val totalTime: Long,
    @ColumnInfo(name = "last_used") val lastUsed: Long,
    @ColumnInfo(name = "day_id") val dayId: ZonedDateTime
)
