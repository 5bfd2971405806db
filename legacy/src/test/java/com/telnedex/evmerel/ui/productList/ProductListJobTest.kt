package com.telnedex.evmerel.ui.productList

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.google.android.material.tabs.TabLayout
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.tap
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.ShadowFirebaseCrashlytics
import com.telnedex.evmerel.ui.authentication.login.isTheMembersFavourite
import com.telnedex.evmerel.ui.authentication.login.registerAndAnswer
import com.telnedex.evmerel.ui.authentication.loginbeforecheckout.LoginBeforeCheckoutActivity
import com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity
import com.telnedex.evmerel.ui.subCategory.SubCategoryNewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.telnedex.evmerel.tapOnPage
import com.telnedex.evmerel.scrolledTo

/** The dresses' product list, reached from the app's start through the category tab: its sort, a product's detail, a visitor's heart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class, shadows = [ShadowFirebaseCrashlytics::class])
class ProductListJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    @After
    fun newProcess() = LegacyAppStart.newProcess()

    /** Opens the dresses' list from the start and waits for its products. */
    private fun dresses(): ActivityScenario<ProductListNewActivity> {
        LegacyAppStart.launchMain().use { main ->
            main.onActivity { ((it.findViewById<ViewGroup>(R.id.bottomNavigationView).getChildAt(0) as ViewGroup).getChildAt(1)).tap() }
            LegacyAppStart.clickRow(main, R.id.listViewCategoryAndBrandsFragmentCategory, "Kadın")
        }
        LegacyAppStart.opened<SubCategoryNewActivity>().use { LegacyAppStart.clickRow(it, R.id.rvSubCategories, "Elbise") }
        val list = LegacyAppStart.opened<ProductListNewActivity>()
        assertTrue(LegacyAppStart.idleUntil { LegacyAppStart.listedProducts(list).isNotEmpty() })
        return list
    }

    /** The sort sheet's lowest price first. */
    private fun sortByLowestPrice(list: ActivityScenario<ProductListNewActivity>) {
        list.onActivity { it.findViewById<View>(R.id.rlOrderProduct).tap() }
        LegacyAppStart.idleUntil(1) { false }
        list.onActivity {
            val sheet = it.supportFragmentManager.findFragmentByTag("filterBottomSheet")!!.requireView() as ViewGroup
            (0 until sheet.childCount).map { i -> sheet.getChildAt(i) }.first { v -> "En Düşük Fiyat" in LegacyAppStart.texts(v) }.tap()
        }
    }

    /** Waits for the page of the product of [brand], then picks size M on its sizes sheet; answers the sheet. */
    private fun pickSizeM(detail: ActivityScenario<ProductDetailNewActivity>, brand: String): Dialog {
        assertTrue(LegacyAppStart.idleUntil {
            var shown = ""
            detail.onActivity { shown = it.findViewById<TextView>(R.id.appCompatTextViewProductDetailProductBrand).text.toString() }
            shown == brand
        })
        detail.onActivity { it.tapOnPage(R.id.relativeLayoutProductDetailSizesSection) }
        val sizes = ShadowDialog.getLatestDialog()
        LegacyAppStart.clickRow({ sizes.findViewById<ViewGroup>(R.id.recyclerViewBottomSheetProductSizes) }, "M")
        return sizes
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's size: the four dresses leave room below them
    fun sortByLowestPriceOrdersTheList() {
        dresses().use { list ->
            // the bottom bar stands at the screen's foot, below the list
            list.onActivity { val page = it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0); assertEquals(page.height, it.findViewById<View>(R.id.bottomNavigationView).bottom) }
            // the back button and a row's heart show at a tappable size
            list.onActivity { assertTrue(listOf(it.findViewById<View>(R.id.ivBack), it.findViewById<ViewGroup>(R.id.rvProductList).getChildAt(0).findViewById(R.id.iv_fav)).all { v -> v.isShown && v.width > 0 && v.height > 0 }) }
            // a discounted dress shows, below its sliding badge, its struck list price and basket price once; an undiscounted one no discount
            assertEquals(listOf("Nordvale", "Çiçekli Midi Elbise", "1199.90 TL", "Sepette %25 indirim", "899.90 TL"), shownInRow(list, "Çiçekli Midi Elbise").drop(1))
            val undiscounted = shownInRow(list, "Keten Yazlık Elbise")
            val basketDiscount = RuntimeEnvironment.getApplication().getString(R.string.discount_in_basket)
            assertTrue(undiscounted.toString(), "749.50 TL" in undiscounted && undiscounted.none { it.startsWith("%") || it == basketDiscount })
            // the filter and sort buttons have their words; the free-cargo badge, switched off remotely, shows on no row
            LegacyAppStart.assertShows(list, R.id.layout_filter_order, RuntimeEnvironment.getApplication().getString(R.string.product_list_sort))
            list.onActivity { val rows = it.findViewById<ViewGroup>(R.id.rvProductList); assertTrue((0 until rows.childCount).none { i -> rows.getChildAt(i).findViewById<View>(R.id.tv_free_cargo).isShown }) }
            // its price once, no struck copy
            assertEquals(undiscounted.toString(), 1, undiscounted.count { it == "749.50 TL" })
            sortByLowestPrice(list)
            assertTrue(LegacyAppStart.listedProducts(list).toString(), LegacyAppStart.idleUntil { LegacyAppStart.listedProducts(list) == listOf(5004, 5002, 5001, 5003) })
        }
    }

    @Test
    fun theSortSheetClosesInsteadOfCrashingWhenTheScreenIsRecreated() {
        dresses().use { list ->
            list.onActivity { it.findViewById<View>(R.id.rlOrderProduct).tap() }
            val sheet = { var shown = false; list.onActivity { shown = (it.supportFragmentManager.findFragmentByTag("filterBottomSheet") as? ProductListBottomSheet)?.dialog?.isShowing == true }; shown }
            assertTrue(LegacyAppStart.idleUntil { sheet() })
            // the screen recreated (turned, or restored after the system ended the app): the sheet, which has lost
            // the list it reports to, is closed instead of the app crashing
            list.recreate()
            assertTrue(LegacyAppStart.idleUntil { !sheet() })
        }
    }

    /** The texts that the row of [name] shows (its hidden views left out). */
    private fun shownInRow(list: ActivityScenario<ProductListNewActivity>, name: String): List<String> {
        fun shown(v: View): List<String> = when {
            !v.isShown -> emptyList()
            v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
            v is ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
            else -> emptyList()
        }
        var texts: List<String>? = null
        LegacyAppStart.idleUntil {
            list.onActivity { a ->
                val rows = a.findViewById<ViewGroup>(R.id.rvProductList)
                texts = (0 until rows.childCount).map { shown(rows.getChildAt(it)) }.firstOrNull { name in it }
            }
            texts != null
        }
        return texts.orEmpty()
    }

    /** Taps the sheet's view [id] once the sheet has laid out what the last tap showed. */
    private fun Dialog.tapOn(id: Int) {
        LegacyAppStart.idleUntil(1) { false }
        findViewById<View>(id).tap()
    }

    @Test
    fun coloursAndASizeChosenInTheFilterSheetNarrowTheList() {
        dresses().use { list ->
            list.onActivity { it.findViewById<View>(R.id.rlFilterProduct).tap() }
            val sheet = ShadowDialog.getLatestDialog()
            val rows = { sheet.findViewById<ViewGroup>(R.id.rv_filter) }
            // the sheet opens on its filters: a group's header and apply stay hidden until a group is open
            assertTrue(!sheet.findViewById<View>(R.id.tv_attribute_title).isShown && !sheet.findViewById<View>(R.id.btn_apply_attribute).isShown)
            // two colours, then, back on the sheet's filters, a size: the dresses of either colour in that size
            LegacyAppStart.clickRow(rows, "Renk")
            // each colour takes its own row's height, so the sheet shows them all together
            assertTrue(LegacyAppStart.idleUntil { LegacyAppStart.texts(rows()).containsAll(listOf("Bej", "Beyaz", "Mavi", "Siyah")) })
            // four colours ask for no search box
            assertTrue(!sheet.findViewById<View>(R.id.et_attribute_search).isShown)
            LegacyAppStart.clickRow(rows, "Mavi")
            LegacyAppStart.clickRow(rows, "Beyaz")
            sheet.tapOn(R.id.btn_apply_attribute)
            // after a group's apply, the sheet's button counts the dresses the choice gives so far
            val counts = { n: Int -> LegacyAppStart.idleUntil { sheet.findViewById<TextView>(R.id.tvApplyFilter).text.toString() == RuntimeEnvironment.getApplication().getString(R.string.show_products_with_count, "$n") } }
            assertTrue(counts(2))
            LegacyAppStart.clickRow(rows, "Beden")
            LegacyAppStart.clickRow(rows, "L")
            sheet.tapOn(R.id.btn_apply_attribute)
            assertTrue(counts(1))
            sheet.tapOn(R.id.tvApplyFilter)
            assertTrue(LegacyAppStart.listedProducts(list).toString(), LegacyAppStart.idleUntil { LegacyAppStart.listedProducts(list) == listOf(5001) })
            // a list with products shows none of the empty list's page
            list.onActivity { assertTrue(!it.findViewById<View>(R.id.tvClearFilters).isShown) }
        }
    }

    @Test
    fun aFilterThatLeavesNoDressSaysSoAndItsClearBringsTheDressesBack() {
        dresses().use { list ->
            list.onActivity { it.findViewById<View>(R.id.rlFilterProduct).tap() }
            val sheet = ShadowDialog.getLatestDialog()
            val rows = { sheet.findViewById<ViewGroup>(R.id.rv_filter) }
            // no black dress comes in L
            LegacyAppStart.clickRow(rows, "Renk")
            LegacyAppStart.clickRow(rows, "Siyah")
            sheet.tapOn(R.id.btn_apply_attribute)
            LegacyAppStart.clickRow(rows, "Beden")
            LegacyAppStart.clickRow(rows, "L")
            sheet.tapOn(R.id.btn_apply_attribute)
            sheet.tapOn(R.id.tvApplyFilter)
            // the empty list's page says what happened, then clears the filters
            var page: View? = null
            assertTrue(LegacyAppStart.idleUntil { list.onActivity { page = it.findViewById(R.id.layoutNoList) }; page!!.isShown })
            val app = RuntimeEnvironment.getApplication()
            val words = LegacyAppStart.texts(page!!)
            assertTrue(words.toString(), app.getString(R.string.text_result_not_found) in words && page!!.findViewById<TextView>(R.id.tv_no_list_desc).let { it.isShown && it.text.toString() == app.getString(R.string.text_result_not_found_desc) })
            page!!.findViewById<View>(R.id.tvClearFilters).scrolledTo().tap()
            assertTrue(LegacyAppStart.idleUntil { LegacyAppStart.listedProducts(list).size == 4 })
        }
    }

    @Test
    fun fastDeliveryToggleInTheFilterSheetKeepsTheDressesDeliveredFast() {
        dresses().use { list ->
            list.onActivity { it.findViewById<View>(R.id.rlFilterProduct).tap() }
            val sheet = ShadowDialog.getLatestDialog()
            // back from a group, the sheet shows the listing's delivery toggles
            LegacyAppStart.clickRow({ sheet.findViewById<ViewGroup>(R.id.rv_filter) }, "Renk")
            sheet.tapOn(R.id.iv_back)
            // the toggles stand at the foot of the filters, where the user scrolls
            val rows = { sheet.findViewById<RecyclerView>(R.id.rv_filter) }
            var toggle: View? = null
            assertTrue(LegacyAppStart.idleUntil { toggle = rows().findViewById(R.id.layoutQuickCargo); if (toggle == null) rows().scrollBy(0, rows().height); toggle != null })
            toggle!!.scrolledTo().tap()
            sheet.tapOn(R.id.tvApplyFilter)
            // the dresses with more than five in stock
            assertTrue(LegacyAppStart.listedProducts(list).toString(), LegacyAppStart.idleUntil { LegacyAppStart.listedProducts(list) == listOf(5001, 5002) })
        }
    }

    @Test
    fun productOpensItsDetailWhereAPickedSizeGoesToTheBasket() {
        dresses().use { list -> LegacyAppStart.clickRow(list, R.id.rvProductList, "Çiçekli Midi Elbise") }
        LegacyAppStart.opened<ProductDetailNewActivity>().use { detail ->
            val sizes = pickSizeM(detail, "Nordvale")
            detail.onActivity { assertEquals("M", it.findViewById<TextView>(R.id.appCompatTextViewPickSizeDropDownTitle).text.toString()) }
            sizes.findViewById<View>(R.id.appCompatButtonBottomSheetProductDetailAddToCart).tap()
            LegacyAppStart.idleUntilAnswered()
            val basket = RestControllerFactory.getInstance().basketFactory.getBasket(Utils.getBasketToken(), null).execute().body()!!.result!!
            // the dress's size M (variant 50012) is the basket's one line
            assertEquals(listOf("EXT50012"), basket.groupedItemList.orEmpty().map { it.variantExternalSystemCode })
        }
    }

    @Test
    fun visitorsHeartOnARowAsksToRegisterThenBackOnTheListTheDressIsTheNewMembersFavourite() = LegacyAppStart.withPrintedCodes { codes ->
        dresses().use { list ->
            // the row's heart, below the list's fold, scrolled into view
            list.onActivity { a -> a.findViewById<ViewGroup>(R.id.rvProductList).let { rows -> (0 until rows.childCount).map(rows::getChildAt).first { "Çiçekli Midi Elbise" in LegacyAppStart.texts(it) } }.findViewById<View>(R.id.iv_fav).scrolledTo().tap() }
            val request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
            LegacyAppStart.opened<LoginBeforeCheckoutActivity>().use { login ->
                login.onActivity { it.findViewById<TabLayout>(R.id.tlLoginBeforeCheckout).getTabAt(1)!!.view.tap() }
                // registered, the prompt answers the list and opens no other screen
                login.registerAndAnswer(list, request, { codes().last() }, "Ece Kaya", "ece@example.com", "Sifre.456", "5326667788")
            }
            assertTrue(isTheMembersFavourite("Çiçekli Midi Elbise"))
        }
    }

    // ---- rules the list and the detail rest on

    @Test
    fun soldOutDressOffersNoWayToTheBasket() {
        dresses().use { list ->
            // The cheapest dress, sorted to the top, is sold out in every size.
            sortByLowestPrice(list)
            assertTrue(LegacyAppStart.idleUntil { LegacyAppStart.listedProducts(list).firstOrNull() == 5004 })
            LegacyAppStart.clickRow(list, R.id.rvProductList, "Örme Kazak Elbise")
        }
        LegacyAppStart.opened<ProductDetailNewActivity>().use { detail ->
            val sizes = pickSizeM(detail, "Tessaro")
            assertFalse(sizes.findViewById<View>(R.id.appCompatButtonBottomSheetProductDetailAddToCart).isEnabled)
        }
    }
}
