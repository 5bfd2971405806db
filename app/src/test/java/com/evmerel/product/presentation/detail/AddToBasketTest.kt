package com.evmerel.product.presentation.detail

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.evmerel.app.EvmerelAppKt
import com.evmerel.product.awaitNode
import com.evmerel.product.awaitTag
import com.evmerel.product.awaitText
import com.evmerel.product.launchWithSiteLinks
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class)
class AddToBasketTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /**
     * A listing's product → its detail shows its two colours, the second opens the black one, and a size picker; adding without a size
     * opens the size sheet, a size is chosen and added; the sheet's way to the basket shows it there.
     */
    @Test fun productDetailWithSizesAndColoursAddsToBasket() {
        app.launchWithSiteLinks()
        app.await("Kategoriler").performClick()
        app.await("Kadın").performClick()
        app.await("Ayakkabı").performClick()
        app.awaitTag("listing-product-item-1").performClick()
        app.awaitText("Corvia Koşu Ayakkabısı")
        app.awaitTag("product-detail-screen-container")
            .performScrollToNode(hasTestTag("product-detail-now-widget-link"))
        app.awaitTag("selection-thumbnail-item-product-detail-color-selection1").performClick()
        app.awaitNode(hasTestTag("product-info-description-product-detail-product-info") and hasText("Koşu Ayakkabısı (Siyah)"))
        app.awaitTag("dropdown-picker-container-product-detail-size-selection")
        app.awaitTag("button-container-product-detail-add-to-bag-button_primary-enabled").performClick()
        app.awaitTag("dropdown-picker-size-list")
        app.awaitText("39").performClick()
        app.awaitTag("chip-container-InStock_1_selected")
        // the picked size's delivery line (not a fast one: its standard date)
        app.awaitNode(hasTestTag("dropdown-picker-warning") and hasAnyDescendant(hasText("Tahmini teslimat", substring = true)))
        app.awaitTag("button-container-dropdown-picker-button_primary-enabled").performClick()
        app.awaitText("Ürün sepetine eklendi")
        app.awaitText("Sepete Git").performClick()
        app.awaitNode(hasTestTag("basket-screen-container") and hasAnyDescendant(hasText("Koşu Ayakkabısı", substring = true)))
    }
}
