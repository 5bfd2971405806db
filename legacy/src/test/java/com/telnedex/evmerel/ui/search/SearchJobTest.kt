package com.telnedex.evmerel.ui.search

import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.ProductList
import com.telnedex.evmerel.utils.SearchManager
import com.telnedex.evmerel.utils.SearchManagerListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/** Search by text and by a scanned barcode, as the search screen runs them (SearchManager). */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest {

    private class Answer : SearchManagerListener {
        val done = CountDownLatch(1)
        var success = false
        var query: Response<BaseModel<ProductList>>? = null
        var barcode: Response<BaseModel<ProductDetailResult>>? = null

        override fun searchBarcodeResponse(
            isSuccess: Boolean,
            response: Response<BaseModel<ProductDetailResult>>?
        ) {
            success = isSuccess; barcode = response; done.countDown()
        }

        override fun searchQueryResponse(
            isSuccess: Boolean,
            response: Response<BaseModel<ProductList>>?
        ) {
            success = isSuccess; query = response; done.countDown()
        }

        fun await(): Answer {
            assertTrue(done.await(20, TimeUnit.SECONDS))
            return this
        }
    }

    @Before
    fun startApp() = LegacyAppStart.start()

    @Test
    fun textSearchListsMatchingProducts() {
        val answer = Answer()
        SearchManager.instance.searchViaQuery("elbise", answer)
        answer.await()

        assertTrue(answer.success)
        val products = answer.query!!.body()!!.result!!.productList!!
        assertTrue(products.isNotEmpty())
        assertTrue(products.any { it.id == 5001 })
    }

    @Test
    fun scannedBarcodeOpensItsProduct() {
        val answer = Answer()
        SearchManager.instance.searchViaBarcode(null, "86950011", answer)
        answer.await()

        assertTrue(answer.success)
        assertEquals(5001, answer.barcode!!.body()!!.result!!.id)
    }

    // ---- rules the search rests on

    @Test
    fun unknownBarcodeIsReportedAsNotFound() {
        val answer = Answer()
        SearchManager.instance.searchViaBarcode(null, "8690000000", answer)
        answer.await()

        assertFalse(answer.success)
        assertEquals("Barkoda ait ürün bulunamadı.", answer.barcode!!.body()!!.message)
    }
}
