/*
 * Places a guest order through the REST factories, fetches that order's detail, and opens the easy
 * return choice fragment with it inside the main activity. The test then checks the order's only
 * item row and expects the return button to become enabled. Every step uses the same guest basket
 * token, so the basket, checkout and detail calls all refer to one order. The backend is started
 * once for the class, and newProcess runs after each test.
 */
package com.telnedex.evmerel.ui.order

import android.os.Bundle
import android.view.View
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.fragment.FragmentEasyReturnChoose
import com.telnedex.evmerel.model.CheckoutRequestBody
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older easy return's choice of items, opened on an order's detail as its order detail opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class, qualifiers = "w411dp-h891dp")
class EasyReturnChooseJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    @After
    fun newProcess() = LegacyAppStart.newProcess()

    @Test
    fun theOrdersItemIsListedAndCheckedForReturn() {
        LegacyAppStart.launchMain().use { main ->
            // a guest's order placed earlier, and its detail
            val token = EvmerelApplication.getClientPreferences().guestBasketToken
            // The assertion stops the test here if adding to the basket fails, instead of failing
            // later at checkout.
            assertTrue(RestControllerFactory.getInstance().basketFactory.addToCartTrial(token, false, "50021", "50021", null, "1").execute().body()!!.isSuccess)
            val placed = RestControllerFactory.getInstance().checkoutFactory.checkOut(token, CheckoutRequestBody().apply {
                shippingName = "Can Ak"; shippingAddressText = "Moda Cad. 3"; shippingPhone = "5321112233"; shippingEmail = "misafir@example.com"
            }).execute().body()!!.result!!
            val order = RestControllerFactory.getInstance().userFactory.getOrderDetails(token, placed.orderID!!).execute().body()!!.result!!.order!!
            // single() throws unless all shipment and status groups together hold exactly one
            // item, so this depends on the order having only the one added line.
            val name = order.customerOrderItemsSortedByShipment.flatMap { it.groupedItemDetailsByStatusCode }.flatMap { it.items }.single().productName!!
            main.onActivity {
                it.replaceFragment(FragmentEasyReturnChoose().apply {
                    arguments = Bundle().apply {
                        // The fragment receives the whole order detail plus its id and code
                        // through these Bundle keys.
                        putParcelable("orderDetail", order); putInt("orderId", placed.orderID!!); putString("orderCode", placed.orderCode)
                    }
                }, FragmentEasyReturnChoose.TAG)
            }
            // the order's item is a row to check, and checking it enables the return button
            LegacyAppStart.clickRow(main, R.id.rvOrderProductList, name, R.id.cbToBeReturned)
            // This runs after clickRow has checked the row's checkbox.
            main.onActivity { assertTrue(it.findViewById<View>(R.id.easyReturnBtn).isEnabled) }
        }
    }
}
