/*
 * Drives a guest's order tracking under Robolectric, from placing an order to seeing its detail.
 * The test places the order through the REST factories with the guest basket token, then taps
 * through the bottom navigation to the tracking sheet. It checks the sheet's header, field hints
 * and hidden error box, then sends a wrong code and then the real one. The real code must open an
 * order detail that shows the code and the payment method.
 */
package com.telnedex.evmerel.ui.order.tracking

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.tap
import com.telnedex.evmerel.common.view.AppInputView
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.CheckoutRequestBody
import com.telnedex.evmerel.ui.order.detail.OrderDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A guest follows an order from the profile tab's order tracking: its e-mail and order code open the order's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class)
class GuestOrderTrackingJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    /**
     * Runs after each test, so each test ends with LegacyAppStart.newProcess().
     */
    @After
    fun newProcess() = LegacyAppStart.newProcess()

    @Test
    fun guestTracksAnOrderByEmailAndCodeAfterAWrongCode() {
        LegacyAppStart.launchMain().use { main ->
            // a guest's order placed earlier
            val token = EvmerelApplication.getClientPreferences().guestBasketToken
            // The basket needs an item before checkout, and the assert stops the test here if the
            // add is refused.
            assertTrue(RestControllerFactory.getInstance().basketFactory.addToCartTrial(token, false, "50021", "50021", null, "1").execute().body()!!.isSuccess)
            // The order code comes from checkout's answer, and each `!!` throws at once on a
            // missing body, result or code.
            val code = RestControllerFactory.getInstance().checkoutFactory.checkOut(token, CheckoutRequestBody().apply {
                shippingName = "Can Ak"; shippingAddressText = "Moda Cad. 3"; shippingPhone = "5321112233"; shippingEmail = "misafir@example.com"
            }).execute().body()!!.result!!.orderCode!!

            // The navigation's first child holds its items, and index 4 is the fifth item, tapped
            // to reach the tracking button.
            main.onActivity { ((it.findViewById<ViewGroup>(R.id.bottomNavigationView).getChildAt(0) as ViewGroup).getChildAt(4)).tap() }
            // idleUntil polls the lambda until it returns true, and the var carries the check out
            // of the onActivity callback.
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<View>(R.id.orderTrackBtn)?.isShown == true }; shown })
            main.onActivity { it.findViewById<View>(R.id.orderTrackBtn).tap() }
            var sheet: View? = null
            // The sheet's root view is kept, so later lookups search only the sheet's own views.
            assertTrue(LegacyAppStart.idleUntil { main.onActivity { sheet = it.supportFragmentManager.fragments.filterIsInstance<OrderTrackingFragment>().firstOrNull()?.view }; sheet != null })
            // the sheet opens part way up: the guest drags it up to its send button
            var drawer: BottomSheetBehavior<*>? = null
            // Setting the behavior's state stands for the guest's drag, and the next line waits
            // for it to settle.
            main.onActivity { drawer = (it.supportFragmentManager.fragments.filterIsInstance<OrderTrackingFragment>().first().dialog as BottomSheetDialog).behavior.apply { state = BottomSheetBehavior.STATE_EXPANDED } }
            assertTrue(LegacyAppStart.idleUntil { drawer!!.state == BottomSheetBehavior.STATE_EXPANDED })
            // the sheet names itself and its fields, and opens without its error box
            assertTrue(LegacyAppStart.texts(sheet!!.findViewById(R.id.tvOrderTrackingHeader)) == listOf("Sipariş Takibi"))
            assertEquals(listOf("E-posta", "Sipariş Kodu"), listOf(R.id.ivEmail, R.id.ivOrderCode).map { sheet!!.findViewById<AppInputView>(it).binding.hintText.text.toString() })
            assertTrue(!sheet!!.findViewById<View>(R.id.rlErrorInfo).isShown)
            // Fills both fields and taps send, reused for the wrong code and the right one.
            val track = { email: String, order: String ->
                sheet!!.findViewById<AppInputView>(R.id.ivEmail).binding.editText.setText(email)
                sheet!!.findViewById<AppInputView>(R.id.ivOrderCode).binding.editText.setText(order)
                sheet!!.findViewById<View>(R.id.btnOrderTrack).tap()
            }
            // an order code that is not the guest's: the sheet says so and stays
            track("misafir@example.com", "999999999")
            assertTrue(LegacyAppStart.idleUntil { sheet!!.findViewById<View>(R.id.rlErrorInfo).isShown })
            // The order code from checkout, so the backend finds the guest's order.
            track("misafir@example.com", code)
            LegacyAppStart.assertShows(main, R.id.flContent, code)
            // its payment line names the method
            LegacyAppStart.assertShows(main, R.id.tvPayAtDoorTitle, "Kredi Kartı")
            var detail = false
            // The var carries the fragment check out of the callback, since the detail must now be
            // among the activity's fragments.
            main.onActivity { detail = it.supportFragmentManager.fragments.any { f -> f is OrderDetailFragment } }
            assertTrue(detail)
        }
    }
}
