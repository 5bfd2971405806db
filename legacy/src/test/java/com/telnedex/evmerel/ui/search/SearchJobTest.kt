package com.telnedex.evmerel.ui.search

import android.content.Intent
import android.view.View
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.robolectric.shadows.ShadowDialog
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.tap
import com.telnedex.evmerel.windowY
import com.telnedex.evmerel.ShadowFirebaseCrashlytics
import com.telnedex.evmerel.databinding.ActivitySearchBinding
import com.telnedex.evmerel.databinding.ItemTrendProductListBinding
import com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity
import com.telnedex.evmerel.ui.productList.ProductListNewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Search from the app's start (the category tab's search bar, the suggestions, the list, the history), and by a scanned barcode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class, shadows = [ShadowFirebaseCrashlytics::class])
class SearchJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    @After
    fun newProcess() = LegacyAppStart.newProcess()

    /** The search screen from the start, in its window: the category tab's search bar opens it. */
    private fun openSearch(): ActivityController<SearchActivity> {
        LegacyAppStart.launchMain().use { main ->
            main.onActivity { ((it.findViewById<ViewGroup>(R.id.bottomNavigationView).getChildAt(0) as ViewGroup).getChildAt(1)).tap() }
            LegacyAppStart.idleUntilAnswered()
            main.onActivity { it.findViewById<View>(R.id.relativeLayoutToolbarCategoryAndBrandsFragmentSearch).tap() }
        }
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, opened.component!!.className)
        return Robolectric.buildActivity(SearchActivity::class.java, opened).create().start().resume().visible()
    }

    /** [rows] once the window has laid out what they hold now. */
    private fun laidOut(rows: RecyclerView) = rows.also { LegacyAppStart.idleUntil(1) { false } }

    /** The texts of [view] left visible. */
    private fun shown(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun typedTextIsSuggestedAndItsSearchListsTheProducts() {
        val screen = openSearch()
        val search = screen.get()
        // Typing suggests the matching category; submitting searches the text.
        search.findViewById<SearchView>(R.id.searchView).setQuery("elbise", false)
        val viewModel = DataBindingUtil.getBinding<ActivitySearchBinding>(search.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.viewModel!!
        assertTrue(LegacyAppStart.idleUntil {
            viewModel.autoCompleteResponse.value?.peekContent()?.data?.uiAutoCompleteItems?.map { it.name } == listOf("Elbise")
        })
        // with suggestions, the typed text's related-result row stays hidden
        assertTrue(generateSequence(search.findViewById<View>(R.id.tvRelatedResult)) { it.parent as? View }.any { it.visibility != View.VISIBLE })
        // the matching products show in the recommendation row
        val recommended = laidOut(search.findViewById(R.id.rvProductRecommendation))
        assertTrue("Çiçekli Midi Elbise" in LegacyAppStart.texts(recommended))
        assertEquals("Önerilen Ürünler", search.findViewById<TextView>(R.id.tvTitleProductRecommendation).text.toString())
        // the suggested products take the trend products' place
        assertTrue(search.findViewById<View>(R.id.rlMostSearch).visibility != View.VISIBLE)
        // an undiscounted dress's row shows its price once (no struck price), with no discount
        val undiscounted = (0 until recommended.childCount).map { shown(recommended.getChildAt(it)) }.first { "Keten Yazlık Elbise" in it }
        val basketDiscount = RuntimeEnvironment.getApplication().getString(R.string.discount_in_basket)
        assertTrue(undiscounted.toString(), undiscounted.filter { it.endsWith(" TL") } == listOf("749.50 TL") && undiscounted.none { it.startsWith("%") || it == basketDiscount })
        // a discounted dress's row shows its old price struck through, then its price
        val discounted = (0 until recommended.childCount).map { recommended.getChildAt(it) }.first { "Çiçekli Midi Elbise" in shown(it) }
        assertTrue(shown(discounted).toString(), shown(discounted).filter { it.endsWith(" TL") } == listOf("1199.90 TL", "899.90 TL") &&
            discounted.findViewById<TextView>(R.id.tv_strike_price).paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG != 0)
        search.findViewById<SearchView>(R.id.searchView).setQuery("elbise", true)
        LegacyAppStart.idleUntilAnswered()
        screen.pause().stop().destroy()
        LegacyAppStart.opened<ProductListNewActivity>().use { list ->
            assertTrue(LegacyAppStart.idleUntil { LegacyAppStart.listedProducts(list).isNotEmpty() })
            assertEquals(listOf(5001, 5002, 5003, 5004), LegacyAppStart.listedProducts(list).sortedBy { it })
            LegacyAppStart.clickRow(list, R.id.rvProductList, "Çiçekli Midi Elbise")
        }
        LegacyAppStart.opened<ProductDetailNewActivity>().use {
            assertTrue(LegacyAppStart.idleUntil { EvmerelApplication.getClientPreferences().surveyList.products.isNotEmpty() })
            LegacyAppStart.idleUntilAnswered()
        }
        // the product opened is recently viewed
        val again = openSearch()
        val viewed = again.get().findViewById<RecyclerView>(R.id.rvRecentlyViewsProducts)
        assertTrue(LegacyAppStart.idleUntil { viewed.adapter?.itemCount == 1 })
        assertEquals(1, laidOut(viewed).childCount)
        // each section says what it lists
        assertTrue(shown(again.get().findViewById(R.id.rlRecentlyViewedProducts)).toString(), again.get().getString(R.string.search_recently_viewed) in shown(again.get().findViewById(R.id.rlRecentlyViewedProducts)))
        // and stays in the search's history: tapped there, it searches again
        val history = again.get().findViewById<RecyclerView>(R.id.rvHistory)
        assertTrue(LegacyAppStart.idleUntil { history.adapter?.itemCount == 1 })
        assertTrue("Son Aramalar" in shown(again.get().findViewById(R.id.rlSearchHistory)))
        // typed again, its suggestions take the history's place; the text cleared, the history comes back
        again.get().findViewById<SearchView>(R.id.searchView).setQuery("elbise", false)
        assertTrue(LegacyAppStart.idleUntil { !history.isShown })
        again.get().findViewById<SearchView>(R.id.searchView).setQuery("", false)
        assertTrue(LegacyAppStart.idleUntil { history.isShown })
        LegacyAppStart.clickRow({ laidOut(history) }, "elbise")
        LegacyAppStart.idleUntilAnswered()
        again.pause().stop().destroy()
        LegacyAppStart.opened<ProductListNewActivity>().use { list ->
            assertTrue(LegacyAppStart.idleUntil { LegacyAppStart.listedProducts(list).isNotEmpty() })
            assertEquals(listOf(5001, 5002, 5003, 5004), LegacyAppStart.listedProducts(list).sortedBy { it })
        }
    }

    @Test
    fun tappedCategoryOrBrandSuggestionOpensItsList() {
        // a category's suggestion lists its products, a brand's the brand's
        for ((typed, suggestion, products) in listOf(Triple("elbise", "Elbise", listOf(5001, 5002, 5003, 5004)), Triple("nordv", "Nordvale", listOf(5001, 5005, 5009, 5013, 5017)))) {
            val screen = openSearch()
            screen.get().findViewById<SearchView>(R.id.searchView).setQuery(typed, false)
            val rows = screen.get().findViewById<RecyclerView>(R.id.rvAutoCompleteItem)
            assertTrue(LegacyAppStart.idleUntil { rows.adapter?.itemCount == 1 })
            LegacyAppStart.clickRow({ laidOut(rows) }, suggestion)
            screen.pause().stop().destroy()
            LegacyAppStart.opened<ProductListNewActivity>().use { list ->
                assertTrue(LegacyAppStart.idleUntil { LegacyAppStart.listedProducts(list).isNotEmpty() })
                assertEquals(products, LegacyAppStart.listedProducts(list).sortedBy { it })
            }
        }
    }

    @Test
    fun barcodeTypedByHandOpensItsProduct() {
        LegacyAppStart.launchMain().use { main ->
            main.onActivity { ((it.findViewById<ViewGroup>(R.id.bottomNavigationView).getChildAt(0) as ViewGroup).getChildAt(1)).tap() }
            LegacyAppStart.idleUntilAnswered()
            main.onActivity { it.findViewById<View>(R.id.imageViewCategoryAndBrandsFragmentBarcode).tap() }
        }
        // the camera is a device: the code is typed by hand, and its thirteenth digit starts the search
        LegacyAppStart.opened<BarcodeScannerActivity>().use { scanner ->
            scanner.onActivity { it.findViewById<View>(R.id.lyInputByHand).tap() }
            LegacyAppStart.idleUntil(1) { false }
            scanner.onActivity {
                // the field stands below the toolbar, where the user taps it and types
                val toolbar = it.findViewById<View>(R.id.scanBarcodeToolbar)
                val field = it.findViewById<EditText>(R.id.etBarcode)
                assertTrue("${field.windowY()} < ${toolbar.windowY() + toolbar.height}", field.windowY() >= toolbar.windowY() + toolbar.height)
                field.tap()
                field.setText("8690000050011")
            }
            // the scanner's camera permission request (the system's, shown or not) is no screen of the app's: passed by
            val started = shadowOf(RuntimeEnvironment.getApplication())
            assertTrue(LegacyAppStart.idleUntil {
                val next = started.peekNextStartedActivity()
                if (next?.action == "android.content.pm.action.REQUEST_PERMISSIONS") started.nextStartedActivity
                started.peekNextStartedActivity()?.component?.className == ProductDetailNewActivity::class.java.name
            })
        }
        LegacyAppStart.opened<ProductDetailNewActivity>().use { detail ->
            assertTrue(LegacyAppStart.idleUntil {
                var name = ""
                detail.onActivity { name = it.findViewById<TextView>(R.id.appCompatTextViewProductDetailProductBrand).text.toString() }
                name == "Nordvale"
            })
        }
    }

    // ---- rules the search rests on

    @Test
    fun textWithoutMatchesStaysOnTheSearchAsNotFound() {
        val screen = openSearch()
        // the search bar above the sections, the bottom navigation at the window's foot
        LegacyAppStart.idleUntil(1) { false }
        val y = { id: Int -> screen.get().findViewById<View>(id).windowY() }
        assertTrue(y(R.id.searchView) < y(R.id.lyPopularSearch) && y(R.id.bottomNavigationView) + screen.get().findViewById<View>(R.id.bottomNavigationView).height == screen.get().window.decorView.height)
        screen.get().findViewById<SearchView>(R.id.searchView).setQuery("zeplin", true)
        assertTrue(LegacyAppStart.idleUntil { screen.get().findViewById<View>(R.id.tvNotFoundQuery).visibility == View.VISIBLE })
        // the trend products shown instead have pictures and hearts with a height
        val trends = screen.get().findViewById<RecyclerView>(R.id.rvTrendProducts)
        assertTrue(LegacyAppStart.idleUntil { laidOut(trends).childCount > 0 } && listOf(R.id.ivProduct, R.id.ivFav).all { trends.getChildAt(0).findViewById<View>(it).height > 0 })
        // a row's own bindings, as on a window, leave its brand, name and price shown
        val row = DataBindingUtil.getBinding<ItemTrendProductListBinding>(trends.getChildAt(0))!!.apply { executePendingBindings() }
        assertTrue(shown(row.root).toString(), row.tvProductBrand.text.isNotBlank() && row.tvProductName.text.isNotBlank() && row.tvPrice.visibility == View.VISIBLE)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // the text's other search calls answer too before the screen goes (they touch its views)
        LegacyAppStart.idleUntilAnswered()
        screen.pause().stop().destroy()
    }

    @Test
    fun scannedBarcodeOpensItsProductAndAnUnknownOneIsReported() {
        // the user lets the app use the camera (in the phone's settings)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        LegacyAppStart.launchMain().use { main ->
            main.onActivity { ((it.findViewById<ViewGroup>(R.id.bottomNavigationView).getChildAt(0) as ViewGroup).getChildAt(1)).tap() }
            LegacyAppStart.idleUntilAnswered()
            main.onActivity { it.findViewById<View>(R.id.imageViewCategoryAndBrandsFragmentBarcode).tap() }
        }
        LegacyAppStart.opened<BarcodeScannerActivity>().use { scanner ->
            // the camera reads a code the shop does not know: the scanner says so
            val scan = { code: String -> scanner.onActivity { it.sendBroadcast(Intent(ZXingScannerView.ACTION_SCAN).setPackage(it.packageName).putExtra(ZXingScannerView.EXTRA_CODE, code)) } }
            scan("8690000000")
            assertTrue(LegacyAppStart.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnSearchAgain)?.isShown == true })
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnClose).tap()
            // then the shoe's code: its product opens
            scan("8690000050011")
            assertTrue(LegacyAppStart.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == ProductDetailNewActivity::class.java.name })
        }
        LegacyAppStart.opened<ProductDetailNewActivity>().use { detail ->
            LegacyAppStart.assertShows(detail, R.id.appCompatTextViewProductDetailProductBrand, "Nordvale")
        }
    }
}
