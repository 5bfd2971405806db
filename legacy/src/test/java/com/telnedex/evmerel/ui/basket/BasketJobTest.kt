package com.telnedex.evmerel.ui.basket

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.di.module.ApplicationModule
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.utils.TokenManager
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The basket of a guest: a variant added from the product screen (BasketViewModel through
 * CartManager), then the basket screen's quantity, coupon and remove calls, all on the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class BasketJobTest {

    private lateinit var token: String
    private val baskets get() = RestControllerFactory.getInstance().basketFactory

    @Before
    fun startAppWithGuestSession() {
        LegacyAppStart.start()
        EvmerelApplication.getClientPreferences().user = null
        // The app's start fetches a guest token and keeps it as the basket token.
        val done = CountDownLatch(1)
        TokenManager.getGuestToken(object : TokenManager.TokenManagerListener {
            override fun token(isSuccess: Boolean?, token: String?) = done.countDown()
        })
        assertTrue(done.await(20, TimeUnit.SECONDS))
        token = EvmerelApplication.getClientPreferences().guestBasketToken!!
    }

    private fun addOne(variantId: String): DataState {
        val viewModel = BasketViewModel(
            ApplicationModule.provideUserFactory(LegacyAppStart.retrofit),
            ApplicationModule.provideBasketFactory(LegacyAppStart.retrofit)
        )
        var state: DataState? = null
        val done = CountDownLatch(1)
        viewModel.addToBasket(token, variantId) { state = it; done.countDown() }
        assertTrue(done.await(20, TimeUnit.SECONDS))
        return state!!
    }

    private fun basket(): Basket {
        val body = baskets.getBasket(token, false).execute().body()!!
        assertTrue(body.message, body.isSuccess)
        return body.result!!
    }

    @Test
    fun addedVariantStandsInTheBasket() {
        val state = addOne("50011")

        assertTrue(state.toString(), state is DataState.Success<*>)
        val basket = basket()
        assertEquals(1, basket.groupedItemList!!.size)
        assertEquals(1, basket.cartCount)
        assertEquals(899.9, basket.groupedItemList!![0].itemTotalToShowOnScreen!!, 0.001)
    }

    @Test
    fun quantityChangeIsKeptAndCounted() {
        addOne("50011")

        val update = baskets.updateBasket(token, 50011, 3, false, false).execute().body()!!

        assertTrue(update.message, update.isSuccess)
        assertEquals(3, basket().cartCount)
    }

    @Test
    fun removedLineLeavesTheBasket() {
        addOne("50011")
        addOne("50021")

        val remove = baskets.RemoveFromCart(token, "50011", false).execute().body()!!

        assertTrue(remove.message, remove.isSuccess)
        val left = basket()
        assertEquals(1, left.cartCount)
        assertFalse(left.isEmpty())
    }

    @Test
    fun couponIsAppliedToTheBasket() {
        addOne("50011")

        val coupon = RestControllerFactory.getInstance().checkoutFactory
            .addCouponCodeToCart(token, "HOSGELDIN10").execute().body()!!

        assertTrue(coupon.message, coupon.isSuccess)
        assertEquals("HOSGELDIN10", basket().couponCode)
    }

    // ---- rules the basket rests on

    @Test
    fun quantityAboveStockAndUnknownCouponAreRefused() {
        addOne("50011") // 12 in stock over three sizes: 4 of size S

        val tooMany = baskets.updateBasket(token, 50011, 5, false, false).execute().body()!!
        val badCoupon = RestControllerFactory.getInstance().checkoutFactory
            .addCouponCodeToCart(token, "YOKBOYLE").execute().body()!!

        assertFalse(tooMany.isSuccess)
        assertEquals("Stokta 4 adet var.", tooMany.message)
        assertFalse(badCoupon.isSuccess)
        val basket = basket()
        assertEquals(1, basket.cartCount)
        assertNull(basket.couponCode)
    }

    @Test
    fun couponOnAnEmptyBasketIsRefused() {
        val coupon = RestControllerFactory.getInstance().checkoutFactory
            .addCouponCodeToCart(token, "HOSGELDIN10").execute().body()!!

        assertFalse(coupon.isSuccess)
        assertTrue(basket().isEmpty())
    }
}
