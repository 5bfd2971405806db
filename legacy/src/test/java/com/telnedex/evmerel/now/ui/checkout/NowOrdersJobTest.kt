package com.telnedex.evmerel.now.ui.checkout

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import androidx.test.core.app.ActivityScenario
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.ShadowFirebaseCrashlytics
import com.telnedex.evmerel.tap
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.now.await
import com.telnedex.evmerel.now.launchNow
import com.telnedex.evmerel.now.memberOnTheProfileTab
import com.telnedex.evmerel.now.nowOrderPlacedEarlier
import com.telnedex.evmerel.scrolledTo
import com.telnedex.evmerel.now.tapRowOnPage
import com.telnedex.evmerel.now.ui.nowMain.NowMainActivity
import com.telnedex.evmerel.now.ui.profile.NowProfileFragment
import com.telnedex.evmerel.now.ui.profile.evaluate.NowEvaluationFragment
import com.telnedex.evmerel.now.ui.profile.orderDetail.NowOrderDetailFragment
import com.telnedex.evmerel.now.ui.profile.orderList.NowOrderListFragment
import com.telnedex.evmerel.now.ui.profile.orderTrack.NowOrderTrackFragment
import com.telnedex.evmerel.ui.membership.evaluate.EvaluateProductDialog
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** A member's Now orders from the Now profile: the list's status filters, a delivered order's tracking, and an ordered product evaluated from the order's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class, shadows = [ShadowFirebaseCrashlytics::class], qualifiers = "w411dp-h891dp")
class NowOrdersJobTest {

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

    /** The member's order of [quantity] dresses placed earlier for the slot of [slotDay], then the Now profile's orders: their view. */
    private fun ActivityScenario<NowMainActivity>.orders(slotDay: LocalDate = LocalDate.now().plusDays(1), quantity: Int = 1): View {
        val profile = memberOnTheProfileTab()
        nowOrderPlacedEarlier(slotDay, quantity)
        profile.findViewById<View>(R.id.ordersButton).tap()
        return await(NowOrderListFragment::class.java).requireView()
    }

    /** That order opened from the Now profile's orders by its [total]: its detail. */
    private fun ActivityScenario<NowMainActivity>.orderDetail(total: String, slotDay: LocalDate = LocalDate.now().plusDays(1), quantity: Int = 1): View {
        val orders = orders(slotDay, quantity)
        LegacyAppStart.clickRow({ orders.findViewById(R.id.rvUserOrders) }, total)
        return await(NowOrderDetailFragment::class.java).requireView()
    }

    @Test
    fun theOrdersQuickFiltersListAnOrderUnderItsStatusOnly() {
        launchNow().use { main ->
            val orders = main.orders()
            val list = orders.findViewById<RecyclerView>(R.id.rvUserOrders)
            // the filters (all, continuing, returned, cancelled) sit in a row that the user swipes to the one wanted
            val quick = orders.findViewById<RecyclerView>(R.id.rvQuickFilter)
            val filter = { position: Int, name: Int -> quick.scrollToPosition(position); LegacyAppStart.clickRow({ quick }, orders.context.getString(name)) }
            check(LegacyAppStart.idleUntil { "899.9 TL" in LegacyAppStart.texts(list) }) { LegacyAppStart.texts(orders).toString() }
            // each filter's word sits on its own drawn chip, the chips a gap apart
            val chips = (0 until quick.childCount).map { ((quick.getChildAt(it) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup }
            val x = { v: View -> IntArray(2).also(v::getLocationInWindow)[0] }
            assertTrue(chips.all { it.background != null && it.getChildAt(0) is android.widget.TextView && it.width > it.getChildAt(0).width } && chips.zipWithNext().all { (a, b) -> x(a) + a.width < x(b) })
            // the order's row leaves room for others, and its date and total have their labels
            assertTrue(list.getChildAt(0).height < orders.height / 3 && LegacyAppStart.texts(list).containsAll(listOf("Sipariş Tarihi", "Toplam")))
            // a listed order: no empty-list note beside it, and no search to cancel yet
            assertTrue(listOf(R.id.layoutEmptyOrderList, R.id.tvCancelBtn).none { orders.findViewById<View>(it).isShown })
            // the order is being prepared: none among the cancelled ones, which say so
            filter(3, R.string.text_cancelled_order)
            check(LegacyAppStart.idleUntil { list.adapter?.itemCount == 0 && !list.isShown }) { LegacyAppStart.texts(orders).toString() }
            // among the continuing ones it is listed again
            filter(1, R.string.text_continuous_order)
            LegacyAppStart.clickRow({ list }, "899.9 TL")
            val detail = main.await(NowOrderDetailFragment::class.java).requireView()
            // the detail's sales agreement is asked for the order's payment, in cash at the door
            check(LegacyAppStart.idleUntil { "Evim" in LegacyAppStart.texts(detail) }) { LegacyAppStart.texts(detail).toString() }
            // paid without a gift card or Hopi coins: the detail shows no such rows (no 0.0 TL), and the free cargo the price it waives
            val shown = { v: View -> generateSequence(listOf(v)) { l -> l.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }.flatten().filterIsInstance<android.widget.TextView>().filter { it.isShown }.map { it.text.toString() }.toList() }
            assertTrue(shown(detail).toString(), "0.0 TL" !in shown(detail) && "39.9 TL" in shown(detail))
            // the payment is named, paid in cash at the door
            assertTrue(shown(detail).toString(), "Kapıda Nakit Ödeme" in shown(detail))
            detail.findViewById<View>(R.id.llSalesContract).scrolledTo().tap()
            LegacyAppStart.opened<com.telnedex.evmerel.ui.browser.BrowserActivity>().use { page ->
                var html: String? = null
                check(LegacyAppStart.idleUntil { page.onActivity { html = shadowOf(it.findViewById<android.webkit.WebView>(R.id.wv_content)).lastLoadDataWithBaseURL?.data }; html != null })
                assertTrue(html!!, "Ödeme şekli: Kapıda Nakit Ödeme" in html!!)
            }
        }
    }

    @Test
    fun aDeliveredOrdersTrackingShowsItsLastStepReached() {
        launchNow().use { main ->
            // the order (two dresses) had its slot yesterday: the courier has delivered it
            val detail = main.orderDetail("1799.8 TL", LocalDate.now().minusDays(1), quantity = 2)
            // the tracking link, once the detail has loaded, has its word
            val tracking = detail.findViewById<android.widget.TextView>(R.id.tvOrderTacking)
            check(LegacyAppStart.idleUntil { tracking.isShown }) { LegacyAppStart.texts(detail).toString() }
            assertTrue(tracking.text.isNotBlank())
            tracking.tap()
            val track = main.await(NowOrderTrackFragment::class.java).requireView()
            val size = { id: Int -> track.findViewById<View>(id).layoutParams.height }
            val full = track.resources.getDimensionPixelSize(R.dimen.diam_progress_circle_full)
            check(LegacyAppStart.idleUntil { size(R.id.vDelivered) == full }) { "delivered step: " + size(R.id.vDelivered) }
            assertTrue(listOf(R.id.vPrep, R.id.vOnWay, R.id.vOnAddress).all { size(it) < full })
            assertTrue(LegacyAppStart.texts(track).any { "Evim · Ece Kaya" in it })
            // the steps are named, and the address is drawn
            assertTrue(listOf(R.id.text_status_1, R.id.text_status_4).all { track.findViewById<android.widget.TextView>(it).text.isNotBlank() } && track.findViewById<View>(R.id.tv_addr_1).height > 0)
        }
    }

    @Test
    fun memberEvaluatesAnOrderedDressFromTheOrdersDetail() {
        launchNow().use { main ->
            val detail = main.orderDetail("899.9 TL")
            // the detail lists the ordered dress in its colour and size; its evaluate button opens the evaluation sheet
            tapRowOnPage(detail.findViewById(R.id.rvOrderItem), "Mavi / M", R.id.tvProductEva)
            val sheet = main.await(EvaluateProductDialog::class.java).requireView()
            val surveys = sheet.findViewById<RecyclerView>(R.id.surveysRV)
            check(LegacyAppStart.idleUntil { surveys.adapter?.itemCount == 2 }) { LegacyAppStart.texts(sheet).toString() }
            sheet.findViewById<RatingBar>(R.id.ratingBar).rating = 5f
            sheet.findViewById<EditText>(R.id.commentET).setText("Rengi çok güzel.")
            sheet.findViewById<View>(R.id.evaluateTV).tap()
            // sent, the sheet leads to the Now evaluations; the backend holds the evaluation of the dress
            main.await(NowEvaluationFragment::class.java)
            LegacyAppStart.idleUntilAnswered()
            val mine = RestControllerFactory.getInstance().userFactory.getOpinionsByCustomerId(EvmerelApplication.getClientPreferences().user!!.guid, true, 1, 10).execute().body()!!.result!!
            assertTrue(mine.opinions.datas.any { it.rating == 5 && it.comment == "Rengi çok güzel." })
        }
    }

    @Test
    fun thePastEvaluationsTabListsEachReviewOnceWhenTheMemberComesBackToIt() {
        launchNow().use { main ->
            main.memberOnTheProfileTab().findViewById<View>(R.id.myEvaluationButton).tap()
            main.await(NowEvaluationFragment::class.java)
            val saved = RestControllerFactory.getInstance().userFactory.getOpinionsByCustomerId(EvmerelApplication.getClientPreferences().user!!.guid, true, 1, 10).execute().body()!!.result!!.opinions.datas.size
            // the past tab, once the evaluations are in, lists the member's reviews, each once
            val pastRows = { var list: RecyclerView? = null
                main.onActivity { list = LegacyAppStart.fragments(it.supportFragmentManager).mapNotNull { f -> f.view?.findViewById<RecyclerView>(R.id.evaluateRV) }.firstOrNull { v -> v.isShown && v.getGlobalVisibleRect(android.graphics.Rect()) } }
                list }
            val openPast = {
                LegacyAppStart.idleUntilAnswered()
                main.onActivity { it.findViewById<View>(R.id.pastTV).tap() }
                check(LegacyAppStart.idleUntil { pastRows()?.adapter?.itemCount == saved }) { "${pastRows()?.adapter?.itemCount} rows of $saved: " + pastRows()?.let { LegacyAppStart.texts(it) } }
            }
            openPast()
            // the back arrow leads to the profile, whose back leads to the evaluations again: the past tab lists them once still
            main.await(NowEvaluationFragment::class.java).requireView().findViewById<View>(R.id.ivBack).tap()
            main.await(NowProfileFragment::class.java)
            main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            main.await(NowEvaluationFragment::class.java)
            openPast()
        }
    }
}
