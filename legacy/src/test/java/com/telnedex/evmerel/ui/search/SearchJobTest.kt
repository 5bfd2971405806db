package com.telnedex.evmerel.ui.search

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.ProductList
import com.telnedex.evmerel.ui.productList.ProductListAdapter
import com.telnedex.evmerel.ui.productList.ProductListNewActivity
import com.telnedex.evmerel.utils.SearchManager
import com.telnedex.evmerel.utils.SearchManagerListener
import java.util.concurrent.CountDownLatch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

/** Search from the app's start (the category tab's search bar, the suggestions, the list), and by a scanned barcode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class)
class SearchJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    @After
    fun newProcess() = LegacyAppStart.newProcess()

    @Test
    fun typedTextIsSuggestedAndItsSearchListsTheProducts() {
        LegacyAppStart.launchMain().use { main ->
            main.onActivity { ((it.findViewById<ViewGroup>(R.id.bottomNavigationView).getChildAt(0) as ViewGroup).getChildAt(1)).performClick() }
            LegacyAppStart.idleUntil(2) { false }
            main.onActivity { it.findViewById<View>(R.id.relativeLayoutToolbarCategoryAndBrandsFragmentSearch).performClick() }
        }
        LegacyAppStart.opened<SearchActivity>().use { search ->
            // Typing suggests the matching category; submitting searches the text.
            search.onActivity { it.findViewById<SearchView>(R.id.searchView).setQuery("elbise", false) }
            assertTrue(LegacyAppStart.idleUntil { var t = emptyList<String>(); search.onActivity { t = LegacyAppStart.texts(it.findViewById(R.id.rvAutoCompleteItem)) }; "Elbise" in t })
            search.onActivity { it.findViewById<SearchView>(R.id.searchView).setQuery("elbise", true) }
            LegacyAppStart.idleUntil(3) { false }
        }
        LegacyAppStart.opened<ProductListNewActivity>().use { list ->
            var ids = emptyList<Int?>()
            assertTrue(LegacyAppStart.idleUntil {
                list.onActivity { ids = (it.findViewById<RecyclerView>(R.id.rvProductList).adapter as ProductListAdapter).items.map { p -> p.id } }
                ids.isNotEmpty()
            })
            assertTrue(ids.toString(), 5001 in ids)
        }
    }

    // ---- rules the search rests on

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
        SearchManager.instance.searchViaBarcode(null, "86950011", found)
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
