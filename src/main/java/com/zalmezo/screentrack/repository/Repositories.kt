/*
 * Turns usage into each screen's data. HomeRepository and AppDetailRepository get every day
 * through getDailyStats, which serves finished days from the database and recomputes the rest.
 * TimelineRepository reads today's sessions straight from AppUsageManager, and lastDays gives the
 * local day starts they all walk. Each call reads the system or the database, so the view models
 * run them on worker threads.
 */
package com.zalmezo.screentrack.repository

import com.zalmezo.screentrack.Utils
import com.zalmezo.screentrack.data.AppUsageManager
import com.zalmezo.screentrack.data.database.StatsDao
import com.zalmezo.screentrack.models.App
import com.zalmezo.screentrack.models.AppUsage
import com.zalmezo.screentrack.models.Day
import com.zalmezo.screentrack.models.DayStats
import com.zalmezo.screentrack.models.Session
import com.zalmezo.screentrack.models.UsageData
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

/** The starts of the given number of days ending today, newest first. */
fun lastDays(count: Int): List<ZonedDateTime> {
    val today = Utils.getZonedDateTime(System.currentTimeMillis(), ChronoUnit.DAYS)
    // Zero gives an empty list; seven gives today and the six midnights before it.
    return (0 until count).map { today.minusDays(it.toLong()) }
}

/** A day stored at or after its end is read back; any other is computed and stored again. */
fun getDailyStats(statsDao: StatsDao, appUsageManager: AppUsageManager, startOfDay: ZonedDateTime): List<DayStats> {
    val stored = statsDao.getDayWithDayStats(startOfDay)
    // A day stored while it was still running has lastUpdated before its end, so it is recomputed.
    // If Monday was saved at Monday 15:00 it is redone; if it was saved at Tuesday 09:00 it is
    // final. Today never passes this test.
    if (stored != null && stored.day.lastUpdated >= startOfDay.plusDays(1).toInstant().toEpochMilli()) {
        return stored.dayStats
    }
    val dayStats = appUsageManager.getDayStats(startOfDay)
    statsDao.insertDay(Day(startOfDay, System.currentTimeMillis()))
    statsDao.insertDayStats(dayStats)
    return dayStats
}

class HomeRepository(private val statsDao: StatsDao, private val appUsageManager: AppUsageManager) {
    /** The apps used in the filter's days, most used first. */
    fun getUsageData(filter: AppUsageManager.FILTER): UsageData {
        val usages = HashMap<String, AppUsage>()
        for (day in lastDays(filter.days)) {
            for (stats in getDailyStats(statsDao, appUsageManager, day)) {
                // New entries start at zero time and a lastUsed of 0, so the first day's values
                // win maxOf; 2 h on one day and 1 h on another give 3 h.
                val usage = usages.getOrPut(stats.packageName) {
                    AppUsage(appUsageManager.getApp(stats.packageName), 0, 0)
                }
                usage.totalTime += stats.totalTime
                usage.lastUsed = maxOf(usage.lastUsed, stats.lastUsed)
            }
        }
        // The sort is stable, so apps with equal totals keep HashMap order.
        return UsageData(filter, usages.values.sortedByDescending { it.totalTime }.toMutableList())
    }
}

class AppDetailRepository(private val statsDao: StatsDao, private val appUsageManager: AppUsageManager) {
    fun getApp(packageName: String): App = appUsageManager.getApp(packageName)

    /** The app's total time on each of the last 7 days, newest first. */
    fun getDailyUsage(packageName: String): List<Pair<ZonedDateTime, Long>> = lastDays(7).map { day ->
        day to (getDailyStats(statsDao, appUsageManager, day).find { it.packageName == packageName }?.totalTime ?: 0L)
    }
}

class TimelineRepository(private val appUsageManager: AppUsageManager) {
    /** Today's sessions in start order. */
    fun getSessions(): List<Session> {
        val today = lastDays(1)[0]
        return appUsageManager.getSessions(today.toInstant().toEpochMilli(), today.plusDays(1).toInstant().toEpochMilli())
            .map { Session(it.startMillis, it.endMillis, appUsageManager.getApp(it.packageName)) }
    }
}
