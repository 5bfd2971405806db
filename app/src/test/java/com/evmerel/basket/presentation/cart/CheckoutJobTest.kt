package com.evmerel.basket.presentation.cart

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.CheckBox
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.espresso.Espresso
import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.attributes.b_2
import cardtek.masterpass.interfaces.PurchaseListener
import com.evmerel.app.EvmerelAppKt
import com.evmerel.basket.data.basket.BasketRepository
import com.evmerel.basket.data.basket.BasketService
import com.evmerel.basket.data.basket.response.payment.WebContentResponse
import com.evmerel.basket.domain.model.payment.WebContentUIModel
import com.evmerel.basket.domain.usecase.payment.GetWebContentUseCase
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.AgreementType
import com.evmerel.testing.CurrentAppStart
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/** From the basket to the placed order: sign-in, a new delivery address, a new card with its installments, the agreements, 3-D Secure, the review prompt; a card saved to Masterpass paying; a store pickup order, a gift card, a guest's address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class CheckoutJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    @Test
    @Config(shadows = [PlayReviewService::class], instrumentedPackages = ["com.google.android.play.core.review"])
    fun newAddressNewCardInstallments3dSecureOrderPlaced() {
        app.openBasketWith(productId = 5001, sizeIndex = 1)
        app.await("SEPETİ ONAYLA").performClick()

        // The basket asks a guest to sign in first (a seeded member).
        signIn()

        // No saved address yet: checkout opens the delivery screen's new-address form.
        fillAddress()

        // The address is saved and listed on the delivery screen, selected; choosing it returns to checkout.
        app.await("Moda Moda Cad. No:5 D:3 Kadıköy/İstanbul", substring = true).performClick()
        app.await("SİPARİŞİ TAMAMLA")
        app.await("Moda Moda Cad. No:5 D:3 Kadıköy/İstanbul", substring = true)
        // Opening checkout (the shopping-credit cards' list among its calls) raises no error.
        app.idle()
        assertTrue(app.compose.onAllNodes(hasText("Bu ödeme hizmeti yerel sunucuda yok."), true).fetchSemanticsNodes().isEmpty())

        // A new card: its number brings the installments of the basket total (one, three, six).
        val cardFields = views<MasterPassEditText>()
        app.main.onActivity { cardFields[0].setText("4111111111111111") }
        app.compose.onNodeWithTag("textfield-input-checkout-card-holder-input", useUnmergedTree = true).performTextInput("Ece Kaya")
        // A fifth digit typed into the expiry (MM/YY) is refused: the field keeps its four.
        app.compose.onNodeWithTag("textfield-input-checkout-card-expiry-input", useUnmergedTree = true).performTextInput("1230")
        app.compose.onNodeWithTag("textfield-input-checkout-card-expiry-input", useUnmergedTree = true).performTextInput("5")
        app.main.onActivity { cardFields[1].setText("123") }
        app.await("Tek Çekim")
        app.await("3 Taksit")
        app.await("6 Taksit")
        app.awaitThat { app.compose.onAllNodes(hasTestTag("radio-button-INSTALLMENT_0_selected"), true).fetchSemanticsNodes().isNotEmpty() }

        // The agreements box (and, for a member who has not given consent yet, the consent box) is ticked
        // before the order can be completed.
        tickAgreements()
        app.awaitThat {
            app.compose.onAllNodes(hasTestTag("checkbox-box-active") and hasAnyAncestor(hasTestTag("checkout-agreements-section")), true)
                .fetchSemanticsNodes().isNotEmpty()
        }
        // The sales agreement names the buyer, the signed-in member.
        app.await("Mesafeli Satış Sözleşmesi").performScrollTo().performClick()
        app.awaitThat { webViews().any { shadowOf(it).lastLoadDataWithBaseURL?.data.orEmpty().contains("<p>Alıcı: Ece Kaya</p>") } }
        Espresso.pressBack()
        app.awaitThat { app.compose.onAllNodes(hasTestTag("checkout-webview-sheet"), true).fetchSemanticsNodes().isEmpty() }

        // Three installments (the row lies below the fold), paid with 3-D Secure (the card's first box).
        app.compose.onNodeWithTag("list-item-container-INSTALLMENT_1", useUnmergedTree = true).performScrollTo().performClick()
        app.awaitThat { app.compose.onAllNodes(hasTestTag("radio-button-INSTALLMENT_1_selected"), true).fetchSemanticsNodes().isNotEmpty() }
        val secure3d = views<CheckBox>().first()
        app.main.onActivity { secure3d.performClick() }
        app.await("SİPARİŞİ TAMAMLA").performClick()

        // The order is made on the server; its bank page opens in the 3-D Secure sheet's web view.
        var web: WebView? = null
        app.awaitThat(30_000) { web = webViews().firstOrNull { shadowOf(it).lastLoadData != null }; web != null }
        val page = String(Base64.decode(shadowOf(web!!).lastLoadData.data, Base64.DEFAULT))
        val orderCode = Regex("name='order_id' value='(\\d+)'").find(page)!!.groupValues[1]
        val action = Regex("action='([^']+)'").find(page)!!.groupValues[1]
        // Confirming the bank's form goes to the shop's return address.
        val returnUrl = Uri.parse("$action?order_id=$orderCode&code=123456")
        app.main.onActivity {
            shadowOf(web!!).webViewClient.shouldOverrideUrlLoading(web!!, object : WebResourceRequest {
                override fun getUrl() = returnUrl
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            })
        }

        // The success screen shows the server's order number, then the app-review prompt.
        app.await("Siparişiniz alındı")
        app.await(orderCode)
        // The ordered dress, and the order's summary: 1199.90 TL less 300 TL off, 899.90 TL paid.
        app.await("Çiçekli Midi Elbise", substring = true)
        // its line names the brand first, as the basket's line does
        app.await("Nordvale Çiçekli Midi Elbise")
        app.await("1199.90 TL")
        app.await("899.90 TL")
        // Its line names its seller and strikes the unit's list price above the unit's sale price, with no discount label.
        app.await("Satıcı: Evmerel")
        app.await("1.199,90 TL")
        app.await("899,90 TL")
        assertTrue(app.compose.onAllNodes(hasText("İndirim"), true).fetchSemanticsNodes().isEmpty())
        // The payment row names the card's bank (by its number's first digits) and the three installments.
        app.await("Kuzey Bankası, 3 Taksit")
        // The delivery address and its recipient as the order holds them.
        app.await("Moda Cad. No:5 D:3, Kadıköy/İstanbul")
        app.await("Ece Kaya, ", substring = true)
        app.await("Uygulamamızı Değerlendir")
        // Allowing it opens Play's review flow over the app's screen.
        PlayReviewService.launchedOver.clear()
        app.await("Değerlendir").performClick()
        app.awaitThat { PlayReviewService.launchedOver.isNotEmpty() }
    }

    @Test
    @Config(shadows = [MasterpassPurchases::class], instrumentedPackages = ["cardtek.masterpass"])
    fun aCardSavedToMasterpassPaysTheOrder() {
        MasterpassPurchases.amounts.clear()
        app.openBasketWith(productId = 5001, sizeIndex = 1)
        app.await("SEPETİ ONAYLA").performClick()
        // (a member that the class's other tests don't sign in with: no saved address yet; the shop's fraud flag plays no part here)
        signIn("riskli@example.com", "Riskli123")
        fillAddress()
        app.await("Moda Moda Cad. No:5 D:3 Kadıköy/İstanbul", substring = true).performClick()

        // The member has no Masterpass card yet: a new card, the agreements, and the box that saves it to Masterpass.
        app.await("SİPARİŞİ TAMAMLA")
        enterCardAndAgree()
        val saveBox = views<CheckBox>()[1]
        app.main.onActivity { saveBox.performClick() }
        app.idle(500)

        // Completing asks the card's name first; saved, the card is the Masterpass card the order is paid with.
        app.await("SİPARİŞİ TAMAMLA").performClick()
        app.awaitThat { app.compose.onAllNodes(hasTestTag("checkout-save-card-name-sheet"), true).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onNode(hasTestTag("textfield-input") and hasAnyAncestor(hasTestTag("checkout-save-card-name-sheet")), useUnmergedTree = true)
            .performTextInput("Maaş Kartım")
        app.await("Kartı Kaydet").performClick()
        // Masterpass asks for the one-time PIN it sent to the phone (its sheet is a window of its own); validated, the card is saved.
        app.await("Telefon Doğrulama")
        val windows = WindowManagerGlobal.getInstance()
        val otp = windows.viewRootNames.flatMap { tree(windows.getRootView(it)) }.filterIsInstance<MasterPassEditText>().single { it.type == b_2.OTP }
        app.main.onActivity { otp.setText("123456") }
        app.await("Doğrula").performClick()
        app.await("Maaş Kartım")
        app.await("411111******1111", substring = true)
        var total = 0.0
        app.awaitThat { totalToPay()?.also { total = it } != null }
        app.await("SİPARİŞİ TAMAMLA").performClick()

        // The order is made, the wallet pays it (the basket's total, in kuruş), and the paid order's number shows on the success screen.
        app.await("Siparişiniz alındı", timeoutMillis = 30_000)
        app.await("Moda Cad. No:5 D:3, Kadıköy/İstanbul")
        // the payment row names the card the order was paid with
        app.await("Kart: 411111******1111")
        assertEquals(listOf(Math.round(total * 100).toInt()), MasterpassPurchases.amounts)
    }

    @Test
    fun storePickupWithThePickupPerson() {
        app.openBasketWith(productId = 5001, sizeIndex = 1)
        app.await("SEPETİ ONAYLA").performClick()
        signIn()
        pickUpAtKadikoy()

        // Checkout delivers to the store, for that person.
        app.await("Kadıköy Mağazası · Kadıköy/İstanbul")
        app.await("Ece Kaya · 0 (532) 123 45 67", substring = true)
        // Changed from checkout, the delivery screen opens on the chosen store, for the person to be named again.
        app.await("Ekle / Düzenle").performClick()
        namePickupPerson()
        app.await("Kadıköy Mağazası · Kadıköy/İstanbul")
        app.await("SİPARİŞİ TAMAMLA")
        // Paid by card, the order is one to pick up: it needs no delivery address.
        // A past expiry date is refused by the card check; corrected, the order goes through.
        enterCardAndAgree(expiry = "0124")
        app.await("SİPARİŞİ TAMAMLA").performClick()
        app.idle()
        app.compose.onNodeWithTag("textfield-input-checkout-card-expiry-input", useUnmergedTree = true).performTextClearance()
        app.compose.onNodeWithTag("textfield-input-checkout-card-expiry-input", useUnmergedTree = true).performTextInput("1230")
        app.await("SİPARİŞİ TAMAMLA").performClick()
        app.await("Siparişiniz alındı", timeoutMillis = 30_000)
        // The success screen names the store and the person who picks the order up.
        app.await("Mağazadan Teslim")
        app.await("Kadıköy Mağazası, ", substring = true)
        app.await("Ece Kaya, 5321234567")
    }

    @Test
    fun thePrivacyAgreementRowOpensThePrivacyPolicy() {
        app.openBasketWith(productId = 5001, sizeIndex = 1)
        app.await("SEPETİ ONAYLA").performClick()
        signIn()
        pickUpAtKadikoy()
        app.await("Gizlilik Sözleşmesi").performScrollTo().performClick()
        app.awaitThat { webViews().any { shadowOf(it).lastLoadedUrl == AgreementType.PRIVACY.url } }
    }

    @Test
    fun aMemberWhoNeverConsentedMustTickTheConsentBox() {
        app.openBasketWith(productId = 5001, sizeIndex = 1)
        app.await("SEPETİ ONAYLA").performClick()
        // (a member that the class's other tests don't sign in with: the server still asks for the explicit consent)
        signIn(CurrentAppStart.DEMO_EMAIL, CurrentAppStart.DEMO_PASSWORD)
        fillAddress()
        app.await("Moda Moda Cad. No:5 D:3 Kadıköy/İstanbul", substring = true).performClick()

        // The consent text and its box show above the sales agreement's: two boxes to tick.
        app.await("SİPARİŞİ TAMAMLA")
        app.await("Açık Rıza Metni'ni okudum ve onaylıyorum.")
        enterCardAndAgree()
        val ticked = { app.compose.onAllNodes(hasTestTag("checkbox-box-active") and hasAnyAncestor(hasTestTag("checkout-agreements-section")), true) }
        assertEquals(2, ticked().fetchSemanticsNodes().size)
        // With the consent box unticked again, completing is refused: the alert shows and no order is placed.
        ticked()[0].performClick()
        app.awaitThat { ticked().fetchSemanticsNodes().size == 1 }
        app.await("SİPARİŞİ TAMAMLA").performClick()
        app.await("Lütfen sözleşmeyi onaylayın.")
        app.idle()
        assertTrue(app.compose.onAllNodes(hasText("Siparişiniz alındı"), true).fetchSemanticsNodes().isEmpty())
    }

    /** A new card (number, holder, expiry, CVV) with its installments, then the agreements boxes ticked. */
    private fun enterCardAndAgree(expiry: String = "1230") {
        app.awaitThat { views<MasterPassEditText>().size >= 2 }
        val cardFields = views<MasterPassEditText>()
        app.main.onActivity { cardFields[0].setText("4111111111111111") }
        app.compose.onNodeWithTag("textfield-input-checkout-card-holder-input", useUnmergedTree = true).performTextInput("Ece Kaya")
        app.compose.onNodeWithTag("textfield-input-checkout-card-expiry-input", useUnmergedTree = true).performTextInput(expiry)
        app.main.onActivity { cardFields[1].setText("123") }
        app.await("Tek Çekim")
        tickAgreements()
    }

    private fun tickAgreements() {
        // (a member who has not given consent yet has a second box)
        val unticked = { app.compose.onAllNodes(hasTestTag("checkbox-box-passive") and hasAnyAncestor(hasTestTag("checkout-agreements-section")), true) }
        repeat(unticked().fetchSemanticsNodes().size) {
            val left = unticked().fetchSemanticsNodes().size
            unticked()[0].performClick()
            app.awaitThat { unticked().fetchSemanticsNodes().size < left }
        }
    }

    @Test
    fun aGiftCardPaysPartOfTheOrder() {
        app.openBasketWith(productId = 5001, sizeIndex = 1)
        app.await("SEPETİ ONAYLA").performClick()
        signIn()
        pickUpAtKadikoy()

        // The gift card's number is checked by the shop: an unknown one is refused, the seeded one (500 TL) applied.
        // (a basket answer still on its way selects the card again: the header is chosen until its field shows)
        app.awaitThat {
            app.await("Hediye Kartı ile Öde").performScrollTo().performClick()
            app.compose.onAllNodes(giftCardField(), true).fetchSemanticsNodes().isNotEmpty()
        }
        // (the member's basket may hold lines of the class's other tests: the total is read first)
        var total = 0.0
        app.awaitThat { totalToPay()?.also { total = it } != null }
        app.compose.onNode(giftCardField(), useUnmergedTree = true).performTextInput("6000000000000009")
        app.await("Uygula").performClick()
        app.await("Hediye kartı bulunamadı.")
        app.compose.onNode(giftCardField(), useUnmergedTree = true).performTextClearance()
        app.compose.onNode(giftCardField(), useUnmergedTree = true).performTextInput("6000000000000001")
        app.await("Uygula").performClick()
        // 500 TL of the total are the card's: what is left to pay goes down by as much.
        app.await("500,00 TL")
        app.awaitThat { Math.abs(totalToPay()!! - (total - 500)) < 0.001 }
        // The card pays the rest: the placed order holds the gift card's 500 TL.
        enterCardAndAgree()
        app.await("SİPARİŞİ TAMAMLA").performClick()
        app.await("Siparişiniz alındı", timeoutMillis = 30_000)
        app.await("-500.00 TL")
    }

    /** What the checkout's price row says is left to pay, written as the basket's amounts ("1.199,90 TL"; null until shown). */
    private fun totalToPay(): Double? {
        val total = Regex("\\d{1,3}(\\.\\d{3})*,\\d{2} TL")
        val text = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString().orEmpty() }
        return app.compose.onAllNodes(SemanticsMatcher("total") { total.matches(text(it)) } and hasAnyAncestor(hasTestTag("basket-price-summary-toggle")), true)
            .fetchSemanticsNodes().firstOrNull()?.let { text(it).removeSuffix(" TL").replace(".", "").replace(",", ".").toDouble() }
    }

    @Test
    fun aGuestsNewAddressIsTheDeliveryAddress() {
        app.openBasketWith(productId = 5001, sizeIndex = 1)
        app.await("SEPETİ ONAYLA").performClick()
        // Without signing in: the guest's e-mail, then the delivery screen's address form.
        app.await("DEVAM ET").performClick()
        app.compose.onNode(hasTestTag("textfield-input") and hasAnyAncestor(hasTestTag("guest-checkout-screen-container")), useUnmergedTree = true)
            .performTextInput("misafir@example.com")
        app.compose.onNodeWithTag("button-container-guest-checkout-continue-button_primary-enabled", useUnmergedTree = true).performClick()
        app.awaitThat { app.compose.onAllNodes(hasTestTag("delivery-guest-address-screen-container"), true).fetchSemanticsNodes().isNotEmpty() }
        fillAddress()

        // Checkout delivers to the guest's address, and the guest's order is placed there.
        app.await("SİPARİŞİ TAMAMLA")
        app.await("Moda Moda Cad. No:5 D:3 Kadıköy/İstanbul", substring = true)
        enterCardAndAgree()
        app.await("SİPARİŞİ TAMAMLA").performClick()
        app.await("Sipariş bilgilerin misafir@example.com adresine gönderildi.", timeoutMillis = 30_000)
        app.await("Moda Cad. No:5 D:3, Kadıköy/İstanbul")
    }

    /** The new-address form: name, phone, city, district, neighbourhood, address and its title, then save. */
    private fun fillAddress() {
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
        app.await("Adresi Kaydet").performScrollTo().performClick()
    }

    private fun giftCardField() = hasTestTag("textfield-input") and hasAnyAncestor(hasTestTag("checkout-gift-card-expand-view"))

    /** The store tab lists the shops; one is chosen and the person who picks the parcel up named. */
    private fun pickUpAtKadikoy() {
        app.await("Mağazaya Gönder").performClick()
        app.await("Çankaya Mağazası")
        app.await("Kadıköy Mağazası").performClick()
        namePickupPerson()
    }

    /** The chosen store's card, with the person who picks the parcel up. */
    private fun namePickupPerson() {
        app.await("Çalışma Saatleri: 10:00-22:00")
        app.compose.onAllNodesWithTag("textfield-input", useUnmergedTree = true)[0].performTextInput("Ece Kaya")
        app.compose.onAllNodesWithTag("textfield-input", useUnmergedTree = true)[1].performTextInput("5321234567")
        app.idle(500)
        app.await("Devam Et").performClick()
    }

    private fun tree(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { tree(v.getChildAt(it)) } else emptyList()

    private inline fun <reified V : View> views(): List<V> {
        var found = emptyList<V>()
        app.main.onActivity { found = tree(it.window.decorView).filterIsInstance<V>() }
        return found
    }

    /** Web views of every window (the 3-D Secure sheet is a window of its own). */
    private fun webViews(): List<WebView> {
        val windows = WindowManagerGlobal.getInstance()
        return windows.viewRootNames.flatMap { tree(windows.getRootView(it)) }.filterIsInstance<WebView>()
    }

    private fun signIn(email: String = "uye@example.com", password: String = "Uye12345") {
        app.awaitThat { app.compose.onAllNodes(hasTestTag("textfield-input-login-email-field"), true).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onNodeWithTag("textfield-input-login-email-field", useUnmergedTree = true).performTextInput(email)
        app.compose.onNodeWithTag("textfield-input-login-password-field", useUnmergedTree = true).performTextInput(password)
        app.compose.onNodeWithTag("button-container-login-login-button_primary-enabled", useUnmergedTree = true).performClick()
    }

    /** A content page (such as an agreement) reaches the caller with the HTML the content template answers. */
    @Test
    fun webContentCarriesThePagesHtml() {
        val calls = Proxy.newProxyInstance(BasketService::class.java.classLoader, arrayOf(BasketService::class.java)) { _, _, _ -> null } as BasketService
        val service = object : BasketService by calls {
            override suspend fun getWebContent(friendlyUri: String?) =
                NetworkResponse.Success(BaseResponse(WebContentResponse("<p>Sözleşme</p>"), isSuccess = true))
        }
        val answer = runBlocking { GetWebContentUseCase(BasketRepository(service))(GetWebContentUseCase.Params("sozlesme")).first() }
        assertEquals(UIResponse.Success(WebContentUIModel("<p>Sözleşme</p>")), answer)
    }
}

/** The phone's Play Store review service: Play's own fake review manager, which grants the review flow; it notes the activities the flow is launched over. */
@Implements(ReviewManagerFactory::class)
class PlayReviewService {
    companion object {
        val launchedOver: MutableList<Activity> = java.util.concurrent.CopyOnWriteArrayList()

        @JvmStatic @Implementation
        fun create(context: Context): ReviewManager = object : FakeReviewManager(context) {
            override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> =
                super.launchReviewFlow(activity, reviewInfo).also { launchedOver += activity }
        }
    }
}

/** The payment SDK's purchase as the app calls it: the amount is noted, then the SDK's stand-in pays. */
@Implements(MasterPassServices::class)
class MasterpassPurchases {
    @RealObject lateinit var real: MasterPassServices

    @Implementation
    fun purchase(token: String?, cardName: String?, amount: Int, orderNo: String?, refNo: String?, installmentCount: Int,
                 rewardName: String?, rewardValue: String?, cvv: MasterPassEditText?, listener: PurchaseListener?) {
        amounts += amount
        reflector(StandIn::class.java, real).purchase(token, cardName, amount, orderNo, refNo, installmentCount, rewardName, rewardValue, cvv, listener)
    }

    @ForType(MasterPassServices::class)
    interface StandIn {
        @Direct
        fun purchase(token: String?, cardName: String?, amount: Int, orderNo: String?, refNo: String?, installmentCount: Int,
                     rewardName: String?, rewardValue: String?, cvv: MasterPassEditText?, listener: PurchaseListener?)
    }

    companion object {
        val amounts: MutableList<Int> = java.util.concurrent.CopyOnWriteArrayList()
    }
}
