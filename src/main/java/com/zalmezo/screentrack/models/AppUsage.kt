/*
 * Pairs an app with its total usage time and last-use timestamp, both mutable.
 */
package com.zalmezo.screentrack.models

data class AppUsage(val app: App, var totalTime: Long, var lastUsed: Long)
