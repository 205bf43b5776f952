/*
 * Turns epoch milliseconds into a date-time in the device's zone, cut to the given unit; with DAYS
 * the result is local midnight.
 */
package com.zalmezo.screentrack

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.TemporalUnit

object Utils {
    fun getZonedDateTime(millis: Long, unit: TemporalUnit): ZonedDateTime {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).truncatedTo(unit)
    }
}
