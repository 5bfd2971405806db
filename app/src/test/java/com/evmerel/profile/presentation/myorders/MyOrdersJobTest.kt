package com.evmerel.profile.presentation.myorders

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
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

/** My orders from the signed-in hub: an order placed earlier is listed; a search that matches nothing says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class MyOrdersJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /** A backend call as the apps make it; answers the response body. */
    private fun call(path: String, token: String? = null, json: String = "{}"): String {
        val http = URL(StubServer.baseUrl() + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        token?.let { http.setRequestProperty("token", it) }
        http.outputStream.use { it.write(json.toByteArray()) }
        return http.inputStream.bufferedReader().readText()
    }

    /** An order the member placed earlier: one product through the basket and the checkout call. */
    private fun placeOrder(): String {
        val login = call("mbUser/Login", json = """{"Email":"uye@example.com","Password":"Uye12345"}""")
        val token = Regex("\"Token\":\"([^\"]+)\"").find(login)!!.groupValues[1]
        assertTrue(call("mbOrder/AddToCart?variantID=50011", token).contains("\"IsSuccess\":true"))
        val order = call("mbOrder/Checkout", token, """{"ShippingName":"Ece Kaya","ShippingAddressText":"Bahariye Cad. No:5","ShippingPhone":"5321234567"}""")
        return Regex("\"OrderCode\":\"([^\"]+)\"").find(order)!!.groupValues[1]
    }

    private fun signIn() {
        app.launch()
        app.await("Hesabım").performClick()
        app.await("GİRİŞ YAP").performClick()
        app.compose.onNodeWithTag("textfield-input-login-email-field", true).performTextInput("uye@example.com")
        app.compose.onNodeWithTag("textfield-input-login-password-field", true).performTextInput("Uye12345")
        app.compose.onNodeWithTag("button-container-login-login-button_primary-enabled", true).performClick()
        app.await("Ece Kaya")
    }

    @Test
    fun placedOrderIsListedAndAnUnmatchedSearchFindsNothing() {
        val code = placeOrder()
        signIn()
        app.await("Siparişlerim").performClick()
        app.await("Hazırlanıyor")
        assertEquals(1, app.compose.onAllNodesWithTag("my-orders-item", true).fetchSemanticsNodes().size)

        // The search sends its text to the backend, which matches order codes and product names.
        app.compose.onNodeWithTag("textfield-input", true).performTextInput("Mont$code")
        app.compose.onNodeWithTag("textfield-input", true).performImeAction()
        app.awaitThat { app.compose.onAllNodesWithTag("my-orders-not-found-screen", true).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(app.compose.onAllNodes(hasText("Hazırlanıyor"), true).fetchSemanticsNodes().isEmpty())
    }
}
