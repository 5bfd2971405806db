package com.evmerel.now.profile.myorders

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.evmerel.app.EvmerelAppKt
import com.evmerel.now.basket.ordertracking.OrderTrackingViewModel
import com.evmerel.now.nowmain.MainActivityNow
import com.evmerel.now.nowMemberToken
import com.evmerel.now.nowPost
import com.evmerel.now.openNowProfile
import com.evmerel.now.placeNowOrderEarlier
import com.evmerel.testing.CurrentAppStart
import java.time.LocalDate
import org.junit.Assert.assertEquals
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

    /** Opens the orders list's row of the preparing order (the Now home's order card, still leaving after the tab switch, reads the same status). */
    private fun openListedPreparingOrder() {
        val row = hasTestTag("orderStatusText") and hasText("Hazırlanıyor")
        app.awaitThat { app.compose.onAllNodes(row, true).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onAllNodes(row, true)[0].performClick()
    }

    @Test fun myOrdersListsTheOrderAndOpensItsDetail() {
        val code = placeNowOrderEarlier()
        app.openNowProfile()
        app.await("Siparişlerim").performClick()
        // the list: the order's status and total
        app.await("1.799,80 TL")
        app.await("Hazırlanıyor").performClick()
        // its detail: code and total, the dress (its brand before its name) in its colour and size at its price, the delivery address and who receives it
        app.await(code)
        app.await("1.799,80 TL")
        app.await("Nordvale Çiçekli Midi Elbise")
        app.await("899,90 TL")
        app.await("Mavi / S")
        app.await("Moda Cad. No:5 D:3")
        app.await("Ece Kaya, 5321234567", substring = true)
    }

    /** A gift-packed order (another device) shows its package's note in its detail. */
    @Test fun aGiftPackedOrdersDetailShowsItsNote() {
        val token = nowMemberToken()
        nowPost("mbOrder/AddToCart?variantID=50013&quantity=1&PickupLocationId=1", token, "{}")
        nowPost("mbOrder/UpdateGiftPackage", token, """{"CartItems":[{"CartItemID":50013}],"Name":"Ayşe Yılmaz","Message":"İyi ki doğdun","IsSeparate":false}""")
        nowPost("mbOrder/Checkout", token, """{"ShippingName":"Ece Kaya","ShippingAddressText":"Moda Cad. No:5 D:3","PaymentMethodCode":"pay_at_door_card"}""")
        app.openNowProfile()
        app.await("Siparişlerim").performClick()
        // its row by its total (the class's other orders are of two dresses)
        app.await("899,90 TL").performClick()
        app.await("İyi ki doğdun")
        // the amount paid at the door
        app.await("Ödenen Tutar: 899.90 TL")
    }

    /** The order's tracking from its detail: where the courier of the order is, and the address it goes to. */
    @Test fun anOrderInItsSlotIsFollowedFromItsDetail() {
        // a shirt from the Çankaya store to the member's Kızılay office, in tomorrow's morning slot (another device)
        val token = nowMemberToken()
        nowPost("mbOrder/AddToCart?variantID=5009&quantity=1&PickupLocationId=2", token, "{}")
        nowPost("mbOrder/SetScheduledDeliveryInfo?PickupLocationId=2&DeliveryDate=${LocalDate.now().plusDays(1)}T00:00:00&SlotId=10", token, "{}")
        nowPost("mbOrder/Checkout", token, """{"ShippingName":"Ece Kaya","ShippingAddressText":"Ziya Gökalp Cad. No:7","ShippingAddressDescription":"Ofis",
            "ShippingPhone":"5321234567","ShippingCityID":6,"ShippingDistrictID":601,"ShippingHomeTownID":60101,"PaymentMethodCode":"CreditCard"}""")
        val now = app.openNowProfile()
        app.await("Siparişlerim").performClick()
        app.await("699,00 TL").performClick()
        app.await("Takip Et", substring = true).performClick()
        app.await("Sipariş Takibi")
        app.await("Ofis")
        app.await("Ziya Gökalp Cad. No:7")
        // the slot begins tomorrow: the courier's marker stands at the Çankaya store
        var courier: Pair<Float?, Float?>? = null
        now.onActivity { activity ->
            val entry = (activity as MainActivityNow).navigationAndEffectService.navController.currentBackStackEntry!!
            val location = ViewModelProvider(entry)[OrderTrackingViewModel::class.java].viewState.value.carrierLocationData?.carrierLocation
            courier = location?.latitudeF to location?.longitudeF
        }
        assertEquals(39.92f to 32.854f, courier)
    }

    /** An order whose slot ended yesterday is delivered: its tracking says so and leads back to the orders. */
    @Test fun aDeliveredOrdersTrackingLeadsToTheOrders() {
        placeNowOrderEarlier(LocalDate.now().minusDays(1), variant = 50012)
        app.openNowProfile()
        app.await("Siparişlerim").performClick()
        openListedPreparingOrder()
        app.await("Takip Et", substring = true).performClick()
        app.await("Siparişin teslim edildi")
        app.await("Siparişlerime Git").performClick()
        app.await("1.799,80 TL")
    }
}
