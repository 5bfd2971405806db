package com.evmerel.main.logger

import android.content.Intent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.see
import com.evmerel.authentication.signInMember
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The debug tool's event logger lists the analytics events the app sent, per service, and opens one's parameters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class EventLoggerJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private fun rows(text: String) = app.compose.onAllNodes(hasText(text), true).fetchSemanticsNodes().size

    @Test
    fun theSignInIsListedPerServiceWithItsParameters() {
        EventLogStore.clear() // a new process: nothing logged yet
        app.signInMember()
        val logger = Intent(ApplicationProvider.getApplicationContext(), EventLoggerActivity::class.java)
        ActivityScenario.launch<EventLoggerActivity>(logger).use {
            // the search keeps the sign-in's rows, one per service it went to; the Insider chip keeps its row only
            app.see("EVMEREL_LOGIN")
            app.compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag("event-logger-screen-container")), true).run {
                performTextInput("LOGIN")
                performImeAction()
            }
            app.awaitThat { rows("EVMEREL_LOGIN") == 2 && rows("EVMEREL_BOTTOM_MENU_CLICK") == 0 }
            app.see("INSIDER").performClick()
            app.awaitThat { rows("EVMEREL_LOGIN") == 1 }
            // the row opens the event's parameters
            app.see("EVMEREL_LOGIN").performClick()
            app.see("cd_bnr_section = EVMEREL", substring = true)
        }
    }
}
