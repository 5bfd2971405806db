package com.evmerel.profile.presentation.closeaccount

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.MEMBER_EMAIL
import com.evmerel.authentication.MEMBER_PASSWORD
import com.evmerel.authentication.call
import com.evmerel.authentication.fillLogin
import com.evmerel.authentication.signInMember
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Closing the account from the user info screen: confirmed, the member is gone and the sign-in form refuses them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class CloseAccountJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private fun backendAcceptsTheMember() =
        call("mbUser/Login", json = """{"Email":"$MEMBER_EMAIL","Password":"$MEMBER_PASSWORD"}""").contains("\"IsSuccess\":true")

    @Test
    fun confirmedClosingRemovesTheMember() {
        app.signInMember()
        app.await("Kullanıcı Bilgilerim").performScrollTo().performClick()
        app.await(MEMBER_EMAIL)
        app.compose.onNodeWithTag("button-container-user-info-close-account-button_tertiary-enabled", true).performScrollTo().performClick()

        app.awaitThat { app.compose.onAllNodesWithTag("close-account-close-account-button", true).fetchSemanticsNodes().isNotEmpty() }
        // the screen says what closing removes, in the app's language
        app.await("Hesabını kapattığında üyeliğin, kayıtlı adreslerin ve favorilerin silinir.")
        app.compose.onNodeWithTag("close-account-close-account-button", true).performClick()
        // The dialog's confirm button is the last "Hesabımı Kapat".
        app.awaitThat { app.compose.onAllNodesWithTag("close-account-warning-text", true).fetchSemanticsNodes().isNotEmpty() }
        val confirm = app.compose.onAllNodes(hasText("Hesabımı Kapat"), true)
        confirm[confirm.fetchSemanticsNodes().size - 1].performClick()

        // The app goes to the sign-in form; the backend no longer knows the member.
        app.await("GİRİŞ YAP")
        app.awaitThat { !backendAcceptsTheMember() }
        app.fillLogin()
        app.await("E-posta adresi veya şifre hatalı.")
        assertFalse(backendAcceptsTheMember())
    }
}
