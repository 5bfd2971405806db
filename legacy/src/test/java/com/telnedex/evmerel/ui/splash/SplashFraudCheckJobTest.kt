package com.telnedex.evmerel.ui.splash

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.test.core.app.ActivityScenario
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.ui.authentication.login.openLoginFromTheProfileTab
import com.telnedex.evmerel.ui.authentication.login.sendLogin
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.membership.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The splash's fraud check: a customer the shop has flagged goes straight to the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class)
class SplashFraudCheckJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    @After
    fun newProcess() = LegacyAppStart.newProcess()

    @Test
    fun flaggedCustomerSkipsTheSplashWaitAndKeepsTheSession() {
        val prefs = EvmerelApplication.getClientPreferences()
        // the flagged customer signs in from the profile tab
        LegacyAppStart.launchMain().use { main ->
            main.openLoginFromTheProfileTab()
            main.sendLogin("riskli@example.com", "Riskli123")
            // the login and two basket reads answer one after another in real time: 15 idle seconds are only ~3 s of it
            assertTrue(LegacyAppStart.idleUntil(60) { var profile = false; main.onActivity { profile = it.supportFragmentManager.findFragmentById(R.id.flContent) is ProfileFragment && it.findViewById<View>(R.id.userLayout).isShown }; profile })
            assertEquals("riskli@example.com", prefs.user!!.email)
        }
        val session = prefs.user!!.guid

        // The app opens again with the phone's location off: the splash asks for it, and the fraud check answers meanwhile
        // (with location on, the splash goes on at once and the check's answer races the session refresh).
        val app = RuntimeEnvironment.getApplication()
        val location = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        location.setLocationEnabled(false)
        shadowOf(app).clearNextStartedActivities()
        ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use { splash ->
            var settings: android.content.Intent? = null
            splash.onActivity { settings = shadowOf(it).nextStartedActivityForResult?.intent }
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings!!.action)
            assertTrue(LegacyAppStart.idleUntil { prefs.userFraud == true })

            // back from the settings: the main screen opens at once (no 3 s wait), on the same session (no token refresh)
            location.setLocationEnabled(true)
            shadowOf(app).clearNextStartedActivities()
            splash.onActivity { shadowOf(it).receiveResult(settings, Activity.RESULT_OK, null) }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
            assertEquals(session, prefs.user!!.guid)
        }
    }
}
