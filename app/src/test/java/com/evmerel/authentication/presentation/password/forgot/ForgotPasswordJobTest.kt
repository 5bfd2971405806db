package com.evmerel.authentication.presentation.password.forgot

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.MEMBER_EMAIL
import com.evmerel.authentication.fillLogin
import com.evmerel.authentication.openSignIn
import com.evmerel.authentication.see
import com.evmerel.authentication.type
import com.evmerel.main.MainActivityEvmerel
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Forgot password from the login form: the backend mails a reset link for the typed address; the
 * link (as the app receives it) opens the new-password screen, and the new password signs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class)
class ForgotPasswordJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    @Test
    fun memberAsksForAResetLinkAndSetsANewPasswordThroughIt() {
        app.openSignIn()
        app.type("login-email-field", MEMBER_EMAIL)
        app.see("Şifremi unuttum").performClick()
        app.see("Şifre yenileme")
        app.see("Şifremi yenile").performClick()
        app.see("E-posta gönderildi")
        app.see("Şifre yenileme bağlantısı $MEMBER_EMAIL adresine gönderildi.")

        // the mailed link carries the address (EncrypData) the backend printed
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        app.main.close()
        ActivityScenario.launch<MainActivityEvmerel>(
            Intent(Intent.ACTION_VIEW, Uri.parse("evmerel://newpassword?token=$MEMBER_EMAIL")).setClass(context, MainActivityEvmerel::class.java)
        ).use {
            app.idle(2000)
            app.see("Yeni şifre belirle")
            val field = app.compose.onNodeWithTag("textfield-input-new-password-password-field", useUnmergedTree = true)
            // five characters are fewer than sign-in takes: the update waits for a sixth
            field.performTextInput("Yeni5")
            app.compose.onNodeWithTag("button-container-UPDATE_PASSWORD_primary-disabled", useUnmergedTree = true).assertExists()
            field.performTextInput("678")
            app.see("Şifremi güncelle").performClick()
            // the message that it was changed closes with its only button
            app.see("Tamam")
            // changed: the login form opens and takes the new password
            app.idle(3000)
            app.fillLogin(password = "Yeni5678")
            app.see("Ece Kaya")
        }
    }

    @Test
    fun theResetWaitsForAValidAddressAndAnUnknownOneIsRefused() {
        app.openSignIn()
        app.see("Şifremi unuttum").performClick()
        app.see("Şifre yenileme")
        // nothing typed on the login form: the reset cannot be asked for yet
        app.compose.onNodeWithTag("button-container-RESET_PASSWORD_primary-disabled", useUnmergedTree = true).assertExists()
        app.type("forgot-password-email-field", "yok@example.com")
        app.compose.onNodeWithTag("button-container-RESET_PASSWORD_primary-enabled", useUnmergedTree = true).performClick()
        app.see("Bu e-posta adresiyle kayıtlı kullanıcı yok.")
        app.see("Şifre yenileme")
    }
}
