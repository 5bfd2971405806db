package com.evmerel.session

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.MEMBER_EMAIL
import com.evmerel.authentication.MEMBER_PASSWORD
import com.evmerel.authentication.see
import com.evmerel.authentication.submitLogin
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The session: a member signed in once is still signed in when the app is opened again from the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class)
class SessionJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    @Test
    fun aSignedInMemberIsStillSignedInWhenTheAppOpensAgain() {
        app.launch()
        app.submitLogin(MEMBER_EMAIL, MEMBER_PASSWORD)
        app.see("Ece Kaya")
        // the app closed and opened again from the launcher: splash, then the main host
        app.main.close()
        app.launch()
        app.see("Hesabım").performClick()
        app.see("Ece Kaya")
        app.see("Siparişlerim")
        assertTrue(app.compose.onAllNodes(hasText("GİRİŞ YAP"), true).fetchSemanticsNodes().isEmpty())
    }
}
