package com.telnedex.evmerel.ui.productDetail

import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.di.module.ApplicationModule
import com.telnedex.evmerel.di.module.ProductModule
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The product screen's detail call: use case, repository and factory as ProductModule joins them. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailJobTest {

    private fun getProductDetail() = ProductModule.provideGetProductDetailUseCase(
        ProductModule.provideProductRepository(
            ApplicationModule.provideProductRepository(LegacyAppStart.retrofit)
        )
    )

    @Before
    fun startApp() = LegacyAppStart.start()

    @Test
    fun productDetailLoads() {
        val state = runBlocking { getProductDetail()(5001L).last() }

        assertTrue(state.message, state is ResourceState.Success)
        val product = state.data!!.result!!
        assertEquals(5001, product.id)
        assertEquals("Çiçekli Midi Elbise", product.displayName)
    }

    @Test
    fun unknownProductEndsInAnErrorWithTheServersMessage() {
        val state = runBlocking { getProductDetail()(999999L).last() }

        assertTrue(state is ResourceState.Error)
        assertEquals("Ürün bulunamadı.", state.message)
    }
}
