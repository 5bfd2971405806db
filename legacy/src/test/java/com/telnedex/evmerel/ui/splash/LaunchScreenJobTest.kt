/*
 * Checks that, with the remote flag `now_show_landing_screen` on, the launch screen shows both
 * named rows and that its Now row opens Now's onboarding on the first start and Now's main screen
 * on the next. The remote config instance and the app process are shared between tests, so each
 * test is followed by resetting the flag and starting a new process.
 */
package com.telnedex.evmerel.ui.splash

import android.view.View
import androidx.test.core.app.ActivityScenario
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.tap
import com.telnedex.evmerel.ShadowFirebaseCrashlytics
import com.telnedex.evmerel.now.ui.launch.LaunchActivity
import com.telnedex.evmerel.now.ui.nowMain.NowMainActivity
import com.telnedex.evmerel.now.ui.nowSplash.NowSplashActivity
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

/** The launch screen that the splash opens with the remote setting `now_show_landing_screen` on: its Now row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class, shadows = [ShadowFirebaseCrashlytics::class])
class LaunchScreenJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    @After
    fun newProcess() {
        // Sets the flag back to false so a later test does not open the landing screen from this
        // test's value.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("now_show_landing_screen" to false))
        LegacyAppStart.newProcess()
    }

    /** The app opened from the launcher; the screen that the launch screen's Now row starts. */
    private fun nowChosen(): String? {
        // The cast to LaunchActivity's scenario cannot be checked at run time because of generic
        // erasure.
        @Suppress("UNCHECKED_CAST")
        (LegacyAppStart.launchMain() as ActivityScenario<LaunchActivity>).use { launch ->
            // each row shows, with its name
            assertTrue(LegacyAppStart.idleUntil { var named = false; launch.onActivity { a -> named = listOf(R.id.llEvmerel to R.string.app_name, R.id.llEvmerelNow to R.string.launch_evmerel_now).all { (row, name) -> a.findViewById<View>(row).let { it.height > 0 && a.getString(name) in LegacyAppStart.texts(it) } } }; named })
            // The tap comes only after the wait has found both rows laid out (height above zero)
            // with their names.
            launch.onActivity { it.findViewById<View>(R.id.llEvmerelNow).tap() }
            // Robolectric's record of the next started activity: its class name, or null if the
            // tap started nothing.
            return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className
        }
    }

    @Test
    fun nowRowOpensNowsOnboardingOnTheFirstVisitOnly() {
        // Both calls to nowChosen run in one process with no reset between them, so the second
        // start sees that the first visit happened.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("now_show_landing_screen" to true))
        assertEquals(NowSplashActivity::class.java.name, nowChosen())
        // the next start goes straight to Now's main screen
        assertEquals(NowMainActivity::class.java.name, nowChosen())
    }
}
