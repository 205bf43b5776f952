/*
 * Pairs the system's activity resume and pause events into per-package sessions, sums them per day
 * and caches App objects by package. getDayStats calls getSessions over one local day. The
 * repositories call both from the view models' worker threads, which is why the cache is a
 * concurrent map.
 */
package com.zalmezo.screentrack.data

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import com.zalmezo.screentrack.models.App
import com.zalmezo.screentrack.models.DayStats
import com.zalmezo.screentrack.models.SessionMinimal
import org.threeten.bp.ZonedDateTime
import java.util.concurrent.ConcurrentHashMap

class AppUsageManager(private val context: Context) {
    enum class FILTER(val days: Int) { TODAY(1), WEEK(7), MONTH(30) }

    private val usageStatsManager =
        context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
    private val apps = ConcurrentHashMap<String, App>()

    /** Sessions in start order; one with no resume opens at begin, one with no pause closes at end or now. */
    fun getSessions(begin: Long, end: Long): List<SessionMinimal> {
        val sessions = mutableListOf<SessionMinimal>()
        // Holds the start of each package's open session; putIfAbsent keeps the first resume when
        // a second one comes before any pause.
        val open = HashMap<String, Long>()
        val events = usageStatsManager.queryEvents(begin, end)
        val event = UsageEvents.Event()
        while (events.getNextEvent(event)) {
            when (event.eventType) {
                UsageEvents.Event.ACTIVITY_RESUMED -> open.putIfAbsent(event.packageName, event.timeStamp)
                // A pause whose resume fell before the window starts at begin: a pause at
                // 00:00:01, with begin at midnight, yields a one-second session.
                UsageEvents.Event.ACTIVITY_PAUSED -> sessions.add(SessionMinimal(
                    open.remove(event.packageName) ?: begin, event.timeStamp, event.packageName))
            }
        }
        // For today, end lies in the future, so a session that is still open ends now instead.
        open.forEach { (packageName, start) -> sessions.add(SessionMinimal(start, minOf(end, System.currentTimeMillis()), packageName)) }
        return sessions.sortedBy { it.startMillis }
    }

    /** Per package: summed time and latest end. */
    fun getDayStats(startOfDay: ZonedDateTime): List<DayStats> {
        val begin = startOfDay.toInstant().toEpochMilli()
        // plusDays keeps local midnight, so a daylight-saving day spans 23 or 25 hours.
        val end = startOfDay.plusDays(1).toInstant().toEpochMilli()
        return getSessions(begin, end).groupBy { it.packageName }.map { (packageName, sessions) ->
            DayStats(packageName, sessions.sumOf { it.endMillis - it.startMillis },
                sessions.maxOf { it.endMillis }, startOfDay)
        }
    }

    fun getApp(packageName: String): App = apps.getOrPut(packageName) { App.fromContext(context, packageName) }
}
