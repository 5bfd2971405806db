package com.evmerel.product.presentation.detail.productdetail

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.fillLogin
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.authentication.see
import com.evmerel.main.MainActivityEvmerel
import com.evmerel.product.awaitNode
import com.evmerel.product.awaitTag
import com.evmerel.product.awaitText
import com.evmerel.product.launchWithSiteLinks
import com.evmerel.product.memberOpensTheShoe
import com.evmerel.product.presentation.detail.productdetail.imagezoom.ImageZoomDialogViewModel
import com.evmerel.product.presentation.R
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class)
class ProductDetailExtrasJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    private fun back() = app.main.onActivity { (it as MainActivityEvmerel).onBackPressedDispatcher.onBackPressed() }

    /** Categories → Ev → Mutfak → the seller's glass container (Nordvale, 199,90 TL, under the free-cargo limit). */
    private fun openKitchenProduct() {
        app.launchWithSiteLinks()
        app.await("Kategoriler").performClick()
        app.await("Ev").performClick()
        app.await("Mutfak").performClick()
        val listingItem = SemanticsMatcher("a listing item") {
            it.config.getOrNull(SemanticsProperties.TestTag)?.startsWith("listing-product-item-") == true
        }
        val card = listingItem and hasAnyDescendant(hasText("Cam Saklama Kabı", substring = true))
        app.awaitNode(hasScrollToNodeAction() and hasAnyDescendant(listingItem)).performScrollToNode(card)
        app.awaitNode(card).performClick()
        app.awaitText("Nordvale Cam Saklama Kabı")
    }

    /**
     * The page's delivery row shows the fast delivery (40 in stock) with its date; the product's information sheet shows its
     * code and features (its colour); the delivery sheet the seller's cargo price, the payment sheet the price in instalments (199,90 in three), the
     * return sheet its conditions.
     */
    @Test fun productInfoDeliveryPaymentAndReturnSheets() {
        openKitchenProduct()
        app.awaitNode(hasTestTag("product-detail-delivery-info") and hasAnyDescendant(hasText(context.getString(com.evmerel.components.R.string.fast_delivery)))
            and hasAnyDescendant(hasText("Tahmini teslimat:", substring = true)))
        // the block, taller with its features, is tapped on its description line (a tap on its middle opened nothing)
        app.awaitNode(hasTestTag("product-info-description-product-detail-product-info") and hasText("Cam Saklama Kabı (Şeffaf)"))
            .performScrollTo().performClick()
        app.awaitText("Barkod: EXT5017")
        app.awaitText("Şeffaf")
        back()
        app.awaitText("Teslimat Bilgileri").performScrollTo().performClick()
        app.awaitText(context.getString(R.string.text_delivery_cargo_price_text, "39.9"))
        // the price with its currency, as the line bolds it
        app.awaitText("39.9 TL", substring = true)
        back()
        app.awaitText("Ödeme Bilgileri").performScrollTo().performClick()
        app.awaitText("3 x 66.63 TL")
        back()
        app.awaitText("İade, Değişim Bilgileri").performScrollTo().performClick()
        app.awaitText(context.getString(R.string.return_conditions_bullet_hygiene))
    }

    /**
     * The kitchen product's three photos: the slider shows its page indicator and pages to the second, whose tap opens the
     * gallery with the three as thumbnails; the third thumbnail's photo, tapped, opens zoomed.
     */
    @Test fun productPhotoOpensZoomed() {
        openKitchenProduct()
        app.awaitTag(TestTags.Gallery.indicator("product-detail-image-slider"))
        app.awaitTag(TestTags.Gallery.slider("product-detail-image-slider")).performTouchInput { swipeLeft() }
        app.awaitTag("gallery-image-product-detail-image-slider1").assertIsDisplayed().performClick()
        val pager = SemanticsMatcher.keyIsDefined(SemanticsActions.PageLeft)
        val thumbnail = hasClickAction() and hasParent(hasScrollToIndexAction() and !pager)
        app.awaitNode(thumbnail)
        assertEquals(3, app.compose.onAllNodes(thumbnail, useUnmergedTree = true).fetchSemanticsNodes().size)
        app.compose.onAllNodes(thumbnail, useUnmergedTree = true)[2].performClick()
        app.awaitNode(pager).performClick()
        app.awaitTag("product-detail-zoomable-image-container")
        var shown: String? = null
        app.main.onActivity { activity ->
            val entry = (activity as MainActivityEvmerel).navigationAndEffectService.navController.currentBackStackEntry!!
            shown = ViewModelProvider(entry)[ImageZoomDialogViewModel::class.java].viewState.value.photoUrl?.imageUrl
        }
        assertTrue(shown!!.endsWith("/img/5017-detay.png"))
    }

    /** A product with one photo (the shoe) opens it zoomed at once, without the gallery. */
    @Test fun aSinglePhotoOpensZoomedAtOnce() {
        app.memberOpensTheShoe()
        app.awaitTag("gallery-image-product-detail-image-slider0").performClick()
        app.awaitTag("product-detail-zoomable-image-container")
    }

    /** The share button hands the product's link to the system's share sheet. */
    @Test fun shareSendsTheProductsLink() {
        openKitchenProduct()
        app.awaitTag("product-detail-share-button").performClick()
        app.awaitThat { shadowOf(context as Application).peekNextStartedActivity() != null }
        val chooser = shadowOf(context as Application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/product/5017"))
    }

    /**
     * The shoe's campaigns sheet lists the campaigns running for it; its "all products" link lists the products it applies
     * to (the basket coupon's: all 21 of the catalogue, not the seller's discounted ones); the gift campaign shows its gift.
     */
    @Test fun campaignsSheetListsTheProductsCampaigns() {
        app.memberOpensTheShoe()
        // the gift campaign stands on the page with its gift's picture
        app.awaitTag(TestTags.ProductInfo.campaignImage("product-detail-product-info", 1))
        app.awaitText("Kampanyalar (2)").performScrollTo().performClick()
        app.awaitTag("campaign-info-screen-container")
        app.awaitText("Sepette %10 indirim")
        app.awaitText(context.getString(R.string.text_go_to_all_products)).performClick()
        app.awaitText("21 Ürün")
        back()
        app.awaitText("Koşu ayakkabısına hediye").performClick()
        app.awaitTag("campaign-gift-info-screen-container")
        app.awaitNode(hasText("Koşu ayakkabısına hediye") and hasAnyAncestor(hasTestTag("campaign-gift-info-screen-container")))
        app.awaitText("Bambu Servis Tepsisi")
    }

    /** Which store has my size: the shoe in 37 is at both stores, its three pairs split two and one. */
    @Test fun storeStockSheetShowsEachStoresStockOfTheSize() {
        app.memberOpensTheShoe()
        app.awaitText("Hangi Mağazada Var?").performScrollTo().performClick()
        app.awaitNode(hasText("37") and hasAnyAncestor(hasTestTag("store-size-screen-container"))).performClick()
        app.awaitText(context.getString(com.evmerel.shared.webview.R.string.continue_)).performClick()
        app.awaitTag("store-info-screen-container")
        app.awaitNode(hasAnyAncestor(hasTestTag("store-info-screen-container")) and hasText("Kadıköy Mağazası"))
        app.awaitText("2 Adet")
        app.awaitText("1 Adet")
    }

    /** A similar product's card opens that product (the same category); a complete-the-look card too (the brand's other departments). */
    @Test fun similarAndCompleteTheLookCardsOpenTheirProducts() {
        app.memberOpensTheShoe()
        app.awaitTag("product-detail-screen-container")
            .performScrollToNode(hasTestTag("widget-portrait-container-product-detail-similar-products_0"))
        app.awaitTag("widget-portrait-container-product-detail-similar-products_0").performClick()
        app.awaitText("Nordvale Deri Bot")
        // its recently viewed row holds the products seen (the shoe, perhaps the boot), not the whole catalogue
        app.awaitNode(hasText("Son Gezdiklerin (1)") or hasText("Son Gezdiklerin (2)"))
        back()
        app.awaitTag("product-detail-screen-container").performScrollToNode(hasTestTag("widget-portrait-container"))
        app.awaitTag("widget-portrait-container").performClick()
        app.awaitText("Corvia Keten Yazlık Elbise")
    }

    /**
     * A guest who taps the seller's coupon on the product page signs in first, then earns it (99 of its 100 uses left); the
     * earned coupon then shows the products it applies to, the seller's six.
     */
    @Test fun guestSignsInToEarnTheSellersCouponAndSeesItsProducts() {
        openKitchenProduct()
        val inCoupon = hasAnyAncestor(hasTestTag("coupon-container-product-detail-coupon-list0-discount"))
        val earn = hasTestTag("button-container-_primary-enabled") and inCoupon
        app.awaitNode(earn) // the seller's coupons arrive after the page
        app.awaitTag("product-detail-screen-container").performScrollToNode(earn)
        app.awaitNode(earn).performClick()
        app.see("Üyelik")
        app.fillLogin()
        app.awaitText("Gün içinde kalan kupon kazanım limitin: 99")
        app.awaitText(context.getString(R.string.text_folloe_earn_button)).performClick()
        app.awaitNode(hasTestTag("button-container-_secondary-enabled") and inCoupon).performClick()
        app.awaitText("6 Ürün")
    }
}
