/*
 * Room relation result joining a day to the daystats rows whose day_id equals its start_of_day.
 */
package com.zalmezo.screentrack.models

import androidx.room.Embedded
import androidx.room.Relation

data class DayWithDayStats(
    @Embedded val day: Day,
    @Relation(
        parentColumn = "start_of_day",
        entityColumn = "day_id")
    val dayStats: List<DayStats>
)
