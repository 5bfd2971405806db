package com.evmerel.profile.presentation.myorders.detail

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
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
import com.evmerel.authentication.MEMBER_EMAIL
import com.evmerel.authentication.call
import com.evmerel.authentication.memberToken
import com.evmerel.authentication.placeMemberOrder
import com.evmerel.authentication.see
import com.evmerel.authentication.signInMember
import com.evmerel.now.nowMemberToken
import com.evmerel.now.nowPost
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An order's detail from my orders (signed-in hub → Siparişlerim → the order, found by its code): its
 * products, and what its actions do on the backend — cancel with a reason, return with a reason by cargo,
 * evaluate the bought product, the invoice by e-mail, another delivery address, where is my order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class OrderDetailJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /** Signs in, opens my orders, finds the order by its code and opens its detail. */
    private fun openDetail(code: String) {
        app.signInMember()
        app.await("Siparişlerim").performClick()
        // the list's first page first, so that it doesn't come after the search's answer
        app.awaitThat { app.compose.onAllNodes(androidx.compose.ui.test.hasTestTag("my-orders-item"), true).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onNodeWithTag("textfield-input", true).performTextInput(code)
        app.compose.onNodeWithTag("textfield-input", true).performImeAction()
        app.awaitThat { app.compose.onAllNodes(androidx.compose.ui.test.hasTestTag("my-orders-item"), true).fetchSemanticsNodes().size == 1 }
        app.compose.onNodeWithTag("my-orders-item", true).performClick()
        app.see("Çiçekli Midi Elbise", substring = true)
    }

    @Test
    fun orderDetailOpensFromMyOrders() {
        val code = placeMemberOrder()
        openDetail(code)
        app.see(code, substring = true)
        // the product's row names its brand before its name
        app.see("Nordvale Çiçekli Midi Elbise")
        // its pill names the ordered colour and size
        app.see("Mavi / S")
        // the card's payment line names the method, not its code
        app.see("Kredi Kartı, Tek Çekim")
        // the delivery address names its district and city after the street
        app.see("Bahariye Cad. No:5 Kadıköy/İstanbul")
    }

    @Test
    fun orderIsCancelledWithAReason() {
        val code = placeMemberOrder(50012)
        openDetail(code)
        app.see("Siparişi İptal Et").performScrollTo().performClick()
        // The sheet lists the order's products: tick the dress, pick a reason from the backend's list, go on.
        app.see("İptal etmek istediğin ürünleri seç.")
        // the sheet's product row names the colour and size too, as the detail under it does
        app.awaitThat { app.compose.onAllNodes(hasText("Mavi / M"), true).fetchSemanticsNodes().size == 2 }
        app.compose.onNodeWithTag("checkbox-box-passive", true).performClick()
        app.see("İptal nedeni").performClick()
        app.see("Vazgeçtim").performClick()
        app.see("DEVAM ET").performClick()
        // The backend tells what the cancel refunds; approving cancels the dress.
        app.see("Toplam iade tutarı: 899,90 TL")
        app.see("899,90 TL tutarındaki ödemen kredi kartına iade edilecek.")
        app.see("İPTALİ ONAYLA").performClick()
        app.see("İptal Edilen Ürünler")
        // Back to my orders: the list under the detail has loaded again and shows the order cancelled.
        app.see("SİPARİŞLERİME DÖN").performClick()
        app.awaitThat { app.compose.onAllNodes(hasTestTag("my-orders-item") and hasAnyDescendant(hasText("İptal Edildi")), true).fetchSemanticsNodes().isNotEmpty() }
        val cancelled = call("mbCustomerOrder/GetCustomerOrdersByStatusTypes?OrderStatusType=4&searchValue=$code", memberToken())
        assertTrue(cancelled, cancelled.contains(code))
    }

    @Test
    fun cancelGoesOnOnlyWithAReasonAndTheLastReasonWantsADescription() {
        val code = placeMemberOrder(50012)
        openDetail(code)
        app.see("Siparişi İptal Et").performScrollTo().performClick()
        app.see("İptal etmek istediğin ürünleri seç.")
        app.compose.onNodeWithTag("checkbox-box-passive", true).performClick()
        val goOn = { app.compose.onAllNodes(hasText("DEVAM ET"))[0] }
        goOn().assertIsNotEnabled()
        // The list's last reason opens a description, which needs more than three letters.
        app.see("İptal nedeni").performClick()
        app.see("Teslimat süresi uzun").performClick()
        goOn().assertIsNotEnabled()
        app.compose.onAllNodes(hasSetTextAction(), true).onLast().performTextInput("Başka yerden aldım")
        app.awaitThat { runCatching { goOn().assertIsEnabled() }.isSuccess }
    }

    @Test
    fun productIsReturnedWithAReason() {
        val code = placeMemberOrder()
        openDetail(code)
        app.see("İade Talebi Oluştur").performScrollTo().performClick()
        app.see("İade etmek istediğin ürünleri seç.")
        app.awaitThat { app.compose.onAllNodes(hasText("Mavi / S"), true).fetchSemanticsNodes().size == 2 }
        app.compose.onNodeWithTag("checkbox-box-passive", true).performClick()
        app.see("İade nedeni").performClick()
        app.see("Beden uymadı").performClick()
        app.see("DEVAM ET").performClick()
        // Step 2: the return goes with the cargo; approving sends the request.
        app.see("Kargo ile iade").performClick()
        app.see("İADEYİ ONAYLA").performClick()
        // The backend answers the return's code for the cargo; the order now counts as returned.
        app.see("İade Talebin Alındı")
        app.see("-50011", substring = true)
        val returned = call("mbCustomerOrder/GetCustomerOrdersByStatusTypes?OrderStatusType=3&searchValue=$code", memberToken())
        assertTrue(returned, returned.contains(code))
    }

    @Test
    fun boughtProductIsEvaluated() {
        val code = placeMemberOrder()
        openDetail(code)
        app.see("Ürünü değerlendir").performScrollTo().performClick()
        // The form under the sheet: five stars (the last one), then the rate button sends the opinion.
        app.see("Ürünü Puanla")
        app.compose.onNodeWithTag("rating-container", true).performTouchInput { click(centerRight - Offset(4f, 0f)) }
        // (the button sits at the sheet's lower edge on this screen size: its click action is used)
        app.compose.onAllNodes(hasText("Değerlendirmeyi Gönder"))[0].performSemanticsAction(SemanticsActions.OnClick)
        app.awaitThat { app.compose.onAllNodes(hasText("Değerlendirmeyi Gönder"), true).fetchSemanticsNodes().isEmpty() }
        val opinions = call("mbProductOpinion/GetOpinions?ProductId=5001")
        assertTrue(opinions, opinions.contains("\"Rating\":5"))
    }

    @Test
    fun aGiftCardsPartIsShownBesideTheCardsPart() {
        val token = memberToken()
        assertTrue(call("mbOrder/AddToCart?variantID=50013", token).contains("\"IsSuccess\":true"))
        assertTrue(call("mbOrder/GiftCardBalance?GiftCardNo=6000000000000002", token).contains("\"IsSuccess\":true"))
        val order = call("mbOrder/Checkout", token, """{"ShippingName":"Ece Kaya","ShippingAddressText":"Bahariye Cad. No:5","ShippingPhone":"5321234567","PaymentMethodCode":"credit_card"}""")
        openDetail(Regex("\"OrderCode\":\"([^\"]+)\"").find(order)!!.groupValues[1])
        // the card paid the rest: its row speaks of a part payment, and the gift card's row of its 250 TL
        app.see("kartından ödenen:", substring = true)
        app.see("Hediye kartı ile ödenen: 250,00 TL")
    }

    @Test
    fun aNowOrderPaidByCardAtTheDoorOpensFromMyOrders() {
        // the member's Now order (another device), paid by card at the door, is listed among the shop's orders too
        val token = nowMemberToken()
        nowPost("mbOrder/AddToCart?variantID=50012&quantity=1&PickupLocationId=1", token, "{}")
        val code = nowPost("mbOrder/Checkout", token, """{"ShippingName":"Ece Kaya","ShippingAddressText":"Moda Cad. No:5","ShippingPhone":"5321234567","PaymentMethodCode":"pay_at_door_card"}""")
            .getAsJsonObject("Result").get("OrderCode").asString
        openDetail(code)
        app.see(code, substring = true)
    }

    @Test
    fun invoiceIsSentToTheMembersEmail() {
        val code = placeMemberOrder(50013)
        openDetail(code)
        app.see("Faturayı Gönder").performScrollTo().performClick()
        app.see("Faturan $MEMBER_EMAIL adresine gönderildi.")
    }

    @Test
    fun deliveryAddressIsChangedToASavedOne() {
        val saved = call("mbUser/AddressInsertUpdate", memberToken(),
            """{"AddressDescription":"İş","Name":"Ece Kaya","AddressText":"Moda Cad. No:12","Phone":"5321234567","CityID":34,"DistrictID":3401,"HomeTownID":340101}""")
        assertTrue(saved, saved.contains("\"IsSuccess\":true"))
        val code = placeMemberOrder(50013)
        openDetail(code)
        app.see("ADRESİ DEĞİŞTİR").performScrollTo().performClick()
        app.see("Moda Cad. No:12", substring = true)
        app.compose.onNodeWithTag("my-order-detail-address-item-0", true).performClick()
        app.see("DEĞİŞTİR").performClick()
        app.see("Adres değişikliğin kaydedildi.")
        // The sheet closes and the detail, fetched again, delivers to the saved address.
        app.awaitThat {
            app.compose.onAllNodes(hasTestTag("my-order-detail-address-list"), true).fetchSemanticsNodes().isEmpty() &&
                app.compose.onAllNodes(hasText("Moda Cad. No:12", substring = true), true).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun whereIsMyOrderShowsItsSteps() {
        val code = placeMemberOrder()
        openDetail(code)
        app.see("Siparişim Nerede").performScrollTo().performClick()
        app.see("Sipariş Alındı")
    }
}
