package com.evmerel.profile.presentation.myorders.guestOrder

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.call
import com.evmerel.authentication.see
import com.evmerel.authentication.withPrintedCodes
import com.evmerel.shared.WebViewUrl
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Guest order tracking from the guest account's Sipariş Takip: the form's code rule, an unknown order refused, then a
 * guest's order code sends a one-time code, a wrong code is refused by the backend and the right one opens the order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class GuestOrderTrackingJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /** A guest's order placed earlier: one product through a guest basket and the checkout call. */
    private fun placeGuestOrder(email: String): String {
        val token = Regex("\"Result\":\"([^\"]+)\"").find(call("mbUser/GetToken"))!!.groupValues[1]
        assertTrue(call("mbOrder/AddToCart?variantID=50011", token).contains("\"IsSuccess\":true"))
        val order = call("mbOrder/Checkout", token,
            """{"ShippingName":"Can Demir","ShippingAddressText":"Moda Cad. 3","ShippingPhone":"5329998877","ShippingEmail":"$email","PaymentMethodCode":"credit_card"}""")
        return Regex("\"OrderCode\":\"([^\"]+)\"").find(order)!!.groupValues[1]
    }

    @Test
    fun guestOrderCodeSendsAOneTimeCodeAndAWrongCodeIsRefusedTheRightOneOpensTheOrder(): Unit = withPrintedCodes { codes ->
        val code = placeGuestOrder("misafir@example.com")
        app.launch()
        app.await("Hesabım").performClick()
        app.await("Sipariş Takip")
        app.compose.onNodeWithTag("button-container-guest-account-order-item_tertiary-enabled", true).performScrollTo().performClick()

        app.await("Sipariş Numarası")
        val fields = app.compose.onAllNodes(hasSetTextAction(), useUnmergedTree = true)
        fields[0].performTextInput("misafir@example.com")
        // An order code has nine characters at least.
        fields[1].performTextInput(code.take(5))
        app.await("SİPARİŞİMİ BUL").performClick()
        app.await("Sipariş numarası en az 9 haneli.")

        // an order the backend doesn't know is refused with its message
        fields[1].performTextReplacement("ZZ1234567")
        app.await("SİPARİŞİMİ BUL").performClick()
        app.await("Sipariş bulunamadı.")

        fields[1].performTextReplacement(code)
        app.await("SİPARİŞİMİ BUL").performClick()
        app.await("Referans no:", substring = true)
        // the code step names the order's phone, masked, and no error before a code is typed
        app.see("532*****77 numaralı telefona gönderilen kodu gir.")
        assertTrue(app.compose.onAllNodes(hasText("yanlış girdin", substring = true), true).fetchSemanticsNodes().isEmpty())

        val boxes = app.compose.onAllNodes(hasSetTextAction(), useUnmergedTree = true)
        boxes[boxes.fetchSemanticsNodes().size - 1].performTextInput("000000")
        app.await("Onayla").performClick()
        app.await("Doğrulama kodu hatalı.")

        // The code the backend sent opens the order's detail: its product and delivery address.
        app.awaitThat { codes().isNotEmpty() }
        boxes[boxes.fetchSemanticsNodes().size - 1].performTextReplacement(codes().last())
        app.await("Onayla").performClick()
        app.see("Çiçekli Midi Elbise", substring = true)
        app.see("Moda Cad. 3", substring = true)
    }

    @Test
    fun theGuestAccountsHelpItemOpensTheHelpPage() {
        app.launch()
        app.await("Hesabım").performClick()
        app.await("Destek Yardım").performScrollTo().performClick()
        // the sheet (a window of its own) loads the shop's help page
        app.awaitThat {
            val windows = WindowManagerGlobal.getInstance()
            windows.viewRootNames.flatMap { tree(windows.getRootView(it)) }.filterIsInstance<WebView>()
                .any { shadowOf(it).lastLoadedUrl == WebViewUrl.SUPPORT_URL }
        }
    }

    private fun tree(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { tree(v.getChildAt(it)) } else emptyList()
}
