package com.evmerel.product.presentation.listing

import android.os.Bundle
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.paging.PagingSource
import com.evmerel.app.EvmerelAppKt
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.main.MainActivityEvmerel
import com.evmerel.product.awaitNode
import com.evmerel.product.awaitTag
import com.evmerel.product.awaitText
import com.evmerel.product.domain.listing.FilterParamUseCase
import com.evmerel.product.domain.listing.model.ListingParams
import com.evmerel.product.launchWithSiteLinks
import com.evmerel.product.presentation.listing.paging.ListingPagingSource
import com.evmerel.testing.CurrentAppStart
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    /** Kategoriler → Kadın → [category]: its listing. */
    private fun openCategory(category: String) {
        app.launchWithSiteLinks()
        app.await("Kategoriler").performClick()
        app.await("Kadın").performClick()
        app.await(category).performClick()
    }

    private fun openFilterSheet() {
        app.awaitTag("filter-filter-button").performClick()
        app.awaitTag("filter-screen-container")
    }

    /** A category's listing sorted by the sort sheet, then narrowed by a brand in the filter sheet. */
    @Test fun listingWithSortAndFilter() {
        openCategory("Elbise")
        app.awaitText("4 Ürün")
        app.awaitTag("filter-sort-button").performClick()
        app.awaitText("En Yüksek Fiyat").performClick()
        firstCardShows("Saten Gece Elbisesi")
        app.awaitTag("filter-sort-button").performClick()
        app.awaitText("En Düşük Fiyat").performClick()
        firstCardShows("Örme Kazak Elbise")
        openFilterSheet()
        app.awaitText("Marka").performClick()
        app.awaitTag("filter-filter-item-1").performClick()
        app.awaitTag("button-container-_primary-enabled").performClick()
        app.awaitTag("button-container-filter-apply-button_primary-enabled").performClick()
        app.awaitText("1 Ürün")
        firstCardShows("Keten Yazlık Elbise")
        // a card at its list price shows no discount badge
        app.awaitThat { app.compose.onAllNodesWithTag(TestTags.Price.discount("basket_discount"), true).fetchSemanticsNodes().isEmpty() }
    }

    /** The filter's fast delivery (more than five in stock) leaves two of the four dresses. */
    @Test fun fastDeliveryFilterNarrowsTheList() {
        openCategory("Elbise")
        app.awaitText("4 Ürün")
        openFilterSheet()
        app.awaitNode(hasTestTag("list-item-container") and hasAnyDescendant(hasText("Hızlı Teslimat"))).performScrollTo().performClick()
        app.awaitText("2 Ürünü Gör")
        app.awaitTag("button-container-filter-apply-button_primary-enabled").performClick()
        app.awaitText("2 Ürün")
    }

    /**
     * The filter's review rating: three stars and up leaves the one shoe rated 3.5 of the four, the card naming its gift
     * campaign; a review with photos offers the photo-review choice.
     */
    @Test fun reviewRatingFilterNarrowsTheList() {
        openCategory("Ayakkabı")
        app.awaitText("4 Ürün")
        openFilterSheet()
        app.awaitNode(hasTestTag("list-item-container") and hasAnyDescendant(hasText("Fotoğraflı Yorumlar")))
        // the last choices scrolled up, so that the rating row comes out from under the apply button
        app.awaitNode(hasTestTag("list-item-container") and hasAnyDescendant(hasText("Hızlı Teslimat"))).performScrollTo()
        app.awaitText("Değerlendirme Puanı").performClick()
        app.awaitText("3 yıldız ve üzeri")
        app.awaitTag("radio-button-_unselected").performClick()
        app.awaitTag("button-container-_primary-enabled").performClick()
        app.awaitText("1 Ürünü Gör")
        app.awaitTag("button-container-filter-apply-button_primary-enabled").performClick()
        app.awaitText("1 Ürün")
        firstCardShows("Koşu Ayakkabısı")
        firstCardShows("Koşu ayakkabısına hediye")
    }

    /** A shoe card's colour badge lists its two colours; the second opens the black one's page, which names its colour. */
    @Test fun cardColoursOpenTheOtherColour() {
        openCategory("Ayakkabı")
        app.awaitNode(hasText("2 Renk") and hasAnyAncestor(hasTestTag("listing-product-item-1"))).performClick()
        app.awaitText("2 Farklı Renk Seçeneği")
        app.awaitTag("store-info-store-item-1").performClick()
        app.awaitNode(hasTestTag("product-info-description-product-detail-product-info") and hasText("Koşu Ayakkabısı (Siyah)"))
        app.awaitNode(hasTestTag(TestTags.Selection.productValue("product-detail-color-selection")) and hasAnyDescendant(hasText("Siyah")))
    }

    /** A card opens its product with its barcode, which the product's page is given. */
    @Test fun cardOpensItsProductWithItsBarcode() {
        openCategory("Elbise")
        app.awaitTag("listing-product-item-0").performClick()
        var args: Bundle? = null
        app.awaitThat {
            app.main.onActivity { args = (it as MainActivityEvmerel).navigationAndEffectService.navController.currentBackStackEntry?.arguments?.takeIf { a -> a.containsKey("productId") } }
            args != null
        }
        assertEquals("869" + args!!.getString("productId"), args!!.getString("BARCODE"))
    }

    /** Clearing the filter sheet's draft sets leaves the applied filters as they were. */
    @Test fun clearingTheDraftFiltersKeepsTheAppliedOnes() {
        val params = FilterParamUseCase()
        params.setFilterList("11")
        params.syncCacheWithParams()
        params.clearCacheFiltersByLastSelectedAttrId()
        // the sheet's local changes dropped: back to the applied filters
        params.syncCacheWithParams()
        assertEquals(setOf("11"), params.getParamsFromCache().filters)
    }

    /** A page whose request fails with an I/O error loads as an error page instead of throwing. */
    @Test fun pageFailingWithIoErrorIsAnErrorPage() {
        val source = ListingPagingSource({ throw IOException("offline") }, ListingParams())
        val result = runBlocking { source.load(PagingSource.LoadParams.Refresh(null, 24, false)) }
        assertTrue(result is PagingSource.LoadResult.Error)
    }
}
