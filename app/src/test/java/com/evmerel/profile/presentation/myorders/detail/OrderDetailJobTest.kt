package com.evmerel.profile.presentation.myorders.detail

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.see
import com.evmerel.stubserver.StubServer
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * An order's detail from my orders (signed-in hub → Siparişlerim → the order, found by its code): its
 * products, and what its actions do on the backend — cancel with a reason, return with a reason by cargo,
 * evaluate the bought product, where is my order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class OrderDetailJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private fun call(path: String, token: String? = null, json: String = "{}"): String {
        val http = URL(StubServer.baseUrl() + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        token?.let { http.setRequestProperty("token", it) }
        http.outputStream.use { it.write(json.toByteArray()) }
        return http.inputStream.bufferedReader().readText()
    }

    private fun token(): String {
        val login = call("mbUser/Login", json = """{"Email":"uye@example.com","Password":"Uye12345"}""")
        return Regex("\"Token\":\"([^\"]+)\"").find(login)!!.groupValues[1]
    }

    /**
     * An order the member placed earlier (one dress through the basket and the checkout call); answers its code.
     * The seed holds four of the dress in S, so the cancels take an M.
     */
    private fun placeOrder(variant: Int = 50011): String {
        val token = token()
        assertTrue(call("mbOrder/AddToCart?variantID=$variant", token).contains("\"IsSuccess\":true"))
        val order = call("mbOrder/Checkout", token, """{"ShippingName":"Ece Kaya","ShippingAddressText":"Bahariye Cad. No:5","ShippingPhone":"5321234567","PaymentMethodCode":"credit_card"}""")
        return Regex("\"OrderCode\":\"([^\"]+)\"").find(order)!!.groupValues[1]
    }

    /** Signs in, opens my orders, finds the order by its code and opens its detail. */
    private fun openDetail(code: String) {
        app.launch()
        app.await("Hesabım").performClick()
        app.await("GİRİŞ YAP").performClick()
        app.compose.onNodeWithTag("textfield-input-login-email-field", true).performTextInput("uye@example.com")
        app.compose.onNodeWithTag("textfield-input-login-password-field", true).performTextInput("Uye12345")
        app.compose.onNodeWithTag("button-container-login-login-button_primary-enabled", true).performClick()
        app.await("Ece Kaya")
        app.await("Siparişlerim").performClick()
        app.compose.onNodeWithTag("textfield-input", true).performTextInput(code)
        app.compose.onNodeWithTag("textfield-input", true).performImeAction()
        app.awaitThat { app.compose.onAllNodes(androidx.compose.ui.test.hasTestTag("my-orders-item"), true).fetchSemanticsNodes().size == 1 }
        app.compose.onNodeWithTag("my-orders-item", true).performClick()
        app.see("Çiçekli Midi Elbise", substring = true)
    }

    @Test
    fun orderDetailOpensFromMyOrders() {
        val code = placeOrder()
        openDetail(code)
        app.see(code, substring = true)
    }

    @Test
    fun orderIsCancelledWithAReason() {
        val code = placeOrder(50012)
        openDetail(code)
        app.see("Siparişi İptal Et").performScrollTo().performClick()
        // The sheet lists the order's products: tick the dress, pick a reason from the backend's list, go on.
        app.see("My order detail order cancel step 1 message")
        app.compose.onNodeWithTag("checkbox-box-passive", true).performClick()
        app.see("My order detail order cancel title text cancel reason").performClick()
        app.see("Vazgeçtim").performClick()
        app.see("My order detail order cancel continue").performClick()
        // The backend tells what the cancel refunds; approving cancels the dress.
        app.see("899,90 TL", substring = true)
        app.see("My order detail order cancel approve").performClick()
        app.see("My order detail order cancel step 3 canceled products")
        val cancelled = call("mbCustomerOrder/GetCustomerOrdersByStatusTypes?OrderStatusType=4&searchValue=$code", token())
        assertTrue(cancelled, cancelled.contains(code))
    }

    @Test
    fun cancelGoesOnOnlyWithAReasonAndTheLastReasonWantsADescription() {
        val code = placeOrder(50012)
        openDetail(code)
        app.see("Siparişi İptal Et").performScrollTo().performClick()
        app.see("My order detail order cancel step 1 message")
        app.compose.onNodeWithTag("checkbox-box-passive", true).performClick()
        val goOn = { app.compose.onAllNodes(hasText("My order detail order cancel continue"))[0] }
        goOn().assertIsNotEnabled()
        // The list's last reason opens a description, which needs more than three letters.
        app.see("My order detail order cancel title text cancel reason").performClick()
        app.see("Teslimat süresi uzun").performClick()
        goOn().assertIsNotEnabled()
        app.compose.onAllNodes(hasSetTextAction(), true).onLast().performTextInput("Başka yerden aldım")
        app.awaitThat { runCatching { goOn().assertIsEnabled() }.isSuccess }
    }

    @Test
    fun productIsReturnedWithAReason() {
        val code = placeOrder()
        openDetail(code)
        app.see("İade Talebi Oluştur").performScrollTo().performClick()
        app.see("My order detail order return step 1 message")
        app.compose.onNodeWithTag("checkbox-box-passive", true).performClick()
        app.see("My order detail order return title text return reason").performClick()
        app.see("Beden uymadı").performClick()
        app.see("My order detail order return continue").performClick()
        // Step 2: the return goes with the cargo; approving sends the request.
        app.see("My order detail order return with cargo").performClick()
        app.see("My order detail order return approve").performClick()
        // The backend answers the return's code for the cargo; the order now counts as returned.
        app.see("My order detail order return finished step3 title")
        app.see("-50011", substring = true)
        val returned = call("mbCustomerOrder/GetCustomerOrdersByStatusTypes?OrderStatusType=3&searchValue=$code", token())
        assertTrue(returned, returned.contains(code))
    }

    @Test
    fun boughtProductIsEvaluated() {
        val code = placeOrder()
        openDetail(code)
        app.see("Ürünü değerlendir").performScrollTo().performClick()
        // The form under the sheet: five stars (the last one), then the rate button sends the opinion.
        app.see("My opinions rate product")
        app.compose.onNodeWithTag("rating-container", true).performTouchInput { click(centerRight - Offset(4f, 0f)) }
        // (the button sits at the sheet's lower edge on this screen size: its click action is used)
        app.compose.onAllNodes(hasText("My opinions rate product rate button"))[0].performSemanticsAction(SemanticsActions.OnClick)
        app.awaitThat { app.compose.onAllNodes(hasText("My opinions rate product rate button"), true).fetchSemanticsNodes().isEmpty() }
        val opinions = call("mbProductOpinion/GetOpinions?ProductId=5001")
        assertTrue(opinions, opinions.contains("\"Rating\":5"))
    }

    @Test
    fun whereIsMyOrderShowsItsSteps() {
        val code = placeOrder()
        openDetail(code)
        app.see("Siparişim Nerede").performScrollTo().performClick()
        app.see("Sipariş Alındı")
    }
}
