/*
 * Handles a broadcast whose extras hold the chosen app's ComponentName. It resolves that app's
 * label through PackageManager and reports the label to AnalyticManager.shareWith.
 */
package com.telnedex.evmerel.utils

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import com.telnedex.evmerel.utils.analytics.AnalyticManager

class ApplicationSelectorReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Every extra is tried as a ComponentName; extras of other types throw inside the try and
        // are only logged.
        if (intent.extras?.size() ?: 0 > 0) {
            intent.extras!!.keySet().forEach {
                try {
                    val clickedComponent = intent.extras!!.get(it) as ComponentName?
                    val packageManager = context.packageManager
                    val clickedPackage: String? = clickedComponent?.packageName
                    val clickedAppInfo = if (clickedComponent != null && clickedPackage != null) packageManager.getApplicationInfo(clickedPackage, PackageManager.GET_META_DATA) else null
                    val clickedAppLabel = if (clickedAppInfo != null) packageManager.getApplicationLabel(clickedAppInfo) else null
                    // A null label, or a label that is not a String, fails this cast, so nothing
                    // is reported for that extra.
                    AnalyticManager.shareWith(clickedAppLabel as String)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
