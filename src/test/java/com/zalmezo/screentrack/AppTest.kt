/*
 * Runs the whole app under Robolectric, feeding usage events into the shadow UsageStatsManager and
 * checking the home, detail and timeline rows and the day cache. Loads run on worker threads, so
 * each check goes through await, which idles the main looper so that posted LiveData values
 * arrive. The times named below are offsets from local midnight.
 */
package com.zalmezo.screentrack

import android.app.usage.UsageEvents.Event.ACTIVITY_PAUSED
import android.app.usage.UsageEvents.Event.ACTIVITY_RESUMED
import android.app.usage.UsageStatsManager
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.text.format.DateUtils
import android.view.View
import android.widget.*
import androidx.lifecycle.ViewModelProvider
import com.zalmezo.screentrack.data.AppUsageManager.FILTER.WEEK
import com.zalmezo.screentrack.ui.*
import com.zalmezo.screentrack.viewmodels.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val hour = 3_600_000L
    private val app = RuntimeEnvironment.getApplication()
    private val own = app.packageName
    /**
     * Local midnight today; today and yesterday are the epoch milliseconds of this midnight and
     * the previous one.
     */
    private val day = Utils.getZonedDateTime(System.currentTimeMillis(), ChronoUnit.DAYS)
    private val today = day.toInstant().toEpochMilli()
    private val yesterday = day.minusDays(1).toInstant().toEpochMilli()

    init {
        // Gives this package a known icon, so a row's drawable can be compared by identity.
        shadowOf(app.packageManager).setApplicationIcon(own, ColorDrawable())
    }

    /**
     * The default package is not installed; the expected rows name it gone (uninstalled).
     */
    private fun event(time: Long, type: Int, packageName: String = "gone") =
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addEvent(packageName, time, type)

    private fun session(start: Long, end: Long, packageName: String = "gone") {
        event(start, ACTIVITY_RESUMED, packageName)
        event(end, ACTIVITY_PAUSED, packageName)
    }

    /** Android's start: MainApplication from the manifest, then the launcher activity. */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** This app and an uninstalled one used today, the uninstalled one yesterday too. */
    private fun startUsed(): MainActivity {
        // Today, this app runs 2:00-4:00 and gone runs 1:00-2:00; yesterday, gone runs 1:00-4:00.
        session(today + 2 * hour, today + 4 * hour, own)
        session(today + hour, today + 2 * hour)
        session(yesterday + hour, yesterday + 4 * hour)
        return start()
    }

    /** Runs the main looper until check gives a value. */
    private fun <T> await(check: () -> T?): T {
        // Makes up to 500 tries with 10 ms sleeps, about five seconds, before failing.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Waits for the list to show the expected rows, each "name time". */
    private fun rows(list: ListView, vararg expected: String) = await {
        // Builds each row afresh with no recycled view, then compares the "name time" strings in
        // order.
        val rows = (0 until (list.adapter?.count ?: 0)).map { list.adapter.getView(it, null, list) }
        rows.takeIf { rows.map { "${it.requireViewById<TextView>(R.id.name).text} ${it.requireViewById<TextView>(R.id.time).text}" } == expected.toList() }
    }

    @Test
    fun homeListsTheAppsOfTheChosenPeriodMostUsedFirst() {
        val list = startUsed().requireViewById<ListView>(R.id.list)
        // Today only, this app has 2 h and gone 1 h; after the click on child 1, WEEK, gone's 1 h
        // + 3 h = 4 h outranks this app's 2 h.
        val rows = rows(list, "Screen Track 2:00:00", "gone (uninstalled) 1:00:00")
        assertSame(app.packageManager.getApplicationIcon(own), rows[0].requireViewById<ImageView>(R.id.icon).drawable)
        (list.parent as View).requireViewById<RadioGroup>(R.id.filters).getChildAt(1).performClick()
        rows(list, "gone (uninstalled) 4:00:00", "Screen Track 2:00:00")
    }

    @Test
    fun aRowOpensThatAppsLastSevenDaysAndBackReturns() {
        val activity = startUsed()
        val list = activity.requireViewById<ListView>(R.id.list)
        list.performItemClick(rows(list, "Screen Track 2:00:00", "gone (uninstalled) 1:00:00")[1], 1, 1)
        val days = (0L..6).map { DateUtils.formatDateTime(app, day.minusDays(it).toInstant().toEpochMilli(), DateUtils.FORMAT_SHOW_DATE) }
        // The header row has an empty time, hence the trailing space. Then come today with 1 h,
        // yesterday with 3 h, and 0 seconds, shown as 00:00, for the rest.
        rows(await { activity.supportFragmentManager.fragments[0] as? AppDetailFragment }.listView, "gone (uninstalled) ",
            "${days[0]} 1:00:00", "${days[1]} 3:00:00", *days.drop(2).map { "$it 00:00" }.toTypedArray())
        activity.onBackPressed()
        // Back pops the detail entry and brings the home screen back.
        await { activity.supportFragmentManager.fragments[0] as? HomeFragment }
    }

    @Test
    fun timelineShowsTodaysSessionsInTimeOrder() {
        val activity = startUsed()
        activity.requireViewById<View>(R.id.timeline).performClick()
        // range(1) is 1:00-2:00 and range(2) is 2:00-4:00, matching the two sessions.
        fun range(hours: Long) = DateUtils.formatDateRange(app, today + hours * hour, today + 2 * hours * hour, DateUtils.FORMAT_SHOW_TIME)
        rows(await { activity.supportFragmentManager.fragments[0] as? TimelineFragment }.listView, "gone (uninstalled) ${range(1)}", "Screen Track ${range(2)}")
    }

    @Test
    fun aPastDayIsComputedOnceWhileTodayIsComputedAgain() {
        // A resume with no pause: yesterday's session ends at yesterday's end, giving 2 h, and
        // yesterday is stored after its end.
        event(yesterday + 22 * hour, ACTIVITY_RESUMED)
        val home = ViewModelProvider(start()).get(HomeViewModel::class.java)
        home.load(WEEK)
        val first = await { home.usageData.value?.takeIf { it.filter == WEEK } }
        assertEquals(2 * hour, first.usageList.single().totalTime)
        // Yesterday is now read from the store, so this session is ignored; today's session adds 1
        // h, giving 3 h.
        session(yesterday + hour, yesterday + 2 * hour)
        session(today + hour, today + 2 * hour)
        home.load(WEEK)
        assertEquals(3 * hour, await { home.usageData.value?.takeIf { it !== first && it.filter == WEEK } }.usageList[0].totalTime)
    }

    @Test
    fun aSessionOpensAtTheStartOrClosesNowWhenItsEventIsMissing() {
        // No resume comes before it, so this session starts at midnight; the resume below has no
        // pause, so it ends at the time of loading.
        event(today + 1000, ACTIVITY_PAUSED)
        val now = System.currentTimeMillis()
        event(now - 1000, ACTIVITY_RESUMED, own)
        val timeline = ViewModelProvider(start()).get(TimelineViewModel::class.java)
        timeline.load()
        val sessions = await { timeline.sessions.value }
        assertEquals(listOf(today, now - 1000), sessions.map { it.startMillis })
        assertEquals(today + 1000, sessions[0].endMillis)
        assertTrue(sessions[1].endMillis in now..System.currentTimeMillis())
        assertEquals(listOf("gone (uninstalled)", "Screen Track"), sessions.map { it.app.appName })
    }
}
