package com.evmerel.now.basket.cart

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.evmerel.app.EvmerelAppKt
import com.evmerel.now.NowDeviceGeocoder
import com.evmerel.now.basket.CART_GRAPH_ROUTE
import com.evmerel.now.clickText
import com.evmerel.now.nowMemberToken
import com.evmerel.now.nowPost
import com.evmerel.now.nowmain.MainActivityNow
import com.evmerel.now.openNowBasket
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Gift wrap in the Now basket: the basket's gift row opens the gift screen, the recipient, a note and the agreement
 * pack the dress on the server; the basket confirms the package, then shows it prepared, whose remove unpacks it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w360dp-h1000dp", shadows = [NowDeviceGeocoder::class])
class NowGiftWrapJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    @Test fun dressIsGiftWrappedAndUnwrapped() {
        val now = app.openNowBasket()
        // the gift screen picks the dress from the basket's gift packages, asked for after the basket's answer
        app.awaitThat { basketState(now).giftPackages != null }
        app.clickText("Hediye Paketi Yap")
        app.await("Alıcı Bilgileri")
        // the empty recipient field, not yet focused, says what it takes
        app.await("Alıcının Adı Soyadı")
        // Uygula is passive (light grey, dark grey words) until the form is filled, then active (green)
        app.compose.onAllNodes(hasText("Uygula (0.0 TL)"))[0].assertIsNotEnabled()
        val fields = app.compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Ayşe Yılmaz")
        fields[1].performTextInput("İyi ki doğdun")
        app.compose.onAllNodes(isToggleable()).onLast().performClick()
        // the form scrolls on a short screen, so its button is reached
        app.compose.onAllNodes(hasText("Uygula (0.0 TL)"))[0].performScrollTo().assertIsDisplayed()
        app.compose.onAllNodes(hasText("Uygula (0.0 TL)"))[0].assertIsEnabled()
        app.clickText("Uygula (0.0 TL)")
        // the basket confirms the package it asked for; its button closes the confirmation
        app.await("Hediye paketi talebin alındı")
        app.clickText("Tamam")
        app.await("Kaldır")
        val info = nowPost("mbOrder/GetGiftPackages", nowMemberToken(), "{}").getAsJsonObject("Result")
        assertEquals("Ayşe Yılmaz", info.getAsJsonObject("GiftPackageInfo").get("Name").asString)
        assertEquals(1, info.get("GiftPackageCount").asInt)
        // one more of the packed dress: the quantity call names no gift flag, and the dress stays packed
        app.compose.onNodeWithTag("basket-card-count", true).onParent().onChildren().filter(hasClickAction())[1]
            .performSemanticsAction(SemanticsActions.OnClick)
        app.await("2699.70 TL")
        assertEquals(1, nowPost("mbOrder/GetGiftPackages", nowMemberToken(), "{}").getAsJsonObject("Result").get("GiftPackageCount").asInt)

        app.clickText("Kaldır")
        app.await("Hediye Paketi Yap")
        val after = nowPost("mbOrder/GetGiftPackages", nowMemberToken(), "{}").getAsJsonObject("Result")
        assertEquals(0, after.get("GiftPackageCount").asInt)
    }

    /** The state of the cart graph's view model, which the basket and the gift screen share. */
    private fun basketState(now: ActivityScenario<*>): BasketScreenState {
        lateinit var state: BasketScreenState
        now.onActivity { activity ->
            val entry = (activity as MainActivityNow).navigationAndEffectService.navController.getBackStackEntry(CART_GRAPH_ROUTE)
            state = ViewModelProvider(entry)[BasketViewModel::class.java].viewState.value
        }
        return state
    }
}
