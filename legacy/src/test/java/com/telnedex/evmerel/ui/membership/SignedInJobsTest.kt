package com.telnedex.evmerel.ui.membership

import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ActivityScenario
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.CheckoutRequestBody
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A signed-in member's screens from the profile tab: account info, addresses, orders and an order's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class)
class SignedInJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    @After
    fun newProcess() = LegacyAppStart.newProcess()

    private val users get() = RestControllerFactory.getInstance().userFactory

    /** The app from its start with a member signed in as the login screen leaves it, on the profile tab's [item]. */
    private fun openFromProfile(item: Int, before: (User) -> Unit = {}): ActivityScenario<MainActivity> {
        val main = LegacyAppStart.launchMain()
        val user = users.loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, "uye@example.com", "Uye12345")
            .execute().body()!!.result!!.user
        EvmerelApplication.getClientPreferences().user = user
        before(user)
        main.onActivity { ((it.findViewById<ViewGroup>(R.id.bottomNavigationView).getChildAt(0) as ViewGroup).getChildAt(4)).performClick() }
        assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<View>(R.id.userLayout)?.isShown == true }; shown })
        main.onActivity { it.findViewById<ViewGroup>(item).performClick() }
        return main
    }

    @Test
    fun accountInfoShowsTheMembersDetails() {
        openFromProfile(R.id.accountInfoButton).use { main ->
            LegacyAppStart.assertShows(main, R.id.flContent, "uye@example.com")
            LegacyAppStart.assertShows(main, R.id.flContent, "Ece")
        }
    }

    @Test
    fun addressesListTheMembersSavedAddress() {
        openFromProfile(R.id.addressesButton) { user ->
            users.insertAddress(user.guid, "İş", "Ece Kaya", "Bağdat Cad. 5", "uye@example.com", "05321234567", "1", "34", "3401", "340101", null).execute()
        }.use { main ->
            LegacyAppStart.assertShows(main, R.id.flContent, "Bağdat Cad. 5")
        }
    }

    @Test
    fun ordersListLeadsToTheOrdersDetail() {
        var code = ""
        openFromProfile(R.id.ordersButton) { user ->
            // an order placed earlier: one product through the basket and the checkout call
            assertTrue(RestControllerFactory.getInstance().basketFactory.addToCartTrial(user.guid, false, "50021", "50021", null, "1").execute().body()!!.isSuccess)
            code = RestControllerFactory.getInstance().checkoutFactory.checkOut(user.guid, CheckoutRequestBody().apply {
                shippingName = "Ece Kaya"; shippingAddressText = "Bağdat Cad. 5"; shippingPhone = "5321234567"
            }).execute().body()!!.result!!.orderCode!!
        }.use { main ->
            // the list's row of that order opens its detail
            assertTrue(LegacyAppStart.idleUntil { var rows = 0; main.onActivity { rows = it.findViewById<ViewGroup>(R.id.rvUserOrders).childCount }; rows == 1 })
            main.onActivity { it.findViewById<ViewGroup>(R.id.rvUserOrders).getChildAt(0).performClick() }
            LegacyAppStart.assertShows(main, R.id.flContent, code)
        }
    }
}
