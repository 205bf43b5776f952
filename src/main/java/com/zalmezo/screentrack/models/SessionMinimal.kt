/*
 * The same interval as Session, with the app given only by package name.
 */
package com.zalmezo.screentrack.models

data class SessionMinimal(val startMillis: Long, val endMillis: Long, val packageName: String)
