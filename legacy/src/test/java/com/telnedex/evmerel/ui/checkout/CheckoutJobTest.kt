/*
 * Drives whole checkouts of the legacy app under Robolectric, against a backend that the class
 * starts once, with a new process after each test. Each test reaches the checkout the same way: it
 * signs a member in (or stays a guest on the guest basket token), fills the basket through the
 * REST factories or CartManager, opens the basket tab and taps its confirm button, then types,
 * ticks and taps on the checkout as a user would. Screens started for a result run as scenarios of
 * their own; when one is finishing, its result code and intent are handed to the caller with
 * receiveResult, against the start intent peeked before it opened. The backend's members, baskets,
 * stock and gift-card balances outlive a single test, so tests that spend or order register their
 * own member or use a size or card that no other test touches. The private helpers scroll the
 * checkout's page, type a card and add an address, and the MasterpassPurchases shadow records each
 * purchase that reaches the payment SDK.
 */
package com.telnedex.evmerel.ui.checkout

import android.view.View
import com.telnedex.evmerel.windowY
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.scrolledTo
import com.telnedex.evmerel.tap
import com.telnedex.evmerel.tapOnPage
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.R
import com.telnedex.evmerel.common.view.AppInputView
import com.telnedex.evmerel.common.view.AppMasterPassInputView
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.otp.OtpWithRegisterRequestMain
import com.telnedex.evmerel.model.otp.OtpWithRegisterUserRequest
import com.telnedex.evmerel.ui.checkoutSuccess.NewCheckoutSuccessActivity
import com.telnedex.evmerel.ui.checkoutDelivery.CheckoutDeliveryActivity
import com.telnedex.evmerel.ui.checkoutDelivery.newAddress.DeliveryAddressBottomSheetFragment
import com.telnedex.evmerel.ui.checkoutDelivery.newAddress.NewDeliveryAddressFragment
import com.telnedex.evmerel.common.view.AppBigInputView
import com.telnedex.evmerel.common.view.AppPicker
import android.widget.ListView
import org.robolectric.shadows.ShadowDialog
import android.widget.EditText
import androidx.test.core.app.ActivityScenario
import com.telnedex.evmerel.ui.authentication.loginbeforecheckout.LoginBeforeCheckoutActivity
import com.telnedex.evmerel.model.response.AddToCartResponse
import com.telnedex.evmerel.utils.CartManager
import com.telnedex.evmerel.utils.CartManagerListener
import com.telnedex.evmerel.ui.checkoutDelivery.store.CheckoutDeliveryStoreFragment
import com.google.android.material.tabs.TabLayout
import com.telnedex.evmerel.ui.slide
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.interfaces.PurchaseListener
import org.robolectric.shadows.ShadowToast
import android.net.Uri
import android.util.Base64
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.telnedex.evmerel.ui.tdsWebView.TDSWebViewActivity

/**
 * Checkout of a signed-in member from the basket tab: the saved delivery address, a card typed into
 * the payment form (the Masterpass stand-in hands it back unsaved) in installments, the agreement, then the order,
 * or the bank's 3-D Secure page first, or picked up at a store; a card saved to Masterpass offered with its installments and paying the order; a guest's checkout with its typed address; a gift card
 * that pays part of the basket, then removed, or pays part of an order with a card (the success page shows its part); a guest who signs in at the checkout's login and goes on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class)
class CheckoutJobTest {

    companion object {
        /**
         * Runs once before the class's first test, so every test here shares one backend and sees
         * whatever data the earlier tests left in it.
         */
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    /**
     * Runs after each test, whether it passed or failed, so the next test starts after
     * LegacyAppStart.newProcess while the backend from the class set-up stays up.
     */
    @After
    fun newProcess() = LegacyAppStart.newProcess()

    /**
     * A member pays one line by a typed card in three installments; the order is then read back
     * from the success page and from the order detail that page links to.
     */
    @Test
    fun memberPaysTheBasketByCardToTheSavedAddress() {
        // use closes the main scenario when the block ends, even after a failed assertion inside
        // it.
        LegacyAppStart.launchMain().use { main ->
            // signed in as the login screen leaves it, with one saved address and one product in the basket
            val users = RestControllerFactory.getInstance().userFactory
            // The guest basket token goes with the credentials; the member that comes back is put
            // on the client preferences next, which signs the app in without its login screen.
            val user = users.loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, "demo@example.com", "Demo1234")
                .execute().body()!!.result!!.user
            // From here on the member's guid, not the guest token, keys the basket and the address
            // calls.
            EvmerelApplication.getClientPreferences().user = user
            // The insert must succeed, because the checkout below is expected to open with this
            // address already shown in tvAddressContent.
            assertTrue(users.insertAddress(user.guid, "Ev", "Deniz Yılmaz", "Moda Cad. 1", "demo@example.com", "05551112233", "1", "34", "3401", "340101", null)
                .execute().body()!!.isSuccess)
            // Set only from the listener's callback; idleUntil polls it, so the add finishes on
            // the app's own threads before the basket tab is opened.
            var added = false
            // Adds one piece of product 50011 to the basket keyed by the member's guid, the same
            // call the product screen makes.
            CartManager.instance.addToCart(user.guid, "50011", "1", object : CartManagerListener {
                // isSuccess false leaves added false, so the wait below fails instead of the
                // basket being opened empty.
                override fun onProductAdded(isSuccess: Boolean, result: BaseModel<AddToCartResponse>?) { added = isSuccess }
                // A failed add does nothing here; it shows up only as idleUntil giving up and the
                // assertion failing.
                override fun onProductAddFailed() = Unit
            })
            assertTrue(LegacyAppStart.idleUntil { added })

            // The bottom navigation's first child is its menu view, whose children are the item
            // views in menu order; index 2 is the basket tab, as the basket title awaited next
            // confirms.
            main.onActivity { (((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(2)).tap() }
            // The title with its line count only appears once the basket's answer is drawn, so
            // this proves the data arrived and not only that the tab opened.
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<TextView>(R.id.textViewTitle)?.text?.toString() == "Sepetim (1)" }; shown })
            // For a signed-in member the confirm button goes straight to CheckoutActivity; a guest
            // is sent to the login screen first, as the guest tests below show.
            main.onActivity { it.findViewById<View>(R.id.confirmBasket).tap() }

            // The checkout started by the confirm tap is worked on through this scenario, which is
            // closed when the block ends and before the success page is opened.
            LegacyAppStart.opened<CheckoutActivity>().use { checkout ->
                assertTrue(LegacyAppStart.idleUntil { var shown = false; checkout.onActivity { shown = it.findViewById<TextView>(R.id.tvAddressContent).text.toString() == "Moda Cad. 1" }; shown })
                // the backend offers no pay at door: its price stays hidden with its row
                assertTrue(LegacyAppStart.idleUntil { var shown = true; checkout.onActivity { shown = it.findViewById<View>(R.id.tvPayAtDoorPrice).isShown }; !shown })
                // the order button has its word
                checkout.onActivity { assertEquals(it.getString(R.string.btn_text_proceed_checkout), it.findViewById<TextView>(R.id.btnCheckout).text.toString()) }
                // the summary's arrow stands beside Toplam, apart from it and no taller
                checkout.onActivity { val title = it.findViewById<View>(R.id.tvTotalTitle); val arrow = it.findViewById<View>(R.id.ivBottomSheetOrderSummaryCheckout); assertTrue(arrow.left > title.right && arrow.height <= title.height) }
                // the arrow opens the order summary: its amounts have their names, and its cross closes it
                checkout.onActivity { it.findViewById<View>(R.id.ivBottomSheetOrderSummaryCheckout).tap() }
                // The condition is never true, so this idles for the whole budget of 1 and the
                // summary sheet's dialog has been shown by the time it is fetched.
                LegacyAppStart.idleUntil(1) { false }
                // getLatestDialog returns the most recently shown dialog, which after the arrow's
                // tap is the order summary sheet.
                val summary = ShadowDialog.getLatestDialog()
                // The strings shown anywhere under the dialog's decor view are gathered, so each
                // label is found wherever the sheet's layout puts it.
                val summaryTexts = LegacyAppStart.texts(summary.window!!.decorView)
                // The gathered list is the failure message, so a missing label reports what the
                // sheet did show.
                assertTrue(summaryTexts.toString(), summaryTexts.containsAll(listOf("Sipariş Özeti", "Ürünler Toplamı", "Kargo Ücreti", "Ara Toplam", "Toplam")))
                summary.findViewById<View>(R.id.ivBottomSheetOrderSummaryCheckoutClose).tap()
                // isShowing turns false only once the dismissal has run, which is why the check is
                // polled rather than read once.
                assertTrue(LegacyAppStart.idleUntil { !summary.isShowing })
                // the page, the address and the agreements have their titles
                checkout.onActivity { assertEquals(listOf("Ödeme", "Teslimat Adresi", "Sözleşmeler"), listOf(R.id.tvPageTitle, R.id.tvAddressContainerTitle, R.id.tv_policies_title).map { id -> it.findViewById<TextView>(id).text.toString() }) }
                // The card is typed before the layout checks below, since the expiry label is
                // checked in its raised state and the installment rows depend on the card's
                // prefix.
                typeCard(checkout, "Deniz Yılmaz")
                // each payment choice's box has its words beside it
                checkout.onActivity { a -> assertEquals(listOf("Masterpass'e Kayıtlı Kartımla Öde", "Kredi / Banka Kartı ile Öde", "Kapıda Ödeme", "Hediye Kartı ile Öde"), listOf(R.id.cbMasterpass, R.id.cbCreditCard, R.id.cbPayAtDoor, R.id.cbPayWithGiftCard).map { id ->
                    a.findViewById<CheckBox>(id).let { b -> b.text.ifEmpty { a.findViewById<TextView>(R.id.tvPayCreditBankCard).takeIf { t -> t.windowY() < b.windowY() + b.height }?.text }.toString() } }) }
                // the card's fields have their labels; the order button stands in the bar below the page
                checkout.onActivity { assertEquals(listOf("Kart Numarası", "Kart Üzerindeki İsim", "Son Kullanma Tarihi (AA/YY)", "CVV"), listOf(R.id.etCardNumber, R.id.etNameOnCard, R.id.etExpireDate, R.id.etCvc).map { id -> it.findViewById<View>(id).findViewById<TextView>(R.id.hintText).text.toString() }) }
                // windowY is compared rather than top because the button and the scroll page sit
                // in different parents: the button's top must be at or below the page's bottom
                // edge in window terms.
                checkout.onActivity { assertTrue(it.findViewById<View>(R.id.btnCheckout).windowY() >= it.findViewById<View>(R.id.scrlOrderConfirm).let { s -> s.windowY() + s.height }) }
                // each label stands above its field
                checkout.onActivity { a -> for (id in listOf(R.id.etCardNumber, R.id.etNameOnCard, R.id.etExpireDate, R.id.etCvc)) a.findViewById<View>(id).run { assertTrue(findViewById<View>(R.id.hintText).windowY() < findViewById<View>(R.id.editText).windowY()) } }
                // the expiry's raised label keeps a readable size, inside its field
                assertTrue(LegacyAppStart.idleUntil(3) { var raised = false; checkout.onActivity { val label = it.findViewById<View>(R.id.etExpireDate).findViewById<TextView>(R.id.hintText)
                    // textSize is in pixels, so 12sp is converted with the display metrics; the
                    // label's top plus its translation must not reach above the parent's top
                    // padding when the parent clips to padding, or above 0 when it does not, so
                    // the label is drawn whole. The budget of 3 gives a moving label time to
                    // settle.
                    raised = label.textSize >= android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 12f, it.resources.displayMetrics) && label.top + label.translationY >= (label.parent as ViewGroup).let { p -> if (p.clipToPadding) p.paddingTop else 0 } }; raised })
                // paid by card: the card rows show and the gift card's entry stays folded
                checkout.onActivity { assertTrue(it.findViewById<View>(R.id.etCardNumber).isShown && !it.findViewById<View>(R.id.ivGiftCardNumber).isShown) }
                // the installments that the backend computed for the card's prefix: three
                scrollToRow(checkout, R.id.rv_other_card_installments, "3 Taksit")
                // Three installments are picked here; the success page's card title and the order
                // detail both name this count.
                LegacyAppStart.clickRow(checkout, R.id.rv_other_card_installments, "3 Taksit")
                // without the accepted agreement nothing is ordered
                checkout.onActivity { it.findViewById<View>(R.id.btnCheckout).tap() }
                // Waits for the checkout's outstanding answers, so the empty start check that
                // follows runs after any reply could have started a screen.
                LegacyAppStart.idleUntilAnswered()
                // peekNextStartedActivity leaves the intent queued; null means the tap without the
                // agreement started no screen at all.
                assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
                // the short warning's words are white on its red banner
                checkout.onActivity { assertEquals(android.graphics.Color.WHITE, it.findViewById<TextView>(R.id.tvToastMsg).currentTextColor) }
                // The page is scrolled until the agreement box stands at its top, so it has a
                // place on screen before it is ticked.
                scrollTo(checkout, R.id.chkCustomerInfoAndDistantSaleAggrement)
                // The box is ticked and the order tapped in one onActivity call, with no idling in
                // between.
                checkout.onActivity {
                    it.findViewById<View>(R.id.chkCustomerInfoAndDistantSaleAggrement).tap()
                    it.findViewById<View>(R.id.btnCheckout).tap()
                }

                // The latest toast's text is the failure message, so a refusal shown as a toast
                // explains a success page that never started.
                assertTrue(ShadowToast.getTextOfLatestToast(), LegacyAppStart.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
            }
            // The order code travels as a string extra of the success page's start intent; the
            // page must show this same code.
            val orderCode = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getStringExtra("orderCode")
            LegacyAppStart.opened<NewCheckoutSuccessActivity>().use { success ->
                // the success screen shows the order that the backend placed
                assertTrue(LegacyAppStart.idleUntil { var no = ""; success.onActivity { no = it.findViewById<TextView>(R.id.textOrderNo).text.toString() }; no.isNotBlank() && no == orderCode })
                // the number has its title, and the order's first step its name
                success.onActivity { assertEquals(listOf("Sipariş No", "Sipariş Alındı"), listOf(R.id.orderNoTitle, R.id.text_status_1).map { id -> it.findViewById<TextView>(id).text.toString() }) }
                // the order's four steps stand side by side in one row
                success.onActivity { assertEquals(1, listOf(R.id.text_status_1, R.id.text_status_2, R.id.text_status_3, R.id.text_status_4).map { id -> it.findViewById<View>(id).windowY() }.distinct().size) }
                // the payment lines come after the page's title
                success.onActivity { assertTrue(it.findViewById<View>(R.id.title).windowY() < it.findViewById<View>(R.id.tvCreditCardNumber).windowY()) }
                // Placing the order empties the member's basket: the backend counts zero lines
                // afterwards.
                assertEquals(0, RestControllerFactory.getInstance().basketFactory.getBasket(user.guid, false).execute().body()!!.result!!.cartCount)
                // The card's title names the bank with the three installments chosen above.
                LegacyAppStart.assertShows(success, R.id.tvCreditCardTitle, "Kuzey Bankası, 3 Taksit")
                // Only the first six and the last four digits of the typed card are shown; the six
                // between are starred.
                LegacyAppStart.assertShows(success, R.id.tvCreditCardNumber, "411111******1111")
                // the ordered line with its colour and size
                LegacyAppStart.assertShows(success, R.id.ll_product_list, "Mavi / S")
                // its name with its brand
                LegacyAppStart.assertShows(success, R.id.ll_product_list, "Nordvale Çiçekli Midi Elbise")
                // paid by card: the pay-at-door rows are hidden
                assertTrue(LegacyAppStart.idleUntil { var shown = true; success.onActivity { shown = it.findViewById<View>(R.id.tvPayAtDoorTotalPrice).isShown }; !shown })
                // no Hopi coins spent: the summary has no Hopi row
                success.onActivity { assertTrue(!it.findViewById<View>(R.id.tvHopiAmount).isShown) }
                // the summary has its title and its amounts their names; with no earlier or favourite products their section stays hidden
                success.onActivity {
                    // named reads the sibling just before the view as its label; for a view that
                    // is first in its parent, getChildAt(-1) gives null and the cast fails the
                    // test.
                    val named = { id: Int -> it.findViewById<View>(id).let { v -> ((v.parent as ViewGroup).getChildAt((v.parent as ViewGroup).indexOfChild(v) - 1) as TextView).text.toString() } }
                    // Because the amounts' labels are their left neighbours, the order of children
                    // in the summary's rows is part of what this checks.
                    assertEquals(listOf("Sipariş Özeti", "Ürünler Toplamı", "Toplam"), listOf(it.findViewById<TextView>(R.id.tvTitleOrderSummary).text.toString(), named(R.id.tvCartAmount), named(R.id.tvTotalAmount)))
                    // With no earlier or favourite products for this member, that section must
                    // stay out of view.
                    assertTrue(!it.findViewById<View>(R.id.tvEarlierProductAndFavorite).isShown)
                }
                // The detail action opens the orders in a new MainActivity, worked on in the block
                // below.
                success.onActivity { it.tapOnPage(R.id.actionOrderDetail) }
            }
            // the order's detail from the success page: its payment line names the bank as the success page did
            LegacyAppStart.opened<MainActivity>().use { orders ->
                assertTrue(LegacyAppStart.idleUntil { var rows = 0; orders.onActivity { rows = it.findViewById<ViewGroup>(R.id.rvUserOrders)?.childCount ?: 0 }; rows == 1 })
                // Once the single order row is drawn, tapping it opens that order's detail in the
                // same activity.
                orders.onActivity { it.findViewById<ViewGroup>(R.id.rvUserOrders).getChildAt(0).tap() }
                // The detail's payment line repeats the success page's bank and installment title.
                LegacyAppStart.assertShows(orders, R.id.tvCreditCardTitle, "Kuzey Bankası, 3 Taksit")
            }
        }
    }

    /**
     * A member pays by card with the 3-D Secure box ticked; the bank page loaded into the web view
     * is read, and its confirmation is replayed as a navigation.
     */
    @Test
    fun memberPaysByCardThroughTheBanks3DSecurePage() {
        LegacyAppStart.launchMain().use { main ->
            val users = RestControllerFactory.getInstance().userFactory
            val user = users.loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, "uye@example.com", "Uye12345")
                .execute().body()!!.result!!.user
            EvmerelApplication.getClientPreferences().user = user
            // The insert's answer is not checked here; the address awaited on the checkout covers
            // it.
            users.insertAddress(user.guid, "Ev", "Ece Kaya", "Bağdat Cad. 7", "uye@example.com", "05321234567", "1", "34", "3401", "340101", null).execute()
            // The basket is filled through the REST factory, so there is no CartManager callback
            // to wait on.
            assertTrue(RestControllerFactory.getInstance().basketFactory.addToCartTrial(user.guid, false, "50011", "50011", null, "1").execute().body()!!.isSuccess)
            main.onActivity { (((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(2)).tap() }
            // Only the title's opening bracket is awaited: any line count means the basket's
            // answer has been drawn.
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<TextView>(R.id.textViewTitle)?.text?.contains("(") == true }; shown })
            main.onActivity { it.findViewById<View>(R.id.confirmBasket).tap() }

            // The checkout is the caller that later receives the 3-D Secure screen's result.
            LegacyAppStart.opened<CheckoutActivity>().use { checkout ->
                LegacyAppStart.assertShows(checkout, R.id.tvAddressContent, "Bağdat Cad. 7")
                typeCard(checkout, "Ece Kaya")
                // The page is scrolled first so the single-payment row has a height before
                // clickRow looks for it.
                scrollToRow(checkout, R.id.rv_other_card_installments, "Tek Çekim")
                LegacyAppStart.clickRow(checkout, R.id.rv_other_card_installments, "Tek Çekim")
                // With this box ticked, the order tap starts TDSWebViewActivity for a result
                // instead of the success page.
                scrollTo(checkout, R.id.cb3DSecurePayment)
                checkout.onActivity { it.findViewById<View>(R.id.cb3DSecurePayment).tap() }
                scrollTo(checkout, R.id.chkCustomerInfoAndDistantSaleAggrement)
                checkout.onActivity {
                    it.findViewById<View>(R.id.chkCustomerInfoAndDistantSaleAggrement).tap()
                    it.findViewById<View>(R.id.btnCheckout).tap()
                }
                // The toast text again explains a start that never comes, here the 3-D Secure
                // screen's.
                assertTrue(ShadowToast.getTextOfLatestToast(), LegacyAppStart.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
                // This start intent is kept as the key for handing the 3-D Secure screen's result
                // back to the checkout.
                val request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
                // The 3-D Secure screen runs as its own scenario while the checkout's stays open
                // behind it.
                LegacyAppStart.opened<TDSWebViewActivity>().use { tds ->
                    // the web view posted the payment form to the bank, whose page asks for the code
                    var page = ""
                    // The web view's last loadData call holds the bank page as Base64, decoded
                    // back into HTML; the poll ends once the page contains the 3-D Secure heading.
                    assertTrue(LegacyAppStart.idleUntil { tds.onActivity { a ->
                        page = shadowOf(a.findViewById<WebView>(R.id.wvGeneral)).lastLoadData?.data?.let { String(Base64.decode(it, Base64.DEFAULT)) }.orEmpty()
                    }; "3-D Secure" in page })
                    // the user types the code and confirms: the page goes on to the form's address
                    val confirm = Uri.parse(Regex("action='([^']+)'").find(page)!!.groupValues[1]).buildUpon()
                        .appendQueryParameter("order_id", Regex("name='order_id' value='([^']+)'").find(page)!!.groupValues[1])
                        .appendQueryParameter("code", "123456").build()
                    // The form's action URL, with order_id from the page's hidden field and the
                    // typed code appended as query parameters, is built above; Robolectric's web
                    // view runs no HTML, so the form's post is replaced by handing that URL
                    // straight to the page's client.
                    tds.onActivity { a ->
                        val web = a.findViewById<WebView>(R.id.wvGeneral)
                        // shouldOverrideUrlLoading is where the client sees a navigation; a
                        // main-frame GET with a gesture is what a user's confirmation produces.
                        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
                            // getUrl returns the built confirmation address, carrying both query
                            // parameters the client reads.
                            override fun getUrl() = confirm
                            override fun isForMainFrame() = true
                            override fun isRedirect() = false
                            override fun hasGesture() = true
                            // GET, since the parameters travel in the URL rather than in a posted
                            // body.
                            override fun getMethod() = "GET"
                            // No headers are needed; an empty map answers the interface.
                            override fun getRequestHeaders() = emptyMap<String, String>()
                        })
                    }
                    // The pair holds the result code and intent once the screen finishes; null
                    // means it has not finished yet.
                    var result: Pair<Int, android.content.Intent?>? = null
                    // The result is taken while the finishing screen's shadow still holds the code
                    // and the intent.
                    assertTrue(LegacyAppStart.idleUntil { tds.onActivity { if (it.isFinishing) result = shadowOf(it).resultCode to shadowOf(it).resultIntent }; result != null })
                    // The checkout receives the result against the intent kept above, as it would
                    // when returning from the bank screen.
                    checkout.onActivity { shadowOf(it).receiveResult(request, result!!.first, result!!.second) }
                }
                // With the bank's result received, the checkout goes on and starts the success
                // page.
                assertTrue(LegacyAppStart.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
            }
            // !! fails the test here if the success page's intent carries no order code.
            val orderCode = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getStringExtra("orderCode")!!
            LegacyAppStart.opened<NewCheckoutSuccessActivity>().use { success ->
                LegacyAppStart.assertShows(success, R.id.textOrderNo, orderCode)
                // Zero lines remain: the order was placed on the member's basket after the bank
                // step.
                assertEquals(0, RestControllerFactory.getInstance().basketFactory.getBasket(user.guid, false).execute().body()!!.result!!.cartCount)
            }
        }
    }

    /**
     * The Config installs the MasterpassPurchases shadow, and instrumentedPackages makes
     * Robolectric instrument the SDK's classes so the shadow can take over their purchase.
     */
    @Test
    @Config(shadows = [MasterpassPurchases::class], instrumentedPackages = ["cardtek.masterpass"])
    fun aCardSavedToMasterpassIsOfferedWithItsInstallmentsAndPaysTheOrder() {
        // paid lives in a companion object and outlives each test, so it is cleared first to hold
        // only this test's purchases.
        MasterpassPurchases.paid.clear()
        // A member registered for this test alone, so the saved card list starts empty and the
        // empty state's add button shows; the answer is not checked.
        RestControllerFactory.getInstance().userFactory.checkUserOtpWithRegisterUser(null, OtpWithRegisterRequestMain(OtpWithRegisterUserRequest("5320001555", "Ece", "Kaya", null, 1, "Uye12345", "cuzdan@example.com", false), null)).execute()
        LegacyAppStart.launchMain().use { main ->
            val users = RestControllerFactory.getInstance().userFactory
            val user = users.loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, "cuzdan@example.com", "Uye12345").execute().body()!!.result!!.user
            EvmerelApplication.getClientPreferences().user = user
            users.insertAddress(user.guid, "Ev", "Ece Kaya", "Bağdat Cad. 7", "cuzdan@example.com", "05321234567", "1", "34", "3401", "340101", null).execute()
            assertTrue(RestControllerFactory.getInstance().basketFactory.addToCartTrial(user.guid, false, "50012", "50012", null, "1").execute().body()!!.isSuccess)
            // a card saved to the member's Masterpass account from the profile's saved cards
            main.onActivity { (((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(4)).tap() }
            // Index 4 of the bottom navigation opens the profile; its saved cards button is
            // awaited until shown.
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<View>(R.id.savedCardsButton)?.isShown == true }; shown })
            main.onActivity { it.findViewById<View>(R.id.savedCardsButton).tap() }
            var add: View? = null
            // The add button is looked for inside the empty state only, and only once shown, so a
            // hidden copy elsewhere cannot match.
            assertTrue(LegacyAppStart.idleUntil { main.onActivity { add = it.findViewById<View>(R.id.layoutEmptyState)?.findViewById<View>(R.id.btnAddNewCard)?.takeIf { v -> v.isShown } }; add != null })
            add!!.tap()
            var sheet: View? = null
            // The add-card sheet is the fragment tagged AddNewCardBSF; its view exists only after
            // the fragment is created, hence the polling.
            assertTrue(LegacyAppStart.idleUntil { main.onActivity { sheet = it.supportFragmentManager.findFragmentByTag("AddNewCardBSF")?.view }; sheet != null })
            sheet!!.findViewById<AppInputView>(R.id.etNameOnCard).binding.editText.setText("Ece Kaya")
            sheet!!.findViewById<AppInputView>(R.id.ivCardName).binding.editText.setText("Maaş kartım")
            // Card number and CVV go through the MasterPassEditText inside AppMasterPassInputView,
            // not through an AppInputView binding.
            sheet!!.findViewById<AppMasterPassInputView>(R.id.etCardNo).getMasterPassEditTextView().setText("5400010000000004")
            // The expiry is typed as two edits, month with setText and year with append, as
            // typeCard does.
            sheet!!.findViewById<AppInputView>(R.id.etExpireDate).binding.editText.setText("11")
            sheet!!.findViewById<AppInputView>(R.id.etExpireDate).binding.editText.append("30")
            sheet!!.findViewById<AppMasterPassInputView>(R.id.etCvv).getMasterPassEditTextView().setText("321")
            // Ticking this box asks to save the card to Masterpass, which is what brings up the
            // PIN dialog after confirm.
            sheet!!.findViewById<View>(R.id.cbMasterPassAddCard).tap()
            sheet!!.findViewById<View>(R.id.btnConfirm).tap()
            // Masterpass asks for the one-time PIN it sent to the phone; validated, the card is saved
            var pin: View? = null
            // The PIN dialog is the fragment tagged MasterPassPinDialog, found once it has a view.
            assertTrue(LegacyAppStart.idleUntil { main.onActivity { pin = it.supportFragmentManager.findFragmentByTag("MasterPassPinDialog")?.view }; pin != null })
            pin!!.findViewById<AppMasterPassInputView>(R.id.masterPassSmsCode).getMasterPassEditTextView().setText("123456")
            // Confirming the code lets the card be saved; the list checked next shows it.
            pin!!.findViewById<View>(R.id.btnConfirm).tap()
            // The profile's card list shows the card under the name typed on the sheet, the name
            // the checkout's row carries later.
            LegacyAppStart.assertShows(main, R.id.tvCardList, "Maaş kartım")

            // Back to the basket tab at index 2 for the same confirm path as the other tests.
            main.onActivity { (((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(2)).tap() }
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<TextView>(R.id.textViewTitle)?.text?.contains("(") == true }; shown })
            main.onActivity { it.findViewById<View>(R.id.confirmBasket).tap() }
            LegacyAppStart.opened<CheckoutActivity>().use { checkout ->
                // the checkout asks Masterpass for the account's cards and the backend for their installments
                scrollToRow(checkout, R.id.rv_mastercard, "Maaş kartım")
                // Picking the saved card from the Masterpass list brings up the backend's
                // installment rows for it.
                LegacyAppStart.clickRow(checkout, R.id.rv_mastercard, "Maaş kartım")
                // 899.90 TL over 3 is 299.966…, shown as 299.97 per installment.
                LegacyAppStart.assertShows(checkout, R.id.rv_mastercard_installments, "3 x 299.97 TL")
                // the wallet pays the total (in kuruş) in the chosen installments, then the order is placed paid
                scrollToRow(checkout, R.id.rv_mastercard_installments, "6 x 149.98 TL")
                // 899.90 over 6 is 149.983…, shown as 149.98; this choice's count is what reaches
                // the SDK.
                LegacyAppStart.clickRow(checkout, R.id.rv_mastercard_installments, "6 x 149.98 TL")
                scrollTo(checkout, R.id.chkCustomerInfoAndDistantSaleAggrement)
                checkout.onActivity {
                    it.findViewById<View>(R.id.chkCustomerInfoAndDistantSaleAggrement).tap()
                    it.findViewById<View>(R.id.btnCheckout).tap()
                }
                // As in the card tests, a missing success start is explained by the latest toast.
                assertTrue(ShadowToast.getTextOfLatestToast(), LegacyAppStart.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
            }
            // Exactly one purchase reached the SDK: 89990, which is 899.90 TL times 100, in 6
            // installments.
            assertEquals(listOf(89990 to 6), MasterpassPurchases.paid)
            val orderCode = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getStringExtra("orderCode")
            LegacyAppStart.opened<NewCheckoutSuccessActivity>().use { success ->
                assertTrue(LegacyAppStart.idleUntil { var no = ""; success.onActivity { no = it.findViewById<TextView>(R.id.textOrderNo).text.toString() }; no.isNotBlank() && no == orderCode })
                // The success page names the installment count the wallet paid with.
                LegacyAppStart.assertShows(success, R.id.tvCreditCardTitle, "6 Taksit")
            }
        }
    }

    /**
     * A member switches the delivery to pickup at a store in the address choice, pays by card, and
     * the order the backend stores is marked for pickup.
     */
    @Test
    fun memberPicksTheOrderUpAtAStore() {
        LegacyAppStart.launchMain().use { main ->
            val users = RestControllerFactory.getInstance().userFactory
            val user = users.loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, "uye@example.com", "Uye12345")
                .execute().body()!!.result!!.user
            EvmerelApplication.getClientPreferences().user = user
            users.insertAddress(user.guid, "Ev", "Ece Kaya", "Bağdat Cad. 7", "uye@example.com", "05321234567", "1", "34", "3401", "340101", null).execute()
            assertTrue(RestControllerFactory.getInstance().basketFactory.addToCartTrial(user.guid, false, "50011", "50011", null, "1").execute().body()!!.isSuccess)
            main.onActivity { (((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(2)).tap() }
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<TextView>(R.id.textViewTitle)?.text?.contains("(") == true }; shown })
            main.onActivity { it.findViewById<View>(R.id.confirmBasket).tap() }

            LegacyAppStart.opened<CheckoutActivity>().use { checkout ->
                LegacyAppStart.assertShows(checkout, R.id.tvAddressContent, "Bağdat Cad. 7")
                // tvAddEdit starts CheckoutDeliveryActivity for a result; its start intent is
                // peeked next as the key for that result.
                checkout.onActivity { it.findViewById<View>(R.id.tvAddEdit).tap() }
                // the address choice's store tab: a store, then who picks the order up
                val request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
                LegacyAppStart.opened<CheckoutDeliveryActivity>().use { delivery ->
                    delivery.onActivity { it.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.view.tap() }
                    // The pager is taken out of onActivity into a variable, because slide is
                    // called outside that block.
                    var pager: androidx.viewpager.widget.ViewPager? = null
                    delivery.onActivity { pager = it.findViewById(R.id.viewpager) }
                    slide(pager!!)
                    var store: View? = null
                    // first throws if no CheckoutDeliveryStoreFragment is among the activity's
                    // fragments after the slide.
                    delivery.onActivity { store = it.supportFragmentManager.fragments.filterIsInstance<CheckoutDeliveryStoreFragment>().first().view }
                    // before a pick the tab lists the stores alone: no chosen store, no pickup person form
                    assertTrue(!store!!.findViewById<View>(R.id.parentDeliveryPersonInfo).isShown)
                    // The store list is given as a provider, so clickRow can fetch it again while
                    // it waits for rows.
                    LegacyAppStart.clickRow({ store!!.findViewById(R.id.rv_store_list) }, "Kadıköy Mağazası")
                    // the picked store closes the store list
                    assertTrue(!store!!.findViewById<View>(R.id.rv_store_list).isShown)
                    // The pickup person's name and phone are typed straight into the input views'
                    // edit texts.
                    store!!.findViewById<AppInputView>(R.id.ivNameSurname).binding.editText.setText("Ece Kaya")
                    store!!.findViewById<AppInputView>(R.id.ivPhone).binding.editText.setText("05321234567")
                    // Continue ends the delivery screen with its result, awaited next.
                    store!!.findViewById<View>(R.id.btnContinous).tap()
                    var result: Pair<Int, android.content.Intent?>? = null
                    // The result is captured as soon as the delivery screen is finishing.
                    assertTrue(LegacyAppStart.idleUntil { delivery.onActivity { if (it.isFinishing) result = shadowOf(it).resultCode to shadowOf(it).resultIntent }; result != null })
                    // The checkout receives the delivery result against the request peeked before
                    // the screen opened.
                    checkout.onActivity { shadowOf(it).receiveResult(request, result!!.first, result!!.second) }
                }
                // the order goes to the store: its address is the checkout's now
                LegacyAppStart.assertShows(checkout, R.id.tvAddressContent, "Moda Cad. No:1")
                // The store address brings backend answers; they are waited for before the card
                // form is filled.
                LegacyAppStart.idleUntilAnswered()
                typeCard(checkout, "Ece Kaya")
                scrollToRow(checkout, R.id.rv_other_card_installments, "Tek Çekim")
                LegacyAppStart.clickRow(checkout, R.id.rv_other_card_installments, "Tek Çekim")
                scrollTo(checkout, R.id.chkCustomerInfoAndDistantSaleAggrement)
                checkout.onActivity {
                    it.findViewById<View>(R.id.chkCustomerInfoAndDistantSaleAggrement).tap()
                    it.findViewById<View>(R.id.btnCheckout).tap()
                }
                assertTrue(ShadowToast.getTextOfLatestToast(), LegacyAppStart.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
            }
            // the backend's order is one to pick up at the store
            val orderId = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getStringExtra("orderId")!!.toInt()
            // orderId arrives as a string extra and toInt throws if it is not numeric; the order
            // detail fetched with it carries isPickUp.
            assertEquals(true, users.getOrderDetails(user.guid, orderId).execute().body()!!.result!!.order!!.isPickUp)
        }
    }

    /**
     * A member adds an address from the checkout's address choice; the checkout adopts it and
     * reopens the choice with it selected.
     */
    @Test
    fun memberAddsADeliveryAddressFromTheCheckoutsAddressChoice() {
        LegacyAppStart.launchMain().use { main ->
            val users = RestControllerFactory.getInstance().userFactory
            val user = users.loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, "uye@example.com", "Uye12345")
                .execute().body()!!.result!!.user
            EvmerelApplication.getClientPreferences().user = user
            users.insertAddress(user.guid, "Ev", "Ece Kaya", "Bağdat Cad. 7", "uye@example.com", "05321234567", "1", "34", "3401", "340101", null).execute()
            assertTrue(RestControllerFactory.getInstance().basketFactory.addToCartTrial(user.guid, false, "50011", "50011", null, "1").execute().body()!!.isSuccess)
            main.onActivity { (((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(2)).tap() }
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<TextView>(R.id.textViewTitle)?.text?.contains("(") == true }; shown })
            main.onActivity { it.findViewById<View>(R.id.confirmBasket).tap() }

            LegacyAppStart.opened<CheckoutActivity>().use { checkout ->
                assertTrue(LegacyAppStart.idleUntil { var shown = false; checkout.onActivity { shown = it.findViewById<TextView>(R.id.tvAddressContent).text.isNotBlank() }; shown })
                checkout.onActivity { it.findViewById<View>(R.id.tvAddEdit).tap() }
                // The helper peeks the start intent just produced by tvAddEdit, fills the sheet
                // and returns the result to the checkout.
                addAddressInTheAddressChoice(checkout, "Caferağa Sok. 9")
                // the new address is now the order's: the checkout shows it and the address choice opens with it
                LegacyAppStart.idleUntilAnswered()
                // The checkout's address line now shows the text typed into the sheet.
                LegacyAppStart.assertShows(checkout, R.id.tvAddressContent, "Caferağa Sok. 9")
                checkout.onActivity { it.findViewById<View>(R.id.tvAddEdit).tap() }
                // Reopening the choice starts it again; its intent is read without being taken.
                val chosen = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
                // The current address travels as the KEY_SELECTED_ADDRESS parcelable, and its
                // addressText must be the one just added.
                assertEquals("Caferağa Sok. 9", chosen.getParcelableExtra<Address>(CheckoutDeliveryActivity.KEY_SELECTED_ADDRESS)?.addressText)
            }
        }
    }

    /**
     * A guest first tries an e-mail that a member owns, is refused with a warning, then continues
     * with a new e-mail, types an address and pays by card.
     */
    @Test
    fun guestGoesOnWithoutRegisteringAfterARegisteredEmailIsRefusedAndPaysByCard() {
        LegacyAppStart.launchMain().use { main ->
            val token = EvmerelApplication.getClientPreferences().guestBasketToken
            assertTrue(RestControllerFactory.getInstance().basketFactory.addToCartTrial(token, false, "50021", "50021", null, "1").execute().body()!!.isSuccess)
            main.onActivity { (((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(2)).tap() }
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<TextView>(R.id.textViewTitle)?.text?.contains("(") == true }; shown })
            main.onActivity { it.findViewById<View>(R.id.confirmBasket).tap() }
        }
        // The guest's confirm opens the login screen ahead of the checkout; main's scenario is
        // already closed here.
        LegacyAppStart.opened<LoginBeforeCheckoutActivity>().use { login ->
            login.onActivity { it.findViewById<View>(R.id.continueWithoutRegister).tap() }
            // continueAs types the e-mail and taps continue inside one onActivity call.
            val continueAs = { email: String -> login.onActivity {
                it.findViewById<EditText>(R.id.etUserName).setText(email)
                it.findViewById<View>(R.id.btnContinueWithoutRegisteration).tap()
            } }
            // The guest form's continue button is awaited after the continueWithoutRegister tap,
            // before anything is typed.
            assertTrue(LegacyAppStart.idleUntil { var shown = false; login.onActivity { shown = it.findViewById<View>(R.id.btnContinueWithoutRegisteration)?.isShown == true }; shown })
            // no warning before an e-mail is sent
            login.onActivity { assertTrue(!it.findViewById<View>(R.id.layoutCompleteRegisterActivityNameSurnameWarning).isShown) }
            continueAs("uye@example.com")
            // An e-mail that a member owns brings up the warning.
            assertTrue(LegacyAppStart.idleUntil { var shown = false; login.onActivity { shown = it.findViewById<View>(R.id.layoutCompleteRegisterActivityNameSurnameWarning)?.isShown == true }; shown })
            // The refused e-mail starts no screen.
            assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
            LegacyAppStart.idleUntil(1) { false } // a second tap within a second is ignored
            continueAs("misafir@example.com")
            // A new e-mail is accepted and the checkout is started.
            assertTrue(LegacyAppStart.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        }
        LegacyAppStart.opened<CheckoutActivity>().use { checkout ->
            // a guest has no saved address: the checkout opens the address choice itself
            assertTrue(LegacyAppStart.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
            // The screen the checkout starts on its own is the address choice, matched by its
            // component's class name.
            assertEquals(CheckoutDeliveryActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().component?.className)
            // the guest's address is typed into the choice's sheet and comes back to the checkout
            addAddressInTheAddressChoice(checkout, "Caferağa Sok. 11")
            LegacyAppStart.assertShows(checkout, R.id.tvAddressContent, "Caferağa Sok. 11")
            LegacyAppStart.idleUntilAnswered() // the basket answer that follows the address change
            // the guest pays by card, as a member does (a guest has no Masterpass wallet), with a card that expires this month
            val now = java.util.Calendar.getInstance()
            // Month and year come from now, so the card expires this month whenever the test runs;
            // a card valid through the current month must be accepted.
            checkout.onActivity {
                it.findViewById<AppMasterPassInputView>(R.id.etCardNumber).getMasterPassEditTextView().setText("5400010000000004")
                it.findViewById<AppInputView>(R.id.etNameOnCard).binding.editText.setText("Ece Kaya")
                // Calendar.MONTH counts from 0, hence the +1, and %02d pads to two digits, so
                // month index 2 gives 03.
                it.findViewById<AppInputView>(R.id.etExpireDate).binding.editText.setText("%02d".format(now[java.util.Calendar.MONTH] + 1))
                // YEAR % 100 keeps the year's last two digits for the YY part.
                it.findViewById<AppInputView>(R.id.etExpireDate).binding.editText.append("%02d".format(now[java.util.Calendar.YEAR] % 100))
                it.findViewById<AppMasterPassInputView>(R.id.etCvc).getMasterPassEditTextView().setText("321")
            }
            // the date is taken, with no error under it
            checkout.onActivity { assertTrue(!it.findViewById<AppInputView>(R.id.etExpireDate).binding.textViewError.isShown) }
            scrollToRow(checkout, R.id.rv_other_card_installments, "Tek Çekim")
            LegacyAppStart.clickRow(checkout, R.id.rv_other_card_installments, "Tek Çekim")
            scrollTo(checkout, R.id.chkCustomerInfoAndDistantSaleAggrement)
            checkout.onActivity {
                it.findViewById<View>(R.id.chkCustomerInfoAndDistantSaleAggrement).tap()
                it.findViewById<View>(R.id.btnCheckout).tap()
            }
            // A missing success start is again explained by the latest toast.
            assertTrue(ShadowToast.getTextOfLatestToast(), LegacyAppStart.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        }
        val orderCode = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getStringExtra("orderCode")
        LegacyAppStart.opened<NewCheckoutSuccessActivity>().use { success ->
            // the guest's order, placed on the guest's basket, which is now empty
            LegacyAppStart.assertShows(success, R.id.textOrderNo, orderCode!!)
            // The guest token still names the basket that was ordered, and it now counts no lines.
            assertEquals(0, RestControllerFactory.getInstance().basketFactory.getBasket(EvmerelApplication.getClientPreferences().guestBasketToken, false).execute().body()!!.result!!.cartCount)
            // the undiscounted dress's line: its price, and no struck list price beside it
            LegacyAppStart.assertShows(success, R.id.ll_product_list, "749.50 TL")
            // The struck list price is empty for a product sold at its list price.
            success.onActivity { assertEquals("", it.findViewById<View>(R.id.ll_product_list).findViewById<TextView>(R.id.textCrossedPrice).text.toString()) }
            // Besides being empty, the struck price row must not be shown at all.
            success.onActivity { assertTrue(!it.findViewById<View>(R.id.ll_product_list).findViewById<View>(R.id.textCrossedPrice).isShown) }
        }
    }

    /**
     * The login screen is recreated between the e-mail check's request and its answer; the answer
     * must not finish the new screen.
     */
    @Test
    fun guestsEmailCheckAnsweredAfterTheLoginScreenTurnedLeavesTheScreenStanding() {
        LegacyAppStart.launchMain().use { main ->
            val token = EvmerelApplication.getClientPreferences().guestBasketToken
            assertTrue(RestControllerFactory.getInstance().basketFactory.addToCartTrial(token, false, "50021", "50021", null, "1").execute().body()!!.isSuccess)
            main.onActivity { (((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(2)).tap() }
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<TextView>(R.id.textViewTitle)?.text?.contains("(") == true }; shown })
            main.onActivity { it.findViewById<View>(R.id.confirmBasket).tap() }
        }
        LegacyAppStart.opened<LoginBeforeCheckoutActivity>().use { login ->
            login.onActivity { it.findViewById<View>(R.id.continueWithoutRegister).tap() }
            assertTrue(LegacyAppStart.idleUntil { var shown = false; login.onActivity { shown = it.findViewById<View>(R.id.btnContinueWithoutRegisteration)?.isShown == true }; shown })
            // Text, tap and recreate run in one onActivity call, so the request is still
            // unanswered when the activity is rebuilt.
            login.onActivity {
                it.findViewById<EditText>(R.id.etUserName).setText("uye@example.com")
                it.findViewById<View>(R.id.btnContinueWithoutRegisteration).tap()
                // the phone is turned before the answer comes: the screen is made anew, and the answer finds it standing
                it.recreate()
            }
            // The returned boolean is asserted, so an answer that never arrives fails here rather
            // than passing unnoticed.
            assertTrue(LegacyAppStart.idleUntilAnswered())
            // The rebuilt activity must not be finishing after the late answer.
            login.onActivity { assertTrue(!it.isFinishing) }
        }
    }

    /**
     * A guest's basket line is carried into a member's basket by signing in on the checkout's
     * login screen.
     */
    @Test
    fun guestSignsInAtTheCheckoutsLoginAndGoesOnToTheCheckoutWithTheBasket() {
        // The member is registered before the app launches, with its own phone and e-mail, so its
        // basket holds nothing else.
        RestControllerFactory.getInstance().userFactory.checkUserOtpWithRegisterUser(null, OtpWithRegisterRequestMain(OtpWithRegisterUserRequest("5320006677", "Ece", "Kaya", null, 1, "Uye12345", "sonra@example.com", false), null)).execute()
        LegacyAppStart.launchMain().use { main ->
            val token = EvmerelApplication.getClientPreferences().guestBasketToken
            assertTrue(RestControllerFactory.getInstance().basketFactory.addToCartTrial(token, false, "50021", "50021", null, "1").execute().body()!!.isSuccess)
            main.onActivity { (((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(2)).tap() }
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<TextView>(R.id.textViewTitle)?.text?.contains("(") == true }; shown })
            main.onActivity { it.findViewById<View>(R.id.confirmBasket).tap() }
        }
        LegacyAppStart.opened<LoginBeforeCheckoutActivity>().use { login ->
            assertTrue(LegacyAppStart.idleUntil { var shown = false; login.onActivity { shown = it.findViewById<View>(R.id.btnUserLogin)?.isShown == true }; shown })
            // The credentials go into the same screen that offers guest checkout, through its
            // login form.
            login.onActivity {
                it.findViewById<EditText>(R.id.etUserName).setText("sonra@example.com")
                it.findViewById<EditText>(R.id.etPassword).setText("Uye12345")
                it.findViewById<View>(R.id.btnUserLogin).tap()
            }
            // signed in, the checkout opens on the member's basket, which now holds the guest's line
            assertTrue(LegacyAppStart.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
            // The screen started after sign-in is the checkout itself, matched by class name.
            assertEquals(CheckoutActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().component?.className)
            // The preferences hold the member after sign-in; !! fails the test if sign-in left no
            // user.
            val guid = EvmerelApplication.getClientPreferences().user!!.guid
            // One line on the member's guid: the guest's single line moved across and was not
            // counted twice.
            assertEquals(1, RestControllerFactory.getInstance().basketFactory.getBasket(guid, false).execute().body()!!.result!!.cartCount)
        }
    }

    /**
     * An expiry month above 12 must keep the field's error once the year completes the date.
     */
    @Test
    fun anExpiryMonthPastTwelveKeepsItsErrorOnceTheYearIsTyped() {
        RestControllerFactory.getInstance().userFactory.checkUserOtpWithRegisterUser(null, OtpWithRegisterRequestMain(OtpWithRegisterUserRequest("5320004411", "Ece", "Kaya", null, 1, "Uye12345", "tarih@example.com", false), null)).execute()
        LegacyAppStart.launchMain().use { main ->
            val users = RestControllerFactory.getInstance().userFactory
            val user = users.loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, "tarih@example.com", "Uye12345").execute().body()!!.result!!.user
            EvmerelApplication.getClientPreferences().user = user
            users.insertAddress(user.guid, "Ev", "Ece Kaya", "Bağdat Cad. 7", "tarih@example.com", "05321234567", "1", "34", "3401", "340101", null).execute()
            assertTrue(RestControllerFactory.getInstance().basketFactory.addToCartTrial(user.guid, false, "50012", "50012", null, "1").execute().body()!!.isSuccess)
            main.onActivity { (((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(2)).tap() }
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<TextView>(R.id.textViewTitle)?.text?.contains("(") == true }; shown })
            main.onActivity { it.findViewById<View>(R.id.confirmBasket).tap() }
            LegacyAppStart.opened<CheckoutActivity>().use { checkout ->
                LegacyAppStart.assertShows(checkout, R.id.tvAddressContent, "Bağdat Cad. 7")
                // month 13 of a coming year: the date stays marked wrong once the year is typed
                checkout.onActivity {
                    // 13 is set first and the year appended, so the check runs on a complete date.
                    it.findViewById<AppInputView>(R.id.etExpireDate).binding.editText.setText("13")
                    it.findViewById<AppInputView>(R.id.etExpireDate).binding.editText.append("30")
                }
                // textViewError is the AppInputView's error line; shown means the date is refused.
                checkout.onActivity { assertTrue(it.findViewById<AppInputView>(R.id.etExpireDate).binding.textViewError.isShown) }
            }
        }
    }

    /** Scrolls the checkout's page as a user does, until the view that [find] finds (once it has a height) stands at the page's top. */
    private fun scrollTo(checkout: ActivityScenario<CheckoutActivity>, find: (CheckoutActivity) -> View?) {
        // Set inside onActivity and read outside it, because that block returns nothing.
        var view: View? = null
        // A view with no height is not laid out yet and its offset would be wrong, so it is
        // skipped; check throws IllegalStateException saying nothing to scroll to when idleUntil
        // gives up.
        check(LegacyAppStart.idleUntil { checkout.onActivity { view = find(it)?.takeIf { v -> v.height > 0 } }; view != null }) { "nothing to scroll to" }
        // Mapping and scrolling run on the activity's thread, inside onActivity.
        checkout.onActivity {
            val page = it.findViewById<ViewGroup>(R.id.scrlOrderConfirm)
            // An empty Rect at the view's origin, mapped into the page's coordinates, gives the
            // view's distance from the page's top; scrolling by that puts the view at the top. The
            // view must lie inside the page, or the mapping throws IllegalArgumentException.
            page.scrollTo(0, android.graphics.Rect().also { r -> page.offsetDescendantRectToMyCoords(view, r) }.top)
        }
        // Idles the whole budget of 1 so the scroll's layout and any scroll listeners run before
        // the caller taps.
        LegacyAppStart.idleUntil(1) { false }
    }

    /**
     * By-id form of scrollTo, for views found by their id alone.
     */
    private fun scrollTo(checkout: ActivityScenario<CheckoutActivity>, id: Int) = scrollTo(checkout) { it.findViewById(id) }

    /** Scrolls the checkout's page to the row of the list [listId] that shows [text]. */
    private fun scrollToRow(checkout: ActivityScenario<CheckoutActivity>, listId: Int, text: String) = scrollTo(checkout) { a ->
        a.findViewById<ViewGroup>(listId).let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { text in LegacyAppStart.texts(it) } }
    }

    /** Types a card into the checkout's payment form in [holder]'s name. */

    private fun typeCard(checkout: ActivityScenario<CheckoutActivity>, holder: String) {
        // All five fields are typed in one onActivity call on the activity's thread.
        checkout.onActivity {
            // Number and CVV use the MasterPassEditText inside AppMasterPassInputView; the other
            // fields use AppInputView's binding edit text.
            it.findViewById<AppMasterPassInputView>(R.id.etCardNumber).getMasterPassEditTextView().setText("4111111111111111")
            it.findViewById<AppInputView>(R.id.etNameOnCard).binding.editText.setText(holder)
            // The expiry is entered in two edits, month by setText and year by append, the same
            // order in which the month-13 test checks its error.
            it.findViewById<AppInputView>(R.id.etExpireDate).binding.editText.setText("12")
            it.findViewById<AppInputView>(R.id.etExpireDate).binding.editText.append("30")
            it.findViewById<AppMasterPassInputView>(R.id.etCvc).getMasterPassEditTextView().setText("123")
        }
    }

    /**
     * The address choice that the checkout opened (for a result): a new address typed into its sheet,
     * then its result handed back to the checkout as the system does.
     */
    private fun addAddressInTheAddressChoice(checkout: ActivityScenario<CheckoutActivity>, address: String) {
        // Peeked before the delivery scenario opens, this start intent is the key receiveResult
        // needs to send the result back to the checkout.
        val request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        LegacyAppStart.opened<CheckoutDeliveryActivity>().use { delivery ->
            // a member's choice lists the saved addresses with an add button that opens the address sheet;
            // a guest's choice opens on the address form itself
            var sheet: View? = null
            // add stays null on a guest's choice, where no add button shows, which also skips the
            // check of that button's word.
            var add: View? = null
            // Each poll taps the add button at most once, guarded by add being null, then looks
            // for either sheet fragment; the wait ends when that fragment's view is shown.
            assertTrue(LegacyAppStart.idleUntil { delivery.onActivity { a ->
                if (add == null) add = a.findViewById<View>(R.id.tvAddNewAddress)?.takeIf { it.isShown }?.also { it.tap() }
                // Either fragment type counts; both carry the field ids filled below.
                sheet = a.supportFragmentManager.fragments.firstOrNull { it is DeliveryAddressBottomSheetFragment || it is NewDeliveryAddressFragment }?.view
            }; sheet?.isShown == true })
            // the add button has its word
            if (add != null) assertTrue(RuntimeEnvironment.getApplication().getString(R.string.add_new_address_caps) in LegacyAppStart.texts(add!!))
            // a new address has nothing to delete
            assertTrue(!sheet!!.findViewById<View>(R.id.btnDeleteAddress).isShown)
            // each field says what it takes
            assertEquals(listOf("Ad Soyad", "Cep Telefonu", "Adres girin", "Adres başlığı girin"), listOf(R.id.ivNameSurname, R.id.ivPhone, R.id.ivAddDescription, R.id.ivAddressTitle).map { sheet!!.findViewById<View>(it).findViewById<TextView>(R.id.hintText).text.toString() })
            // Fields are filled through the input views' edit texts; the address text goes to the
            // larger AppBigInputView.
            sheet!!.findViewById<AppInputView>(R.id.ivAddressTitle).binding.editText.setText("Yazlık")
            sheet!!.findViewById<AppInputView>(R.id.ivNameSurname).binding.editText.setText("Ece Kaya")
            sheet!!.findViewById<AppInputView>(R.id.ivPhone).binding.editText.setText("05321234567")
            sheet!!.findViewById<AppBigInputView>(R.id.ivAddDescription).binding.editText.setText(address)
            // City, county and neighbourhood are chosen in that order, waiting for each picker's
            // adapter to hold entries, so a list that fills only after the previous choice is
            // still found loaded.
            for ((picker, place) in listOf(R.id.pickerCity to "İstanbul", R.id.pickerCounty to "Kadıköy", R.id.pickerNbh to "Moda")) {
                assertTrue(LegacyAppStart.idleUntil { sheet!!.findViewById<AppPicker>(picker).adapter?.count ?: 0 > 0 })
                // Tapping a picker opens a dialog whose ListView lists its entries.
                sheet!!.findViewById<View>(picker).tap()
                val rows = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.spinner_recycler)
                // Entry names are read from the adapter's items as AppPicker.IPicker text.
                val names = (0 until rows.adapter.count).map { (rows.adapter.getItem(it) as AppPicker.IPicker).text }
                // The wanted place's index is clicked; when the name is missing, check throws with
                // the place and all the names, e.g. a county list that lacks the county sought.
                rows.performItemClick(null, names.indexOf(place).also { check(it >= 0) { "$place not in $names" } }, 0)
            }
            // scrolledTo brings the confirm button into view before the tap.
            sheet!!.findViewById<View>(R.id.btnConfirm).scrolledTo().tap()
            // The delivery screen finishing is the sign the address was taken; the latest toast
            // explains a refusal.
            assertTrue(ShadowToast.getTextOfLatestToast(), LegacyAppStart.idleUntil { var done = false; delivery.onActivity { done = it.isFinishing }; done })
            var result: Pair<Int, android.content.Intent?>? = null
            // Code and intent are read from the finishing screen's shadow.
            delivery.onActivity { result = shadowOf(it).resultCode to shadowOf(it).resultIntent }
            // The checkout receives them against the request peeked at the start, as it would on
            // return from the choice.
            checkout.onActivity { shadowOf(it).receiveResult(request, result!!.first, result!!.second) }
        }
    }

    /**
     * A gift card pays part of a member's basket, lowering the total, and removing it brings the
     * whole total back.
     */
    @Test
    fun giftCardPaysPartOfTheBasketAndIsRemoved() {
        LegacyAppStart.launchMain().use { main ->
            // a member of its own, whose basket no other test shares
            val users = RestControllerFactory.getInstance().userFactory
            // Registering first gives a member whose basket other tests never touch; the answer is
            // not checked.
            users.checkUserOtpWithRegisterUser(null, OtpWithRegisterRequestMain(OtpWithRegisterUserRequest("5320007788", "Ece", "Kaya", null, 1, "Uye12345", "hediye@example.com", false), null)).execute()
            val user = users.loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, "hediye@example.com", "Uye12345")
                .execute().body()!!.result!!.user
            EvmerelApplication.getClientPreferences().user = user
            var added = false
            CartManager.instance.addToCart(user.guid, "50011", "1", object : CartManagerListener {
                override fun onProductAdded(isSuccess: Boolean, result: BaseModel<AddToCartResponse>?) { added = isSuccess }
                override fun onProductAddFailed() = Unit
            })
            assertTrue(LegacyAppStart.idleUntil { added })
            main.onActivity { (((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(2)).tap() }
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<TextView>(R.id.textViewTitle)?.text?.endsWith("(1)") == true }; shown })
            main.onActivity { it.findViewById<View>(R.id.confirmBasket).tap() }

            LegacyAppStart.opened<CheckoutActivity>().use { checkout ->
                val total = { var t = ""; checkout.onActivity { t = it.findViewById<TextView>(R.id.tvTotal).text.toString() }; t }
                // The checkout writes amounts with a decimal comma, so totals are matched by
                // prefix: 899,90 for the dress.
                assertTrue(LegacyAppStart.idleUntil { total().startsWith("899,90") })
                // The gift-card choice is scrolled to the page's top before it is tapped.
                scrollTo(checkout, R.id.llPayWithGiftCard)
                checkout.onActivity {
                    // Choosing the gift card folds the card rows away, checked in the same call.
                    it.findViewById<View>(R.id.llPayWithGiftCard).tap()
                    // paying by gift card folds the card rows away
                    assertTrue(!it.findViewById<View>(R.id.etCardNumber).isShown)
                }
                scrollTo(checkout, R.id.ivGiftCardNumber)
                checkout.onActivity {
                    // The card's number is typed and applied; its balance is taken off the
                    // checkout's total.
                    it.findViewById<AppInputView>(R.id.ivGiftCardNumber).binding.editText.setText("6000000000000001")
                    it.findViewById<View>(R.id.btnGiftApply).tap()
                }
                // the seeded card's 500 TL pays part: the applied amount shows and the total drops by it
                assertTrue(total(), LegacyAppStart.idleUntil { total().startsWith("399,90") })
                // 500 off 899,90 leaves 399,90, the prefix awaited above; the applied label shows
                // the 500.
                LegacyAppStart.assertShows(checkout, R.id.tvAppliedGreenLabel, "500")
                // the applied card's Değiştir opens its panel, whose Kaldır takes the card off
                scrollTo(checkout, R.id.giftCardAppliedView)
                // until then the panel stays folded
                checkout.onActivity { assertTrue(!it.findViewById<View>(R.id.ivGiftCardNumberChange).isShown) }
                // The Değiştir button is taken from inside the applied card's view; it unfolds the
                // panel holding the removal button.
                checkout.onActivity { it.findViewById<View>(R.id.giftCardAppliedView).findViewById<View>(R.id.btnChange).tap() }
                scrollTo(checkout, R.id.btnRemove)
                // Removing the card is awaited through the total, which must climb back to 899,90.
                checkout.onActivity { it.findViewById<View>(R.id.btnRemove).tap() }
                assertTrue(total(), LegacyAppStart.idleUntil { total().startsWith("899,90") })
                // After removal the gift-card choice is visible again, ready for another card.
                checkout.onActivity { assertTrue(it.findViewById<View>(R.id.llPayWithGiftCard).visibility == View.VISIBLE) }
            }
        }
    }

    /**
     * A 250 TL gift card and a typed card pay one order together; the success page shows each
     * part.
     */
    @Test
    fun aGiftCardAndACardPayTheOrderAndTheSuccessPageShowsTheGiftCardsPart() {
        LegacyAppStart.launchMain().use { main ->
            // a member of its own, with the second seeded gift card (250 TL), which no other test spends
            val users = RestControllerFactory.getInstance().userFactory
            // Another member of its own, so this basket and this card's balance are spent by this
            // test alone.
            users.checkUserOtpWithRegisterUser(null, OtpWithRegisterRequestMain(OtpWithRegisterUserRequest("5320007799", "Efe", "Kaya", null, 1, "Uye12345", "hediyekarti@example.com", false), null)).execute()
            val user = users.loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, "hediyekarti@example.com", "Uye12345")
                .execute().body()!!.result!!.user
            EvmerelApplication.getClientPreferences().user = user
            assertTrue(users.insertAddress(user.guid, "Ev", "Efe Kaya", "Moda Cad. 2", "hediyekarti@example.com", "05320007799", "1", "34", "3401", "340101", null)
                .execute().body()!!.isSuccess)
            // a size that no other test orders, so the orders leave the others' stock
            assertTrue(RestControllerFactory.getInstance().basketFactory.addToCartTrial(user.guid, false, "50013", "50013", null, "1").execute().body()!!.isSuccess)
            main.onActivity { (((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(2)).tap() }
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<TextView>(R.id.textViewTitle)?.text?.endsWith("(1)") == true }; shown })
            main.onActivity { it.findViewById<View>(R.id.confirmBasket).tap() }

            LegacyAppStart.opened<CheckoutActivity>().use { checkout ->
                val total = { var t = ""; checkout.onActivity { t = it.findViewById<TextView>(R.id.tvTotal).text.toString() }; t }
                // The address inserted above is the checkout's, confirming the member's data
                // arrived.
                LegacyAppStart.assertShows(checkout, R.id.tvAddressContent, "Moda Cad. 2")
                assertTrue(LegacyAppStart.idleUntil { total().startsWith("899,90") })
                scrollTo(checkout, R.id.llPayWithGiftCard)
                checkout.onActivity { it.findViewById<View>(R.id.llPayWithGiftCard).tap() }
                scrollTo(checkout, R.id.ivGiftCardNumber)
                checkout.onActivity {
                    it.findViewById<AppInputView>(R.id.ivGiftCardNumber).binding.editText.setText("6000000000000002")
                    it.findViewById<View>(R.id.btnGiftApply).tap()
                }
                // 899,90 less 250 leaves 649,90, the amount the typed card must now pay.
                assertTrue(total(), LegacyAppStart.idleUntil { total().startsWith("649,90") })
                // the card pays the rest
                scrollTo(checkout, R.id.layout_othercard_title)
                // With the gift card applied the card rows are folded; tapping the other-card
                // title opens them for typeCard.
                checkout.onActivity { it.findViewById<View>(R.id.layout_othercard_title).tap() }
                typeCard(checkout, "Efe Kaya")
                scrollToRow(checkout, R.id.rv_other_card_installments, "Tek Çekim")
                // A single payment keeps the card's part in one charge of 649.90.
                LegacyAppStart.clickRow(checkout, R.id.rv_other_card_installments, "Tek Çekim")
                scrollTo(checkout, R.id.chkCustomerInfoAndDistantSaleAggrement)
                checkout.onActivity {
                    it.findViewById<View>(R.id.chkCustomerInfoAndDistantSaleAggrement).tap()
                    it.findViewById<View>(R.id.btnCheckout).tap()
                }
                // The success start is awaited, with the latest toast as the failure message.
                assertTrue(ShadowToast.getTextOfLatestToast(), LegacyAppStart.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
            }
            LegacyAppStart.opened<NewCheckoutSuccessActivity>().use { success ->
                // the order's payments: the card's part in its sentence, the gift card's part in its own row
                LegacyAppStart.assertShows(success, R.id.tvCreditCardNumber, "649.90 TL")
                // The gift card's part, 250.00, written with a decimal point on this page, unlike
                // the checkout's comma.
                LegacyAppStart.assertShows(success, R.id.tvGiftCardAmount, "250.00 TL")
                // The row must be shown, not only filled.
                success.onActivity { assertTrue(it.findViewById<View>(R.id.tvGiftCardAmount).isShown) }
            }
        }
    }
}

/** The payment SDK's purchase as the app calls it: the amount and installment count are noted, then the SDK's stand-in pays. */
@Implements(MasterPassServices::class)
class MasterpassPurchases {
    /**
     * Robolectric injects the MasterPassServices instance this shadow belongs to, so the original
     * purchase can be called on it.
     */
    @RealObject lateinit var real: MasterPassServices

    /**
     * Takes over MasterPassServices.purchase in the tests that install this shadow: the call is
     * recorded and then the SDK's own code runs.
     */
    @Implementation
    fun purchase(token: String?, cardName: String?, amount: Int, orderNo: String?, refNo: String?, installmentCount: Int,
                 rewardName: String?, rewardValue: String?, cvv: MasterPassEditText?, listener: PurchaseListener?) {
        // amount is as the app passes it, in hundredths of a lira; for 899.90 TL that is 89990.
        paid += amount to installmentCount
        // Through the reflector, the @Direct method runs the real purchase on real, bypassing this
        // shadow; calling real.purchase directly would land back here.
        reflector(StandIn::class.java, real).purchase(token, cardName, amount, orderNo, refNo, installmentCount, rewardName, rewardValue, cvv, listener)
    }

    @ForType(MasterPassServices::class)
    interface StandIn {
        @Direct
        fun purchase(token: String?, cardName: String?, amount: Int, orderNo: String?, refNo: String?, installmentCount: Int,
                     rewardName: String?, rewardValue: String?, cvv: MasterPassEditText?, listener: PurchaseListener?)
    }

    /**
     * A companion object gives one list for all instances and all tests, which is why the
     * Masterpass test clears it first.
     */
    companion object {
        /**
         * CopyOnWriteArrayList lets purchase append from whatever thread the app calls it on while
         * the test reads the list.
         */
        val paid: MutableList<Pair<Int, Int>> = java.util.concurrent.CopyOnWriteArrayList()
    }
}
