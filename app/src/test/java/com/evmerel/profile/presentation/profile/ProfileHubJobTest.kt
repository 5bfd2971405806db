package com.evmerel.profile.presentation.profile

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.call
import com.evmerel.authentication.signInMember
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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

    /** Whether the backend takes this e-mail and password (its login call, as the sign-in form makes it). */
    private fun backendAccepts(password: String): Boolean =
        call("mbUser/Login", json = """{"Email":"$EMAIL","Password":"$password"}""").contains("\"IsSuccess\":true")

    private fun shows(text: String) =
        app.compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun hubShowsTheMemberWhoseDetailsAndPasswordChangeFollow() {
        app.signInMember()
        // The hub's own entries.
        for (entry in listOf("Siparişlerim", "Kuponlarım", "Mağaza Bul", "Adreslerim", "Üyelik Bilgileri", "Destek Yardım")) app.await(entry)
        // the greeting of the hour, not its resource name
        assertTrue(listOf("Günaydın", "İyi günler", "İyi akşamlar", "İyi geceler").any { shows(it) })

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
