package com.telnedex.evmerel.ui.membership

import android.view.View
import com.telnedex.evmerel.tap
import com.telnedex.evmerel.boxPicture
import com.telnedex.evmerel.windowY
import android.view.ViewGroup
import androidx.test.core.app.ActivityScenario
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.CheckoutRequestBody
import com.telnedex.evmerel.model.otp.OtpWithRegisterRequestMain
import com.telnedex.evmerel.model.otp.OtpWithRegisterUserRequest
import com.telnedex.evmerel.model.User
import com.google.android.material.tabs.TabLayout
import android.widget.EditText
import com.telnedex.evmerel.ui.authentication.otp.OtpFragment
import com.telnedex.evmerel.ui.main.MainActivity
import android.content.Intent
import android.widget.CheckBox
import android.widget.RatingBar
import android.widget.ImageView
import android.widget.TextView
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.common.view.AppMasterPassInputView
import com.telnedex.evmerel.ui.membership.evaluate.EvaluateProductDialog
import com.telnedex.evmerel.ui.membership.findstore.FindStoreListAdapter
import org.junit.Assert.assertEquals
import com.telnedex.evmerel.utils.Constant
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.widget.ListView
import androidx.appcompat.widget.AppCompatSpinner
import com.telnedex.evmerel.common.view.AppBigInputView
import com.telnedex.evmerel.common.view.AppInputView
import com.telnedex.evmerel.common.view.AppPicker
import com.telnedex.evmerel.fragment.ReturnTermBottomSheetDialogFragment
import com.telnedex.evmerel.ui.membership.userinfo.addesses.BottomSheetFragmentAddressEdit
import com.telnedex.evmerel.ui.order.returnorder.OrderReturnFragment
import com.telnedex.evmerel.ui.order.returnorder.OrderReturnSelectionReturnTypeFragment
import com.telnedex.evmerel.ui.order.returnorder.SuccessReturnRequestFragment
import com.telnedex.evmerel.ui.order.tracking.CargoTrackingFragment
import com.telnedex.evmerel.scrolledTo

/**
 * A signed-in member's screens from the profile tab: account info, addresses, orders and an order's detail,
 * coupons, stores, evaluations and the cards saved to Masterpass.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class)
class SignedInJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    @After
    fun newProcess() = LegacyAppStart.newProcess()

    private val users get() = RestControllerFactory.getInstance().userFactory

    /** The texts that [view] shows on screen (hidden views and their children left out). */
    private fun shown(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is android.widget.TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }


    /** The app from its start with a member signed in as the login screen leaves it, on the profile tab's [item]. */
    private fun openFromProfile(item: Int, email: String = "uye@example.com", password: String = "Uye12345", before: (User) -> Unit = {}): ActivityScenario<MainActivity> {
        val main = LegacyAppStart.launchMain()
        val user = users.loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, email, password)
            .execute().body()!!.result!!.user
        EvmerelApplication.getClientPreferences().user = user
        before(user)
        main.onActivity { ((it.findViewById<ViewGroup>(R.id.bottomNavigationView).getChildAt(0) as ViewGroup).getChildAt(4)).tap() }
        assertTrue(LegacyAppStart.idleUntil(60) { var shown = false; main.onActivity { shown = it.findViewById<View>(R.id.userLayout)?.isShown == true }; shown })
        main.onActivity { it.findViewById<ViewGroup>(item).tap() }
        return main
    }

    @Test
    fun accountInfoShowsTheMembersDetails() {
        openFromProfile(R.id.accountInfoButton).use { main ->
            LegacyAppStart.assertShows(main, R.id.flContent, "uye@example.com")
            LegacyAppStart.assertShows(main, R.id.flContent, "Ece")
            // the form stands in view
            main.onActivity { assertTrue(it.findViewById<View>(R.id.etEmail).let { v -> v.isShown && v.height > 0 }) }
            // each field has its label, and the passive Güncelle's white words stand on a dark grey
            main.onActivity { a -> assertEquals(listOf("Ad Soyad", "E-posta", "Cep Telefonu", "Doğum Tarihi"), listOf(R.id.tvNameSurname, R.id.tvEmail, R.id.tvPhone, R.id.tvBirthDay).map { a.findViewById<com.google.android.material.textfield.TextInputLayout>(it).hint.toString() }) }
            main.onActivity { a -> assertEquals(a.getColor(R.color.dgEmperor), (a.findViewById<View>(R.id.tvUpdateBtn).background as android.graphics.drawable.GradientDrawable).color!!.defaultColor) }
            // the consent box draws its tick: a tap changes its picture (a second tap takes it back)
            var box: View? = null; main.onActivity { box = it.findViewById(R.id.checkboxPermissionMsg) }
            val unticked = box!!.boxPicture(); box!!.scrolledTo().tap()
            assertTrue(!box!!.boxPicture().sameAs(unticked)); box!!.tap()
            // back on the profile, the member signs out from its last row (confirmed): the guest's profile shows
            main.onActivity { it.onBackPressed() }
            var logout: View? = null
            assertTrue(LegacyAppStart.idleUntil { main.onActivity { logout = it.findViewById<View>(R.id.logout)?.takeIf { v -> v.isShown } }; logout != null })
            logout!!.scrolledTo().tap()
            assertTrue(LegacyAppStart.idleUntil { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.getButton(android.app.AlertDialog.BUTTON_POSITIVE)?.let { it.isShown && it.width > 0 } == true })
            (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).tap()
            assertTrue(LegacyAppStart.idleUntil { var guest = false; main.onActivity { guest = it.findViewById<View>(R.id.buttonLoginRegister).isShown && !it.findViewById<View>(R.id.userLayout).isShown }; guest })
            assertEquals(null, EvmerelApplication.getClientPreferences().user)
        }
    }

    @Test
    fun ordersListLeadsToTheOrdersDetailItsTrackingAndAReturn() {
        var code = ""
        openFromProfile(R.id.ordersButton) { user ->
            // an order placed earlier: two products through the basket (a gift card pays part) and the checkout call
            for (product in listOf("50021", "50011")) assertTrue(RestControllerFactory.getInstance().basketFactory.addToCartTrial(user.guid, false, product, product, null, "1").execute().body()!!.isSuccess)
            assertTrue(RestControllerFactory.getInstance().basketFactory.addGiftCard(user.guid, "6000000000000001").execute().body()!!.isSuccess)
            code = RestControllerFactory.getInstance().checkoutFactory.checkOut(user.guid, CheckoutRequestBody().apply {
                shippingName = "Ece Kaya"; shippingAddressText = "Bağdat Cad. 5"; shippingPhone = "5321234567"
            }).execute().body()!!.result!!.orderCode!!
        }.use { main ->
            // the list's row of that order opens its detail
            assertTrue(LegacyAppStart.idleUntil { var rows = 0; main.onActivity { rows = it.findViewById<ViewGroup>(R.id.rvUserOrders).childCount }; rows == 1 })
            // the row shows the order's two products (the items the backend groups by status)
            main.onActivity { assertTrue(it.findViewById<ViewGroup>(R.id.rvUserOrders).getChildAt(0).findViewById<View>(R.id.ivOrderList3).isShown) }
            // the status chips and the row's product pictures stand in view, sized
            main.onActivity { a -> assertTrue(listOf(a.findViewById<ViewGroup>(R.id.rvQuickFilter).getChildAt(0), a.findViewById<ViewGroup>(R.id.rvUserOrders).getChildAt(0).findViewById(R.id.ivOrderList3)).all { it.isShown && it.height > 0 }) }
            // the title bar stands at the top, above the status chips
            main.onActivity { a -> assertTrue(a.findViewById<View>(R.id.toolbarOrderList).let { it.windowY() + it.height } <= a.findViewById<View>(R.id.rvQuickFilter).windowY()) }
            // its date and total stand under their titles
            main.onActivity { assertTrue(shown(it.findViewById<ViewGroup>(R.id.rvUserOrders).getChildAt(0)).containsAll(listOf("Sipariş Tarihi", "Toplam Tutar"))) }
            // beside its row, no empty list's message
            main.onActivity { assertTrue(RuntimeEnvironment.getApplication().getString(R.string.text_empty_order_list_desc) !in shown(it.findViewById(R.id.flContent))) }
            main.onActivity { it.findViewById<ViewGroup>(R.id.rvUserOrders).getChildAt(0).tap() }
            // while it loads, the detail shows none of the order's fields (no customer name "null, ")
            assertTrue(LegacyAppStart.idleUntil { var v: View? = null; main.onActivity { v = it.findViewById(R.id.tvCustomerName) }; v != null })
            main.onActivity { assertTrue("null, " !in shown(it.findViewById(R.id.flContent))) }
            LegacyAppStart.assertShows(main, R.id.flContent, code)
            // the order's number and date stand under their titles
            LegacyAppStart.assertShows(main, R.id.tvOrderDateTitle, "Sipariş Tarihi")
            LegacyAppStart.assertShows(main, R.id.rvOrderItem, "Keten Yazlık Elbise")
            // the summary shows what the gift card paid of it
            LegacyAppStart.assertShows(main, R.id.flContent, "500.0 TL")
            // its delivery was free: the struck delivery price is said to be free
            LegacyAppStart.assertShows(main, R.id.tv_free_cargo, RuntimeEnvironment.getApplication().getString(R.string.free_cargo_label))
            // no pay-at-door or Hopi row for it: none of their 0.0 TL amounts
            main.onActivity { assertTrue("0.0 TL" !in shown(it.findViewById(R.id.flContent))) }
            // the contract links and the privacy notice say what they open
            main.onActivity { assertTrue(shown(it.findViewById(R.id.flContent)).containsAll(listOf("Cayma Hakkı", "Mesafeli Satış Sözleşmesi", "Ön Ödeme Koşulları", "Aydınlatma Metni"))) }

            // the detail's shipment row: where is my order, then a return of its product
            var row: View? = null
            assertTrue(LegacyAppStart.idleUntil { main.onActivity { row = it.findViewById<ViewGroup>(R.id.rvOrderItem)?.getChildAt(0) }; row?.findViewById<View>(R.id.tvWhereIsCargo)?.isShown == true })
            // its cancel and invoice buttons say what they are
            assertTrue(shown(row!!).containsAll(listOf("İptal Et", "Faturamı Gönder")))
            // nothing returned: no return code line
            assertTrue(!row!!.findViewById<View>(R.id.tvOrderDetailReturnCode).isShown)
            val sheet = { type: Class<*> -> var v: View? = null; main.onActivity { v = it.supportFragmentManager.fragments.firstOrNull(type::isInstance)?.view }; v }
            row!!.findViewById<View>(R.id.tvWhereIsCargo).scrolledTo().tap()
            assertTrue(LegacyAppStart.idleUntil { sheet(CargoTrackingFragment::class.java)?.let { "Sipariş Alındı" in LegacyAppStart.texts(it) } == true })
            // not shipped yet: the sheet names no cargo number, but the store that prepares it, its hours and the receiver under its title
            assertTrue(shown(sheet(CargoTrackingFragment::class.java)!!).none { it.matches(Regex("S\\d+")) })
            shown(sheet(CargoTrackingFragment::class.java)!!).let { assertTrue("Çalışma Saatleri: 10:00-22:00" in it && "Alıcı:" in it) }
            sheet(CargoTrackingFragment::class.java)!!.findViewById<View>(R.id.tvCargoTrackingClose).tap()

            main.askReturnByCargo(row!!)
            // the backend took the return: its cargo company is named on the success sheet
            assertTrue(LegacyAppStart.idleUntil { sheet(SuccessReturnRequestFragment::class.java)?.let { v -> LegacyAppStart.texts(v).any { "Yerel Kargo" in it } } == true })
            // the returned product's row names the reason picked for it
            assertTrue(LegacyAppStart.texts(sheet(SuccessReturnRequestFragment::class.java)!!).any { "(Beden uymadı)" in it })
            // under its title, the easy-return code that the backend gave the returned product
            shown(sheet(SuccessReturnRequestFragment::class.java)!!).let { assertTrue("İade Kodu" in it && it.any { t -> t.matches(Regex("R\\d+-50021")) }) }
            // the returned (undiscounted) product's row names its seller and shows its price once
            sheet(SuccessReturnRequestFragment::class.java)!!.findViewById<ViewGroup>(R.id.rvReturnItem).getChildAt(0).let { assertTrue("Satıcı: Evmerel" in shown(it) && shown(it).filter { t -> t.endsWith(" TL") } == listOf("749.5 TL")) }
            // its Siparişlerime Dön leads to my orders, whose returned orders' chip lists the order
            sheet(SuccessReturnRequestFragment::class.java)!!.findViewById<View>(R.id.tvReturnOrders).scrolledTo().tap()
            assertTrue(LegacyAppStart.idleUntilAnswered())
            LegacyAppStart.clickRow(main, R.id.rvQuickFilter, RuntimeEnvironment.getApplication().getString(R.string.text_returned_order))
            assertTrue(LegacyAppStart.idleUntilAnswered())
            assertTrue(LegacyAppStart.idleUntil { var listed = false; main.onActivity { val list = it.findViewById<RecyclerView>(R.id.rvUserOrders); listed = list.isShown && list.adapter?.itemCount == 1 }; listed })
        }
    }

    @Test
    fun aMemberWithoutOrdersIsOfferedToStartShopping() {
        newMember("siparissiz@example.com", "5320009922")
        openFromProfile(R.id.ordersButton, "siparissiz@example.com").use { main ->
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<View>(R.id.llEmptyOrderList).findViewById<View>(R.id.btnStartShopping).isShown }; shown })
        }
    }

    @Test
    fun aPayAtDoorOrdersReturnAsksForTheRefundsBankAccount() {
        newMember("kapida@example.com", "5320009900")
        openFromProfile(R.id.ordersButton, "kapida@example.com") { user ->
            assertTrue(RestControllerFactory.getInstance().basketFactory.addToCartTrial(user.guid, false, "50021", "50021", null, "1").execute().body()!!.isSuccess)
            placeOrder(user.guid) { paymentMethodCode = Constant.PaymentMethodCodes.PayAtDoorCash.value }
        }.use { main ->
            assertTrue(LegacyAppStart.idleUntil { var rows = 0; main.onActivity { rows = it.findViewById<ViewGroup>(R.id.rvUserOrders).childCount }; rows == 1 })
            main.onActivity { it.findViewById<ViewGroup>(R.id.rvUserOrders).getChildAt(0).tap() }
            var row: View? = null
            assertTrue(LegacyAppStart.idleUntil { main.onActivity { row = it.findViewById<ViewGroup>(R.id.rvOrderItem)?.getChildAt(0) }; row?.findViewById<View>(R.id.tvReturnRequest)?.isShown == true })
            // the sales contract is asked for the order's payment: at the door
            main.onActivity { it.findViewById<View>(R.id.llSalesContract).scrolledTo().tap() }
            assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getBooleanExtra("IsPayAtDoor", false))
            main.askReturnByCargo(row!!)
            // paid at the door: the refund goes to the bank account that the member names
            var account: View? = null
            assertTrue(LegacyAppStart.idleUntil { main.onActivity { account = it.supportFragmentManager.findFragmentByTag("payAtDoorReturnRequest")?.view }; account != null })
            account!!.findViewById<AppInputView>(R.id.ivNameSurname).binding.editText.setText("Ece Kaya")
            account!!.findViewById<AppInputView>(R.id.ivIBAN).binding.editText.setText("TR330006100519786457841326")
            account!!.findViewById<View>(R.id.tvReturnRequestPayAtDoor).tap()
            var success: View? = null
            assertTrue(LegacyAppStart.idleUntil { main.onActivity { success = it.supportFragmentManager.fragments.firstOrNull { f -> f is SuccessReturnRequestFragment }?.view }; success?.let { v -> LegacyAppStart.texts(v).any { "Yerel Kargo" in it } } == true })
            // its Ana Sayfa leads to the home
            success!!.findViewById<View>(R.id.tvReturnMainPage).scrolledTo().tap()
            assertTrue(LegacyAppStart.idleUntil { var home = false; main.onActivity { home = it.supportFragmentManager.findFragmentById(R.id.flContent) is com.telnedex.evmerel.ui.home.HomePageFragment }; home })
        }
    }

    @Test
    fun addressesScreenAddsAnAddressThenEditsIt() {
        openFromProfile(R.id.addressesButton).use { main ->
            // the add button of the list, or of the empty list's message
            var add: View? = null
            assertTrue(LegacyAppStart.idleUntil { main.onActivity { a ->
                add = listOf(a.findViewById<View>(R.id.addNewAddressBtn), a.findViewById<View>(R.id.lyEmptyList)?.findViewById(R.id.tvAddNewAddressBtn)).firstOrNull { it?.isShown == true }
            }; add != null })
            add!!.tap()
            main.fillAddressSheet { sheet ->
                sheet.findViewById<AppInputView>(R.id.ivAddressTitle).binding.editText.setText("Yazlık")
                sheet.findViewById<AppInputView>(R.id.ivNameSurname).binding.editText.setText("Ece Kaya")
                sheet.findViewById<AppInputView>(R.id.ivPhone).binding.editText.setText("5321234567")
                sheet.findViewById<AppBigInputView>(R.id.ivAddDescription).binding.editText.setText("Caferağa Sok. 3")
            }
            LegacyAppStart.assertShows(main, R.id.flContent, "Caferağa Sok. 3")
            // loaded: the list's loading indicator is gone
            main.onActivity { assertTrue(!it.findViewById<View>(R.id.progressBar3).isShown) }
            // the list stands below the toolbar, down to the page's foot
            main.onActivity { a -> val at = { id: Int -> android.graphics.Rect().also { a.findViewById<View>(id).getGlobalVisibleRect(it) } }; assertTrue(at(R.id.rvAddressList).top >= at(R.id.toolbarUserAddresses).bottom && at(R.id.rvAddressList).bottom == at(R.id.flContent).bottom) }
            // the toolbar shows no search the screen never uses
            main.onActivity { a -> assertTrue(listOf(R.id.searchView, R.id.ivSearch, R.id.ivShare).none { a.findViewById<View>(R.id.toolbarUserAddresses).findViewById<View>(it).isShown }) }

            // the row's menu: edit, the sheet shows the saved address, a new description is saved
            var row: View? = null
            main.onActivity { a -> val list = a.findViewById<ViewGroup>(R.id.rvAddressList); row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Caferağa Sok. 3" in LegacyAppStart.texts(it) } }
            row!!.findViewById<View>(R.id.ivBtnAddressEdit).tap()
            // its pop-up's item, once laid out beside the button
            val menuItem = { id: Int -> var item: View? = null; assertTrue(LegacyAppStart.idleUntil { item = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById(id); (item?.width ?: 0) > 0 }); item!! }
            menuItem(R.id.tvActionAddressEdit).tap()
            main.fillAddressSheet(saved = true) { sheet ->
                assertTrue(LegacyAppStart.idleUntil { sheet.findViewById<AppInputView>(R.id.ivAddressTitle).binding.editText.text.toString() == "Yazlık" })
                // loaded: the sheet's loading indicator is gone
                assertTrue(!sheet.findViewById<View>(R.id.progressBar2).isShown)
                sheet.findViewById<AppBigInputView>(R.id.ivAddDescription).binding.editText.setText("Caferağa Sok. 5")
            }
            LegacyAppStart.assertShows(main, R.id.flContent, "Caferağa Sok. 5")
            val saved = users.getAddressList(EvmerelApplication.getClientPreferences().user!!.guid, false).execute().body()!!.result!!
            assertTrue(saved.map { it.toString() }.toString(), saved.count { "Caferağa" in it.addressText.orEmpty() } == 1)

            // the row's menu: delete, confirmed; the list shows it no more and the backend holds it no more
            main.onActivity { a -> val list = a.findViewById<ViewGroup>(R.id.rvAddressList); row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Caferağa Sok. 5" in LegacyAppStart.texts(it) } }
            row!!.findViewById<View>(R.id.ivBtnAddressEdit).tap()
            menuItem(R.id.tvActionAddressDelete).tap()
            var delete: View? = null
            assertTrue(LegacyAppStart.idleUntil { delete = ShadowDialog.getLatestDialog()?.findViewById(R.id.tvDeleteBtn); (delete?.height ?: 0) > 0 })
            delete!!.tap()
            assertTrue(LegacyAppStart.idleUntil { users.getAddressList(EvmerelApplication.getClientPreferences().user!!.guid, false).execute().body()!!.result!!.none { "Caferağa" in it.addressText.orEmpty() } })
            assertTrue(LegacyAppStart.idleUntil { var listed = true; main.onActivity { a -> val list = a.findViewById<ViewGroup>(R.id.rvAddressList); listed = list.isShown && (0 until list.childCount).any { "Caferağa" in LegacyAppStart.texts(list.getChildAt(it)) } }; !listed })
        }
    }

    @Test
    fun addressSavedWithoutACityIsReportedAsRefused() {
        LegacyAppStart.launchMain().use {
            val user = users.loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, "uye@example.com", "Uye12345").execute().body()!!.result!!.user
            val model = AddressViewModel()
            var status: Int? = null
            // no city picked: the backend refuses with its message, which the callback reads
            model.insertAddress(user.guid, "Ev", "Ece Kaya", "Moda Cad. 1", "uye@example.com", "5321234567", "1") { status = model.insertStatus }
            assertTrue(LegacyAppStart.idleUntil { status != null })
            assertEquals(1, status)
            assertEquals("Ad, adres ve il zorunludur.", model.insertErrorMessage)
        }
    }

    /** What the app's screens are told on the event bus. */
    class Posted { val events = mutableListOf<Any>(); @org.greenrobot.eventbus.Subscribe fun onEvent(event: Any) { events += event } }

    @Test
    fun anAddressRefusedWithAnErrorStatusPostsTheServersMessage() {
        LegacyAppStart.launchMain().use {
            val user = users.loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, "uye@example.com", "Uye12345").execute().body()!!.result!!.user
            val posted = Posted().also { org.greenrobot.eventbus.EventBus.getDefault().register(it) }
            // the backend refuses the save with a 400 and its message
            val body = """{"Success":false,"Message":"Adres kaydedilemedi."}"""
            LegacyAppStart.backendAnswers("HTTP/1.1 400 Bad Request\r\nContent-Type: application/json\r\nContent-Length: ${body.length}\r\nConnection: close\r\n\r\n$body") {
                var answered = false
                AddressViewModel().insertAddress(user.guid, "Ev", "Ece Kaya", "Moda Cad. 1", "uye@example.com", "5321234567", "1") { answered = true }
                assertTrue(LegacyAppStart.idleUntil { answered })
            }
            org.greenrobot.eventbus.EventBus.getDefault().unregister(posted)
            assertTrue(posted.events.toString(), mapOf("API_ERROR" to "Adres kaydedilemedi.") in posted.events)
        }
    }

    @Test
    fun accountInfoShowsTheSignUpsGenderThenTheSavedOne() {
        newMember("cinsiyet@example.com", "5320009911") // signed up as a man
        openFromProfile(R.id.accountInfoButton, "cinsiyet@example.com", "Uye12345").use { main ->
            val gender = { var shown: Pair<Any?, Boolean>? = null; main.onActivity { shown = it.findViewById<AppCompatSpinner>(R.id.spinnerGender)?.selectedItem to it.findViewById<View>(R.id.tvUpdateBtn).isEnabled }; shown }
            // loaded as signed up, nothing to save yet
            assertTrue("${gender()}", LegacyAppStart.idleUntil { LegacyAppStart.idleUntilAnswered(); gender() == ("Erkek" to false) })
            main.onActivity { it.findViewById<AppCompatSpinner>(R.id.spinnerGender).setSelection(2) }
            assertTrue("${gender()}", LegacyAppStart.idleUntil { gender() == ("Kadın" to true) })
            main.onActivity { it.findViewById<View>(R.id.tvUpdateBtn).scrolledTo().tap() }
            val guid = EvmerelApplication.getClientPreferences().user!!.guid
            assertTrue(LegacyAppStart.idleUntil { users.getUserInfo(guid).execute().body()!!.result!!.main!!.genderID == 3 })
            // the screen reloads the saved member and shows the chosen gender
            LegacyAppStart.idleUntilAnswered()
            assertEquals("Kadın", gender()!!.first)
        }
    }

    @Test
    fun accountInfoChangesThePasswordAfterAWrongCurrentOne() {
        users.checkUserOtpWithRegisterUser(null, OtpWithRegisterRequestMain(OtpWithRegisterUserRequest("5320001122", "Ak", "Can", null, 1, "Eski1234", "sifre@example.com", false), null)).execute()
        openFromProfile(R.id.accountInfoButton, "sifre@example.com", "Eski1234").use { main ->
            var tab: View? = null
            assertTrue(LegacyAppStart.idleUntil { main.onActivity { tab = it.findViewById<TabLayout>(R.id.tabLayoutUserInfo)?.getTabAt(1)?.view }; tab?.isShown == true })
            tab!!.tap()
            val change = { present: String, new: String -> main.onActivity {
                it.findViewById<AppInputView>(R.id.presentPassword).binding.editText.setText(present)
                it.findViewById<AppInputView>(R.id.newPassword).binding.editText.setText(new)
                it.findViewById<View>(R.id.btnPasswordUpdate).scrolledTo().tap()
            } }
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<View>(R.id.btnPasswordUpdate)?.isShown == true }; shown })
            change("Yanlis123", "Yeni5678")
            LegacyAppStart.assertShows(main, android.R.id.content, "Mevcut şifre hatalı.")
            change("Eski1234", "Yeni5678")
            assertTrue(LegacyAppStart.idleUntil { users.loginUser(null, "sifre@example.com", "Yeni5678").execute().body()!!.isSuccess })
        }
    }

    @Test
    fun accountInfoOnItsPasswordTabDoesNotCrashTheAppWhenTheScreenIsRecreated() {
        openFromProfile(R.id.accountInfoButton).use { main ->
            var tab: View? = null
            assertTrue(LegacyAppStart.idleUntil { main.onActivity { tab = it.findViewById<TabLayout>(R.id.tabLayoutUserInfo)?.getTabAt(1)?.view }; tab?.isShown == true })
            tab!!.tap()
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<View>(R.id.btnPasswordUpdate)?.isShown == true }; shown })
            // the screen recreated (turned, or restored after the system ended the app) with the account info's
            // pages: the main screen comes back on its home instead of the app crashing
            main.recreate()
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<View>(R.id.lvBanner)?.isShown == true }; shown })
        }
    }

    @Test
    fun accountInfoChangesThePhoneWithTheCodeTheServerSent() {
        users.checkUserOtpWithRegisterUser(null, OtpWithRegisterRequestMain(OtpWithRegisterUserRequest("5320003344", "Ay", "Nur", "05.14.1990", 1, "Tel12345", "telefon@example.com", false), null)).execute()
        LegacyAppStart.withPrintedCodes { codes ->
            openFromProfile(R.id.accountInfoButton, "telefon@example.com", "Tel12345").use { main ->
                assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<EditText>(R.id.etPhone)?.text?.isNotEmpty() == true }; shown })
                // the birthday given at sign-up (sent as the save sends it, month first) shows day first
                LegacyAppStart.assertShows(main, R.id.etBirthDay, "14/05/1990")
                // the date picker opens on that birthday (its months count from 0: May is 4)
                main.onActivity { it.findViewById<View>(R.id.etBirthDay).scrolledTo().tap() }
                assertEquals(4, (ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).datePicker.month)
                main.onActivity { it.findViewById<EditText>(R.id.etPhone).setText("5329998877") }
                // the screen turns its update button on once the typed number differs from the saved one
                assertTrue(LegacyAppStart.idleUntil { var on = false; main.onActivity { on = it.findViewById<View>(R.id.tvUpdateBtn).isEnabled }; on })
                main.onActivity { it.findViewById<View>(R.id.tvUpdateBtn).scrolledTo().tap() }
                var sheet: View? = null
                assertTrue(LegacyAppStart.idleUntil { main.onActivity { sheet = it.supportFragmentManager.fragments.filterIsInstance<OtpFragment>().firstOrNull()?.view }; sheet != null })
                // a wrong code: the sheet stays with its error and the number stays the old one
                sheet!!.findViewById<EditText>(R.id.inputCode).setText(if (codes().last() == "000000") "111111" else "000000")
                sheet!!.findViewById<View>(R.id.continueButton).tap()
                assertTrue(LegacyAppStart.idleUntil { sheet!!.findViewById<View>(R.id.warningView).isShown })
                assertEquals("5320003344", users.getUserInfo(EvmerelApplication.getClientPreferences().user!!.guid).execute().body()!!.result!!.main!!.cellPhone)
                sheet!!.findViewById<EditText>(R.id.inputCode).setText(codes().last())
                sheet!!.findViewById<View>(R.id.continueButton).tap()
                val guid = EvmerelApplication.getClientPreferences().user!!.guid
                assertTrue(LegacyAppStart.idleUntil { users.getUserInfo(guid).execute().body()!!.result!!.main!!.cellPhone == "5329998877" })
                // the save sends the shown birthday back month first, as given at sign-up
                assertEquals("05.14.1990", users.getUserInfo(guid).execute().body()!!.result!!.main!!.birthday)
            }
        }
    }

    @Test
    fun couponsShowTheWelcomeCouponAsActiveUntilAnOrderUsedIt() {
        newMember("kupon@example.com", "5320005566")
        openFromProfile(R.id.couponsButton, "kupon@example.com").use { main ->
            val app = RuntimeEnvironment.getApplication()
            LegacyAppStart.assertShows(main, R.id.viewPager, "HOSGELDIN10")
            LegacyAppStart.assertShows(main, R.id.couponTab, app.getString(R.string.active_coupon_title) + " (1)")
            // its row shows the active coupon's discount, not the passive one's
            main.onActivity { assertTrue(it.findViewById<View>(R.id.viewPager).findViewById<View>(R.id.discountTW).isShown && !it.findViewById<View>(R.id.viewPager).findViewById<View>(R.id.tvPassiveDisCountAmount).isShown) }
            // its code has its title
            LegacyAppStart.assertShows(main, R.id.viewPager, "Kupon Kodu")
            // an order that used the coupon: the coupon is the passive tab's now
            val guid = EvmerelApplication.getClientPreferences().user!!.guid
            assertTrue(RestControllerFactory.getInstance().basketFactory.addToCartTrial(guid, false, "50011", "50011", null, "1").execute().body()!!.isSuccess)
            assertTrue(RestControllerFactory.getInstance().checkoutFactory.addCouponCodeToCart(guid, "HOSGELDIN10").execute().body()!!.isSuccess)
            placeOrder(guid)
            main.onActivity { it.onBackPressed() }
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<View>(R.id.couponsButton)?.isShown == true }; shown })
            // back on the profile, the coupons' title has left the app's toolbar
            main.onActivity { assertTrue(app.getString(R.string.my_discount_coupons) !in shown(it.toolBarBinding.root)) }
            // its options name themselves, and with no newer version there is no update row
            main.onActivity { assertTrue(app.getString(R.string.text_profile_user) in shown(it.findViewById(R.id.accountInfoButton)) && !it.findViewById<View>(R.id.updateButton).isShown) }
            main.onActivity { it.findViewById<View>(R.id.couponsButton).tap() }
            LegacyAppStart.assertShows(main, R.id.couponTab, app.getString(R.string.passive_coupon_title) + " (1)")
            // the passive tab's row names its code once (no copy row)
            main.onActivity { ((it.findViewById<ViewGroup>(R.id.couponTab).getChildAt(0) as ViewGroup).getChildAt(1)).tap() }
            assertTrue(LegacyAppStart.idleUntil { var codes = emptyList<String>(); main.onActivity { codes = shown(it.findViewById(R.id.viewPager)).filter { t -> t == "HOSGELDIN10" } }; codes.size == 1 })
            var tabs = emptyList<String>()
            main.onActivity { tabs = LegacyAppStart.texts(it.findViewById(R.id.couponTab)) }
            assertTrue(tabs.toString(), app.getString(R.string.active_coupon_title) in tabs)
        }
    }

    @Test
    @Config(qualifiers = "h800dp") // a phone's height: the list has room for more than one store below the search
    fun storesAreListedFoundByTheirCityAndCalled() {
        openFromProfile(R.id.storesButton).use { main ->
            val listed = { var names = emptyList<String?>(); main.onActivity { a -> names = (a.findViewById<RecyclerView>(R.id.rvStoreList).adapter as FindStoreListAdapter).currentList.map { it.name } }; names }
            assertTrue(LegacyAppStart.idleUntil { listed() == listOf("Kadıköy Mağazası", "Çankaya Mağazası") })
            // each store's row takes its own height, so the second shows below the first
            LegacyAppStart.assertShows(main, R.id.rvStoreList, "Çankaya Mağazası")
            // the search matches a store's city (in any case), name, address or district
            main.onActivity { it.findViewById<View>(R.id.flContent).findViewById<EditText>(R.id.searchView).setText("ankara") }
            assertTrue(LegacyAppStart.idleUntil { listed() == listOf("Çankaya Mağazası") })
            main.onActivity { it.findViewById<View>(R.id.flContent).findViewById<EditText>(R.id.searchView).setText("Trabzon") }
            assertTrue(LegacyAppStart.idleUntil { var empty = false; main.onActivity { empty = it.findViewById<View>(R.id.tvEmptyList).isShown && !it.findViewById<View>(R.id.rvStoreList).isShown }; empty })
            // a store's call button (shown once its row is opened) dials its number
            main.onActivity { it.findViewById<View>(R.id.flContent).findViewById<EditText>(R.id.searchView).setText("Moda") }
            LegacyAppStart.clickRow(main, R.id.rvStoreList, "Kadıköy Mağazası")
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<View>(R.id.btnCall).isShown }; shown })
            LegacyAppStart.clickRow(main, R.id.rvStoreList, "Kadıköy Mağazası", R.id.btnCall)
            val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals("tel:08500000001", dial.dataString)
            // its map button shows the store where it stands (both of its coordinates)
            LegacyAppStart.clickRow(main, R.id.rvStoreList, "Kadıköy Mağazası", R.id.btnShowOnMap)
            val map = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals("40.987,29.026", "${map.getStringExtra("SHOP_LAT")},${map.getStringExtra("SHOP_LONG")}")
        }
    }

    @Test
    @Config(qualifiers = "h800dp") // a phone's height: the list of products to evaluate sits below the screen's tabs
    fun anOrderedProductIsEvaluatedFromTheEvaluationsScreen() {
        newMember("yorum@example.com", "5320007788")
        openFromProfile(R.id.myEvaluationButton, "yorum@example.com") { user ->
            assertTrue(RestControllerFactory.getInstance().basketFactory.addToCartTrial(user.guid, false, "50021", "50021", null, "1").execute().body()!!.isSuccess)
            placeOrder(user.guid)
        }.use { main ->
            // the ordered product waits for its evaluation; its row opens the evaluation sheet
            var row: View? = null
            assertTrue(LegacyAppStart.idleUntil { main.onActivity { row = it.findViewById<ViewGroup>(R.id.evaluateRV)?.getChildAt(0) }; row != null })
            row!!.findViewById<View>(R.id.itemContainerCL).tap()
            var sheet: EvaluateProductDialog? = null
            assertTrue(LegacyAppStart.idleUntil { main.onActivity { sheet = LegacyAppStart.fragments(it.supportFragmentManager).filterIsInstance<EvaluateProductDialog>().firstOrNull() }; sheet?.view != null })
            // the dress's category asks its fit and its quality (each answered with its middle option unless moved)
            val surveys = sheet!!.requireView().findViewById<RecyclerView>(R.id.surveysRV)
            assertTrue(LegacyAppStart.idleUntil { surveys.adapter?.itemCount == 2 && "Kalıp" in LegacyAppStart.texts(surveys) })
            // its options' words stand apart, one beside the other
            val options = { val c = surveys.getChildAt(0).findViewById<ViewGroup>(R.id.seekContainer); (0 until c.childCount).map { c.getChildAt(it) } }
            assertTrue(LegacyAppStart.idleUntil { options().size > 1 && options().zipWithNext().all { (a, b) -> a.right <= b.left } })
            surveys.scrollToPosition(1)
            assertTrue(LegacyAppStart.idleUntil { "Kalite" in LegacyAppStart.texts(surveys) })
            sheet!!.requireView().findViewById<RatingBar>(R.id.ratingBar).rating = 4f
            sheet!!.requireView().findViewById<EditText>(R.id.commentET).setText("Tam kalıp, rahat.")
            // its length and weight too, shown once allowed
            sheet!!.requireView().findViewById<CheckBox>(R.id.admitForLengthKgCB).scrolledTo().tap()
            sheet!!.requireView().findViewById<EditText>(R.id.lengthET).setText("168")
            sheet!!.requireView().findViewById<EditText>(R.id.kgET).setText("57")
            sheet!!.requireView().findViewById<View>(R.id.evaluateTV).scrolledTo().tap()
            assertTrue(LegacyAppStart.idleUntil { !sheet!!.isAdded })
            // the backend holds the evaluation, and the product waits for none
            val mine = users.getOpinionsByCustomerId(EvmerelApplication.getClientPreferences().user!!.guid, false, 1, 10).execute().body()!!.result!!
            assertEquals(listOf(4 to "Tam kalıp, rahat."), mine.opinions.datas.map { it.rating to it.comment })
            assertEquals(listOf("Tam", "Orta"), mine.opinions.datas.single().opinionSurveyAnswers.filter { it.surveyCode != "2" }.map { it.customerAnswer })
            assertEquals(0, mine.customerOrderedUnRatedProducts!!.count)
            LegacyAppStart.assertShows(main, R.id.opinionRV, "1 " + RuntimeEnvironment.getApplication().getString(R.string.evaulation_waiting_txt))
            // the past evaluations show the given length and weight; their tab stands beside the one to evaluate
            main.onActivity { val (mine, past) = listOf(R.id.myEvaulationsTV, R.id.pastTV).map { id -> IntArray(2).also(it.findViewById<View>(id)::getLocationInWindow) }; assertTrue(past[1] == mine[1] && past[0] >= mine[0] + it.findViewById<View>(R.id.myEvaulationsTV).width) }
            main.onActivity { it.findViewById<View>(R.id.pastTV).tap() }
            LegacyAppStart.assertShows(main, R.id.pastEvaluateRV, "168 cm")
            LegacyAppStart.assertShows(main, R.id.pastEvaluateRV, "57 kg")
            // the status chips take their own width, so the last one shows beside the others
            LegacyAppStart.assertShows(main, R.id.statusFiltersRV, RuntimeEnvironment.getApplication().getString(R.string.rejecteds))
        }
    }

    @Test
    fun aCardIsSavedToMasterpassListedAgainWhenReopenedThenDeleted() {
        openFromProfile(R.id.savedCardsButton).use { main ->
            // no card yet: the empty state's add button opens the card sheet
            var add: View? = null
            assertTrue(LegacyAppStart.idleUntil { main.onActivity { add = it.findViewById<View>(R.id.layoutEmptyState)?.findViewById<View>(R.id.btnAddNewCard)?.takeIf { v -> v.isShown } }; add != null })
            add!!.tap()
            var sheet: View? = null
            assertTrue(LegacyAppStart.idleUntil { main.onActivity { sheet = it.supportFragmentManager.findFragmentByTag("AddNewCardBSF")?.view }; sheet != null })
            sheet!!.findViewById<AppInputView>(R.id.etNameOnCard).binding.editText.setText("Ece Kaya")
            sheet!!.findViewById<AppInputView>(R.id.ivCardName).binding.editText.setText("Maaş kartım")
            sheet!!.findViewById<AppMasterPassInputView>(R.id.etCardNo).getMasterPassEditTextView().setText("5400010000000004")
            sheet!!.findViewById<AppInputView>(R.id.etExpireDate).binding.editText.setText("11")
            sheet!!.findViewById<AppInputView>(R.id.etExpireDate).binding.editText.append("30")
            sheet!!.findViewById<AppMasterPassInputView>(R.id.etCvv).getMasterPassEditTextView().setText("321")
            sheet!!.findViewById<CheckBox>(R.id.cbMasterPassAddCard).isChecked = true
            sheet!!.findViewById<View>(R.id.btnConfirm).tap()
            // Masterpass asks for the one-time PIN it sent to the phone; validated, the card is saved
            var pin: View? = null
            assertTrue(LegacyAppStart.idleUntil { main.onActivity { pin = it.supportFragmentManager.findFragmentByTag("MasterPassPinDialog")?.view }; pin != null })
            pin!!.findViewById<AppMasterPassInputView>(R.id.masterPassSmsCode).getMasterPassEditTextView().setText("123456")
            pin!!.findViewById<View>(R.id.btnConfirm).tap()
            // the saved card is listed with its masked number; its delete asks first, then removes it
            LegacyAppStart.assertShows(main, R.id.tvCardList, "Maaş kartım")
            LegacyAppStart.assertShows(main, R.id.tvCardList, "0004")
            // beside the list, the add button has its word
            LegacyAppStart.assertShows(main, R.id.layoutFullState, RuntimeEnvironment.getApplication().getString(R.string.add_new_card))
            // reopened, the screen asks Masterpass for the account's state and lists the saved card again
            main.onActivity { it.onBackPressed() }
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<View>(R.id.savedCardsButton)?.isShown == true }; shown })
            main.onActivity { it.findViewById<View>(R.id.savedCardsButton).tap() }
            LegacyAppStart.assertShows(main, R.id.tvCardList, "Maaş kartım")
            LegacyAppStart.clickRow(main, R.id.tvCardList, "Maaş kartım", R.id.btnDelete)
            var confirm: View? = null
            assertTrue(LegacyAppStart.idleUntil { main.onActivity { confirm = it.supportFragmentManager.findFragmentByTag("DeleteCardConfirmBSF")?.view }; confirm != null })
            // it asks, and its Sil and Vazgeç are 48dp rows
            assertTrue(LegacyAppStart.idleUntil { "Kartı silmek istediğine emin misin?" in shown(confirm!!) && listOf(R.id.btnDelete, R.id.btnCancel).all { id -> confirm!!.findViewById<View>(id).height >= 48 * confirm!!.resources.displayMetrics.density } })
            confirm!!.findViewById<View>(R.id.btnDelete).tap()
            assertTrue(LegacyAppStart.idleUntil { var empty = false; main.onActivity { empty = it.findViewById<View>(R.id.layoutEmptyState)?.isShown == true && it.findViewById<View>(R.id.layoutFullState)?.isShown != true }; empty })
        }
    }

    /** The return of [row]'s product, as the detail's return button starts it: the product, its reason, return by cargo. */
    private fun ActivityScenario<MainActivity>.askReturnByCargo(row: View) {
        val sheet = { type: Class<*> -> var v: View? = null; onActivity { v = it.supportFragmentManager.fragments.firstOrNull(type::isInstance)?.view }; v }
        assertTrue(row.findViewById<View>(R.id.tvReturnRequest).isShown)
        row.findViewById<View>(R.id.tvReturnRequest).scrolledTo().tap()
        var item: View? = null
        assertTrue(LegacyAppStart.idleUntil { item = sheet(OrderReturnFragment::class.java)?.findViewById<ViewGroup>(R.id.rvOrderReturn)?.getChildAt(0); item != null })
        // the product (undiscounted) shows its price once; the continue button stands below the product rows
        assertTrue(LegacyAppStart.idleUntil { shown(item!!).filter { it.endsWith(" TL") } == listOf("749.5 TL") })
        sheet(OrderReturnFragment::class.java)!!.let { s -> assertTrue(s.findViewById<View>(R.id.tvSelectAndContinue).windowY() >= s.findViewById<View>(R.id.rvOrderReturn).let { it.windowY() + it.height }) }
        // its return terms: the backend's terms page (asked for again by the sheet, not in yet), closed with its Tamam
        MainActivity.returnConditionsHtml = null
        sheet(OrderReturnFragment::class.java)!!.findViewById<View>(R.id.tvReturnCondition).scrolledTo().tap()
        assertTrue(LegacyAppStart.idleUntil { sheet(ReturnTermBottomSheetDialogFragment::class.java)?.let { v -> shown(v).any { "30 gün içinde iade" in it } } == true })
        sheet(ReturnTermBottomSheetDialogFragment::class.java)!!.findViewById<View>(R.id.tvReturnTermOk).tap()
        assertTrue(LegacyAppStart.idleUntil { sheet(ReturnTermBottomSheetDialogFragment::class.java) == null })
        val box = item!!.findViewById<View>(R.id.cbReturnItem)
        // unticked, the product's reasons stay folded
        assertTrue(!item!!.findViewById<View>(R.id.rvReturnReason).isShown)
        val unticked = box.boxPicture()
        box.scrolledTo().tap()
        // ticked, the box (a box's size, not the row's width) draws another picture
        assertTrue(box.width < item!!.width / 4 && !box.boxPicture().sameAs(unticked))
        // its reasons, scrolled into view once the row has laid them out
        val reasons = item!!.findViewById<ViewGroup>(R.id.rvReturnReason)
        assertTrue(LegacyAppStart.idleUntil { reasons.scrolledTo().getGlobalVisibleRect(android.graphics.Rect()) })
        LegacyAppStart.clickRow({ reasons }, "Beden uymadı")
        sheet(OrderReturnFragment::class.java)!!.findViewById<View>(R.id.tvSelectAndContinue).tap()
        var type: View? = null
        assertTrue(LegacyAppStart.idleUntil { type = sheet(OrderReturnSelectionReturnTypeFragment::class.java); type != null })
        assertTrue(shown(type!!).containsAll(listOf("Kargo ile İade", "Mağazaya İade")))
        // the request button's words read on its grey ground (not yet usable), at the foot below the choices
        type!!.findViewById<TextView>(R.id.tvCreateReturnRequest).let { assertTrue(ColorUtils.calculateContrast(it.currentTextColor, (it.background as GradientDrawable).color!!.defaultColor) >= 4.5 && it.windowY() > type!!.findViewById<View>(R.id.cbReturnTypeStore).windowY()) }
        type!!.findViewById<View>(R.id.cbReturnTypeCargo).tap()
        // by cargo: no store search, and the request button turns on
        assertTrue(!type!!.findViewById<View>(R.id.etSearchStore).isShown)
        // the picked way's dot differs from the other's
        val dots = listOf(R.id.cbReturnTypeCargo, R.id.cbReturnTypeStore).map { (type!!.findViewById<View>(it).findViewById<ImageView>(R.id.imgCheck).drawable as? GradientDrawable)?.color?.defaultColor }
        assertTrue(dots[0] != dots[1])
        assertTrue(LegacyAppStart.idleUntil { type!!.findViewById<View>(R.id.tvCreateReturnRequest).isEnabled })
        type!!.findViewById<View>(R.id.tvCreateReturnRequest).scrolledTo().tap()
    }

    /** A new member (signed up with the code step), for a test whose orders no other test sees. */
    private fun newMember(email: String, phone: String) {
        users.checkUserOtpWithRegisterUser(null, OtpWithRegisterRequestMain(OtpWithRegisterUserRequest(phone, "Ece", "Kaya", null, 1, "Uye12345", email, false), null)).execute()
    }

    /** An order of the member's basket, placed through the checkout call. */
    private fun placeOrder(guid: String, more: CheckoutRequestBody.() -> Unit = {}) = assertTrue(RestControllerFactory.getInstance().checkoutFactory.checkOut(guid, CheckoutRequestBody().apply {
        shippingName = "Ece Kaya"; shippingAddressText = "Bağdat Cad. 5"; shippingPhone = "5321234567"; more()
    }).execute().body()!!.isSuccess)

    /** The address sheet that the screen opened: [fill] types into it, İstanbul/Kadıköy/Moda are picked (a [saved] address's stand picked), then it is saved. */
    private fun ActivityScenario<MainActivity>.fillAddressSheet(saved: Boolean = false, fill: (View) -> Unit) {
        var sheet: View? = null
        assertTrue(LegacyAppStart.idleUntil { onActivity { sheet = it.supportFragmentManager.fragments.filterIsInstance<BottomSheetFragmentAddressEdit>().lastOrNull { f -> f.isAdded && !f.isRemoving }?.view }; sheet != null })
        // each field says what it takes
        assertEquals(listOf("Ad Soyad", "Cep Telefonu", "Adres girin", "Adres başlığı girin"), listOf(R.id.ivNameSurname, R.id.ivPhone, R.id.ivAddDescription, R.id.ivAddressTitle).map { sheet!!.findViewById<View>(it).findViewById<TextView>(R.id.hintText).text.toString() })
        fill(sheet!!)
        for ((picker, place) in listOf(R.id.pickerCity to "İstanbul", R.id.pickerCounty to "Kadıköy", R.id.pickerNbh to "Moda")) {
            assertTrue(LegacyAppStart.idleUntil { sheet!!.findViewById<AppPicker>(picker).adapter?.count ?: 0 > 0 })
            if (saved) { assertTrue(LegacyAppStart.idleUntilAnswered()); assertEquals(place, sheet!!.findViewById<AppPicker>(picker).text); continue }
            sheet!!.findViewById<View>(picker).scrolledTo().tap()
            val rows = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.spinner_recycler)
            val names = (0 until rows.adapter.count).map { (rows.adapter.getItem(it) as AppPicker.IPicker).text }
            rows.performItemClick(null, names.indexOf(place).also { check(it >= 0) { "$place not in $names" } }, 0)
        }
        sheet!!.findViewById<View>(R.id.tvSaveChanges).scrolledTo().tap()
        // saved: the sheet says so, and a second later (of the clock, not the looper) it closes onto the list
        // (the sheet's town and district lookups go one at a time, and the save waits behind those still on their way)
        check(LegacyAppStart.idleUntil(60) { "Adresiniz kaydedildi." in LegacyAppStart.texts(sheet!!.rootView) }) { LegacyAppStart.texts(sheet!!.rootView).toString() }
        assertTrue(LegacyAppStart.idleUntil(60) { var open = true; onActivity { open = it.supportFragmentManager.fragments.any { f -> f is BottomSheetFragmentAddressEdit } }; !open })
    }
}
