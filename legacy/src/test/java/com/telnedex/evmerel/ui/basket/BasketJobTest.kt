package com.telnedex.evmerel.ui.basket

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.tap
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.response.AddToCartResponse
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.utils.CartManager
import com.telnedex.evmerel.utils.CartManagerListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import android.widget.EditText
import com.telnedex.evmerel.ui.basketHopi.HopiLoginActivity
import com.telnedex.evmerel.ui.basketHopi.hopiCampaign.HopiCampaignActivity
import android.app.Activity
import org.robolectric.Shadows.shadowOf
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.ui.basket.holders.BasketItemAddedEarlier
import com.telnedex.evmerel.ui.basket.holders.BasketItemProduct
import com.telnedex.evmerel.ui.scrollToShow
import com.telnedex.evmerel.model.otp.OtpWithRegisterRequestMain
import com.telnedex.evmerel.model.otp.OtpWithRegisterUserRequest

/**
 * The basket tab of a guest, from the app's start: a product line added as the product screen
 * adds it (CartManager), showing its colour and size, then its quantity raised (prices and total follow) and lowered, then removed through the delete sheet;
 * a line's trial sizes as its alternates; the discount row's coupon sheet and the coupon's removal, and the Hopi row's login (refused, or the account's coins and campaigns, some spent on the basket); a member's removed line listed as added earlier;
 * the older basket list's row whose stored quantity is above its max sale limit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class)
class BasketJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    @After
    fun newProcess() = LegacyAppStart.newProcess()

    private val token get() = EvmerelApplication.getClientPreferences().guestBasketToken!!

    @Test
    fun basketTabChangesTheQuantityAndRemovesTheLine() {
        LegacyAppStart.launchMain().use { main ->
            var added = false
            CartManager.instance.addToCart(token, "50011", "1", object : CartManagerListener {
                override fun onProductAdded(isSuccess: Boolean, result: BaseModel<AddToCartResponse>?) { added = isSuccess }
                override fun onProductAddFailed() = Unit
            })
            assertTrue(LegacyAppStart.idleUntil { added })

            main.onActivity { (((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(2)).tap() }
            assertTrue(LegacyAppStart.idleUntil { (main.basket(R.id.textViewTitle) as TextView?)?.text.toString().endsWith("(1)") })
            // the line shows the colour and the size picked
            assertTrue(LegacyAppStart.idleUntil { main.productRow()?.itemView?.let { "Mavi / S" in LegacyAppStart.texts(it) } == true })
            // the picture stands beside the name, the price and the quantity controls, each with a size
            main.productRow()!!.binding.let { b -> val at = { v: View -> android.graphics.Rect().also { v.getGlobalVisibleRect(it) } }; assertTrue(listOf(b.imageProductIcon, b.textProductName, b.textMainPrice, b.countNegative, b.countPositive).all { at(it).height() > 0 } && at(b.textProductName).left >= at(b.imageProductIcon).right) }

            main.onActivity { it.findViewById<View>(R.id.countPositive).tap() }
            // the change is confirmed with the backend's message
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<TextView>(R.id.tvToastMsg)?.text?.toString() == "Sepetiniz güncellendi." }; shown })
            assertTrue(LegacyAppStart.idleUntil { (main.basket(R.id.textViewTitle) as TextView?)?.text.toString().endsWith("(2)") })
            // the line's price and struck list price, and the basket's total, are those of two
            assertTrue(LegacyAppStart.idleUntil { main.productRow()?.binding?.let { "1.799,80" in it.textMainPrice.text && "2.399,80" in it.textCrossedPrice.text } == true })
            LegacyAppStart.assertShows(main, R.id.tvTotal, "1799.80 TL")
            // above the free-delivery limit the backend's zero cargo reads as free
            LegacyAppStart.assertShows(main, R.id.tvCargo, "Ücretsiz")
            // the bottom bar stands below the title, its total apart from Sepeti Onayla
            main.onActivity { a -> val at = { id: Int -> android.graphics.Rect().also { a.findViewById<View>(id).getGlobalVisibleRect(it) } }; assertTrue(at(R.id.tvTotal).top > at(R.id.textViewTitle).bottom && !android.graphics.Rect.intersects(at(R.id.tvTotal), at(R.id.confirmBasket))) }
            // the summary's amounts are labelled
            LegacyAppStart.assertShows(main, R.id.summaryLayout, RuntimeEnvironment.getApplication().getString(R.string.basket_products_total))
            // the summary has its title, and the line's free delivery its word
            val freeCargo = main.productRow()!!.binding.textFreeCargo.text.toString()
            main.onActivity { assertEquals(listOf("Sipariş Özeti", "Kargo Bedava"), listOf(it.findViewById<TextView>(R.id.summaryTitle).text.toString(), freeCargo)) }

            main.onActivity { it.findViewById<View>(R.id.countNegative).tap() }
            assertTrue(LegacyAppStart.idleUntil { (main.basket(R.id.textViewTitle) as TextView?)?.text.toString().endsWith("(1)") })
            main.onActivity { it.findViewById<View>(R.id.countNegative).tap() }
            LegacyAppStart.idleUntil(1) { false }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.basketBottomSheetDelete).tap()
            assertTrue(LegacyAppStart.idleUntil { !(main.basket(R.id.textViewTitle) as TextView?)?.text.toString().contains("(") })
            assertTrue(RestControllerFactory.getInstance().basketFactory.getBasket(token, false).execute().body()!!.result!!.isEmpty())
            // the empty basket says so
            LegacyAppStart.assertShows(main, R.id.recyclerView, RuntimeEnvironment.getApplication().getString(R.string.basket_empty_title))
        }
    }

    @Test
    fun quantityAboveStockIsRefused() {
        LegacyAppStart.launchMain().use {
            val baskets = RestControllerFactory.getInstance().basketFactory
            assertTrue(baskets.addToCartTrial(token, false, "50011", "50011", null, "1").execute().body()!!.isSuccess)

            val tooMany = baskets.updateBasket(token, 50011, 99, false, false).execute().body()!! // more than size S has

            assertEquals(false, tooMany.isSuccess)
            assertTrue(tooMany.message, tooMany.message!!.matches(Regex("Stokta \\d+ adet var\\.")))
            assertEquals(1, baskets.getBasket(token, false).execute().body()!!.result!!.cartCount)
        }
    }

    @Test
    fun basketTabAppliesACouponAfterAnUnknownOne() {
        LegacyAppStart.launchMain().use { main ->
            assertTrue(RestControllerFactory.getInstance().basketFactory.addToCartTrial(token, false, "50011", "50011", null, "1").execute().body()!!.isSuccess)
            main.onActivity { (((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(2)).tap() }
            // the discount row below the product row opens the coupon sheet
            LegacyAppStart.clickRow({ main.basket(R.id.recyclerView) as ViewGroup? }, RuntimeEnvironment.getApplication().getString(R.string.basket_discount_code_title), R.id.mainLayout)
            // with no coupon yet, the row offers no remove
            main.onActivity { assertTrue(!it.findViewById<View>(R.id.couponCodeRemove).isShown) }
            val sheet = ShadowDialog.getLatestDialog()
            val apply = { code: String ->
                sheet.findViewById<EditText>(R.id.inputLayoutEditText).setText(code)
                sheet.findViewById<View>(R.id.basketBottomSheetApply).tap()
            }
            apply("YOKBOYLE")
            assertTrue(LegacyAppStart.idleUntil { "Kupon kodu geçersiz." in LegacyAppStart.texts(sheet.window!!.decorView) })
            // the refusal shows, drawn over the sheet: where their parents part, the message's side stands higher (or comes later)
            assertTrue(LegacyAppStart.idleUntil { sheet.findViewById<View>(R.id.tvToastMsg).let { it.isShown && it.width > 0 && it.isAttachedToWindow } })
            val up = { v: View -> generateSequence(v) { it.parent as? View }.toList() }
            val (message, behind) = up(sheet.findViewById(R.id.tvToastMsg)) to up(sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet))
            val parent = message.first { it in behind } as ViewGroup
            val (m, s) = message[message.indexOf(parent) - 1] to behind[behind.indexOf(parent) - 1]
            assertTrue(m.z > s.z || m.z == s.z && parent.indexOfChild(m) > parent.indexOfChild(s))
            apply("hosgeldin10")
            assertTrue(LegacyAppStart.idleUntil { !sheet.isShowing })
            // the row shows what the coupon took off: 10 % of the dress's 899.90 TL (not its markdown too)
            val applied = RuntimeEnvironment.getApplication().getString(R.string.basket_discount_code_applied_info, "89.99 TL")
            assertTrue(LegacyAppStart.idleUntil { (main.basket(R.id.couponCodeInfo) as TextView?)?.text?.toString() == applied })
            LegacyAppStart.assertShows(main, R.id.tvTotal, "809.91 TL")
            // the summary's basket amount, less that discount, is the total: the lines' prices' sum
            LegacyAppStart.assertShows(main, R.id.basketAmount, "899.90 TL")
            // the row's Değiştir and Kaldır stand side by side at the end of its line, after what the coupon took off
            main.onActivity { a -> val at = { id: Int -> a.findViewById<View>(id).let { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { (x, y) -> android.graphics.Rect(x, y, x + v.width, y + v.height) } } }; assertTrue(at(R.id.couponCodeChange).left >= at(R.id.couponCodeInfo).right && at(R.id.couponCodeRemove).left >= at(R.id.couponCodeChange).right && at(R.id.couponCodeRemove).top == at(R.id.couponCodeChange).top) }
            // the row's remove takes the coupon off: the basket's total is whole again
            main.onActivity { it.findViewById<View>(R.id.couponCodeRemove).tap() }
            LegacyAppStart.assertShows(main, R.id.tvTotal, "899.90 TL")
            assertEquals(null, RestControllerFactory.getInstance().basketFactory.getBasket(token, false).execute().body()!!.result!!.couponCode)
        }
    }

    @Test
    fun basketThatAGiftCardPaysInFullGoesToTheCheckoutAsAGiftCardPayment() {
        LegacyAppStart.launchMain().use { main ->
            val baskets = RestControllerFactory.getInstance().basketFactory
            assertTrue(baskets.addToCartTrial(token, false, "50171", "50171", null, "1").execute().body()!!.isSuccess)
            assertTrue(baskets.addGiftCard(token, "6000000000000001").execute().body()!!.isSuccess)
            main.onActivity { (((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(2)).tap() }
            // the card's balance pays the line and its cargo: nothing is left to pay by card
            LegacyAppStart.assertShows(main, R.id.tvTotal, "0.00 TL")
            main.onActivity { it.findViewById<View>(R.id.confirmBasket).tap() }
            assertEquals(true, EvmerelApplication.getClientPreferences().checkoutInfo!!.isOnlyGiftCardPayment)
        }
    }

    @Test
    fun lineListsItsTrialSizesAsAlternates() {
        LegacyAppStart.launchMain().use { main ->
            val baskets = RestControllerFactory.getInstance().basketFactory
            assertTrue(baskets.addToCartTrial(token, false, "50011", "50011", null, "1").execute().body()!!.isSuccess)
            for (size in listOf("50012", "50013")) assertTrue(baskets.addToCartTrial(token, false, size, "50011", null, "1").execute().body()!!.isSuccess)
            main.onActivity { (((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(2)).tap() }
            assertTrue(LegacyAppStart.idleUntil { main.productRow()?.binding?.textAlternates?.text.toString() == "Alternatif Beden: M, L" })
        }
    }

    @Test
    fun hopiRowsLoginRefusesAShortCodeAndTheServiceRefusesAnUnknownOne() {
        LegacyAppStart.launchMain().use { main ->
            assertTrue(RestControllerFactory.getInstance().basketFactory.addToCartTrial(token, false, "50011", "50011", null, "1").execute().body()!!.isSuccess)
            main.onActivity { (((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(2)).tap() }
            LegacyAppStart.clickRow({ main.basket(R.id.recyclerView) as ViewGroup? }, RuntimeEnvironment.getApplication().getString(R.string.btn_text_hopi_cart), R.id.mainLayout)
        }
        LegacyAppStart.opened<HopiLoginActivity>().use { hopi ->
            val send = { code: String -> hopi.onActivity {
                it.findViewById<EditText>(R.id.editTextHopiLoginCode).setText(code)
                it.findViewById<View>(R.id.relativeLayoutHopiLoginContinue).tap()
            } }
            send("12345")
            LegacyAppStart.assertShows(hopi, R.id.textViewHopiLoginError, RuntimeEnvironment.getApplication().getString(R.string.text_hopi_login_code_error))
            // the loyalty service is outside: its stand-in refuses, and the screen stays with its answer
            send("1234567890")
            LegacyAppStart.assertShows(hopi, R.id.textViewHopiLoginError, "yerel sunucuda yok")
            var open = false
            hopi.onActivity { open = !it.isFinishing }
            assertTrue(open)
        }
    }

    @Test
    fun hopiLoginOpensTheAccountsCoinsAndCampaignsAndCoinsLowerTheTotal() {
        LegacyAppStart.launchMain().use { main ->
            assertTrue(RestControllerFactory.getInstance().basketFactory.addToCartTrial(token, false, "50011", "50011", null, "1").execute().body()!!.isSuccess)
            main.onActivity { (((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(2)).tap() }
            LegacyAppStart.clickRow({ main.basket(R.id.recyclerView) as ViewGroup? }, RuntimeEnvironment.getApplication().getString(R.string.btn_text_hopi_cart), R.id.mainLayout)
            val request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
            LegacyAppStart.opened<HopiLoginActivity>().use { hopi ->
                hopi.onActivity {
                    it.findViewById<EditText>(R.id.editTextHopiLoginCode).setText("5432109876")
                    it.findViewById<View>(R.id.relativeLayoutHopiLoginContinue).tap()
                }
                var result: Pair<Int, android.content.Intent?>? = null
                assertTrue(LegacyAppStart.idleUntil { hopi.onActivity { if (it.isFinishing) result = shadowOf(it).resultCode to shadowOf(it).resultIntent }; result != null })
                assertTrue(result!!.first == Activity.RESULT_OK)
                main.onActivity { shadowOf(it).receiveResult(request, result!!.first, result!!.second) }
            }
            LegacyAppStart.idleUntil(1) { false }
            val campaignRequest = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
            LegacyAppStart.opened<HopiCampaignActivity>().use { campaigns ->
                // the seeded account's 50 coins and its two campaigns
                LegacyAppStart.assertShows(campaigns, R.id.totalBalance, "50")
                // the basket's 899,90 TL reaches the first campaign's minimum, not the second's
                // (the first list ends with its "use no campaign" entry)
                val count = { id: Int -> var n = 0; campaigns.onActivity { n = it.findViewById<RecyclerView>(id).adapter?.itemCount ?: 0 }; n }
                assertEquals(2, count(R.id.recyclerViewHopiCampaignGeneralOffers))
                assertEquals(1, count(R.id.recyclerViewHopiCampaignOtherOffers))
                // 20 of the coins are spent on the basket: the screen closes with the choice
                campaigns.onActivity {
                    it.findViewById<EditText>(R.id.appCompatEdittextHopiCampaignAmount).setText("20")
                    it.findViewById<View>(R.id.appCompatButtonHopiCampaignContinue).tap()
                }
                var spent: Pair<Int, android.content.Intent?>? = null
                assertTrue(LegacyAppStart.idleUntil { campaigns.onActivity { if (it.isFinishing) spent = shadowOf(it).resultCode to shadowOf(it).resultIntent }; spent != null })
                assertEquals(Activity.RESULT_OK, spent!!.first)
                main.onActivity { shadowOf(it).receiveResult(campaignRequest, spent!!.first, spent!!.second) }
            }
            // the basket's total is lower by the coins spent
            LegacyAppStart.assertShows(main, R.id.tvTotal, "879.90 TL")
            // the row's change asks the loyalty service for the connected account's token; the campaigns open with it
            var change: View? = null
            assertTrue(LegacyAppStart.idleUntil { main.onActivity { change = it.findViewById<View>(R.id.hopiChange)?.takeIf { v -> v.isShown } }; change != null })
            // below the list's fold: the basket is scrolled until it shows
            (main.basket(R.id.recyclerView) as ViewGroup).scrollToShow(change!!)
            // the row's Değiştir and Kaldır stand side by side at the end of its line, after what was spent
            main.onActivity { a -> val at = { id: Int -> a.findViewById<View>(id).let { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { (x, y) -> android.graphics.Rect(x, y, x + v.width, y + v.height) } } }; assertTrue(at(R.id.hopiChange).left >= at(R.id.hopiInfo).right && at(R.id.hopiRemove).left >= at(R.id.hopiChange).right && at(R.id.hopiRemove).top == at(R.id.hopiChange).top) }
            change!!.tap()
            assertTrue(LegacyAppStart.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.getStringExtra("hopiConnectAccessToken") == "5432109876" })
        }
    }

    @Test
    @Config(qualifiers = "h1000dp") // a tall phone: the added-earlier rows sit below the emptied basket's rows
    fun membersRemovedLineIsListedAsAddedEarlierWhenTheBasketOpensAgain() {
        // the shop's remote config turns the recommendation service on; the basket waits for its most-bought answer
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("visilabs_active" to true))
        try {
            val users = RestControllerFactory.getInstance().userFactory
            users.checkUserOtpWithRegisterUser(null, OtpWithRegisterRequestMain(OtpWithRegisterUserRequest("5320002233", "Ece", "Kaya", null, 1, "Uye12345", "onceden@example.com", false), null)).execute()
            LegacyAppStart.launchMain().use { main ->
                val user = users.loginUser(token, "onceden@example.com", "Uye12345").execute().body()!!.result!!.user
                EvmerelApplication.getClientPreferences().user = user
                assertTrue(RestControllerFactory.getInstance().basketFactory.addToCartTrial(user.guid, false, "50011", "50011", null, "1").execute().body()!!.isSuccess)
                val tab = { index: Int -> main.onActivity { (((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(index)).tap() } }
                tab(2)
                assertTrue(LegacyAppStart.idleUntil { (main.basket(R.id.textViewTitle) as TextView?)?.text.toString().endsWith("(1)") })
                main.onActivity { it.findViewById<View>(R.id.countNegative).tap() }
                LegacyAppStart.idleUntil(1) { false }
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.basketBottomSheetDelete).tap()
                assertTrue(LegacyAppStart.idleUntil { !(main.basket(R.id.textViewTitle) as TextView?)?.text.toString().contains("(") })
                // back to the basket later (the recommendation service has answered): the removed product is a row of the added-earlier list
                tab(0)
                LegacyAppStart.idleUntilAnswered()
                tab(2)
                val addedEarlier = {
                    val list = main.basket(R.id.recyclerView) as RecyclerView?
                    (0 until (list?.childCount ?: 0)).map { list!!.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<BasketItemAddedEarlier>().firstOrNull()
                }
                // the row shows the product's name, colour and size, its price and the struck list price
                val shown = listOf("Çiçekli Midi Elbise", "Mavi / S", "899,90 TL", "1.199,90 TL")
                assertTrue(LegacyAppStart.idleUntil { addedEarlier()?.itemView?.let { LegacyAppStart.texts(it).containsAll(shown) } == true })
                // its delete, confirmed on the sheet, takes it off the list
                addedEarlier()!!.binding.ivDelete.tap()
                LegacyAppStart.idleUntil(1) { false }
                ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDelete).tap()
                assertTrue(LegacyAppStart.idleUntil { addedEarlier() == null })
            }
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("visilabs_active" to false))
        }
    }

    @Test
    fun oldBasketRowAboveTheMaxSaleLimitShowsTheLimitAsItsQuantity() {
        val context = android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val rows = com.telnedex.evmerel.adapter.BasketAdapter(context, {}, {}, object : com.telnedex.evmerel.event.AdapterTransitionEffectClickInterface {
            override fun clickWithTransition(id: Int, imageUrl: String, price: Double, view: View) = Unit
        }, {})
        rows.appendToList(listOf(com.telnedex.evmerel.model.BasketProductItem(quantity = 12, maxSaleLimit = 10).apply { productType = "" }))
        val spinner = rows.getView(0, null, android.widget.FrameLayout(context)).findViewById<android.widget.Spinner>(R.id.spinnerQuantity)
        // 12 pieces stored, 10 at most on sale: the quantity shown is the 10 that the row reports
        val shown = spinner.adapter.getView(spinner.selectedItemPosition, null, spinner).findViewById<TextView>(android.R.id.text1)
        assertEquals(context.getString(R.string.text_quantity_order_item_detail) + "10", shown.text.toString())
    }

    /** The basket list's first product line. */
    private fun androidx.test.core.app.ActivityScenario<MainActivity>.productRow(): BasketItemProduct? {
        val list = basket(R.id.recyclerView) as RecyclerView? ?: return null
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<BasketItemProduct>().firstOrNull()
    }

    /** The basket tab's view [id] (its title, its list). */
    private fun androidx.test.core.app.ActivityScenario<MainActivity>.basket(id: Int): View? {
        var view: View? = null
        onActivity { view = (it.findViewById<View>(R.id.textViewTitle)?.parent as? View)?.findViewById(id) }
        return view
    }
}
