/*
 * Bundles a mutable list of app usages with an AppUsageManager filter value.
 */
package com.zalmezo.screentrack.models

import com.zalmezo.screentrack.data.AppUsageManager

data class UsageData(val filter: AppUsageManager.FILTER, val usageList: MutableList<AppUsage>)
