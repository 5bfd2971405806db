/*
 * Holds two standalone startup helpers. One starts Clarity session capture only when the
 * remote-config flag isActiveClarity is on. The other registers a high-importance notification
 * channel whose sound is the raw resource uzunandroid.
 */
package com.evmerel.app.splash

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri

import com.evmerel.android.R
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig

fun setUpClarity(context: Context) {
    if (RemoteConfigProvider.evmerelConfig.isActiveClarity) {
        val config = ClarityConfig("YOUR_CLARITY_PROJECT_ID")
        Clarity.initialize(context, config)
    }
}

fun setNotificationSound(context: Context) {
    val channel = NotificationChannel("MyCuS Notification", "My Notification", NotificationManager.IMPORTANCE_HIGH)
    val notificationManager = context.getSystemService(NotificationManager::class.java)
    val attributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build()
    val sound = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.uzunandroid)
    channel.setSound(sound, attributes)
    // Once a channel exists on the device, Android keeps its original sound, so a later call with
    // the same id does not change it.
    notificationManager?.createNotificationChannel(channel)
}
