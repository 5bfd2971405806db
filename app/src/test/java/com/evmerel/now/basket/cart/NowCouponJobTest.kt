package com.evmerel.now.basket.cart

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.evmerel.app.EvmerelAppKt
import com.evmerel.now.NowDeviceGeocoder
import com.evmerel.now.core.ui.service.ViewEffect
import com.evmerel.now.nowMemberToken
import com.evmerel.now.nowPost
import com.evmerel.now.nowmain.MainActivityNow
import com.evmerel.now.openNowBasket
import com.evmerel.now.tap
import com.evmerel.testing.CurrentAppStart
import java.time.LocalDate
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Now basket's discount sheet: a code the backend does not know is refused with its message (an alert of the Now
 * host), a code it knows is applied: the basket names what it saves and its total drops by it. The alert hides itself
 * after a few seconds (or sooner when another takes its place), so the refusal is read from the host's alerts. The order's
 * success summary then lists the coupon's saving.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w360dp-h1000dp", shadows = [NowDeviceGeocoder::class])
class NowCouponJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private fun applyCoupon(code: String) {
        app.await("İndirim Kodu Kullan").performClick()
        app.await("UYGULA")
        app.compose.onAllNodes(hasSetTextAction(), true).onLast().performTextInput(code)
        app.compose.onAllNodes(hasText("UYGULA"), true).onLast().performClick()
    }

    @Test fun anUnknownCouponIsRefusedAndAKnownOneIsApplied() {
        val now = app.openNowBasket()
        val alerts = Collections.synchronizedList(mutableListOf<String>())
        val collector = CoroutineScope(Dispatchers.Unconfined)
        now.onActivity { activity ->
            collector.launch(start = CoroutineStart.UNDISPATCHED) {
                (activity as MainActivityNow).navigationAndEffectService.viewEffect.collect { (it as? ViewEffect.ShowAlert)?.let { alert -> alerts += alert.message } }
            }
        }
        try {
            applyCoupon("YOKBOYLE")
            app.awaitThat { alerts.contains("Kupon kodu geçersiz.") }
            // HOSGELDIN10: its success alert reads the answer's message, and the coupon row shows what it takes off,
            // 10 % of 1799.80 (the campaign prices' 600.00 not counted)
            applyCoupon("HOSGELDIN10")
            app.awaitThat { alerts.contains("HOSGELDIN10 kuponu uygulandı: sepette %10 indirim.") }
        } finally {
            collector.cancel()
        }
        app.await("Kazancın: 179.98 TL")
        // the total to pay: 1799.80 less the coupon's 179.98
        app.await("1619.82 TL")
        // the order's success summary: the coupon's row under the basket amount, as the total it adds up to
        nowPost("mbOrder/SetScheduledDeliveryInfo?PickupLocationId=1&DeliveryDate=${LocalDate.now().plusDays(1)}T00:00:00&SlotId=10", nowMemberToken(), "{}")
        app.tap("Sepeti Onayla")
        app.await("Randevulu teslimat:", substring = true)
        app.tap("Kapıda Kartla Öde")
        app.compose.onAllNodes(isToggleable(), true).onLast().performClick()
        app.tap("Siparişe Devam Et")
        app.tap("Siparişi Onayla")
        app.await("Siparişin alındı")
        app.awaitThat { app.compose.onAllNodes(hasText("179.98 TL") and hasAnySibling(hasText("HOSGELDIN10")), true).fetchSemanticsNodes().isNotEmpty() }
    }
}
