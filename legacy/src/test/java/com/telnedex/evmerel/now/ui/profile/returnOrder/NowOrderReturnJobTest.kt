package com.telnedex.evmerel.now.ui.profile.returnOrder

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.ShadowFirebaseCrashlytics
import com.telnedex.evmerel.tap
import com.telnedex.evmerel.windowY
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.fragment.ReturnTermBottomSheetDialogFragment
import com.telnedex.evmerel.scrolledTo
import com.telnedex.evmerel.now.await
import com.telnedex.evmerel.now.launchNow
import com.telnedex.evmerel.now.memberOnTheProfileTab
import com.telnedex.evmerel.now.nowOrderPlacedEarlier
import com.telnedex.evmerel.now.tapRowOnPage
import com.telnedex.evmerel.now.ui.profile.orderDetail.NowOrderDetailFragment
import com.telnedex.evmerel.now.ui.profile.orderList.NowOrderListFragment
import com.telnedex.evmerel.now.ui.profile.returnOrder.returnConfirm.NowEasyReturnConfirmFragment
import com.telnedex.evmerel.now.ui.profile.returnOrder.returnSuccess.NowEasyReturnSuccessFragment
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A member's delivered Now order sent back from its detail, with a pickup slot. A class of its own: its backend's
 * dresses in size M are not taken by the orders of NowOrdersJobTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class, shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h891dp")
class NowOrderReturnJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    @After
    fun newProcess() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("now_show_landing_screen" to false))
        LegacyAppStart.newProcess()
    }

    @Test
    fun memberReturnsADeliveredDressInAPickupSlot() {
        launchNow().use { main ->
            // the order had its slot yesterday: delivered, its return row (with its word) opens the return
            val profile = main.memberOnTheProfileTab()
            nowOrderPlacedEarlier(LocalDate.now().minusDays(1))
            profile.findViewById<View>(R.id.ordersButton).tap()
            val orders = main.await(NowOrderListFragment::class.java).requireView()
            LegacyAppStart.clickRow({ orders.findViewById(R.id.rvUserOrders) }, "899.9 TL")
            val detail = main.await(NowOrderDetailFragment::class.java).requireView()
            tapRowOnPage(detail.findViewById(R.id.rvOrderItem), detail.context.getString(R.string.create_return_request), R.id.tvReturnRequest)
            val choose = main.await(NowOrderReturnFragment::class.java).requireView()
            // the dress (discounted) shows its list price struck, then the price paid; the continue button stands below the list
            val dress = LegacyAppStart.rowWith({ choose.findViewById(R.id.rvRefund) }, "Çiçekli Midi Elbise")
            assertTrue(dress.findViewById<TextView>(R.id.tvNowStrikethroughPrice).let { it.isShown && it.text.toString() == "1199.90 TL" && it.paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG != 0 })
            assertEquals("899.90 TL", dress.findViewById<TextView>(R.id.tvNowPrice).text.toString())
            assertTrue(choose.findViewById<View>(R.id.btnForwardSelectionProduct).windowY() >= choose.findViewById<View>(R.id.rvRefund).let { it.windowY() + it.height })
            // its return terms (Now started without the main part): the backend's terms page, closed with its Tamam
            choose.findViewById<View>(R.id.rlRefundCondition).scrolledTo().tap()
            val terms = { var v: View? = null; main.onActivity { v = it.supportFragmentManager.fragments.firstOrNull { f -> f is ReturnTermBottomSheetDialogFragment }?.view }; v }
            check(LegacyAppStart.idleUntil { terms()?.let { v -> LegacyAppStart.texts(v).any { "30 gün içinde iade" in it } } == true }) { terms()?.let { LegacyAppStart.texts(it) }.toString() }
            terms()!!.findViewById<View>(R.id.tvReturnTermOk).tap()
            assertTrue(LegacyAppStart.idleUntil { terms() == null })
            // a long page scrolls inside the sheet, its Tamam in view
            com.telnedex.evmerel.ui.main.MainActivity.returnConditionsHtml = "<p>30 gün içinde iade edebilirsiniz.</p>".repeat(60)
            choose.findViewById<View>(R.id.rlRefundCondition).scrolledTo().tap()
            check(LegacyAppStart.idleUntil { terms()?.findViewById<View>(R.id.tvReturnTermOk)?.getGlobalVisibleRect(android.graphics.Rect()) == true }) { "Tamam out of view" }
            terms()!!.findViewById<View>(R.id.tvReturnTermOk).tap()
            assertTrue(LegacyAppStart.idleUntil { terms() == null })
            // the dress checked, its reason picked from the backend's reasons
            LegacyAppStart.clickRow({ choose.findViewById(R.id.rvRefund) }, "Çiçekli Midi Elbise", R.id.cbNowToBeReturned)
            val reason = choose.findViewById<Spinner>(R.id.sp_now_return_reason)
            check(LegacyAppStart.idleUntil { reason.adapter?.count == 4 }) { LegacyAppStart.texts(choose).toString() }
            reason.setSelection(1)
            // the spinner tells its pick on its next layout
            LegacyAppStart.idleUntil(1) { false }
            choose.findViewById<View>(R.id.btnForwardSelectionProduct).tap()
            main.await(ChooseGivingBackFragment::class.java).requireView().findViewById<TextView>(R.id.continueTV).apply { assertTrue(text.isNotBlank()) }.tap()
            // the courier takes it back in tomorrow's first slot
            val slots = main.await(SelectTimeSlotFragment::class.java).requireView()
            LegacyAppStart.clickRow({ slots.findViewById(R.id.recyclerViewHours) }, "10:00 - 14:00")
            slots.findViewById<TextView>(R.id.selectSlotBtn).apply { assertTrue(text.isNotBlank()) }.tap()
            // the confirm lists the dress it sends back
            val confirm = main.await(NowEasyReturnConfirmFragment::class.java).requireView()
            check(LegacyAppStart.idleUntil { confirm.findViewById<RecyclerView>(R.id.productRV).childCount == 1 }) { LegacyAppStart.texts(confirm).toString() }
            assertEquals("Kolay İade", confirm.findViewById<TextView>(R.id.headerTitle).text.toString())
            // its header stands at the page's top, above what it confirms
            assertTrue(confirm.findViewById<View>(R.id.headerTitle).windowY() < confirm.findViewById<View>(R.id.infoMessage).windowY())
            confirm.findViewById<View>(R.id.continueButton).tap()
            val success = main.await(NowEasyReturnSuccessFragment::class.java).requireView()
            check(LegacyAppStart.idleUntil { LegacyAppStart.texts(success).any { "10:00 - 14:00" in it } }) { LegacyAppStart.texts(success).toString() }
            // the backend holds the dress as returned, under the code the success page shows
            val code = success.findViewById<TextView>(R.id.returnCode).text.toString()
            assertEquals("İade Kodu", success.findViewById<TextView>(R.id.returnCodeTitle).text.toString())
            assertTrue(success.findViewById<View>(R.id.headerTitle).windowY() < success.findViewById<View>(R.id.successInfo).windowY())
            val order = RestControllerFactory.getInstance().userFactory.getOrderDetails(EvmerelApplication.getClientPreferences().user!!.guid, true, main.await(NowEasyReturnSuccessFragment::class.java).requireArguments().getInt(NowOrderDetailFragment.ORDER_ID_KEY)).execute().body()!!.result!!.order!!
            val returned = order.customerOrderItemsSortedByShipment.flatMap { it.groupedItemDetailsByStatusCode }.single { it.itemStatusKey == "Returned" }
            assertTrue(code, code.isNotBlank() && returned.items.single().productName == "Çiçekli Midi Elbise" && order.canBeReturned == false)
        }
    }
}
