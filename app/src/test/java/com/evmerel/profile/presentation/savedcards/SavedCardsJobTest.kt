package com.evmerel.profile.presentation.savedcards

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.espresso.Espresso
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.attributes.b_2
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.see
import com.evmerel.authentication.signInMember
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Saved cards from the signed-in hub: the chain starts with the backend's Masterpass settings, the member's
 * Masterpass account (the payment SDK's stand-in) has no card yet, a card is added through the form and the one-time
 * PIN Masterpass asks for, shown as added and listed on the same page (a second card too), and both are deleted, each shown as deleted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w360dp-h640dp")
class SavedCardsJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The card number, CVV and consent box are Android views inside the add-card sheet's own window. */
    @Suppress("UNCHECKED_CAST")
    private fun windowViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).flatMap { views(it) }
    }

    /**
     * YENİ KART EKLE → the add-card form filled (holder, a Visa number, CVV, the consent box ticked, then the card's
     * name and the expiry MMYY) → KARTI KAYDET. The fields are titled by what they take.
     */
    private fun saveCard(name: String, holder: String, expiry: String) {
        app.see("YENİ KART EKLE").performClick()
        app.idle(1000)
        app.see("Kartına bir ad ver")
        app.see("Kart üzerindeki ad soyad")
        val fields = app.compose.onAllNodesWithTag("textfield-input", true)
        fields[1].performTextInput(holder)
        val cardFields = windowViews().filterIsInstance<MasterPassEditText>()
        cardFields[0].setText("4111111111111111")
        cardFields[1].setText("123")
        consentBox().performClick()
        // fields typed after the tick keep it
        fields[0].performTextInput(name)
        fields[2].performTextInput(expiry)
        app.idle(500)
        assertTrue(consentBox().isChecked)
        // on a short screen the form scrolls: the button (its words' node stops short of it) is reached below the consent box
        app.compose.onNode(hasText("KARTI KAYDET") and hasClickAction()).performScrollTo().performClick()
        app.idle(1000)
    }

    private fun consentBox() = windowViews().filterIsInstance<CheckBox>().single()

    @Test
    fun memberAddsListsAndDeletesASavedCard() {
        app.signInMember()
        app.see("Kayıtlı Kartlarım").performScrollTo().performClick()
        app.see("Kayıtlı kartınız yok")
        saveCard("Maaş kartım", "Ece Kaya", "1230")
        // Masterpass asks for the one-time PIN it sent to the phone; validated, the card is saved: the sheet closes,
        // the page says so and lists the card.
        app.see("Doğrulama Kodu")
        windowViews().filterIsInstance<MasterPassEditText>().single { it.type == b_2.OTP }.setText("123456")
        app.see("ONAYLA").performClick()
        app.see("Kartın kaydedildi.")
        app.see("Maaş kartım")
        app.see("411111******1111")
        // A second card saved on the same page is shown as added and listed too.
        Espresso.pressBack()
        app.awaitThat { app.compose.onAllNodes(hasText("Kartın kaydedildi."), true).fetchSemanticsNodes().isEmpty() }
        saveCard("Ek kart", "Ece Kaya", "1131")
        windowViews().filterIsInstance<MasterPassEditText>().single { it.type == b_2.OTP }.setText("654321")
        app.see("ONAYLA").performClick()
        app.see("Kartın kaydedildi.")
        app.see("Ek kart")
        app.see("Kartı Sil").performClick()
        app.see("Kartı silmek istiyor musunuz?")
        app.see("SİL").performClick()
        app.see("Kartınız silindi")
        // The list is fetched again after the delete: the account holds the second card only.
        app.awaitThat { app.compose.onAllNodes(hasText("Maaş kartım"), true).fetchSemanticsNodes().isEmpty() }
        app.see("Ek kart")
        // A second card deleted on the same page is shown as deleted too.
        Espresso.pressBack()
        app.awaitThat { app.compose.onAllNodes(hasText("Kartınız silindi"), true).fetchSemanticsNodes().isEmpty() }
        app.see("Kartı Sil").performClick()
        app.see("SİL").performClick()
        app.see("Kartınız silindi")
        app.see("Kayıtlı kartınız yok")
    }

    /** The form's own checks: a one-word holder name and a month already over are refused, so no card is saved. */
    @Test
    fun formRefusesAnExpiredDateAndAOneWordHolderName() {
        app.signInMember()
        app.see("Kayıtlı Kartlarım").performScrollTo().performClick()
        saveCard("Eski kart", "Ece", "0120")
        // refused: the form stays, saying why, its consent box still ticked; closed, the page has no card
        app.see("Kart sahibinin adını ve soyadını girin")
        app.see("Son kullanma tarihi geçersiz")
        assertTrue(consentBox().isChecked)
        app.compose.onAllNodesWithTag("toolbar-lead-icon", true)[1].performClick()
        app.idle(1000)
        app.see("Kayıtlı kartınız yok")
        app.compose.onNode(hasText("Eski kart"), true).assertDoesNotExist()
    }
}
