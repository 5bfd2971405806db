/*
 * Checks, under Robolectric, that a guest's profile tab leads to the support line. The test grants
 * the call permission, opens the main screen, taps the fifth bottom-navigation item and waits for
 * the support button. It then taps that button, confirms the Turkish dialog and expects an
 * ACTION_CALL intent to the support number. The companion calls LegacyAppStart.backend once before
 * the class's tests, and LegacyAppStart.newProcess runs after each test.
 */
package com.telnedex.evmerel.ui.membership

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.tap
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
import org.robolectric.shadows.ShadowDialog

/** A guest's profile tab: the customer support line. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class)
class GuestProfileJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    @After
    fun newProcess() = LegacyAppStart.newProcess()

    @Test
    fun supportAsksFirstThenCallsTheSupportLine() {
        // The permission is granted before launch so that the confirmed dialog can start an
        // ACTION_CALL activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        LegacyAppStart.launchMain().use { main ->
            main.onActivity { ((it.findViewById<ViewGroup>(R.id.bottomNavigationView).getChildAt(0) as ViewGroup).getChildAt(4)).tap() }
            // The flag is written inside onActivity and read after it, so the waiting lambda
            // returns whether the support button is shown.
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<View>(R.id.supportHelpBtn)?.isShown == true }; shown })
            // a guest's profile offers no member's pages
            main.onActivity { assertTrue(!it.findViewById<View>(R.id.accountInfoButton).isShown) }
            // Clears the activities started so far, so the next one recorded is the call and not
            // one started at launch.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
            main.onActivity { it.findViewById<View>(R.id.supportHelpBtn).tap() }
            var yes: View? = null
            // The positive button is kept while waiting, so the tap below hits that same button
            // once it has been laid out.
            assertTrue(LegacyAppStart.idleUntil { yes = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE); yes!!.isLaidOut })
            // it asks in Turkish
            assertEquals("Müşteri hizmetlerini aramak istiyor musun?", shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message.toString())
            yes!!.tap()
            // Peeking leaves the intent queued, and nextStartedActivity then takes it off for the
            // checks.
            assertTrue(LegacyAppStart.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
            val call = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(Intent.ACTION_CALL, call.action)
            assertEquals("tel:5550100", call.dataString)
        }
    }
}
