/*
 * Each view model starts a new thread per load, runs one repository call there and posts the
 * result to a LiveData that its screen observes. postValue hands the value to the main thread;
 * when several values are posted before that thread runs, only the last is delivered.
 */
package com.zalmezo.screentrack.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalmezo.screentrack.data.AppUsageManager
import com.zalmezo.screentrack.models.App
import com.zalmezo.screentrack.models.Session
import com.zalmezo.screentrack.models.UsageData
import com.zalmezo.screentrack.repository.AppDetailRepository
import com.zalmezo.screentrack.repository.HomeRepository
import com.zalmezo.screentrack.repository.TimelineRepository
import org.threeten.bp.ZonedDateTime
import kotlin.concurrent.thread

class HomeViewModel(private val repository: HomeRepository) : ViewModel() {
    /**
     * Stays empty until the first load, which is when HomeFragment falls back to the first filter.
     */
    val usageData = MutableLiveData<UsageData>()

    fun load(filter: AppUsageManager.FILTER) {
        thread { usageData.postValue(repository.getUsageData(filter)) }
    }
}

class TimelineViewModel(private val repository: TimelineRepository) : ViewModel() {
    val sessions = MutableLiveData<List<Session>>()

    fun load() {
        thread { sessions.postValue(repository.getSessions()) }
    }
}

class AppDetailViewModel(private val repository: AppDetailRepository) : ViewModel() {
    val detail = MutableLiveData<Pair<App, List<Pair<ZonedDateTime, Long>>>>()

    fun load(packageName: String) {
        thread { detail.postValue(repository.getApp(packageName) to repository.getDailyUsage(packageName)) }
    }
}
