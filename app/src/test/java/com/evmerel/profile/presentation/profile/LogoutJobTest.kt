/*
 * Signs the seeded member in, taps the hub's logout entry, confirms it in the drawer, then waits
 * for the guest account's order tracking entry and for the member's name to leave every node.
 * CurrentAppStart.startBackend is called once for the class, before the rule runs each test.
 */
package com.evmerel.profile.presentation.profile

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.signInMember
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Logging out from the signed-in hub, confirmed in its drawer, leaves the guest account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class LogoutJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    @Test
    fun confirmedLogoutShowsTheGuestAccount() {
        app.signInMember()
        app.await("Çıkış Yap").performScrollTo().performClick()
        // The upper-case label is the drawer's confirm button, apart from the hub entry tapped
        // above.
        app.await("ÇIKIŞ YAP").performClick()
        app.await("Sipariş Takip")
        // The unmerged tree is searched so that a name nested inside a merged row still counts.
        app.awaitThat { app.compose.onAllNodes(hasText("Ece Kaya"), useUnmergedTree = true).fetchSemanticsNodes().isEmpty() }
    }
}
