package com.evmerel.authentication.presentation.login

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.MEMBER_EMAIL
import com.evmerel.authentication.MEMBER_PASSWORD
import com.evmerel.authentication.openSignIn
import com.evmerel.authentication.see
import com.evmerel.authentication.submitLogin
import com.evmerel.authentication.type
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-in with e-mail and password from the account tab (Hesabım → GİRİŞ YAP). */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class)
class LoginJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private fun shows(text: String) = app.compose.onAllNodes(hasText(text), true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun memberSignsInAndTheAccountTabShowsTheirProfile() {
        app.launch()
        // the stand-in README's first member
        app.submitLogin(CurrentAppStart.DEMO_EMAIL, CurrentAppStart.DEMO_PASSWORD)
        app.see("Deniz Yılmaz")
        app.see("Siparişlerim")
        // the account tab now opens the profile, not the guest screen
        app.see("Anasayfa").performClick()
        app.idle()
        app.see("Hesabım").performClick()
        app.see("Deniz Yılmaz")
        assertTrue(!shows("GİRİŞ YAP"))
    }

    @Test
    fun emptyFieldsAreHeldOnTheFormAndAWrongPasswordIsRefusedWithTheServersMessage() {
        app.openSignIn()
        val login = app.compose.onNodeWithTag("button-container-login-login-button_primary-enabled", useUnmergedTree = true)

        // nothing typed: both fields say what is wrong, nothing is sent
        login.performClick()
        app.idle()
        app.see("Geçerli bir e-posta adresi girin.")
        app.see("Şifre en az 6 karakter olmalı.")

        // the backend refuses a wrong password with its message and no one is signed in
        app.type("login-email-field", MEMBER_EMAIL)
        app.type("login-password-field", "Yanlis123")
        login.performClick()
        app.see("E-posta adresi veya şifre hatalı.")
        assertTrue(!shows("Ece Kaya"))

        // the right password then signs in
        app.compose.onNodeWithTag("textfield-input-login-password-field", useUnmergedTree = true).performTextClearance()
        app.type("login-password-field", MEMBER_PASSWORD)
        login.performClick()
        app.see("Ece Kaya")
    }

    @Test
    fun theSignInFormsOrderFollowUpOpensTheGuestOrderTracking() {
        app.launch()
        app.see("Hesabım").performClick()
        // the guest account's entries have their words (the easy-return entry showed its resource name)
        app.see("Kolay İade")
        app.see("GİRİŞ YAP").performClick()
        app.see("Üye olmadan verdiğin siparişi takip et")
        app.see("TAKİP ET").performClick()
        app.see("Sipariş Numarası")
    }
}
