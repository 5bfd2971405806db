package com.evmerel.now.basket.checkout

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import com.evmerel.analytics.Events
import com.evmerel.app.EvmerelAppKt
import com.evmerel.main.logger.EventLogStore
import com.evmerel.now.NowDeviceGeocoder
import com.evmerel.now.clickText
import com.evmerel.now.core.ext.DateFormats
import com.evmerel.now.core.ext.convertDate
import com.evmerel.now.nowMemberToken
import com.evmerel.now.nowPost
import com.evmerel.now.openNowBasket
import com.evmerel.now.tap
import com.evmerel.testing.CurrentAppStart
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A member checks the Now basket out: the slot booked earlier (another device) stands as the delivery and is changed
 * to one of the backend's days, the card at the door, the agreements' consent, the approve step; the success screen
 * reads the order back from the backend by its code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w360dp-h1000dp", shadows = [NowDeviceGeocoder::class])
class NowCheckoutJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()


    @Test fun aMemberChecksOutWithASlotAndTheCardAtTheDoor() {
        EventLogStore.clear()
        app.openNowBasket()
        // a shirt put in the basket meanwhile on the other device: the order has two products
        nowPost("mbOrder/AddToCart?variantID=5009&quantity=1&PickupLocationId=1", nowMemberToken(), "{}")
        nowPost("mbOrder/SetScheduledDeliveryInfo?PickupLocationId=1&DeliveryDate=${LocalDate.now().plusDays(1)}T00:00:00&SlotId=10", nowMemberToken(), "{}")
        app.tap("Sepeti Onayla")
        app.await("Randevulu teslimat:", substring = true)
        app.tap("Değiştir")
        // a slot on the second day leaves the first day's slot of the same hours unselected
        val secondDay = "${LocalDate.now().plusDays(2)}T00:00:00".convertDate(DateFormats.YYYY_MM_DD_T_HH_MM_SS, DateFormats.DD_MMM_EEEE)!!
        app.await(secondDay)
        app.clickText(secondDay)
        app.tap("Seç")
        app.await(", 18:00 - 22:00", substring = true)
        app.tap("Değiştir")
        app.await("Seç")
        assertTrue(app.compose.onAllNodes(hasText("Seçildi"), true).fetchSemanticsNodes().isEmpty())
        app.clickText(secondDay)
        app.await("Seçildi")
        app.tap("Seç")
        app.tap("Kapıda Kartla Öde")
        // the consent to the agreements and forms
        app.compose.onAllNodes(isToggleable(), true).onLast().performClick()
        app.tap("Siparişe Devam Et")
        // the approve step shows the basket's dress among its products
        app.awaitThat { app.compose.onAllNodes(hasContentDescription("Sipariş ürünü"), true).fetchSemanticsNodes().isNotEmpty() }
        app.tap("Siparişi Onayla")
        app.await("Siparişin alındı")
        // the progress labels keep to their steps: Hazırlanıyor on one line, clear of Yolda
        val preparing = mutableListOf<TextLayoutResult>()
        app.await("Hazırlanıyor").performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(preparing) }
        assertEquals(1, preparing[0].lineCount)
        assertTrue(app.await("Hazırlanıyor").fetchSemanticsNode().boundsInRoot.right <= app.await("Yolda").fetchSemanticsNode().boundsInRoot.left)
        app.await("Sipariş No: 1", substring = true)
        app.await("Ödenen Tutar: 2498.80 TL")
        app.await("Kapıda Kartla Ödeme")
        // each of the two products has its line
        app.await("Nordvale Çiçekli Midi Elbise")
        app.await("Nordvale Keten Gömlek")
        // the purchase is reported
        app.awaitThat { EventLogStore.all().any { it.eventName == Events.EVMEREL_NOW_PURCHASE.name } }
    }
}
