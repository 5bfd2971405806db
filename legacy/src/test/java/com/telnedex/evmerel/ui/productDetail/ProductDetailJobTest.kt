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

/**
 * The rule the product screen's detail call rests on (use case, repository and factory as ProductModule joins
 * them); the screen itself opens from its list in ProductListJobTest.
 */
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
    fun unknownProductEndsInAnErrorWithTheServersMessage() {
        val state = runBlocking { getProductDetail()(999999L).last() }

        assertTrue(state is ResourceState.Error)
        assertEquals("Ürün bulunamadı.", state.message)
    }
}
