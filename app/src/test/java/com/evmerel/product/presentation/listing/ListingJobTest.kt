package com.evmerel.product.presentation.listing

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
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
class ListingJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private fun firstCardShows(name: String) =
        app.awaitNode(hasTestTag("listing-product-item-0") and hasAnyDescendant(hasText(name, substring = true)))

    /** A category's listing sorted by the sort sheet, then narrowed by a brand in the filter sheet. */
    @Test fun listingWithSortAndFilter() {
        app.launchWithSiteLinks()
        app.await("Kategoriler").performClick()
        app.await("Kadın").performClick()
        app.await("Elbise").performClick()
        app.awaitText("4 Ürün")
        app.awaitTag("filter-sort-button").performClick()
        app.awaitText("En Yüksek Fiyat").performClick()
        firstCardShows("Saten Gece Elbisesi")
        app.awaitTag("filter-sort-button").performClick()
        app.awaitText("En Düşük Fiyat").performClick()
        firstCardShows("Örme Kazak Elbise")
        app.awaitTag("filter-filter-button").performClick()
        app.awaitTag("filter-screen-container")
        app.awaitText("Marka").performClick()
        app.awaitTag("filter-filter-item-1").performClick()
        app.awaitTag("button-container-_primary-enabled").performClick()
        app.awaitTag("button-container-filter-apply-button_primary-enabled").performClick()
        app.awaitText("1 Ürün")
        firstCardShows("Keten Yazlık Elbise")
    }
}
