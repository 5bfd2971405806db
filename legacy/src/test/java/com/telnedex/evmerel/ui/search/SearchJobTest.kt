package com.telnedex.evmerel.ui.search

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.ShadowFirebaseCrashlytics
import com.telnedex.evmerel.databinding.ActivitySearchBinding
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.ProductList
import com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity
import com.telnedex.evmerel.ui.productList.ProductListNewActivity
import com.telnedex.evmerel.utils.SearchManager
import com.telnedex.evmerel.utils.SearchManagerListener
import java.util.concurrent.CountDownLatch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import retrofit2.Response

/** Search from the app's start (the category tab's search bar, the suggestions, the list), and by a scanned barcode. */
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

    /**
     * The search screen from the start: the category tab's search bar opens it. It lays itself out again
     * from each layout pass (its keyboard watcher sets the barcode strip's params), which the host looper
     * runs without end, so it runs here without a window.
     */
    private fun openSearch(): ActivityController<SearchActivity> {
        LegacyAppStart.launchMain().use { main ->
            main.onActivity { ((it.findViewById<ViewGroup>(R.id.bottomNavigationView).getChildAt(0) as ViewGroup).getChildAt(1)).performClick() }
            LegacyAppStart.idleUntilAnswered()
            main.onActivity { it.findViewById<View>(R.id.relativeLayoutToolbarCategoryAndBrandsFragmentSearch).performClick() }
        }
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, opened.component!!.className)
        return Robolectric.buildActivity(SearchActivity::class.java, opened).create().start().resume()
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
        search.findViewById<SearchView>(R.id.searchView).setQuery("elbise", true)
        LegacyAppStart.idleUntilAnswered()
        screen.pause().stop().destroy()
        LegacyAppStart.opened<ProductListNewActivity>().use { list ->
            assertTrue(LegacyAppStart.idleUntil { LegacyAppStart.listedProducts(list).isNotEmpty() })
            assertEquals(listOf(5001, 5002, 5003, 5004), LegacyAppStart.listedProducts(list).sortedBy { it })
        }
    }

    @Test
    fun tappedCategorySuggestionOpensThatCategorysList() {
        val screen = openSearch()
        screen.get().findViewById<SearchView>(R.id.searchView).setQuery("elbise", false)
        val rows = screen.get().findViewById<RecyclerView>(R.id.rvAutoCompleteItem)
        assertTrue(LegacyAppStart.idleUntil { rows.adapter?.itemCount == 1 })
        // laid out by hand: the screen runs without a window (see openSearch)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        LegacyAppStart.clickRow({ rows }, "Elbise")
        screen.pause().stop().destroy()
        LegacyAppStart.opened<ProductListNewActivity>().use { list ->
            assertTrue(LegacyAppStart.idleUntil { LegacyAppStart.listedProducts(list).isNotEmpty() })
            assertEquals(listOf(5001, 5002, 5003, 5004), LegacyAppStart.listedProducts(list).sortedBy { it })
        }
    }

    @Test
    fun barcodeTypedByHandOpensItsProduct() {
        LegacyAppStart.launchMain().use { main ->
            main.onActivity { ((it.findViewById<ViewGroup>(R.id.bottomNavigationView).getChildAt(0) as ViewGroup).getChildAt(1)).performClick() }
            LegacyAppStart.idleUntilAnswered()
            main.onActivity { it.findViewById<View>(R.id.imageViewCategoryAndBrandsFragmentBarcode).performClick() }
        }
        // the camera is a device: the code is typed by hand, and its thirteenth digit starts the search
        LegacyAppStart.opened<BarcodeScannerActivity>().use { scanner ->
            scanner.onActivity {
                it.findViewById<View>(R.id.lyInputByHand).performClick()
                it.findViewById<EditText>(R.id.etBarcode).setText("8690000050011")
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
        screen.get().findViewById<SearchView>(R.id.searchView).setQuery("zeplin", true)
        assertTrue(LegacyAppStart.idleUntil { screen.get().findViewById<View>(R.id.tvNotFoundQuery).visibility == View.VISIBLE })
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // the text's other search calls answer too before the screen goes (they touch its views)
        LegacyAppStart.idleUntilAnswered()
        screen.pause().stop().destroy()
    }

    private class Answer : SearchManagerListener {
        val done = CountDownLatch(1)
        var success = false
        var barcode: Response<BaseModel<ProductDetailResult>>? = null

        override fun searchBarcodeResponse(isSuccess: Boolean, response: Response<BaseModel<ProductDetailResult>>?) {
            success = isSuccess; barcode = response; done.countDown()
        }

        override fun searchQueryResponse(isSuccess: Boolean, response: Response<BaseModel<ProductList>>?) {
            success = isSuccess; done.countDown()
        }
    }

    @Test
    fun scannedBarcodeFindsItsProductAndAnUnknownOneIsReported() {
        val found = Answer()
        SearchManager.instance.searchViaBarcode(null, "8690000050011", found)
        assertTrue(LegacyAppStart.idleUntil { found.done.count == 0L })
        assertTrue(found.success)
        assertEquals(5001, found.barcode!!.body()!!.result!!.id)

        val unknown = Answer()
        SearchManager.instance.searchViaBarcode(null, "8690000000", unknown)
        assertTrue(LegacyAppStart.idleUntil { unknown.done.count == 0L })
        assertFalse(unknown.success)
        assertEquals("Barkoda ait ürün bulunamadı.", unknown.barcode!!.body()!!.message)
    }
}
