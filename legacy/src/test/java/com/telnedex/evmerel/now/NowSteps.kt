package com.telnedex.evmerel.now

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.evmerel.stubserver.StubServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.scrolledTo
import com.telnedex.evmerel.tap
import com.telnedex.evmerel.now.ui.basket.NowBasketFragment
import com.telnedex.evmerel.now.ui.launch.LaunchActivity
import com.telnedex.evmerel.now.ui.login.DialogLogin
import com.telnedex.evmerel.now.ui.login.NowLoginFragment
import com.telnedex.evmerel.now.ui.login.NowLoginRegisterFragment
import com.telnedex.evmerel.now.ui.nowMain.DialogLocation
import com.telnedex.evmerel.now.ui.nowMain.DialogNotification
import com.telnedex.evmerel.now.ui.nowMain.NowMainActivity
import com.telnedex.evmerel.now.ui.nowMain.home.NowHomeFragment
import com.telnedex.evmerel.now.ui.nowSplash.NowSplashActivity
import com.telnedex.evmerel.now.ui.productDetail.NowProductDetailFragment
import com.telnedex.evmerel.now.ui.profile.NowProfileFragment
import com.telnedex.evmerel.now.ui.products.NowProductListFragment
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** With the landing flag on (a remote setting), the launcher opens the launch screen; its Now choice opens the Now splash, whose next button leads to Now's main screen. */
fun launchNow(): ActivityScenario<NowMainActivity> {
    FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("now_show_landing_screen" to true))
    @Suppress("UNCHECKED_CAST")
    val launch = LegacyAppStart.launchMain() as ActivityScenario<LaunchActivity>
    launch.onActivity { it.findViewById<View>(R.id.llEvmerelNow).tap() }
    val splash = LegacyAppStart.opened<NowSplashActivity>()
    var next: Intent? = null
    LegacyAppStart.idleUntil {
        splash.onActivity { it.findViewById<View>(R.id.iv_next).tap(); next = shadowOf(it).nextStartedActivity ?: next }
        next != null
    }
    return ActivityScenario.launch<NowMainActivity>(next).also { main ->
        assertTrue(LegacyAppStart.idleUntil { main.top() is NowHomeFragment || main.top() is DialogLocation })
    }
}

/** The screen on top of Now's navigation host. */
fun ActivityScenario<NowMainActivity>.top(): Fragment? {
    var top: Fragment? = null
    onActivity { top = (it.supportFragmentManager.findFragmentById(R.id.home_nav_container) as NavHostFragment).childFragmentManager.fragments.lastOrNull() }
    return top
}

fun ActivityScenario<NowMainActivity>.await(screen: Class<out Fragment>): Fragment {
    check(LegacyAppStart.idleUntil { screen.isInstance(top()) }) { "${screen.simpleName} not shown: ${top()} ${shown()}" }
    return top()!!
}

fun ActivityScenario<NowMainActivity>.shown(): List<String> {
    var shown = emptyList<String>()
    onActivity { shown = LegacyAppStart.texts(it.findViewById(android.R.id.content)) }
    return shown
}

/** Once the list [list], which stands in a scrolling page, shows a row with [text], that row's view [viewId] scrolled into sight and tapped. */
fun tapRowOnPage(list: ViewGroup, text: String, viewId: Int) {
    LegacyAppStart.rowWith({ list }, text).findViewById<View>(viewId).scrolledTo().tap()
}

/** The bottom bar's tab [id], tapped. */
fun ActivityScenario<NowMainActivity>.tab(id: Int) = onActivity { it.findViewById<BottomNavigationView>(R.id.bnv_main).findViewById<View>(id).tap() }

/** The first start's location and notification questions answered "not now": the sign-in question follows. */
fun ActivityScenario<NowMainActivity>.pastPermissionQuestions(): Fragment {
    await(DialogLocation::class.java).requireView().findViewById<View>(R.id.btnContinueWithoutLocation).tap()
    await(DialogNotification::class.java).requireView().findViewById<View>(R.id.btnContinueWithoutNotificationPermission).tap()
    return await(DialogLogin::class.java)
}

/** The sign-in question's [button] (login or register) opens the login/register screen on its page of [page]. */
fun <F : Fragment> ActivityScenario<NowMainActivity>.openForm(button: Int, page: Class<F>): View {
    pastPermissionQuestions().requireView().findViewById<View>(button).tap()
    return formPage(page)
}

/** The login/register screen, once open, on its page of [page]. */
fun <F : Fragment> ActivityScenario<NowMainActivity>.formPage(page: Class<F>): View {
    val pager = await(NowLoginRegisterFragment::class.java)
    var form: View? = null
    check(LegacyAppStart.idleUntil(5) { form = pager.childFragmentManager.fragments.firstOrNull { page.isInstance(it) && it.isResumed }?.view; form != null }) { "no ${page.simpleName}" }
    return form!!
}

/** Past the location and notification questions, the member signs in on the sign-in question's login page. */
fun ActivityScenario<NowMainActivity>.signIn(email: String, password: String) = signInOn(openForm(R.id.btn_login, NowLoginFragment::class.java), email, password)

/** The member signs in on the login page [form]. */
fun signInOn(form: View, email: String, password: String) {
    form.findViewById<EditText>(R.id.etUserName).setText(email)
    form.findViewById<EditText>(R.id.etPassword).setText(password)
    form.findViewById<View>(R.id.btnUserLogin).scrolledTo().tap()
    check(LegacyAppStart.idleUntil { EvmerelApplication.getClientPreferences().user?.email == email })
}

/** The member signs in from the first start's sign-in question, then opens the profile tab: its view. */
fun ActivityScenario<NowMainActivity>.memberOnTheProfileTab(): View {
    signIn("uye@example.com", "Uye12345")
    await(NowHomeFragment::class.java)
    tab(R.id.nav_graph_now_account)
    return await(NowProfileFragment::class.java).requireView()
}

/** The signed-in member's Now order of [quantity] flowered dresses in M, placed earlier (on another device) for the slot of [slotDay] at 10:00: its code. */
fun nowOrderPlacedEarlier(slotDay: LocalDate = LocalDate.now().plusDays(1), quantity: Int = 1): String {
    val token = EvmerelApplication.getClientPreferences().user!!.guid
    nowCall("mbOrder/AddToCart?variantID=50012&quantity=$quantity&PickupLocationId=1", token)
    nowCall("mbOrder/SetScheduledDeliveryInfo?PickupLocationId=1&DeliveryDate=${slotDay}T00:00:00&SlotId=10", token)
    val order = nowCall("mbOrder/Checkout", token, """{"ShippingName":"Ece Kaya","ShippingAddressText":"Moda Cad. No:5 D:3",
        "ShippingAddressDescription":"Evim","ShippingPhone":"5321234567","ShippingCityID":34,"ShippingDistrictID":3401,
        "ShippingHomeTownID":340101,"PaymentMethodCode":"pay_at_door_cash"}""")
    return order.getAsJsonObject("Result").get("OrderCode").asString
}

/** Another shopper's search for [word]: the shop's searches offer it as a popular one. */
fun searchedByAnotherShopper(word: String) {
    nowCall("mbProduct/ProductList?SearchKey=$word&Page=1", null)
}

/** A Now call of the backend as another device makes it (with the member's [token], or as a guest). */
internal fun nowCall(path: String, token: String?, body: String = "{}"): JsonObject {
    val c = URL(StubServer.baseUrl() + path).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.setRequestProperty("EvmerelNow", "true")
    token?.let { c.setRequestProperty("token", it) }
    c.outputStream.use { it.write(body.toByteArray()) }
    return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject.also { check(it.get("IsSuccess")?.asBoolean != false) { "$path: $it" } }
}

/** On the dresses' Now list, the flowered dress's page adds a size M (no size chosen yet: the button opens the size sheet), and the added note leads to the basket: its view. */
fun ActivityScenario<NowMainActivity>.dressInTheBasket(): View {
    val list = await(NowProductListFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvProductList)
    LegacyAppStart.clickRow({ list }, "Çiçekli Midi Elbise")
    val page = await(NowProductDetailFragment::class.java).requireView()
    check(LegacyAppStart.idleUntil { LegacyAppStart.texts(page).any { "EXT5001" in it } }) { LegacyAppStart.texts(page).toString() }
    page.findViewById<View>(R.id.appCompatButtonProductDetailAddToCart).tap()
    val sheet = page.findViewById<View>(R.id.bottomSheetSizePickView)
    LegacyAppStart.clickRow({ sheet.findViewById(R.id.recyclerViewSize) }, "M")
    sheet.findViewById<View>(R.id.addToCartBtn).tap()
    var goToBasket: View? = null
    check(LegacyAppStart.idleUntil { onActivity { goToBasket = it.findViewById(com.google.android.material.R.id.snackbar_action) }; goToBasket != null }) { shown().toString() }
    goToBasket!!.tap()
    val basket = await(NowBasketFragment::class.java).requireView()
    LegacyAppStart.idleUntilAnswered()
    return basket
}
