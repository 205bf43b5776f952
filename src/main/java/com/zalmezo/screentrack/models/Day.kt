/*
 * Room row for one day, keyed by its start; Converters truncates the key, so each date has one
 * row.
 */
package com.zalmezo.screentrack.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.ZonedDateTime

@Entity(tableName = "days")
data class Day(
    @PrimaryKey @ColumnInfo(name = "start_of_day") val date: ZonedDateTime,
    @ColumnInfo(name = "last_updated") val lastUpdated: Long
)
