package com.evmerel.authentication.presentation.guest.checkout

import android.provider.Settings
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.evmerel.app.EvmerelAppKt
import com.evmerel.core.enums.ApiEndpointVersions
import com.evmerel.main.MainActivityEvmerel
import com.evmerel.now.core.enums.ApiEndpointVersions as NowApiEndpointVersions
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Guest checkout entry: a guest approves the basket, the checkout's sign-in pop-up offers to go on
 * without an account, and an e-mail that no member has leads into delivery (a member's is sent back to sign-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class GuestCheckoutJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    @Test
    fun guestGoesFromTheBasketToDeliveryWithAnEmail() {
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver,
            Settings.Secure.ANDROID_ID, "robolectric-device")
        app.launch()
        app.main.onActivity { (it as MainActivityEvmerel).navigationAndEffectService.handleLink("evmerel://product?id=5001") }
        app.compose.waitUntil(15_000) { app.compose.onAllNodes(hasTestTag("button-container-product-detail-add-to-bag-button_primary-enabled"), true).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onNodeWithTag("button-container-product-detail-add-to-bag-button_primary-enabled", useUnmergedTree = true).performClick()
        app.awaitThat { app.compose.onAllNodes(hasTestTag("dropdown-picker-size-item-1"), true).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onNodeWithTag("dropdown-picker-size-item-1", useUnmergedTree = true).performClick()
        app.idle(500)
        app.compose.onNodeWithTag("button-container-dropdown-picker-button_primary-enabled", useUnmergedTree = true).performClick()
        app.await("Sepete Git").performClick()
        app.idle()
        app.await("Sepetim (1)")
        app.await("SEPETİ ONAYLA").performClick()
        // the sign-in pop-up of the checkout offers to go on without signing in
        app.await("Üye olmadan devam et")
        app.await("DEVAM ET").performClick()
        app.await("Üye olmadan alışverişe devam etmek için e-posta adresini yaz.")

        // a member's e-mail is sent back to sign-in
        emailField().performTextInput("uye@example.com")
        app.compose.onNodeWithTag("button-container-guest-checkout-continue-button_primary-enabled", useUnmergedTree = true).performClick()
        app.await("Bu e-posta adresiyle bir üyelik var. Giriş yap ya da şifreni yenile.")

        emailField().performTextClearance()
        emailField().performTextInput("misafir@example.com")
        app.compose.onNodeWithTag("button-container-guest-checkout-continue-button_primary-enabled", useUnmergedTree = true).performClick()
        // the guest is let into the delivery step with a new address
        app.awaitThat { app.compose.onAllNodes(hasTestTag("delivery-guest-address-screen-container"), true).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun emailField() =
        app.compose.onNode(hasTestTag("textfield-input") and hasAnyAncestor(hasTestTag("guest-checkout-screen-container")), useUnmergedTree = true)

    /** A guest's checkout and pre-info note calls carry their own api-version, not the catch-all order one (3). */
    @Test
    fun guestOrderCallsCarryTheirOwnApiVersion() {
        assertEquals("6", ApiEndpointVersions.find("http://127.0.0.1/mobile2/mbOrder/Checkout", "POST", false))
        assertEquals("5", NowApiEndpointVersions.find("http://127.0.0.1/mobile2/mbOrder/PreInfoNote", "GET", false))
    }
}
