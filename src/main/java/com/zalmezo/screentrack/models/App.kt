/*
 * Describes a package by name, label and icon, loaded from the PackageManager, with the icon
 * fillable later.
 */
package com.zalmezo.screentrack.models

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log

data class App(
    val packageName: String,
    val appName: String,
    var iconDrawable: Drawable?
){
    /**
     * Changes this instance and returns it, so calls can be chained; if the icon lookup fails, the
     * icon stays null and the failure is only logged.
     */
    fun setDrawableIfNull(context: Context): App {
        if(iconDrawable == null){
            try{
                iconDrawable = context.packageManager.getApplicationIcon(this.packageName)
            } catch (e: Exception) {
                Log.d("App","Failed to get app info for ${this.packageName}")
            }
        }
        return this
    }

    companion object{
        fun fromContext(context: Context, packageName: String): App {
            var appName: String
            var iconDrawable: Drawable? = null

            try{
                val pm = context.packageManager
                iconDrawable = pm.getApplicationIcon(packageName)

                val appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                appName = pm.getApplicationLabel(appInfo).toString()
            }catch (e: Exception){
                // Any failure falls back to a label marking the package as uninstalled. An icon
                // fetched before a later lookup failed is still kept.
                appName = "$packageName (uninstalled)"
            }

            return App(packageName, appName, iconDrawable)
        }
    }
}
