package com.telnedex.evmerel.now.ui.checkout

import android.Manifest
import com.telnedex.evmerel.windowY
import com.telnedex.evmerel.tap
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.ShadowFirebaseCrashlytics
import com.telnedex.evmerel.common.view.AppInputView
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.now.await
import com.telnedex.evmerel.now.dressInTheBasket
import com.telnedex.evmerel.now.formPage
import com.telnedex.evmerel.now.launchNow
import com.telnedex.evmerel.now.pastPermissionQuestions
import com.telnedex.evmerel.scrolledTo
import com.telnedex.evmerel.now.searchedByAnotherShopper
import com.telnedex.evmerel.now.shown
import com.telnedex.evmerel.now.signIn
import com.telnedex.evmerel.now.tab
import com.telnedex.evmerel.now.top
import com.telnedex.evmerel.now.ui.adress.DialogGetAddressLocation
import com.telnedex.evmerel.now.ui.adress.DialogFarAddressWarning
import com.telnedex.evmerel.now.ui.adress.DialogNowSearchAddress
import com.telnedex.evmerel.now.ui.adress.DialogNowAddressChangeWarning
import com.telnedex.evmerel.now.ui.adress.DialogNowAddressConfirm
import com.telnedex.evmerel.now.ui.adress.DialogNowListingAddress
import com.telnedex.evmerel.now.ui.login.DialogLogin
import com.telnedex.evmerel.now.ui.login.NowLoginFragment
import com.telnedex.evmerel.now.ui.nowMain.DialogNotification
import com.telnedex.evmerel.now.ui.nowMain.NowMainActivity
import com.telnedex.evmerel.now.ui.nowMain.home.NowHomeFragment
import com.telnedex.evmerel.now.ui.profile.NowProfileFragment
import com.telnedex.evmerel.now.ui.profile.orderList.NowOrderListFragment
import com.telnedex.evmerel.now.ui.profile.orderDetail.NowOrderDetailFragment
import com.telnedex.evmerel.now.ui.profile.orderTrack.NowOrderTrackFragment
import com.telnedex.evmerel.now.ui.profile.orderTrack.OrderTrackingNowFragment
import com.telnedex.evmerel.now.ui.products.NowProductListFragment
import com.telnedex.evmerel.utils.TokenManager
import com.telnedex.evmerel.utils.Utils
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

/** Now checkout from the app's start: a member saves a delivery address on the map, fills the Now basket from a home category, picks a time slot and pays at the door; the success screen lists what was ordered, the order list and detail show the order, and its tracking where it goes. Around it: the checkout's agreement and privacy pages, the warning before another address empties a filled basket, the warning for an address far from the phone (and the confirm sheet of one near it), an earlier saved address picked from the home's list, and the search (its past and popular searches, its suggestions) of a guest with an address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class, shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h891dp")
class NowCheckoutJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    @After
    fun newProcess() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("now_show_landing_screen" to false))
        LegacyAppStart.newProcess()
    }

    /** The home's address search ([openAddressSearch], or [open]), the search's suggestion and the map's form save the address [title] in Moda, with the phone at [phone]: the map. */
    private fun ActivityScenario<NowMainActivity>.saveModaAddress(
        title: String,
        farYes: Boolean = true,
        phone: Pair<Double, Double> = 41.05 to 29.0,
        open: () -> Unit = { openAddressSearch() }
    ): View {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = phone.first; longitude = phone.second; time = System.currentTimeMillis() })
        open()
        val search = await(DialogNowSearchAddress::class.java).requireView()
        search.findViewById<EditText>(R.id.et_search_address).setText("moda")
        LegacyAppStart.clickRow({ search.findViewById(R.id.rv_adresses) }, "Moda Mahallesi")
        val map = await(DialogGetAddressLocation::class.java).requireView()
        // the map names the point (the backend's geocoder) before the user takes it
        val detail = map.findViewById<android.widget.TextView>(R.id.tvDialogNowGetAddressLocationDetail)
        check(LegacyAppStart.idleUntil { "Moda Mahallesi" in detail.text }) { LegacyAppStart.texts(map).toString() }
        map.findViewById<View>(R.id.btnDialogNowGetAddressLocationUseThisAddress).tap()
        val town = map.findViewById<com.telnedex.evmerel.common.view.AppOptionButton>(R.id.tv_neighbourhood)
        check(LegacyAppStart.idleUntil { town.text == "Moda Mahallesi" }) { "neighbourhood: " + town.text }
        // the street line comes with the point's geocoding
        val street = map.findViewById<AppInputView>(R.id.et_address).binding.editText
        check(LegacyAppStart.idleUntil { (street.text?.length ?: 0) >= 3 }) { "street: " + street.text }
        // the suggestion names no building: its field is left for the user's number
        val building = map.findViewById<AppInputView>(R.id.et_building).binding.editText
        assertEquals("", building.text.toString())
        building.setText("12")
        map.findViewById<AppInputView>(R.id.et_address_title).binding.editText.setText(title)
        // the form, once laid out, is scrolled to its save button as a user scrolls it
        val save = map.findViewById<View>(R.id.btn_save_address)
        check(LegacyAppStart.idleUntil { save.height > 0 })
        save.scrolledTo().tap()
        // the phone is kilometres away: the far-address warning is answered "yes" (an empty basket's save asks it at once)
        if (farYes && EvmerelApplication.getClientPreferences().nowBasketItemCount == 0) farAddressYes()
        return map
    }

    /** Once the home has its addresses: its address button, or, for a member with addresses saved (by an earlier test of this backend) in place of it, the address line's list and its new address. */
    private fun ActivityScenario<NowMainActivity>.openAddressSearch() {
        val home = await(NowHomeFragment::class.java).requireView()
        LegacyAppStart.idleUntilAnswered()
        val button = home.findViewById<View>(R.id.rrvNowHomeSpecifyAddressToOrder)
        if (button.isShown) button.tap() else {
            home.findViewById<View>(R.id.addNewAddressParent).tap()
            await(DialogNowListingAddress::class.java).requireView().findViewById<View>(R.id.linear_add_new_address).tap()
        }
    }

    private fun ActivityScenario<NowMainActivity>.farAddressYes() =
        await(DialogFarAddressWarning::class.java).requireView().findViewById<View>(R.id.btn_yes).tap()

    /** The guest answers the first questions "not now" and closes the sign-in question; the address "Evim" in Moda stays on the phone, and the sign-in question that follows it is closed again. */
    private fun ActivityScenario<NowMainActivity>.guestSavesModaAddress() {
        (pastPermissionQuestions() as DialogFragment).requireDialog().cancel()
        saveModaAddress("Evim")
        (await(DialogLogin::class.java) as DialogFragment).requireDialog().cancel()
    }

    /** The guest with the address "Evim" opens the search from the home's search bar and its field takes the focus: the search. */
    private fun ActivityScenario<NowMainActivity>.guestsSearch(): View {
        guestSavesModaAddress()
        await(NowHomeFragment::class.java).requireView().findViewById<View>(R.id.rlNowHomeSearchBar).tap()
        val search = await(com.telnedex.evmerel.now.ui.nowMain.search.NowSearchFragment::class.java).requireView()
        search.findViewById<EditText>(R.id.editTextSearch).apply { clearFocus(); requestFocus() }
        return search
    }

    /** The Now product list that opens lists the four dresses. */
    private fun ActivityScenario<NowMainActivity>.listsTheDresses() {
        val list = await(NowProductListFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvProductList)
        val ids = { (list.adapter as com.telnedex.evmerel.now.ui.products.NowProductListAdapter).items.mapNotNull { it.id }.filter { it > 0 }.sorted() }
        check(LegacyAppStart.idleUntil { ids() == listOf(5001, 5002, 5003, 5004) }) { "products: " + ids() }
    }

    /** From the home's categories, a size M of the flowered dress into the Now basket, then the basket's order button: the checkout. */
    private fun ActivityScenario<NowMainActivity>.basketToCheckout(): View {
        homeDressInTheBasket().findViewById<View>(R.id.confirmBasket).tap()
        return await(NowCheckoutFragment::class.java).requireView().also { LegacyAppStart.idleUntilAnswered() }
    }

    /** From the home's categories, a size M of the flowered dress into the Now basket: the basket. */
    private fun ActivityScenario<NowMainActivity>.homeDressInTheBasket(): View {
        val home = await(NowHomeFragment::class.java).requireView()
        val categories = home.findViewById<RecyclerView>(R.id.rvNowHomeCategories)
        check(LegacyAppStart.idleUntil { (categories.adapter?.itemCount ?: 0) > 0 }) { "no categories" }
        LegacyAppStart.clickRow({ categories }, "Kadın")
        return dressInTheBasket()
    }

    /** The day picked in the slot picker (yyyy-MM-dd). */
    private var slotDay = ""

    /** No slot yet: the checkout's order button opens the slot picker, where the last offered day's first slot (today's may be past) is picked. */
    private fun ActivityScenario<NowMainActivity>.pickSlot(checkout: View): View {
        checkout.findViewById<View>(R.id.confirmBasket).tap()
        val slots = await(NowCheckOutTimeFragment::class.java).requireView()
        val days = slots.findViewById<RecyclerView>(R.id.recyclerViewDays)
        check(LegacyAppStart.idleUntil { (days.adapter?.itemCount ?: 0) > 1 }) { "days: " + LegacyAppStart.texts(days) }
        slotDay = (days.adapter as com.telnedex.evmerel.now.ui.checkout.adapter.NowSlotDayAdapter).currentList.last().deliveryDate!!.take(10)
        // each day is a chip of its own, a gap before the next
        val x = { v: View -> IntArray(2).also(v::getLocationInWindow)[0] }
        check(LegacyAppStart.idleUntil { days.childCount > 1 })
        val chips = (0 until days.childCount).map(days::getChildAt)
        assertTrue(chips.all { it.background != null } && chips.zipWithNext().all { (a, b) -> x(a) + a.width < x(b) })
        days.scrollToPosition(days.adapter!!.itemCount - 1)
        LegacyAppStart.idleUntil(1) { false }
        days.getChildAt(days.childCount - 1).tap()
        val hours = slots.findViewById<RecyclerView>(R.id.recyclerViewHours)
        // the last day's slots, which start at 10:00, replace today's (whose morning may be past) above the list's top row: scrolled up to
        check(LegacyAppStart.idleUntil { hours.scrollToPosition(0); "10:00 - 14:00" in LegacyAppStart.texts(hours) }) { "slots: " + LegacyAppStart.texts(hours) }
        // the user takes a while to choose: longer than the checkout's state is kept without a page that shows it
        LegacyAppStart.idleUntil(10) { false }
        LegacyAppStart.clickRow({ hours }, "10:00 - 14:00")
        // the chosen slot is the checkout's delivery time
        val back = await(NowCheckoutFragment::class.java).requireView().also { LegacyAppStart.idleUntilAnswered() }
        assertTrue(LegacyAppStart.texts(back).toString(), LegacyAppStart.texts(back).any { "10:00 - 14:00" in it })
        return back
    }

    /** The order's code on the success screen, once the order is placed. */
    private fun ActivityScenario<NowMainActivity>.placedOrderCode(): String {
        var code: String? = null
        check(LegacyAppStart.idleUntil { code = shown().firstOrNull { Regex("[A-Z]*\\d{6,}").matches(it) }; code != null }) { shown().toString() }
        assertTrue(shown().any { "10:00 - 14:00" in it })
        return code!!
    }

    @Test
    fun memberSavesAnAddressFillsTheBasketPicksASlotPaysAtTheDoorAndFindsTheOrderInTheOrderList() {
        launchNow().use { main ->
            main.signIn("uye@example.com", "Uye12345")
            main.saveModaAddress("Evim")
            // the member's saved address is the Now home's delivery address
            val home = main.await(NowHomeFragment::class.java).requireView()
            check(LegacyAppStart.idleUntil { LegacyAppStart.texts(home).any { "Evim" in it } }) { LegacyAppStart.texts(home).toString() }
            val checkout = main.pickSlot(main.basketToCheckout())
            // the summary's rows stand on its sheet (the one the bottom bar expands), as one block
            val amount = checkout.findViewById<View>(R.id.basketAmount)
            assertTrue(generateSequence(amount.parent as? View) { it.parent as? View }.any { it.id == R.id.summaryLayout })
            // the payment row, the agreements and their tick box have their words
            assertTrue(checkout.findViewById<com.telnedex.evmerel.ui.checkout.widgets.CheckableText>(R.id.layoutCard).binding.tvTitle.text.isNotBlank())
            assertTrue(listOf(R.id.chk_agreement_approve, R.id.tvCancellationTitle, R.id.tv_distant_sale_title, R.id.tv_pre_info_title).all { checkout.findViewById<TextView>(it).text.isNotBlank() })
            // the agreement ticked, the order goes out, paid at the door
            checkout.findViewById<CheckBox>(R.id.chk_agreement_approve).isChecked = true
            checkout.findViewById<View>(R.id.confirmBasket).tap()
            val code = main.placedOrderCode()
            // the order's number has its title
            assertTrue(main.shown().toString(), "Sipariş No" in main.shown())
            // the success screen says the order is received and lists the ordered dress under its title, and its buttons have words
            assertTrue(main.shown().toString(), main.shown().containsAll(listOf("Siparişin Alındı", "Ürünlerim")))
            assertTrue(main.shown().toString(), main.shown().any { "Çiçekli Midi Elbise" in it })
            main.onActivity { assertTrue(listOf(R.id.actionHome, R.id.actionOrderDetail).all { id -> it.findViewById<TextView>(id).text.isNotBlank() }) }
            // the order is in the Now order list, and its detail shows its code and address
            main.await(DialogNotification::class.java).requireView().findViewById<View>(R.id.btnContinueWithoutNotificationPermission).tap()
            // Alışverişe Devam Et leads home, whose card shows the order as being prepared, for its slot: the picked day and hours
            main.await(NowCheckoutSuccessFragment::class.java).requireView().findViewById<View>(R.id.actionHome).scrolledTo().tap()
            val card = { LegacyAppStart.texts(main.await(NowHomeFragment::class.java).requireView()) }
            val slot = java.time.LocalDate.parse(slotDay).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")) + " 10:00 - 14:00"
            check(LegacyAppStart.idleUntil { "Hazırlanıyor" in card() && card().any { slot in it } }) { "$slot: " + card() }
            main.tab(R.id.nav_graph_now_account)
            main.await(NowProfileFragment::class.java).requireView().findViewById<View>(R.id.ordersButton).tap()
            val orders = main.await(NowOrderListFragment::class.java).requireView()
            LegacyAppStart.clickRow({ orders.findViewById(R.id.rvUserOrders) }, "899.9 TL")
            val detail = main.await(NowOrderDetailFragment::class.java).requireView()
            check(LegacyAppStart.idleUntil { LegacyAppStart.texts(detail).containsAll(listOf(code, "Evim", "Kapıda Kartla Ödeme")) }) { "$code: " + LegacyAppStart.texts(detail) }
            // its sales agreement is the order's: its payment at the door by card, its dress
            detail.findViewById<View>(R.id.llSalesContract).scrolledTo().tap()
            LegacyAppStart.opened<com.telnedex.evmerel.ui.browser.BrowserActivity>().use { page ->
                var html: String? = null
                check(LegacyAppStart.idleUntil { page.onActivity { html = shadowOf(it.findViewById<android.webkit.WebView>(R.id.wv_content)).lastLoadDataWithBaseURL?.data }; html != null })
                assertTrue(html!!, "Ödeme şekli: Kapıda Kartla Ödeme" in html!! && "1 x Çiçekli Midi Elbise (M)" in html!!)
            }
            // its tracking: where the order goes, and to whom
            detail.findViewById<View>(R.id.tvOrderTacking).scrolledTo().tap()
            val track = main.await(NowOrderTrackFragment::class.java).requireView()
            check(LegacyAppStart.idleUntil { LegacyAppStart.texts(track).any { "Evim · Ece Kaya" in it } }) { LegacyAppStart.texts(track).toString() }
        }
    }

    @Test
    fun anotherAddressWithAFilledBasketIsSavedOnlyOnceTheWarningHasEmptiedTheBasket() {
        launchNow().use { main ->
            main.signIn("uye@example.com", "Uye12345")
            main.saveModaAddress("Evim")
            val home = main.await(NowHomeFragment::class.java).requireView()
            check(LegacyAppStart.idleUntil { LegacyAppStart.texts(home).any { "Evim" in it } }) { LegacyAppStart.texts(home).toString() }
            main.homeDressInTheBasket()
            main.tab(R.id.nav_graph_now_home)
            // the home's address opens the member's addresses, whose "new address" leads to the search and the map
            val map = main.saveModaAddress("İş") {
                main.await(NowHomeFragment::class.java).requireView().findViewById<View>(R.id.addNewAddressParent).tap()
                main.await(DialogNowListingAddress::class.java).requireView().findViewById<View>(R.id.linear_add_new_address).tap()
            }
            // the basket holds a dress: the change warning comes first; cancelled, the basket and the map stay
            main.await(DialogNowAddressChangeWarning::class.java).requireView().findViewById<View>(R.id.buttonCancel).tap()
            check(LegacyAppStart.idleUntil { main.top() is DialogGetAddressLocation }) { "${main.top()}" }
            assertEquals(1, EvmerelApplication.getClientPreferences().nowBasketItemCount)
            // confirmed, the basket is emptied and the address saved as the delivery address
            map.findViewById<View>(R.id.btn_save_address).tap()
            main.await(DialogNowAddressChangeWarning::class.java).requireView().findViewById<View>(R.id.buttonConfirm).tap()
            main.farAddressYes()
            val after = main.await(NowHomeFragment::class.java).requireView()
            check(LegacyAppStart.idleUntil { LegacyAppStart.texts(after).any { "İş" in it } }) { LegacyAppStart.texts(after).toString() }
            assertEquals(0, EvmerelApplication.getClientPreferences().nowBasketItemCount)
        }
    }

    @Test
    fun memberPicksAnEarlierSavedAddressFromTheHomesAddressList() {
        launchNow().use { main ->
            main.signIn("uye@example.com", "Uye12345")
            main.saveModaAddress("Evim")
            val openList = { main.await(NowHomeFragment::class.java).requireView().findViewById<View>(R.id.addNewAddressParent).tap() }
            main.saveModaAddress("İş") { openList(); main.await(DialogNowListingAddress::class.java).requireView().findViewById<View>(R.id.linear_add_new_address).tap() }
            val home = { LegacyAppStart.texts(main.await(NowHomeFragment::class.java).requireView()) }
            check(LegacyAppStart.idleUntil { home().any { "İş" in it } }) { home().toString() }
            // the home's list offers both: the first one, taken, is the delivery address again
            openList()
            // each of the member's saved addresses in Now's area is listed once
            val listed = main.await(DialogNowListingAddress::class.java).requireView().findViewById<RecyclerView>(R.id.rvNowDialogListingAddress)
            val saved = RestControllerFactory.getInstance().userFactory.getAddressList(EvmerelApplication.getClientPreferences().user?.guid, true).execute().body()!!.result!!.count { it.isEvmerelNowScope == true }
            check(LegacyAppStart.idleUntil { listed.adapter?.itemCount == saved }) { "${listed.adapter?.itemCount} rows of $saved: " + LegacyAppStart.texts(listed) }
            LegacyAppStart.clickRow({ main.await(DialogNowListingAddress::class.java).requireView().findViewById(R.id.rvNowDialogListingAddress) }, "Evim · Moda, Kadıköy")
            check(LegacyAppStart.idleUntil { home().any { "Evim" in it } }) { home().toString() }
        }
    }

    @Test
    fun anAddressFarFromThePhoneIsSavedOnlyOnceTheFarWarningIsAnsweredYes() {
        launchNow().use { main ->
            main.signIn("uye@example.com", "Uye12345")
            // the phone is some kilometres from Moda: the far-address warning comes first; "no" keeps the map
            val map = main.saveModaAddress("Evim", farYes = false)
            // the warning asks its question
            assertTrue(main.await(DialogFarAddressWarning::class.java).requireView().findViewById<TextView>(R.id.tvAddressChangeWarningTitle).text.isNotBlank())
            main.await(DialogFarAddressWarning::class.java).requireView().findViewById<View>(R.id.btn_no).tap()
            LegacyAppStart.idleUntilAnswered()
            assertTrue("${main.top()}", main.top() is DialogGetAddressLocation)
            // "yes": the address is saved as the delivery address
            map.findViewById<View>(R.id.btn_save_address).tap()
            main.farAddressYes()
            val home = main.await(NowHomeFragment::class.java).requireView()
            check(LegacyAppStart.idleUntil { LegacyAppStart.texts(home).any { "Evim" in it } }) { LegacyAppStart.texts(home).toString() }
        }
    }

    @Test
    fun aGuestStandingAtThePickedPointConfirmsTheAddressOnItsSheet() {
        launchNow().use { main ->
            (main.pastPermissionQuestions() as DialogFragment).requireDialog().cancel()
            // the basket tab asks a guest without an address to sign in: the sheet's help line has its words, the login page's password box its word
            main.tab(R.id.nav_graph_now_basket)
            val login = main.await(DialogLogin::class.java).requireView()
            assertTrue(login.findViewById<TextView>(R.id.tvHelp).text.isNotBlank() && login.findViewById<View>(R.id.rlHelp).run { isShown && height > 0 })
            login.findViewById<View>(R.id.btn_login).tap()
            main.formPage(NowLoginFragment::class.java).findViewById<CheckBox>(R.id.chkHideShowPassword).apply { assertTrue(text.isNotBlank()) }.tap()
            main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // the phone is in Moda: no far-address warning, the sheet asks to confirm the address
            main.saveModaAddress("Evim", farYes = false, phone = 40.984 to 29.027)
            val sheet = main.await(DialogNowAddressConfirm::class.java).requireView()
            assertTrue(LegacyAppStart.texts(sheet).toString(), LegacyAppStart.texts(sheet).any { "Moda" in it })
            // its question and answers have words
            assertTrue(listOf(R.id.btn_yes, R.id.btn_no).all { sheet.findViewById<TextView>(it).text.isNotBlank() })
            assertTrue(sheet.context.getString(R.string.now_address_confirm_question) in LegacyAppStart.texts(sheet))
            sheet.findViewById<View>(R.id.btn_yes).tap()
            // confirmed, it is the home's delivery address
            val home = main.await(NowHomeFragment::class.java).requireView()
            check(LegacyAppStart.idleUntil { LegacyAppStart.texts(home).any { "Evim" in it } }) { LegacyAppStart.texts(home).toString() }
        }
    }

    @Test
    fun guestWithAnAddressSearchesTheNowShopAnUnknownWordFindsNothingAndAPastSearchListsAgain() {
        launchNow().use { main ->
            main.guestSavesModaAddress()
            // the home's search bar opens the search, where the typed word is searched from the keyboard
            main.await(NowHomeFragment::class.java).requireView().findViewById<View>(R.id.rlNowHomeSearchBar).tap()
            val search = main.await(com.telnedex.evmerel.now.ui.nowMain.search.NowSearchFragment::class.java).requireView()
            // the search opens without its not-found message
            assertTrue(!search.findViewById<View>(R.id.tvNotFoundQuery).isShown)
            val field = search.findViewById<EditText>(R.id.editTextSearch)
            val find = { word: String -> field.requestFocus(); field.setText(word); field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) }
            // no product has the word: the search says so and stays
            find("zeplin")
            check(LegacyAppStart.idleUntil { search.findViewById<View>(R.id.tvNotFoundQuery).isShown }) { main.shown().toString() }
            // the dresses are listed
            find("elbise")
            val list = main.await(NowProductListFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvProductList)
            val ids = { (list.adapter as com.telnedex.evmerel.now.ui.products.NowProductListAdapter).items.mapNotNull { it.id }.filter { it > 0 } }
            check(LegacyAppStart.idleUntil { ids().isNotEmpty() }) { "no products: " + LegacyAppStart.texts(list) }
            assertEquals(listOf(5001, 5002, 5003, 5004), ids().sorted())
            // the delivery bar below the list opens the delivery info over it
            val page = main.await(NowProductListFragment::class.java)
            page.requireView().findViewById<View>(R.id.layoutDelivery).tap()
            var info: android.app.Dialog? = null
            check(LegacyAppStart.idleUntil { info = page.childFragmentManager.fragments.filterIsInstance<com.telnedex.evmerel.dialog.DialogProductDeliveryInfo>().firstOrNull()?.dialog; info?.isShowing == true }) { main.shown().toString() }
            // closed once its delivery slots are in (an answer landing after the close finds the sheet without a context)
            LegacyAppStart.idleUntilAnswered()
            info!!.cancel()
            // back on the search (once the list's answers are in), the word is offered as a past search, which lists the dresses again
            LegacyAppStart.idleUntilAnswered()
            main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            val again = main.await(com.telnedex.evmerel.now.ui.nowMain.search.NowSearchFragment::class.java).requireView()
            // the field comes back with the word, whose suggestions land first (a late one would hide the past searches)
            LegacyAppStart.idleUntilAnswered()
            // the field emptied (with a word in it, its suggestions stand in place of the past searches)
            again.findViewById<EditText>(R.id.editTextSearch).apply { setText(""); clearFocus(); requestFocus() }
            check(LegacyAppStart.idleUntil { again.findViewById<View>(R.id.lyViewPastSearches).isShown }) { main.shown().toString() }
            // once the emptied field's suggestions are in, no related search without words is offered
            LegacyAppStart.idleUntilAnswered()
            assertTrue(!again.findViewById<View>(R.id.rlRelatedResult).isShown)
            LegacyAppStart.clickRow({ again.findViewById(R.id.recyclerViewPastSearches) }, "elbise")
            main.listsTheDresses()
        }
    }

    @Test
    fun guestWithAnAddressPicksAPopularSearchOfTheNowSearch() {
        searchedByAnotherShopper("elbise")
        launchNow().use { main ->
            // the search, with no past search of the guest yet, offers the shop's popular searches; one lists its products
            val search = main.guestsSearch()
            // they stand below the search field
            assertTrue(LegacyAppStart.idleUntil { search.findViewById<View>(R.id.tvPopolarHeader).let { it.isShown && it.windowY() > search.findViewById<View>(R.id.editTextSearch).windowY() } })
            LegacyAppStart.clickRow({ search.findViewById(R.id.recyclerPopularSearch) }, "elbise")
            main.listsTheDresses()
        }
    }

    @Test
    fun guestWithAnAddressTypingInTheNowSearchIsSuggestedTheStoresProductsOneOpensItsPage() {
        launchNow().use { main ->
            val search = main.guestsSearch()
            // a word's products are suggested; the emptied field leaves none of them on the page
            val suggested = search.findViewById<View>(R.id.rvNowProductRecommendation)
            search.findViewById<EditText>(R.id.editTextSearch).setText("gömlek")
            check(LegacyAppStart.idleUntil { suggested.isShown && "Oxford Gömlek" in LegacyAppStart.texts(suggested) && "Önerilen Ürünler" in LegacyAppStart.texts(search.findViewById(R.id.rlNowProductRecommendation)) }) { LegacyAppStart.texts(search).toString() }
            search.findViewById<EditText>(R.id.editTextSearch).setText("")
            assertTrue(LegacyAppStart.idleUntil { !suggested.isShown })
            search.findViewById<EditText>(R.id.editTextSearch).setText("elb")
            // the shop's category that matches is suggested by its name
            check(LegacyAppStart.idleUntil { "Elbise" in LegacyAppStart.texts(search.findViewById(R.id.rvNowAutoComplate)) }) { LegacyAppStart.texts(search).toString() }
            // the store's products that match what is typed are suggested; one opens its page
            LegacyAppStart.clickRow({ search.findViewById(R.id.rvNowProductRecommendation) }, "Çiçekli Midi Elbise")
            val page = main.await(com.telnedex.evmerel.now.ui.productDetail.NowProductDetailFragment::class.java).requireView()
            check(LegacyAppStart.idleUntil { LegacyAppStart.texts(page).any { "EXT5001" in it } }) { LegacyAppStart.texts(page).toString() }
            // the product's name stands above the bottom bar's price; the bar's add button opens the size sheet, whose own add button stands in the window
            val price = page.findViewById<View>(R.id.cardViewProductDetailAddToCartSticky).findViewById<View>(R.id.appCompatTextViewProductDetailTotalPriceSticky)
            check(LegacyAppStart.idleUntil { price.isShown && page.findViewById<View>(R.id.appCompatTextViewProductDetailProductBrand).windowY() < price.windowY() }) { "price at ${price.windowY()}" }
            page.findViewById<View>(R.id.appCompatButtonProductDetailAddToCart).tap()
            val add = page.findViewById<View>(R.id.bottomSheetSizePickView).findViewById<View>(R.id.addToCartBtn)
            check(LegacyAppStart.idleUntil { add.isShown && add.height > 0 && add.windowY() + add.height <= page.rootView.height }) { "the sheet's add button at ${add.windowY()}, window ${page.rootView.height}" }
        }
    }

    @Test
    fun guestWithAnAddressOnThisPhoneChecksOutOnlyWithTheAgreementTicked() {
        launchNow().use { main ->
            main.guestSavesModaAddress()
            // the guest's Now basket holds the undiscounted linen dress too
            TokenManager.getGuestTokenNow(object : TokenManager.TokenManagerListener { override fun token(isSuccess: Boolean?, token: String?) = Unit })
            check(LegacyAppStart.idleUntil { Utils.getNowBasketToken().isNotEmpty() })
            assertTrue(RestControllerFactory.getInstance().basketFactory.addItemToBasket(Utils.getNowBasketToken(), true, "1", "50021", "1").execute().body()!!.isSuccess)
            // both dresses' rows stand in the basket's list at once
            val basket = main.homeDressInTheBasket()
            val rows = basket.findViewById<RecyclerView>(R.id.recyclerView)
            check(LegacyAppStart.idleUntil { listOf("Çiçekli Midi Elbise", "Keten Yazlık Elbise").all { n -> LegacyAppStart.texts(rows).any { n in it } } }) { LegacyAppStart.texts(rows).toString() }
            basket.findViewById<View>(R.id.confirmBasket).tap()
            val checkout = main.pickSlot(main.await(NowCheckoutFragment::class.java).requireView().also { LegacyAppStart.idleUntilAnswered() })
            // the page scrolled to its end, as a user reads down to the agreements (clear of the summary's peeking edge)
            val scroll = generateSequence(checkout.findViewById<View>(R.id.tv_kvkk_title).parent) { it.parent }.filterIsInstance<androidx.core.widget.NestedScrollView>().first()
            scroll.scrollTo(0, scroll.getChildAt(0).height)
            LegacyAppStart.idleUntil(1) { false }
            // the distance sale agreement opens on its own page: the basket's dress, to the address on the phone
            checkout.findViewById<View>(R.id.relative_distant_sale_agrement).tap()
            LegacyAppStart.opened<com.telnedex.evmerel.ui.browser.BrowserActivity>().use { page ->
                var html: String? = null
                check(LegacyAppStart.idleUntil { page.onActivity { html = shadowOf(it.findViewById<android.webkit.WebView>(R.id.wv_content)).lastLoadDataWithBaseURL?.data }; html != null })
                assertTrue(html!!, "Mesafeli Satış Sözleşmesi" in html!! && "1 x Çiçekli Midi Elbise (M)" in html!! && "Moda Mahallesi" in html!!)
            }
            // and the privacy notice on the general web page
            checkout.findViewById<View>(R.id.tv_kvkk_title).tap()
            LegacyAppStart.opened<com.telnedex.evmerel.ui.utils.webViews.GeneralWebViewActivity>().use { page ->
                page.onActivity { assertTrue("aydinlatma-metni" in shadowOf(it.findViewById<android.webkit.WebView>(R.id.wvGeneral)).lastLoadedUrl) }
            }
            // without the agreement the order is not sent: the checkout says so and stays
            checkout.findViewById<View>(R.id.confirmBasket).tap()
            val warning = checkout.context.getString(R.string.now_warning_agreement)
            check(LegacyAppStart.idleUntil { main.shown().any { warning in it } }) { main.shown().toString() }
            assertTrue(main.top() is NowCheckoutFragment)
            // ticked, the order goes to the address on the phone
            checkout.findViewById<CheckBox>(R.id.chk_agreement_approve).isChecked = true
            checkout.findViewById<View>(R.id.confirmBasket).tap()
            main.placedOrderCode()
            assertTrue(main.shown().any { "Moda Mahallesi" in it })
            // the success screen's line of the undiscounted dress shows no struck price
            main.onActivity {
                val linen = it.findViewById<ViewGroup>(R.id.ll_product_list).children.first { "Keten Yazlık Elbise" in it.findViewById<TextView>(R.id.textProductName).text }
                assertTrue(!linen.findViewById<View>(R.id.textCrossedPrice).isShown)
            }
            // Sipariş Detayı opens the order tracking sheet
            main.await(DialogNotification::class.java).requireView().findViewById<View>(R.id.btnContinueWithoutNotificationPermission).tap()
            main.await(NowCheckoutSuccessFragment::class.java).requireView().findViewById<View>(R.id.actionOrderDetail).scrolledTo().tap()
            main.await(OrderTrackingNowFragment::class.java)
        }
    }
}
