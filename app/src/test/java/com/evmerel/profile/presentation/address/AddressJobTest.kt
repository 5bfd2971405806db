package com.evmerel.profile.presentation.address

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.signInMember
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Addresses from the signed-in hub: an empty form refused, a new one through the form (city, district, neighbourhood), listed, then deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class AddressJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private fun signIn() {
        app.signInMember()
    }

    private fun shows(text: String) =
        app.compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun memberAddsAnAddressSeesItListedAndDeletesIt() {
        signIn()
        app.await("Adreslerim").performScrollTo().performClick()
        app.await("Kayıtlı adresin yok")
        app.await("Yeni Adres Ekle").performClick()

        // An empty form is not sent: each missing field says so.
        app.await("Kaydet").performScrollTo().performClick()
        app.await("İl seçiniz.")
        app.await("Ad soyad giriniz.")

        val fields = app.compose.onAllNodesWithTag("textfield-input", true)
        fields[0].performTextInput("Ece Kaya")
        fields[1].performTextInput("5321234567")
        // Each place list comes from the backend for the place chosen above it.
        app.await("İl").performClick()
        app.await("İstanbul").performClick()
        app.idle()
        app.await("İlçe").performScrollTo().performClick()
        app.await("Kadıköy").performClick()
        app.idle()
        app.await("Mahalle").performScrollTo().performClick()
        app.await("Moda").performClick()
        fields[2].performScrollTo().performTextReplacement("Bahariye Cad. No:5")
        fields[3].performScrollTo().performTextInput("Ev")
        app.await("Kaydet").performScrollTo().performClick()

        app.await("Bahariye Cad. No:5")
        app.await("Ece Kaya - 5321234567")

        app.compose.onAllNodes(hasContentDescription("Adresi sil"), useUnmergedTree = true)[0].performClick()
        app.await("Kayıtlı adresin yok")
        app.awaitThat { !shows("Bahariye Cad. No:5") }
    }
}
