package com.evmerel.basket.presentation.cart

import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertHasNoClickAction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.evmerel.app.EvmerelAppKt
import com.evmerel.main.MainActivityEvmerel
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The basket from the start: a size added on the product page, then the basket screen's own controls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class BasketJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    @Test
    fun listChangeQuantityCouponAndRemove() {
        app.openBasketWith(productId = 5001, sizeIndex = 1)

        // Çiçekli Midi Elbise, M: 899,90 TL (list price 1.199,90 TL).
        app.await("Sepetim (1)")
        app.await("Nordvale Çiçekli Midi Elbise")
        app.await("899,90 TL")

        app.quantityStepper(plus = true).performClick()
        app.await("Sepetim (2)")
        app.await("1.799,80 TL")
        app.quantityStepper(plus = false).performClick()
        app.await("Sepetim (1)")

        // HOSGELDIN10: 10 % off the basket, so 809,91 TL to pay (delivery is free above the limit).
        applyCoupon("HOSGELDIN10")
        app.await("İndirim Kodu")
        app.awaitThat { app.compose.onAllNodes(hasTestTag("discount-campaign-used"), true).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onNodeWithTag("payment-price-row-amount", useUnmergedTree = true).assertTextEquals("809,91 TL")

        // At one piece the minus is a bin: the remove sheet, then an empty basket.
        app.quantityStepper(plus = false).performClick()
        app.await("SİL").performClick()
        app.await("Sepetin boş").assertIsDisplayed()
    }

    @Test
    fun anUnknownCouponAndMoreThanTheStockAreRefused() {
        // Saten Gece Elbisesi, M: two in stock.
        app.openBasketWith(productId = 5003, sizeIndex = 1)
        applyCoupon("YOKBOYLE")
        app.await("Kupon kodu geçersiz.")
        app.compose.onNodeWithTag("payment-price-row-amount", useUnmergedTree = true).assertTextEquals("1.499,00 TL")

        app.quantityStepper(plus = true).performClick()
        app.await("Sepetim (2)")
        // At the stock the plus stops and says so.
        app.await(ApplicationProvider.getApplicationContext<android.content.Context>().getString(com.evmerel.components.R.string.maximum_quantity))
        app.quantityStepper(plus = true).assertHasNoClickAction()
        app.compose.onNodeWithTag("basket-card-count", useUnmergedTree = true).assertTextEquals("2")
    }

    @Test
    fun aRemovedLineComesBackFromTheAddedEarlierList() {
        app.openBasketWith(productId = 5001, sizeIndex = 1)
        applyCoupon("HOSGELDIN10")
        // Removed lines are a member's: sign in from the basket, then back from checkout to the basket.
        app.await("SEPETİ ONAYLA").performClick()
        app.awaitThat { app.compose.onAllNodes(hasTestTag("textfield-input-login-email-field"), true).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onNodeWithTag("textfield-input-login-email-field", useUnmergedTree = true).performTextInput("uye@example.com")
        app.compose.onNodeWithTag("textfield-input-login-password-field", useUnmergedTree = true).performTextInput("Uye12345")
        app.compose.onNodeWithTag("button-container-login-login-button_primary-enabled", useUnmergedTree = true).performClick()
        app.await("İl")
        app.awaitThat {
            app.main.onActivity { (it as MainActivityEvmerel).onBackPressedDispatcher.onBackPressed() }
            app.idle(500)
            app.compose.onAllNodes(hasText("Sepetim (1)"), true).fetchSemanticsNodes().isNotEmpty()
        }
        // The guest's coupon came along into the member's basket.
        app.awaitThat { app.compose.onAllNodes(hasTestTag("payment-price-row-amount") and hasText("809,91 TL"), true).fetchSemanticsNodes().isNotEmpty() }

        // Removed, the line is listed among the items added earlier; its button opens the size sheet, and the size is back.
        app.quantityStepper(plus = false).performClick()
        app.await("SİL").performClick()
        app.await("Sepetin boş")
        // The removed line keeps its prices: 899,90 TL, down from 1.199,90 TL.
        app.await("899,90 TL")
        app.await("1.199,90 TL")
        app.await("Sepete Ekle").performScrollTo().performClick()
        app.awaitThat { app.compose.onAllNodes(hasTestTag("dropdown-picker-size-item-1"), true).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onNodeWithTag("dropdown-picker-size-item-1", useUnmergedTree = true).performClick()
        app.idle(500)
        app.compose.onNodeWithTag("button-container-dropdown-picker-button_primary-enabled", useUnmergedTree = true).performClick()
        app.await("Sepetim (1)")
        app.compose.onNodeWithTag("basket-card-count", useUnmergedTree = true).assertTextEquals("1")

        // Removed again, the line's bin in the added-earlier list takes it off the list too.
        app.quantityStepper(plus = false).performClick()
        app.await("SİL").performClick()
        app.await("Sepetin boş")
        val bin = hasClickAction() and hasContentDescription("") and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and
            hasAnyAncestor(hasTestTag("basket-added-earlier-widget"))
        app.awaitThat { app.compose.onAllNodes(bin, true).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onAllNodes(bin, true)[0].performClick()
        app.await("SİL").performClick()
        app.awaitThat { app.compose.onAllNodes(hasTestTag("basket-added-earlier-widget"), true).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aCouponOfTheBasketsCouponRowIsAppliedAndTakenOff() {
        app.openBasketWith(productId = 5001, sizeIndex = 1)
        // The store's coupon (10 % off, no lower limit) stands in the basket's coupon row: applied, 809,91 TL are left to pay.
        app.awaitThat { app.compose.onAllNodes(hasText("%10 İndirim") and hasAnyAncestor(hasTestTag("basket-coupons")), true).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onAllNodes(hasText("Alt Limit: 0,00 TL") and hasAnyAncestor(hasTestTag("basket-coupons")), true)[0].assertExists()
        couponRowButton("Uygula").performClick()
        app.awaitThat {
            app.compose.onAllNodes(hasTestTag("payment-price-row-amount") and hasText("809,91 TL"), true).fetchSemanticsNodes().isNotEmpty()
        }
        // The price summary lists the coupon's discount, and no Hopi coins earned.
        val summary = ApplicationProvider.getApplicationContext<android.content.Context>()
            .getString(com.evmerel.evmerel_local_components.R.string.basket_sticky_price_summary_icon_content_description)
        app.compose.onNode(hasContentDescription(summary), useUnmergedTree = true).performClick()
        app.await("-89,99 TL")
        org.junit.Assert.assertTrue(app.compose.onAllNodes(hasTestTag("payment-price-summary-hopi-earn"), true).fetchSemanticsNodes().isEmpty())
        app.compose.onNode(hasContentDescription(summary), useUnmergedTree = true).performClick()
        // Its button now takes it off again.
        couponRowButton("Kaldır").performClick()
        app.awaitThat {
            app.compose.onAllNodes(hasTestTag("payment-price-row-amount") and hasText("899,90 TL"), true).fetchSemanticsNodes().isNotEmpty()
        }
    }

    private fun couponRowButton(text: String): androidx.compose.ui.test.SemanticsNodeInteraction {
        app.awaitThat { app.compose.onAllNodes(hasText(text) and hasAnyAncestor(hasTestTag("basket-coupons")), true).fetchSemanticsNodes().isNotEmpty() }
        return app.compose.onAllNodes(hasText(text) and hasAnyAncestor(hasTestTag("basket-coupons")), true)[0]
    }

    @Test
    fun hopiCoinsAndACampaignPayPartOfTheBasket() {
        app.openBasketWith(productId = 5001, sizeIndex = 1)
        // Without the Hopi app on the phone, the basket's Hopi row asks for the code the Hopi app shows.
        app.await("Hopi Paracıklarını Kullan").performClick()
        app.awaitThat { app.compose.onAllNodes(hasTestTag("hopi-qr-screen-container"), true).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onNode(hasTestTag("textfield-input") and hasAnyAncestor(hasTestTag("hopi-qr-screen-container")), useUnmergedTree = true)
            .performTextInput("5432109876")
        app.await("Giriş Yap").performClick()

        // The account's 50 coins and its campaigns: of the two, the 500 TL one applies to the basket (899,90 TL), so two
        // offers stand to choose from, with not using one.
        app.awaitThat { app.compose.onAllNodes(hasTestTag("basket-hopi-amount-input"), true).fetchSemanticsNodes().isNotEmpty() }
        app.await("50,00", substring = true)
        app.await("Kampanyalar (2)")
        // The campaign multiplies coins: chosen without an amount, it asks for one.
        app.await("500 TL ve üzeri alışverişe 2 kat paracık").performClick()
        app.await("Devam Et").performClick()
        app.await("Lütfen kullanmak istediğin Paracık tutarını gir.")
        app.compose.onNodeWithTag("basket-hopi-amount-input", useUnmergedTree = true).performTextInput("20")
        app.await("Devam Et").performClick()
        // Once the coins are applied the campaign screen closes itself: the basket's Hopi row names the campaign,
        // and shows what is left to pay.
        app.awaitThat { app.compose.onAllNodes(hasTestTag("basket-hopi-campaign"), true).fetchSemanticsNodes().isEmpty() }
        app.await("Hopi Paracıkları Kullanıldı")
        app.await("500 TL ve üzeri alışverişe 2 kat paracık")
        app.awaitThat {
            app.compose.onAllNodes(hasTestTag("payment-price-row-amount") and hasText("879,90 TL"), true).fetchSemanticsNodes().isNotEmpty()
        }
        // Removed, the coins pay nothing again.
        app.await("Kaldır").performClick()
        app.await("Hopi Paracıklarını Kullan")
        app.awaitThat {
            app.compose.onAllNodes(hasTestTag("payment-price-row-amount") and hasText("899,90 TL"), true).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun aLinesGiftCampaignStandsInTheSummary() {
        // Koşu Ayakkabısı brings its gift campaign's tray: the price summary lists the campaign, free.
        app.openBasketWith(productId = 5006, sizeIndex = 1)
        app.await("1.349,90 TL")
        val summary = ApplicationProvider.getApplicationContext<android.content.Context>()
            .getString(com.evmerel.evmerel_local_components.R.string.basket_sticky_price_summary_icon_content_description)
        app.compose.onNode(hasContentDescription(summary), useUnmergedTree = true).performClick()
        app.await("Koşu ayakkabısına hediye")
        app.await("Ücretsiz")
    }

    private fun applyCoupon(code: String) {
        app.await("İndirim Kodu").performClick()
        app.idle(1000)
        app.compose.onNode(hasTestTag("textfield-input") and hasAnyAncestor(hasTestTag("basket-discount-sheet")), useUnmergedTree = true)
            .performTextInput(code)
        app.await("UYGULA").performClick()
        app.idle(2000)
    }
}

/** The product page (through the link the main host handles), one size in the basket, then the basket screen. */
/** The minus (a bin at one piece) or the plus beside the first basket line's count. */
internal fun CurrentAppStart.quantityStepper(plus: Boolean): androidx.compose.ui.test.SemanticsNodeInteraction {
    val count = compose.onAllNodes(hasTestTag("basket-card-count"), true)[0].fetchSemanticsNode()
    val row = count.parent!!.children
    val id = row[row.indexOfFirst { it.id == count.id } + if (plus) 1 else -1].id
    return compose.onNode(androidx.compose.ui.test.SemanticsMatcher("node $id") { it.id == id }, useUnmergedTree = true)
}

internal fun CurrentAppStart.openBasketWith(productId: Int, sizeIndex: Int) {
    // A device has an id (the product page reports it).
    Settings.Secure.putString(ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver,
        Settings.Secure.ANDROID_ID, "robolectric-device")
    launch()
    main.onActivity { (it as MainActivityEvmerel).navigationAndEffectService.handleLink("evmerel://product?id=$productId") }
    compose.waitUntil(15_000) { compose.onAllNodes(hasTestTag("button-container-product-detail-add-to-bag-button_primary-enabled"), true).fetchSemanticsNodes().isNotEmpty() }
    compose.onNodeWithTag("button-container-product-detail-add-to-bag-button_primary-enabled", useUnmergedTree = true).performClick()
    awaitThat { compose.onAllNodes(hasTestTag("dropdown-picker-size-item-$sizeIndex"), true).fetchSemanticsNodes().isNotEmpty() }
    compose.onNodeWithTag("dropdown-picker-size-item-$sizeIndex", useUnmergedTree = true).performClick()
    idle(500)
    compose.onNodeWithTag("button-container-dropdown-picker-button_primary-enabled", useUnmergedTree = true).performClick()
    await("Sepete Git").performClick()
    idle()
}
