/*
 * Chooses the screen that follows the splash and hands the launching intent over to it. navigate
 * reads the remote-config landing-screen flag and the intent URI, then starts MainActivityNow,
 * MainActivityEvmerel or LaunchActivity. The new intent carries a copy of the original action,
 * data, clip data and extras, the transition animation is suppressed, and the splash is finished
 * so it leaves the back stack. Both MainActivityEvmerel paths also send a Firebase
 * EVMEREL_NOW_CLICK event. isUriNow decides the Now branch from the URI's text, host and path
 * alone.
 */
package com.evmerel.app.splash

import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.shared.basicEvents.BasicFirebaseEvent
import com.evmerel.app.launch.LaunchActivity
import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.main.MainActivityEvmerel
import com.evmerel.now.nowmain.MainActivityNow
import com.evmerel.remoteconfig.RemoteConfigProvider

object SplashNavigator {
    fun navigate(activity: AppCompatActivity) {
        val intent = activity.intent
        val data = intent.data
        // The data is logged before any branching, so the trace appears for every route.
        sendLog(
            TimberLogs.INSIDER,
            "SplashNavigator navigate",
            "intent = ${intent.data}data.host= ${intent.data?.host}"
        )
        // With the landing screen off, every launch goes to MainActivityEvmerel whatever the data
        // holds.
        if (RemoteConfigProvider.evmerelConfig.isShowLandingScreen) {
            // Order matters: a Now URI wins even if it has a host. Any other URI with a host opens
            // the Evmerel main screen, and only host-less launches reach LaunchActivity.
            if (isUriNow(data)) {
                Intent(activity, MainActivityNow::class.java).apply {
                    action = intent.action
                    setData(data)
                    clipData = intent.clipData
                    // putExtras(intent) copies every extra of the launching intent into the new
                    // one.
                    putExtras(intent)
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    activity.startActivity(this)
                    // Together with FLAG_ACTIVITY_NO_ANIMATION, passing zero for both animations
                    // makes the switch from the splash invisible.
                    activity.overridePendingTransition(0, 0)
                    // The splash is finished only after startActivity, so it does not remain
                    // underneath the new screen.
                    activity.finish()
                }
            } else if (!data?.host.isNullOrEmpty()) {
                Intent(activity, MainActivityEvmerel::class.java).apply {
                    action = intent.action
                    setData(data)
                    clipData = intent.clipData
                    putExtras(intent)
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    activity.startActivity(this)
                    activity.overridePendingTransition(0, 0)
                    // The event is sent after the activity is started but before the splash
                    // finishes, labelled with the EVMEREL section on the selection screen.
                    BasicFirebaseEvent(
                        eventTitle = Events.EVMEREL_NOW_CLICK,
                        eventParams = BasicFirebaseEvent.Params(
                            mapOf(
                                FirebaseKey.CD_EVENT_LABEL to BnrSection.EVMEREL.section,
                                FirebaseKey.CD_BNR_SECTION to BnrSection.SELECTION_SCREEN.section,
                            )
                        )
                    ).send()
                    activity.finish()
                }
            } else {
                // The extras are traced here because this path hands them to LaunchActivity.
                sendLog(TimberLogs.INSIDER, "SplashNavigator navigate", "intent = ${intent.data} savedInstanceState = ${intent.extras}")
                Intent(activity, LaunchActivity::class.java).apply {
                    action = intent.action
                    setData(data)
                    clipData = intent.clipData
                    putExtras(intent)
                    // Unlike the other branches, this one adds FLAG_ACTIVITY_NEW_TASK instead of
                    // NO_ANIMATION and relies on overridePendingTransition alone to hide the
                    // switch.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(this)
                    activity.overridePendingTransition(0, 0)
                    activity.finish()
                }
            }
        } else {
            Intent(activity, MainActivityEvmerel::class.java).apply {
                action = intent.action
                setData(data)
                clipData = intent.clipData
                putExtras(intent)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                activity.startActivity(this)
                activity.overridePendingTransition(0, 0)
                // This event is identical to the one in the host branch, so the analytics cannot
                // tell the two routes apart.
                BasicFirebaseEvent(
                    eventTitle = Events.EVMEREL_NOW_CLICK,
                    eventParams = BasicFirebaseEvent.Params(
                        mapOf(
                            FirebaseKey.CD_EVENT_LABEL to BnrSection.EVMEREL.section,
                            FirebaseKey.CD_BNR_SECTION to BnrSection.SELECTION_SCREEN.section,
                        )
                    )
                ).send()
                activity.finish()
            }
        }
    }

    private fun isUriNow(data: Uri?): Boolean {
        if (data?.toString()?.contains("NOW=1") == true) return true
        // The host must equal "now" exactly, while a path segment only has to contain it; for
        // example, "/knowhow/x" matches because "knowhow" contains "now".
        if ((data?.host == "now") ||
            data?.pathSegments?.any { it.contains("now") }.safeGetFalse()
        ) return true
        return false
    }
}
