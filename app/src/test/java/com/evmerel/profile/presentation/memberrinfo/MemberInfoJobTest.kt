package com.evmerel.profile.presentation.memberrinfo

import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.evmerel.app.EvmerelAppKt
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Member info from the signed-in hub: the legal texts are listed and one opens in its sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class MemberInfoJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    @Test
    fun memberInfoListsTheLegalTextsAndOpensOne() {
        app.launch()
        app.await("Hesabım").performClick()
        app.await("GİRİŞ YAP").performClick()
        app.compose.onNodeWithTag("textfield-input-login-email-field", true).performTextInput("uye@example.com")
        app.compose.onNodeWithTag("textfield-input-login-password-field", true).performTextInput("Uye12345")
        app.compose.onNodeWithTag("button-container-login-login-button_primary-enabled", true).performClick()
        app.await("Ece Kaya")
        app.await("Üyelik Bilgileri").performScrollTo().performClick()
        for (title in listOf("KVKK Aydınlatma Metni", "Açık Rıza Metni", "Ticari İleti İzni", "Üyelik Sözleşmesi")) app.await(title)
        app.await("Gizlilik Politikası").performClick()
        app.awaitThat { app.compose.onAllNodesWithTag("member-info-webview-sheet", true).fetchSemanticsNodes().isNotEmpty() }
    }
}
