package com.evmerel.product.presentation.detail

import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.evmerel.app.EvmerelAppKt
import com.evmerel.product.awaitNode
import com.evmerel.product.awaitTag
import com.evmerel.product.awaitText
import com.evmerel.product.launchWithSiteLinks
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class)
class LetMeKnowTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private fun askFor(chip: String) {
        val ask = hasTestTag("button-container-dropdown-picker-button_secondary-enabled")
        // a tap while the sizes sheet still slides in is lost: the size is tapped again until it is taken
        app.awaitTag(chip)
        repeat(3) {
            val size = app.compose.onAllNodes(hasTestTag(chip), useUnmergedTree = true)
            if (app.compose.onAllNodes(ask, useUnmergedTree = true).fetchSemanticsNodes().isEmpty() && size.fetchSemanticsNodes().isNotEmpty()) size[0].performClick()
            runCatching { app.awaitNode(ask, 5_000) }
        }
        app.awaitNode(ask).performClick()
    }

    /**
     * An out-of-stock product: its sizes sheet offers no basket; a size opens the back-in-stock form,
     * which wants an e-mail and the permission before it sends; after that another size opens it again.
     */
    @Test fun notifyMeWhenBackInStock() {
        app.launchWithSiteLinks()
        app.await("Kategoriler").performClick()
        app.await("Kadın").performClick()
        app.await("Elbise").performClick()
        app.awaitTag("filter-sort-button").performClick()
        app.awaitText("En Düşük Fiyat").performClick()
        app.awaitText("Tessaro Örme Kazak Elbise")
        app.awaitTag("listing-product-item-0").performClick()
        app.awaitTag("button-container-product-detail-add-to-bag-button_secondary-enabled").performClick()
        app.awaitTag("button-container-dropdown-picker-button_primary-disabled")
        askFor("chip-container-NoStock_0_unselected")
        app.awaitText("M beden gelince sana haber verelim.")
        // Without an e-mail and the permission nothing is sent.
        app.awaitTag("button-container-_primary-enabled").performClick()
        app.idle(1000)
        assertTrue(app.compose.onAllNodes(hasText("Talebin alındı"), useUnmergedTree = true).fetchSemanticsNodes().isEmpty())
        app.compose.onAllNodes(hasTestTag("textfield-input"), useUnmergedTree = true).onLast().performTextInput("ayse@example.com")
        app.awaitTag("checkbox-box-passive").performClick()
        app.awaitTag("button-container-_primary-enabled").performClick()
        app.awaitText("Talebin alındı")
        // Once the backend has taken the request, the sizes sheet behind says so: M's button turns to a disabled Tamam.
        app.awaitTag("button-container-dropdown-picker-button_secondary-disabled")
        app.awaitNode(hasText("Tamam") and hasParent(hasTestTag("button-container-_primary-enabled"))).performClick()
        askFor("chip-container-NoStock_1_unselected")
        app.awaitText("L beden gelince sana haber verelim.")
    }
}
