package com.evmerel.profile.presentation.profile

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.evmerel.app.EvmerelAppKt
import com.evmerel.stubserver.StubServer
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** The signed-in account tab: the profile hub, the member's details, and a password change refused then made. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class ProfileHubJobTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend()
        // A seeded member whose e-mail the sign-in form accepts.
        const val EMAIL = "uye@example.com"
        const val PASSWORD = "Uye12345"
    }
    @get:Rule val app = CurrentAppStart()

    private fun signIn() {
        app.launch()
        app.await("Hesabım").performClick()
        app.await("GİRİŞ YAP").performClick()
        app.compose.onNodeWithTag("textfield-input-login-email-field", true).performTextInput(EMAIL)
        app.compose.onNodeWithTag("textfield-input-login-password-field", true).performTextInput(PASSWORD)
        app.compose.onNodeWithTag("button-container-login-login-button_primary-enabled", true).performClick()
        app.await("Ece Kaya")
    }

    /** Whether the backend takes this e-mail and password (its login call, as the sign-in form makes it). */
    private fun backendAccepts(password: String): Boolean {
        val http = URL(StubServer.baseUrl() + "mbUser/Login").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write("""{"Email":"$EMAIL","Password":"$password"}""".toByteArray()) }
        return http.inputStream.bufferedReader().readText().contains("\"IsSuccess\":true")
    }

    private fun shows(text: String) =
        app.compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun hubShowsTheMemberWhoseDetailsAndPasswordChangeFollow() {
        signIn()
        // The hub's own entries.
        for (entry in listOf("Siparişlerim", "Kuponlarım", "Mağaza Bul", "Adreslerim", "Üyelik Bilgileri")) app.await(entry)

        app.await("Kullanıcı Bilgilerim").performScrollTo().performClick()
        app.await("uye@example.com")
        assertTrue(shows("Ece Kaya"))

        // The password tab: a wrong current password is refused with the backend's message.
        app.await("Şifre Güncelle").performClick()
        app.idle()
        val fields = app.compose.onAllNodes(hasSetTextAction(), useUnmergedTree = true)
        fields[0].performTextInput("Yanlis123")
        fields[1].performTextInput("Yeni12345")
        app.await("Güncelle").performClick()
        app.await("Mevcut şifre hatalı.")
        assertTrue(backendAccepts(PASSWORD))

        // With the right one the backend takes the new password.
        fields[0].performTextReplacement(PASSWORD)
        app.idle()
        app.await("Güncelle").performClick()
        app.awaitThat { backendAccepts("Yeni12345") }
        assertEquals(false, backendAccepts(PASSWORD))
    }
}
