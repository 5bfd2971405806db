package com.evmerel.product.presentation.listing.merchant

import android.content.Context
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.MEMBER_EMAIL
import com.evmerel.authentication.MEMBER_PASSWORD
import com.evmerel.authentication.submitLogin
import com.evmerel.main.MainActivityEvmerel
import com.evmerel.product.awaitNode
import com.evmerel.product.awaitTag
import com.evmerel.product.awaitText
import com.evmerel.product.launchWithSiteLinks
import com.evmerel.product.presentation.R
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class)
class MerchantJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /**
     * A product's seller opens the seller's page: its 15 products of the catalogue's 21 (the kitchen is
     * another seller's), which a search there narrows to its four dresses; its opinions link opens the reviews of those products,
     * whose photos open with their review, beside the seller's information.
     */
    @Test fun sellerNameOpensMerchantPageWithProductsAndReviews() {
        app.launchWithSiteLinks()
        app.await("Kategoriler").performClick()
        app.await("Kadın").performClick()
        app.await("Ayakkabı").performClick()
        app.awaitTag("listing-product-item-1").performClick()
        app.awaitText("Corvia Koşu Ayakkabısı")
        app.awaitNode(hasText("Evmerel") and hasClickAction()).performScrollTo().performClick()
        app.awaitTag("merchant-screen-container")
        app.awaitText("15 Ürün")
        app.awaitNode(hasTestTag("textfield-input") and hasAnyAncestor(hasTestTag("merchant-screen-container"))).performTextInput("elbise")
        app.awaitText("4 Ürün")
        val opinions = ApplicationProvider.getApplicationContext<Context>().getString(R.string.text_merchant_opinion)
        app.awaitText(opinions).performClick()
        // the reviews sheet scores the seller's two reviews (5 and 2 stars)
        app.awaitTag("merchant-opinions-screen-container")
        app.awaitNode(hasTestTag("rating-value") and hasText("3.5"))
        // the seller's information tab: its commercial title and city
        app.awaitText("Satıcı Bilgileri").performClick()
        app.awaitText("Evmerel Mağazacılık A.Ş.")
        app.awaitText("Kadıköy, İstanbul")
        app.awaitText("Değerlendirmeler").performClick()
        // its photo strip opens the photo with the review it belongs to
        val photo = hasTestTag("merchant-opinions-opinion-item-0")
        app.awaitNode(hasScrollToNodeAction() and hasAnyAncestor(hasTestTag("merchant-opinions-screen-container"))).performScrollToNode(photo)
        app.awaitNode(photo).performClick()
        val photos = hasText(ApplicationProvider.getApplicationContext<Context>().getString(R.string.text_photo_opinions))
        app.awaitNode(hasText("Çok rahat, koşuda ayağı sıkmıyor.") and hasAnyAncestor(hasAnyDescendant(photos)))
    }

    /**
     * The kitchen's seller shows its campaign, which lists its three discounted products, and its coupon, which a member
     * earns (99 of its 100 uses left). The page's coupon row needs a phone-sized screen.
     */
    @Test @Config(qualifiers = "w360dp-h1000dp")
    fun memberOpensTheSellersCampaignAndEarnsItsCoupon() {
        app.launchWithSiteLinks()
        app.submitLogin(MEMBER_EMAIL, MEMBER_PASSWORD)
        app.awaitText("Siparişlerim")
        app.await("Kategoriler").performClick()
        app.await("Ev").performClick()
        app.await("Mutfak").performClick()
        app.awaitTag("listing-product-item-1").performClick()
        app.awaitNode(hasText("Ev Atölyesi") and hasClickAction()).performScrollTo().performClick()
        app.awaitText("Ev Atölyesi indirimli ürünler").performClick()
        app.awaitText("3 Ürün")
        app.main.onActivity { (it as MainActivityEvmerel).onBackPressedDispatcher.onBackPressed() }
        app.awaitNode(hasTestTag("button-container-_primary-enabled") and hasAnyAncestor(hasTestTag("coupon-container-not-earned")))
            .performClick()
        app.awaitText("Gün içinde kalan kupon kazanım limitin: 99")
    }
}
