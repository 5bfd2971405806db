package com.evmerel.profile.presentation.address

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.call
import com.evmerel.authentication.fillLogin
import com.evmerel.authentication.memberToken
import com.evmerel.authentication.signInMember
import com.evmerel.basket.presentation.cart.openBasketWith
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Addresses from the signed-in hub: an empty form refused, a new one through the form (city, district, neighbourhood), listed, then deleted;
 * a saved address edited at the checkout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class AddressJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /** Each test starts from the seed: the member has no saved address (the backend lives as long as the class). */
    @Before fun noSavedAddress() {
        val token = memberToken()
        Regex("\"ID\":(\\d+)").findAll(call("mbUser/GetAddressList", token)).forEach { call("mbUser/AddressDelete?addressID=${it.groupValues[1]}", token) }
    }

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
        app.await("İlçe seçiniz.")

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

    /**
     * A saved address edited from the checkout's delivery screen: another district and neighbourhood, saved and delivered to;
     * the checkout's sales agreement opens its text (the order's line and address) in the web view sheet.
     */
    @Test
    fun memberEditsTheDeliveryAddressAtTheCheckout() {
        val token = memberToken()
        call("mbUser/AddressInsertUpdate", token, """{"AddressDescription":"Ev","Name":"Ece Kaya","AddressText":"Moda Cad. No:5","Phone":"5321234567",
            "CountryID":1,"CityID":34,"DistrictID":3401,"HomeTownID":340101,"IsDefaultDeliveryAddress":true}""")
        app.openBasketWith(productId = 5001, sizeIndex = 1)
        app.await("SEPETİ ONAYLA").performClick()
        app.awaitThat { app.compose.onAllNodesWithTag("textfield-input-login-email-field", true).fetchSemanticsNodes().isNotEmpty() }
        app.fillLogin()
        app.await("Ekle / Düzenle").performClick()
        // each saved address with its name and phone
        app.await("Ece Kaya · 0 (532) 123 45 67")
        app.await("Düzenle").performClick()
        app.idle()
        app.await("Kadıköy").performScrollTo().performClick()
        app.await("Beşiktaş").performClick()
        app.await("Mahalle").performScrollTo().performClick()
        app.await("Levent").performClick()
        app.await("Kaydet").performScrollTo().performClick()

        app.await("Levent Moda Cad. No:5 Beşiktaş/İstanbul", substring = true).performClick()
        app.await("SİPARİŞİ TAMAMLA")
        app.await("Levent Moda Cad. No:5 Beşiktaş/İstanbul")
        assertTrue(call("mbUser/GetAddressList", token).contains("\"DistrictID\":3402,\"DistrictName\":\"Beşiktaş\",\"HomeTownID\":340201"))

        app.await("Mesafeli Satış Sözleşmesi").performScrollTo().performClick()
        app.awaitThat {
            val web = WindowManagerGlobal.getInstance().let { w -> w.viewRootNames.flatMap { tree(w.getRootView(it)) } }.filterIsInstance<WebView>()
            web.any { shadowOf(it).lastLoadDataWithBaseURL?.data.orEmpty().contains("1 x Çiçekli Midi Elbise (M) 899.90 TL</li></ul><p>Toplam: 899.90 TL</p><p>Teslimat adresi: Moda Cad. No:5") }
        }
    }

    private fun tree(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { tree(v.getChildAt(it)) } else emptyList()
}
