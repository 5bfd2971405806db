package com.evmerel.now.basket.checkout

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import com.evmerel.app.EvmerelAppKt
import com.evmerel.now.NowDeviceGeocoder
import com.evmerel.now.openNowBasket
import com.evmerel.now.tap
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A member checks the Now basket out: a delivery slot of the backend's days, the card at the door, the agreements'
 * consent, the approve step; the success screen reads the order back from the backend by its code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w360dp-h1000dp", shadows = [NowDeviceGeocoder::class])
class NowCheckoutJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()


    @Test fun aMemberChecksOutWithASlotAndTheCardAtTheDoor() {
        app.openNowBasket()
        app.tap("Basket confirm button")
        app.tap("Now checkout scheduled delivery")
        app.tap("Checkout now slot select")
        app.tap("Now checkout payment title")
        // the consent to the agreements and forms
        app.compose.onAllNodes(isToggleable(), true).onLast().performClick()
        app.tap("Now checkout approve button text")
        app.tap("Checkout now approve button")
        app.await("Now checkout success title")
        app.await("Now checkout success order code: 1", substring = true)
        app.await("Now checkout success payment amount: 1799.80 TL")
    }
}
