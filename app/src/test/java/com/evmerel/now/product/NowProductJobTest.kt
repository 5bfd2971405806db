package com.evmerel.now.product

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ApplicationProvider
import com.evmerel.app.EvmerelAppKt
import com.evmerel.now.product.R
import com.evmerel.now.NowDeviceGeocoder
import com.evmerel.now.product.domain.listing.FilterParamUseCase
import com.evmerel.now.product.domain.listing.ListingSortOptions
import com.evmerel.now.openNowAsReturningGuest
import com.evmerel.now.openNowWithAddress
import com.evmerel.testing.CurrentAppStart
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A returning Now guest (its delivery neighbourhood, Moda, chosen on an earlier visit) shops from the Now home:
 * a grid category, its sub-category's listing, a product's detail and its size sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class NowProductJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /** A text of the app's resources, as the screens show it. */
    private fun text(id: Int, vararg args: Any): String = ApplicationProvider.getApplicationContext<Context>().getString(id, *args)

    private fun shown(text: String) = app.compose.onAllNodes(hasText(text), true).fetchSemanticsNodes().isNotEmpty()

    /** The guest's saved Now address (or [open]'s), the main home's Now switch, onboarding, then a grid category of the Now home. */
    private fun openCategory(name: String, open: () -> Unit = { app.openNowAsReturningGuest() }) {
        open()
        app.compose.onAllNodes(hasScrollAction() and hasAnyDescendant(hasText(text(R.string.hint_search))), true)[0].performScrollToNode(hasText("Ev"))
        app.compose.onAllNodesWithText(name, useUnmergedTree = true).onLast().performClick()
    }

    private fun addToCartButtons() = app.compose.onAllNodesWithText(text(R.string.text_add_to_cart), useUnmergedTree = true)

    @Test fun aCategoryListsItsProductsAndTheDetailPutsTheChosenSizeAndATrialSizeInTheCart() {
        openCategory("Kadın")
        // The category screen: the Now menu's sub-categories of Kadın.
        app.await("Ayakkabı")
        app.await("Elbise").performClick()
        // The listing of Elbise at the Kadıköy store: its four dresses.
        app.await(text(R.string.sub_title_product_count, 4))
        app.await("Nordvale Çiçekli Midi Elbise")
        app.compose.onAllNodesWithTag("portrait-product-card2-container", useUnmergedTree = true)[0].performClick()
        app.await("Ürün Kodu: : EXT5001", substring = true)
        // the product info holds no stock warning (none given showed "null")
        assertTrue(app.compose.onAllNodes(hasText("null", substring = true), true).fetchSemanticsNodes().isEmpty())
        app.await("899,90 TL")
        // The dress is discounted: its list price struck beside it.
        app.await("1.199,90 TL")

        // Adding without a size opens the size sheet; a size in stock there goes to the cart.
        addToCartButtons()[0].performClick()
        app.await("L")
        app.compose.onAllNodesWithText("M", useUnmergedTree = true).onLast().performClick()
        app.idle(500)
        addToCartButtons().onLast().performClick()
        app.await(text(R.string.text_product_added_to_cart))
        app.await(text(R.string.now_text_go_to_cart))
        // "Try first, pay later": a second size of the dress goes along with the first as its trial, and the cart opens
        // with the one line naming the size sent along.
        app.compose.onAllNodesWithText("L", useUnmergedTree = true).onLast().performClick()
        app.idle(500)
        app.compose.onAllNodesWithText(text(R.string.text_add_and_go_cart), useUnmergedTree = true).onLast().performClick()
        app.await(text(R.string.alternate_size, "L"))
        app.await(text(R.string.basket_confirm_button))
        assertEquals(1, app.compose.onAllNodes(hasText("Nordvale Çiçekli Midi Elbise"), true).fetchSemanticsNodes().size)
    }

    /** The dress's second photo, tapped on its detail, opens the gallery on that photo. */
    @Test fun theGalleryOpensOnTheTappedPhoto() {
        openCategory("Kadın")
        app.await("Elbise").performClick()
        app.await("Nordvale Çiçekli Midi Elbise")
        app.compose.onAllNodesWithTag("portrait-product-card2-container", useUnmergedTree = true)[0].performClick()
        app.await("Ürün Kodu: : EXT5001", substring = true)
        val pager = SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)
        app.compose.onAllNodes(pager, true)[0].performTouchInput { swipeLeft() }
        app.idle(1000)
        app.compose.onAllNodes(pager, true)[0].performTouchInput { click() }
        app.awaitThat { app.compose.onAllNodes(hasText("EXT5001", substring = true), true).fetchSemanticsNodes().isEmpty() }
        // the gallery's pager stands past its first photo
        app.awaitThat {
            app.compose.onAllNodes(pager, true).fetchSemanticsNodes()
                .any { it.config[SemanticsProperties.HorizontalScrollAxisRange].value() > 0f }
        }
    }

    @Test fun theBrandFilterNarrowsTheListingToASoldOutDressThatCannotBeAdded() {
        openCategory("Kadın")
        app.await("Elbise").performClick()
        app.await(text(R.string.sub_title_product_count, 4))
        // A quick filter of the listing: one brand.
        app.await("Tessaro").performClick()
        app.await(text(R.string.sub_title_product_count, 1))
        app.await("Tessaro Örme Kazak Elbise")
        app.compose.onAllNodesWithTag("portrait-product-card2-container", useUnmergedTree = true)[0].performClick()
        app.await("Ürün Kodu: : EXT5004", substring = true)
        addToCartButtons()[0].performClick()
        app.await("L")
        app.compose.onAllNodesWithText("M", useUnmergedTree = true).onLast().performClick()
        app.idle(500)
        // Every size of the dress is sold out: the sheet offers no add button, and nothing reaches the cart.
        app.await(text(R.string.text_no_stock))
        assertEquals(1, addToCartButtons().fetchSemanticsNodes().size)
        assertTrue(!shown(text(R.string.text_product_added_to_cart)))
    }

    @Config(shadows = [NowDeviceGeocoder::class])
    @Test fun aMembersListingNamesTheDeliveryAddressInItsStickyBar() {
        openCategory("Kadın") { app.openNowWithAddress() }
        app.await("Elbise").performClick()
        app.await(text(R.string.sub_title_product_count, 4))
        // The member's default address (saved as "Ev") names the delivery in the listing's sticky bar.
        app.awaitThat { app.compose.onAllNodes(hasText("Ev") and hasAnySibling(hasText("Adres · ")), true).fetchSemanticsNodes().isNotEmpty() }
        // The delivery banner's sheet names the store's first delivery day (tomorrow) as a day, not as the backend's date.
        app.awaitThat { shown(text(R.string.text_scheduled_delivery)) || shown(text(R.string.text_nineteen_minute_delivery)) }
        app.compose.onAllNodes(hasText(text(R.string.text_scheduled_delivery)) or hasText(text(R.string.text_nineteen_minute_delivery)), true)[0].performClick()
        app.await(text(R.string.text_delivery_spot_today) + LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd MMMM EEEE", Locale("tr"))))
    }

    @Test fun theSortSheetChecksTheChosenOrderWhichTheNextListingDoesNotKeep() {
        openCategory("Kadın")
        app.await("Elbise").performClick()
        app.await(text(R.string.sub_title_product_count, 4))
        val cheapestFirst = text(R.string.now_sort_price_increasing)
        app.compose.onNodeWithTag("sortRow", true).performClick()
        app.await(cheapestFirst).performClick()
        // The cheapest dress leads the listing, and the sheet, opened again, checks that order.
        val card = hasTestTag("portrait-product-card2-container")
        app.awaitThat {
            val cheapest = app.compose.onAllNodes(card and hasAnyDescendant(hasText("Tessaro Örme Kazak Elbise")), true).fetchSemanticsNodes()
            cheapest.isNotEmpty() && app.compose.onAllNodes(card, true).fetchSemanticsNodes()[0].id == cheapest[0].id
        }
        app.idle(500)
        app.compose.onNodeWithTag("sortRow", true).performClick()
        app.awaitThat { app.compose.onAllNodes(hasContentDescription(cheapestFirst), true).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(app.compose.onAllNodes(hasContentDescription(text(R.string.now_sort_editor)), true).fetchSemanticsNodes().isEmpty())
        app.compose.onAllNodes(hasText(cheapestFirst), true).onLast().performClick()
        app.idle(1000)
        // Another visit of the listing starts in the suggested order, and its sheet checks that one.
        val count = hasText(text(R.string.sub_title_product_count, 4))
        app.compose.onAllNodes(hasClickAction() and hasAnySibling(count or hasAnyDescendant(count)), true)[0].performClick()
        app.await("Ayakkabı")
        app.await("Elbise").performClick()
        app.await(text(R.string.sub_title_product_count, 4))
        app.compose.onNodeWithTag("sortRow", true).performClick()
        app.awaitThat { app.compose.onAllNodes(hasContentDescription(text(R.string.now_sort_editor)), true).fetchSemanticsNodes().isNotEmpty() }
    }

    /** A brand ticked in the filter sheet and left unapplied stays out of the listing's query when the sort changes. */
    @Test fun aFilterLeftUnappliedInTheSheetStaysOutOfTheListingQuery() {
        val params = FilterParamUseCase()
        params.addFilter(1, 10)
        params.addFilterToCache(1, 11)
        params.changeSortFilter(ListingSortOptions.PRICE_INCREASING)
        assertEquals(setOf(10), runBlocking { params.observeParams { flowOf(it.filters) }.first() })
    }
}
