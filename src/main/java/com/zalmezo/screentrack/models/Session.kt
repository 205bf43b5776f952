/*
 * One usage interval of an app, bounded by start and end milliseconds.
 */
package com.zalmezo.screentrack.models

data class Session(val startMillis: Long, val endMillis: Long, val app: App)
