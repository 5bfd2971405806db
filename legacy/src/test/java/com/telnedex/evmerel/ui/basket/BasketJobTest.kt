package com.telnedex.evmerel.ui.basket

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.response.AddToCartResponse
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.utils.CartManager
import com.telnedex.evmerel.utils.CartManagerListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The basket tab of a guest, from the app's start: a product line added as the product screen
 * adds it (CartManager), then its quantity raised and lowered, then removed through the delete sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class)
class BasketJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    @After
    fun newProcess() = LegacyAppStart.newProcess()

    private val token get() = EvmerelApplication.getClientPreferences().guestBasketToken!!

    @Test
    fun basketTabChangesTheQuantityAndRemovesTheLine() {
        LegacyAppStart.launchMain().use { main ->
            var added = false
            CartManager.instance.addToCart(token, "50011", "1", object : CartManagerListener {
                override fun onProductAdded(isSuccess: Boolean, result: BaseModel<AddToCartResponse>?) { added = isSuccess }
                override fun onProductAddFailed() = Unit
            })
            assertTrue(LegacyAppStart.idleUntil { added })

            main.onActivity { (((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(2)).performClick() }
            assertTrue(LegacyAppStart.idleUntil { main.title().endsWith("(1)") })

            main.onActivity { it.findViewById<View>(R.id.countPositive).performClick() }
            assertTrue(LegacyAppStart.idleUntil { main.title().endsWith("(2)") })

            main.onActivity { it.findViewById<View>(R.id.countNegative).performClick() }
            assertTrue(LegacyAppStart.idleUntil { main.title().endsWith("(1)") })
            main.onActivity { it.findViewById<View>(R.id.countNegative).performClick() }
            LegacyAppStart.idleUntil(1) { false }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.basketBottomSheetDelete).performClick()
            assertTrue(LegacyAppStart.idleUntil { !main.title().contains("(") })
            assertTrue(RestControllerFactory.getInstance().basketFactory.getBasket(token, false).execute().body()!!.result!!.isEmpty())
        }
    }

    @Test
    fun quantityAboveStockAndUnknownCouponAreRefused() {
        LegacyAppStart.launchMain().use {
            val baskets = RestControllerFactory.getInstance().basketFactory
            assertTrue(baskets.addToCartTrial(token, false, "50011", "50011", null, "1").execute().body()!!.isSuccess)

            val tooMany = baskets.updateBasket(token, 50011, 99, false, false).execute().body()!! // more than size S has
            val badCoupon = RestControllerFactory.getInstance().checkoutFactory.addCouponCodeToCart(token, "YOKBOYLE").execute().body()!!

            assertEquals(false, tooMany.isSuccess)
            assertTrue(tooMany.message, tooMany.message!!.matches(Regex("Stokta \\d+ adet var\\.")))
            assertEquals(false, badCoupon.isSuccess)
            assertEquals(1, baskets.getBasket(token, false).execute().body()!!.result!!.cartCount)
        }
    }

    private fun androidx.test.core.app.ActivityScenario<MainActivity>.title(): String {
        var title = ""
        onActivity { title = it.findViewById<TextView>(R.id.textViewTitle)?.text?.toString().orEmpty() }
        return title
    }
}
