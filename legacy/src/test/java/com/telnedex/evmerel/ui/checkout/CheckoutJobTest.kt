package com.telnedex.evmerel.ui.checkout

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.common.view.AppInputView
import com.telnedex.evmerel.common.view.AppMasterPassInputView
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.ui.checkoutSuccess.NewCheckoutSuccessActivity
import com.telnedex.evmerel.model.response.AddToCartResponse
import com.telnedex.evmerel.utils.CartManager
import com.telnedex.evmerel.utils.CartManagerListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Checkout of a signed-in member from the basket tab: the saved delivery address, a card typed into
 * the payment form (the Masterpass stand-in hands it back unsaved), the agreement, then the order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class)
class CheckoutJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    @Test
    fun memberPaysTheBasketByCardToTheSavedAddress() {
        LegacyAppStart.launchMain().use { main ->
            // signed in as the login screen leaves it, with one saved address and one product in the basket
            val users = RestControllerFactory.getInstance().userFactory
            val user = users.loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, "demo@shop.example", "Demo1234")
                .execute().body()!!.result!!.user
            EvmerelApplication.getClientPreferences().user = user
            assertTrue(users.insertAddress(user.guid, "Ev", "Deniz Yılmaz", "Moda Cad. 1", "demo@shop.example", "05551112233", "1", "34", "3401", "340101", null)
                .execute().body()!!.isSuccess)
            var added = false
            CartManager.instance.addToCart(user.guid, "50011", "1", object : CartManagerListener {
                override fun onProductAdded(isSuccess: Boolean, result: BaseModel<AddToCartResponse>?) { added = isSuccess }
                override fun onProductAddFailed() = Unit
            })
            assertTrue(LegacyAppStart.idleUntil { added })

            main.onActivity { (((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(2)).performClick() }
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<TextView>(R.id.textViewTitle)?.text?.endsWith("(1)") == true }; shown })
            main.onActivity { it.findViewById<View>(R.id.confirmBasket).performClick() }

            LegacyAppStart.opened<CheckoutActivity>().use { checkout ->
                assertTrue(LegacyAppStart.idleUntil { var shown = false; checkout.onActivity { shown = it.findViewById<TextView>(R.id.tvAddressContent).text.toString() == "Moda Cad. 1" }; shown })
                checkout.onActivity {
                    it.findViewById<AppMasterPassInputView>(R.id.etCardNumber).getMasterPassEditTextView().setText("4111111111111111")
                    it.findViewById<AppInputView>(R.id.etNameOnCard).binding.editText.setText("Deniz Yılmaz")
                    it.findViewById<AppInputView>(R.id.etExpireDate).binding.editText.setText("12")
                    it.findViewById<AppInputView>(R.id.etExpireDate).binding.editText.append("30")
                    it.findViewById<AppMasterPassInputView>(R.id.etCvc).getMasterPassEditTextView().setText("123")
                }
                LegacyAppStart.idleUntil(2) { false } // the installments of the card's prefix arrive
                // without the accepted agreement nothing is ordered
                checkout.onActivity { it.findViewById<View>(R.id.btnCheckout).performClick() }
                LegacyAppStart.idleUntil(2) { false }
                assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
                checkout.onActivity {
                    it.findViewById<CheckBox>(R.id.chkCustomerInfoAndDistantSaleAggrement).isChecked = true
                    it.findViewById<View>(R.id.btnCheckout).performClick()
                }

                assertTrue(ShadowToast.getTextOfLatestToast(), LegacyAppStart.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
            }
            val orderCode = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getStringExtra("orderCode")
            LegacyAppStart.opened<NewCheckoutSuccessActivity>().use { success ->
                // the success screen shows the order that the backend placed
                assertTrue(LegacyAppStart.idleUntil { var no = ""; success.onActivity { no = it.findViewById<TextView>(R.id.textOrderNo).text.toString() }; no.isNotBlank() && no == orderCode })
                assertEquals(0, RestControllerFactory.getInstance().basketFactory.getBasket(user.guid, false).execute().body()!!.result!!.cartCount)
            }
        }
    }
}
