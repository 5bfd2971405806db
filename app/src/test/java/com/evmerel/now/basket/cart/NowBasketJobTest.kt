package com.evmerel.now.basket.cart

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performSemanticsAction
import com.evmerel.app.EvmerelAppKt
import com.evmerel.now.NowDeviceGeocoder
import com.evmerel.now.openNowBasket
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Now basket of a member: the delivery address set through the Now home's map sheet, the basket tab with the
 * dress the member puts in it meanwhile (another device), its quantity up and down.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w360dp-h1000dp", shadows = [NowDeviceGeocoder::class])
class NowBasketJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    @Test fun quantitiesChangeTheBasketTotal() {
        app.openNowBasket()
        app.await("1799.80 TL")
        // the discounted line strikes its own list price (two of 1199.90) above its total
        app.compose.onNodeWithTag("basket-card-container", true).assert(hasAnyDescendant(hasText("2399.80 TL")))
        // the struck price stands above the line's price (beside it, it squeezed the price to a column at 320 dp)
        assertTrue(app.await("2399.80 TL").fetchSemanticsNode().boundsInRoot.bottom <= app.await("1.799,80 TL").fetchSemanticsNode().boundsInRoot.top)
        // plus: three of it; minus: two again (the server recomputes the basket each time)
        stepper()[1].performSemanticsAction(SemanticsActions.OnClick)
        app.await("2699.70 TL")
        stepper()[0].performSemanticsAction(SemanticsActions.OnClick)
        app.await("1799.80 TL")
        app.await("Sepetim (2)")
    }

    /** The basket card's clickable parts: its stepper's minus and plus first (then the gift box). */
    private fun stepper() = app.compose.onNodeWithTag("basket-card-count", true).onParent().onChildren().filter(hasClickAction())
}
