package com.evmerel.basket.data.basket

import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.shared.data.product.ProductServiceModule
import com.evmerel.shared.data.product.detail.ProductDetailRepository
import com.evmerel.shared.domain.product.addtocart.AddToCartUseCase
import com.evmerel.testing.StubBackendRule
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BasketRepositoryTest {

    @get:Rule
    val backend = StubBackendRule()

    // The basket service is made from the general client, as the basket's Hilt module makes it.
    private fun basket() = BasketRepository(backend.generalApiClient.retrofit.create(BasketService::class.java))

    private fun addToCart(variantId: Int, quantity: Int, productId: String) = runBlocking {
        val addToCart = AddToCartUseCase(ProductDetailRepository(ProductServiceModule().provideProductDetailService(backend.detailApiClient)))
        addToCart(AddToCartUseCase.Params(variantId, quantity, "1", productId)).filterNot { it is UIResponse.State }.single()
    }

    @Test
    fun aSizeAddedFromTheProductPageIsChargedInTheBasket() = runBlocking {
        assertTrue(backend.signIn() is UIResponse.Success)

        // Product 5001 (899.90 TL), size M, twice.
        assertTrue(addToCart(50012, 2, "5001") is UIResponse.Success)

        val content = (basket().getBasket().single() as NetworkResponse.Success).successData.result!!
        assertEquals("1799.80 TL", content.subTotal)
        assertEquals("1799.80 TL", content.totalAmountToBePaid)
    }

    @Test
    fun aRemovedItemIsOfferedAgainAmongTheEarlierAddedOnes() = runBlocking {
        assertTrue(backend.signIn() is UIResponse.Success)
        assertTrue(addToCart(50012, 1, "5001") is UIResponse.Success)

        val removed = (basket().removeFromCart("50012", "1").single() as NetworkResponse.Success).successData
        assertEquals(true, removed.isSuccess)

        val earlier = (basket().getAddedEarlierItems().single() as NetworkResponse.Success).successData.result.orEmpty()
        assertEquals(listOf(5001), earlier.map { it?.productID })
        val emptied = (basket().getBasket().single() as NetworkResponse.Success).successData.result!!
        assertEquals("0.00 TL", emptied.subTotal)
    }

    @Test
    fun anOutOfStockSizeIsRefusedWithTheBackendsMessageAndTheBasketStaysEmpty() = runBlocking {
        assertTrue(backend.signIn() is UIResponse.Success)

        // Product 5004 has no stock left in any size.
        val refused = (addToCart(50041, 1, "5004") as UIResponse.Failed).error as UIResponse.FailError<*>

        assertEquals("Ürün tükendi.", refused.message)
        val content = (basket().getBasket().single() as NetworkResponse.Success).successData.result!!
        assertEquals("0.00 TL", content.subTotal)
    }
}
