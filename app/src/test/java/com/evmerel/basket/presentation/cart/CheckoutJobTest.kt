package com.evmerel.basket.presentation.cart

import android.widget.EditText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import cardtek.masterpass.attributes.MasterPassEditText
import com.evmerel.app.EvmerelAppKt
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the basket to the payment step: sign-in, a new delivery address, a new card with its installments, the agreements. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class CheckoutJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    @Test
    fun newAddressNewCardWithInstallmentsAndAgreements() {
        app.openBasketWith(productId = 5001, sizeIndex = 1)
        app.await("SEPETİ ONAYLA").performClick()

        // The basket asks a guest to sign in first (a seeded member).
        signIn()

        // No saved address yet: checkout opens the delivery screen's new-address form.
        app.await("İl")
        val inputs = app.compose.onAllNodesWithTag("textfield-input", useUnmergedTree = true)
        inputs[0].performTextInput("Ece Kaya")
        inputs[1].performTextInput("5321234567")
        app.await("İl").performClick()
        app.await("İstanbul").performClick()
        app.idle(1000)
        app.await("İlçe").performClick()
        app.await("Kadıköy").performClick()
        app.idle(1000)
        app.await("Mahalle").performClick()
        app.await("Moda").performClick()
        app.idle(1000)
        app.compose.onAllNodesWithTag("textfield-input", useUnmergedTree = true)[2].performTextInput("Moda Cad. No:5 D:3")
        app.compose.onAllNodesWithTag("textfield-input", useUnmergedTree = true)[3].performTextInput("Ev")
        app.await("Delivery to address save button").performClick()

        // The address is saved and listed on the delivery screen, selected; choosing it returns to checkout.
        app.await("Moda Moda Cad. No:5 D:3 Kadıköy/İstanbul", substring = true).performClick()
        app.await("SİPARİŞİ TAMAMLA")
        app.await("Moda Moda Cad. No:5 D:3 Kadıköy/İstanbul", substring = true)

        // A new card: its number brings the installments of the basket total (one, three, six).
        val cardFields = mutableListOf<EditText>()
        fun collect(v: android.view.View) {
            if (v is MasterPassEditText) cardFields += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        app.main.onActivity { collect(it.window.decorView) }
        app.main.onActivity { cardFields[0].setText("4111111111111111") }
        app.compose.onNodeWithTag("textfield-input-checkout-card-holder-input", useUnmergedTree = true).performTextInput("Ece Kaya")
        app.compose.onNodeWithTag("textfield-input-checkout-card-expiry-input", useUnmergedTree = true).performTextInput("1230")
        app.main.onActivity { cardFields[1].setText("123") }
        app.await("Tek Çekim")
        app.await("3 Taksit")
        app.await("6 Taksit")
        app.awaitThat { app.compose.onAllNodes(hasTestTag("radio-button-INSTALLMENT_0_selected"), true).fetchSemanticsNodes().isNotEmpty() }

        // The agreements box is ticked before the order can be completed.
        app.compose.onNode(hasTestTag("checkbox-box-passive") and hasAnyAncestor(hasTestTag("checkout-agreements-section")), useUnmergedTree = true)
            .performClick()
        app.awaitThat {
            app.compose.onAllNodes(hasTestTag("checkbox-box-active") and hasAnyAncestor(hasTestTag("checkout-agreements-section")), true)
                .fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun storePickupWithThePickupPerson() {
        app.openBasketWith(productId = 5001, sizeIndex = 1)
        app.await("SEPETİ ONAYLA").performClick()
        signIn()

        // The store tab lists the shops; one is chosen and the person who picks the parcel up named.
        app.await("Send store").performClick()
        app.await("Çankaya Mağazası")
        app.await("Kadıköy Mağazası").performClick()
        app.await("Store working hours: 10:00-22:00")
        app.compose.onAllNodesWithTag("textfield-input", useUnmergedTree = true)[0].performTextInput("Ece Kaya")
        app.compose.onAllNodesWithTag("textfield-input", useUnmergedTree = true)[1].performTextInput("5321234567")
        app.idle(500)
        app.await("Btn text continue").performClick()

        // Checkout delivers to the store, for that person.
        app.await("Kadıköy Mağazası · Kadıköy/İstanbul")
        app.await("Ece Kaya · 0 (532) 123 45 67", substring = true)
        app.await("SİPARİŞİ TAMAMLA")
    }

    private fun signIn() {
        app.awaitThat { app.compose.onAllNodes(hasTestTag("textfield-input-login-email-field"), true).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onNodeWithTag("textfield-input-login-email-field", useUnmergedTree = true).performTextInput("uye@example.com")
        app.compose.onNodeWithTag("textfield-input-login-password-field", useUnmergedTree = true).performTextInput("Uye12345")
        app.compose.onNodeWithTag("button-container-login-login-button_primary-enabled", useUnmergedTree = true).performClick()
    }
}
