/*
 * Converts ZonedDateTime keys to epoch milliseconds and back, so Room can store them.
 */
package com.zalmezo.screentrack.data.database

import androidx.room.TypeConverter
import com.zalmezo.screentrack.Utils
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

class Converters {

    @TypeConverter
    fun fromDate(date: ZonedDateTime): Long {
        // Truncates to the start of the day first, so 09:00 and 14:30 on the same date store an
        // identical value.
        return date.truncatedTo(ChronoUnit.DAYS).toInstant().toEpochMilli()
    }

    @TypeConverter
    fun longToDate(millis: Long): ZonedDateTime {
        return Utils.getZonedDateTime(millis, ChronoUnit.DAYS)
    }
}
