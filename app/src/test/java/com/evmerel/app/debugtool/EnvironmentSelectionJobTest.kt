package com.evmerel.app.debugtool

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evmerel.android.R
import com.evmerel.app.EvmerelAppKt
import com.evmerel.app.launch.LaunchActivity
import com.evmerel.authentication.MEMBER_EMAIL
import com.evmerel.authentication.MEMBER_PASSWORD
import com.evmerel.authentication.see
import com.evmerel.authentication.submitLogin
import com.evmerel.main.MainActivityEvmerel
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The debug tool's environment selection: picking another environment signs the member out,
 * picking the one in use keeps them signed in; either way the app starts again from its launch screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class)
class EnvironmentSelectionJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /** Opens the selection, taps [environment], and answers the greeting of the launch screen it opens. */
    private fun pick(environment: String, shown: String): String {
        ActivityScenario.launch<EnvironmentSelectionActivity>(Intent(context, EnvironmentSelectionActivity::class.java)).use { tool ->
            app.see(shown)
            app.see(environment).performClick()
            app.idle(500)
            var next: Intent? = null
            tool.onActivity { next = shadowOf(it).nextStartedActivity }
            assertEquals(LaunchActivity::class.java.name, next!!.component!!.className)
            ActivityScenario.launch<LaunchActivity>(next).use { launch ->
                var title = ""
                launch.onActivity { title = it.findViewById<TextView>(R.id.tv_launch_title).text.toString() }
                return title
            }
        }
    }

    @Test
    fun anotherEnvironmentSignsOutAndTheOneInUseKeepsTheSession() {
        app.launch()
        app.submitLogin(MEMBER_EMAIL, MEMBER_PASSWORD)
        app.see("Ece Kaya")
        assertEquals("Hoş geldiniz", pick("test", "Ortam: prod"))

        // signed in again, on the test environment
        ActivityScenario.launch<MainActivityEvmerel>(Intent(context, MainActivityEvmerel::class.java)).use {
            app.idle()
            app.submitLogin(MEMBER_EMAIL, MEMBER_PASSWORD)
            app.see("Ece Kaya")
        }
        assertEquals("Merhaba Ece", pick("test", "Ortam: test"))
    }

    /** The tool's "Show Widget Type" switch labels each of the home's widgets with its CMS type. */
    @Test
    fun theWidgetTypeSwitchLabelsTheHomesWidgets() {
        app.launch()
        app.see("01 | 03")
        assertTrue(app.compose.onAllNodes(hasText("reEvmerelWidgetType", substring = true), true).fetchSemanticsNodes().isEmpty())
        ActivityScenario.launch<EnvironmentSelectionActivity>(Intent(context, EnvironmentSelectionActivity::class.java)).use {
            app.see("Show Widget Type")
            // the switches: Color Test Mode, Show Widget Type, SSL Test Mode
            app.compose.onAllNodes(isToggleable())[1].performClick()
            app.idle(500)
        }
        ActivityScenario.launch<MainActivityEvmerel>(Intent(context, MainActivityEvmerel::class.java)).use {
            app.see("reEvmerelWidgetType: 1")
        }
    }
}
