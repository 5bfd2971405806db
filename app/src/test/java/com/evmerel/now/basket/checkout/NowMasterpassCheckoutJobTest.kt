package com.evmerel.now.basket.checkout

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.CheckBox
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextDecoration
import androidx.test.core.app.ApplicationProvider
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.attributes.b_2
import com.evmerel.app.EvmerelAppKt
import com.evmerel.now.NowDeviceGeocoder
import com.evmerel.now.basket.R
import com.evmerel.now.openNowBasket
import com.evmerel.now.tap
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A member pays the Now basket with Masterpass: the phone has no Masterpass account yet, so the checkout offers to add a
 * card; the saved card then stands as the payment, the approved order is paid through the wallet's purchase (the payment
 * SDK's stand-in: nothing leaves the phone) and the success screen follows under the Now title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w360dp-h1000dp", shadows = [NowDeviceGeocoder::class])
class NowMasterpassCheckoutJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()


    private fun text(id: Int, vararg args: Any): String = ApplicationProvider.getApplicationContext<Context>().getString(id, *args)

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test fun aMemberSavesAMasterpassCardAndPaysWithIt() {
        val now = app.openNowBasket()
        app.tap("Sepeti Onayla")
        app.tap("Randevulu Teslimat")
        app.tap("Seç")
        // no Masterpass account on this phone: the add-card form, with the card's own fields and the consent box
        app.tap("Kart Ekle")
        app.await("Yeni Kart Ekle")
        // the consent sentence beside its box and the button show on the form, above the bottom bar (the form scrolls on a short screen)
        app.compose.onAllNodes(hasText(text(R.string.checkout_payment_masterpass_add_card_checkbox)), true)[0].assertIsDisplayed()
        app.compose.onAllNodes(hasText(text(R.string.checkout_payment_masterpass_add_card_button)), true).onLast().performScrollTo().assertIsDisplayed()
        val fields = app.compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Ece Kaya")
        fields[1].performTextInput("1230")
        now.onActivity { activity ->
            val all = views(activity.window.decorView)
            val card = all.filterIsInstance<MasterPassEditText>()
            card[0].setText("4111111111111111")
            card[1].setText("123")
            all.filterIsInstance<CheckBox>().single().isChecked = true
        }
        app.tap("Yeni Kart Ekle")
        app.await("Kartı Kaydet")
        app.compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Maaş kartım")
        app.tap("Kartı Kaydet")
        // Masterpass asks for the one-time PIN it sent to the phone (its sheet is a window of its own); validated, the card is saved
        app.await("Telefonunu Doğrula")
        val windows = WindowManagerGlobal.getInstance()
        val otp = windows.viewRootNames.flatMap { views(windows.getRootView(it)) }.filterIsInstance<MasterPassEditText>().single { it.type == b_2.OTP }
        now.onActivity { otp.setText("123456") }
        app.tap("Onayla")
        // back at the checkout: the saved card is the Masterpass payment
        app.tap("411111******1111")
        // its installments: a plan's monthly amount sets its word apart from the amount
        val monthly = app.await("Aylık 599.93 TL").fetchSemanticsNode().config[SemanticsProperties.Text][0]
        assertTrue(monthly.spanStyles.any { monthly.text.substring(it.start, it.end) == "Aylık" })
        app.compose.onAllNodes(isToggleable(), true).onLast().performClick()
        app.tap("Siparişe Devam Et")
        app.tap("Siparişi Onayla")
        // the order is made, the wallet pays it with the saved card, the order call names it paid
        app.await("Siparişin alındı")
        app.await("Evmerel Now")
        app.await("Ödenen Tutar: 1799.80 TL")
        // the dresses' line: brand and name, their list total struck through
        app.await("Nordvale Çiçekli Midi Elbise")
        app.awaitThat {
            app.compose.onAllNodes(hasText("2399.80 TL"), true).fetchSemanticsNodes().any { node ->
                val layout = mutableListOf<TextLayoutResult>()
                node.config[SemanticsActions.GetTextLayoutResult].action?.invoke(layout)
                layout.firstOrNull()?.layoutInput?.style?.textDecoration == TextDecoration.LineThrough
            }
        }
        // the basket amount is the lines' sale prices (no discount row under it), as the total it adds up to
        app.awaitThat { app.compose.onAllNodes(hasText("1799.80 TL") and hasAnySibling(hasText(text(R.string.text_order_basket_amount))), true).fetchSemanticsNodes().isNotEmpty() }
        // the payment row names the card the order was paid with
        app.await("Maaş kartım Tek çekim")
        // and so does the order's detail among the member's orders
        app.tap("Anasayfaya Dön")
        app.await("Hesap").performClick()
        app.await("Siparişlerim").performClick()
        app.await("Hazırlanıyor").performClick()
        // paid at once: the single-payment wording filled with the card's name
        app.await(text(com.evmerel.profile.R.string.my_orders_detail_payment_masterpass_installment_single, "Maaş kartım"))
        app.await("Ödenen Tutar: 1799.80 TL")
    }
}
