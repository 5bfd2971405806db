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
import com.telnedex.evmerel.ui.basketHopi.HopiLoginActivity
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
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
    fun quantityAboveStockIsRefused() {
        LegacyAppStart.launchMain().use {
            val baskets = RestControllerFactory.getInstance().basketFactory
            assertTrue(baskets.addToCartTrial(token, false, "50011", "50011", null, "1").execute().body()!!.isSuccess)

            val tooMany = baskets.updateBasket(token, 50011, 99, false, false).execute().body()!! // more than size S has

            assertEquals(false, tooMany.isSuccess)
            assertTrue(tooMany.message, tooMany.message!!.matches(Regex("Stokta \\d+ adet var\\.")))
            assertEquals(1, baskets.getBasket(token, false).execute().body()!!.result!!.cartCount)
        }
    }

    @Test
    fun basketTabAppliesACouponAfterRefusingAnUnknownOne() {
        LegacyAppStart.launchMain().use { main ->
            assertTrue(RestControllerFactory.getInstance().basketFactory.addToCartTrial(token, false, "50021", "50021", null, "1").execute().body()!!.isSuccess)
            main.onActivity { (((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(2)).performClick() }
            assertTrue(main.shown(), LegacyAppStart.idleUntil { main.row(R.id.couponCodeTitle)?.isShown == true })
            val apply = { code: String ->
                main.row(R.id.couponCodeTitle)!!.performClick()
                LegacyAppStart.idleUntil(1) { false }
                val sheet = ShadowDialog.getLatestDialog()
                sheet.findViewById<TextView>(R.id.inputLayoutEditText).text = code
                sheet.findViewById<View>(R.id.basketBottomSheetApply).performClick()
                sheet
            }
            val refused = apply("YOKBOYLE")
            assertTrue(LegacyAppStart.idleUntil { "Kupon kodu geçersiz." in LegacyAppStart.texts(refused.window!!.decorView).joinToString() })
            assertTrue(refused.isShowing)
            refused.cancel()

            val accepted = apply("HOSGELDIN10")
            assertTrue(LegacyAppStart.idleUntil { !accepted.isShowing })
            // the basket comes back with the coupon's row and the code on the backend's basket
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<View>(R.id.couponInfoLayout)?.isShown == true }; shown })
        }
    }

    @Test
    fun hopiRowAsksForACodeAndShowsTheRefusalOfTheHopiService() {
        LegacyAppStart.launchMain().use { main ->
            assertTrue(RestControllerFactory.getInstance().basketFactory.addToCartTrial(token, false, "50021", "50021", null, "1").execute().body()!!.isSuccess)
            main.onActivity { (((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(2)).performClick() }
            assertTrue(main.shown(), LegacyAppStart.idleUntil { main.row(R.id.hopiTitle)?.isShown == true })
            main.row(R.id.hopiTitle)!!.performClick()
            LegacyAppStart.opened<HopiLoginActivity>().use { hopi ->
                val send = { code: String -> hopi.onActivity {
                    it.findViewById<EditText>(R.id.editTextHopiLoginCode).setText(code)
                    it.findViewById<View>(R.id.relativeLayoutHopiLoginContinue).performClick()
                } }
                send("12345")
                LegacyAppStart.assertShows(hopi, R.id.textViewHopiLoginError, RuntimeEnvironment.getApplication().getString(R.string.text_hopi_login_code_error))
                // a full code goes to the Hopi service, which is not available here: nothing is linked
                send("1234567890")
                LegacyAppStart.assertShows(hopi, R.id.textViewHopiLoginError, "yok")
                var open = false
                hopi.onActivity { open = !it.isFinishing }
                assertTrue(open)
            }
        }
    }

    /** The basket row (its mainLayout) that holds the view [inner], the list scrolled to its end as a user would. */
    private fun androidx.test.core.app.ActivityScenario<MainActivity>.row(inner: Int): View? {
        var row: View? = null
        onActivity {
            it.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)?.let { list -> list.scrollToPosition((list.adapter?.itemCount ?: 1) - 1) }
            var v: View? = it.findViewById(inner); while (v != null && v.id != R.id.mainLayout) v = v.parent as? View; row = v
        }
        return row
    }

    private fun androidx.test.core.app.ActivityScenario<MainActivity>.shown(): String {
        var t = ""
        onActivity { val l = it.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView); t = "${l?.adapter?.itemCount} ${l?.adapter} " + (l?.let { v -> LegacyAppStart.texts(v) }) }
        return t
    }

    private fun androidx.test.core.app.ActivityScenario<MainActivity>.title(): String {
        var title = ""
        onActivity { title = it.findViewById<TextView>(R.id.textViewTitle)?.text?.toString().orEmpty() }
        return title
    }
}
