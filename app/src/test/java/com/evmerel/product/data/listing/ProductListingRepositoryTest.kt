package com.evmerel.product.data.listing

import com.evmerel.core.NetworkResponse
import com.evmerel.product.data.ProductServiceModule
import com.evmerel.product.data.search.productsearch.ProductSearchRepository
import com.evmerel.testing.StubBackendRule
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductListingRepositoryTest {

    @get:Rule
    val backend = StubBackendRule()

    private val services get() = ProductServiceModule()

    @Test
    fun aSearchedWordFindsItsProducts() = runBlocking {
        val search = ProductSearchRepository(services.provideProductExistService(backend.generalApiClient))

        val found = (search.isProductExist("elbise").single() as NetworkResponse.Success).successData.result!!

        assertEquals(4, found.totalItemCount)
        assertEquals(listOf("Elbise"), found.productList.orEmpty().map { it.categoryName }.distinct())
    }

    @Test
    fun theListingOfASearchIsNarrowedByAPriceFilter() = runBlocking {
        val listing = ProductListingRepository(services.provideProductListingService(backend.generalApiClient))

        val all = listing.getProductList(1, 20, ProductListingRequest(searchKey = "elbise")).result!!.productList!!
        val cheap = listing.getProductList(1, 20, ProductListingRequest(searchKey = "elbise", maxPrice = 800.0)).result!!.productList!!

        assertEquals(listOf(5001, 5002, 5003, 5004), all.map { it.id }.sortedBy { it })
        assertEquals(listOf(5002, 5004), cheap.map { it.id }.sortedBy { it })
        cheap.forEach { assert(it.actualPriceToShowOnScreen!! <= 800.0) }
    }
}
