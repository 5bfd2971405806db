package com.evmerel.now.profile.myorders

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.MEMBER_EMAIL
import com.evmerel.authentication.MEMBER_PASSWORD
import com.evmerel.authentication.submitLogin
import com.evmerel.stubserver.StubServer
import com.evmerel.testing.CurrentAppStart
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A member's Now orders: the list of the Now profile and an order's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w360dp-h1000dp")
class NowMyOrdersJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /**
     * A Now order the member placed earlier (another device): two of a dress from the Kadıköy store, delivered in
     * tomorrow's morning slot, through the backend's own calls. Answers the order's code.
     */
    private fun placeNowOrderEarlier(slotDay: LocalDate = LocalDate.now().plusDays(1), variant: Int = 5001): String {
        val token = post("mbUser/Login", null, """{"Email":"$MEMBER_EMAIL","Password":"$MEMBER_PASSWORD"}""")
            .getAsJsonObject("Result").getAsJsonObject("CustomerDO").get("Token").asString
        post("mbOrder/AddToCart?variantID=$variant&quantity=2&PickupLocationId=1", token, "{}")
        post("mbOrder/SetScheduledDeliveryInfo?PickupLocationId=1&DeliveryDate=${slotDay}T00:00:00&SlotId=10", token, "{}")
        val order = post("mbOrder/Checkout", token, """{"ShippingName":"Ece Kaya","ShippingAddressText":"Moda Cad. No:5 D:3",
            "ShippingAddressDescription":"Evim",
            "ShippingPhone":"5321234567","ShippingCityID":34,"ShippingDistrictID":3401,"ShippingHomeTownID":340101,"PaymentMethodCode":"CreditCard"}""")
        return order.getAsJsonObject("Result").get("OrderCode").asString
    }

    private fun post(path: String, token: String?, body: String): JsonObject {
        val c = URL(StubServer.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("EvmerelNow", "true")
        token?.let { c.setRequestProperty("token", it) }
        c.outputStream.use { it.write(body.toByteArray()) }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /**
     * Signs in on the main host, then its home's Now switch, onboarding, the Now host's account tab; answers once
     * that tab shows the signed-in member's Now profile (its rows' labels are there from its first frame, before
     * the profile has started).
     */
    private fun openNowProfile(): ActivityScenario<*> {
        app.launch()
        app.submitLogin(MEMBER_EMAIL, MEMBER_PASSWORD)
        app.await("Anasayfa").performClick()
        app.compose.onNodeWithTag("home-now-button", useUnmergedTree = true).performClick()
        app.idle(500)
        val onboard = app.openStarted(app.main)
        app.idle(500)
        repeat(3) {
            app.compose.onAllNodes(hasContentDescription("Onboard forward content description"), true).onLast()
                .performSemanticsAction(SemanticsActions.OnClick)
            app.idle(300)
        }
        val now = app.openStarted(onboard)
        app.idle(2000)
        app.compose.onNode(hasText("Evmerel now bottom bar account icon title")).performClick()
        app.await("Ece Kaya")
        return now
    }


    @Test fun myOrdersListsTheOrderAndOpensItsDetail() {
        val code = placeNowOrderEarlier()
        openNowProfile()
        app.await("Siparişlerim").performClick()
        // the list: the order's status and total
        app.await("1.799,80 TL")
        app.await("Hazırlanıyor").performClick()
        // its detail: code, the dress in its colour and size, the delivery address and who receives it
        app.await(code)
        app.await("Çiçekli Midi Elbise", substring = true)
        app.await("Mavi / S")
        app.await("Moda Cad. No:5 D:3")
        app.await("Ece Kaya, 5321234567", substring = true)
    }

    /** The order's tracking from its detail: where the courier of the order is, and the address it goes to. */
    @Test fun anOrderInItsSlotIsFollowedFromItsDetail() {
        placeNowOrderEarlier()
        openNowProfile()
        app.await("Siparişlerim").performClick()
        app.await("Hazırlanıyor").performClick()
        app.await("My orders detail order shipped btn", substring = true).performClick()
        app.await("Checkout order tracking title")
        app.await("Evim")
        app.await("Moda Cad. No:5 D:3")
    }

    /** An order whose slot ended yesterday is delivered: its tracking says so and leads back to the orders. */
    @Test fun aDeliveredOrdersTrackingLeadsToTheOrders() {
        placeNowOrderEarlier(LocalDate.now().minusDays(1), variant = 50012)
        openNowProfile()
        app.await("Siparişlerim").performClick()
        app.await("Hazırlanıyor").performClick()
        app.await("My orders detail order shipped btn", substring = true).performClick()
        app.await("Checkout order delivered title")
        app.await("Checkout order delivered orders button").performClick()
        app.await("1.799,80 TL")
    }
}
