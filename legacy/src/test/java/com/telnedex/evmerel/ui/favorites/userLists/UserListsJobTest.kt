package com.telnedex.evmerel.ui.favorites.userLists

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.tap
import com.telnedex.evmerel.R
import com.telnedex.evmerel.ShadowFirebaseCrashlytics
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.showInRow
import com.telnedex.evmerel.ui.productList.ProductListNewActivity
import com.telnedex.evmerel.ui.subCategory.SubCategoryNewActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A member's favourite lists from the app's start, with the lists switched on (a remote setting): the first list made from a product list with its product, the next product put on it, the lists page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class, shadows = [ShadowFirebaseCrashlytics::class])
class UserListsJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    @After
    fun newProcess() {
        LegacyAppStart.newProcess()
    }

    private val sheet get() = ShadowDialog.getLatestDialog()

    @Test
    fun theFirstListIsMadeFromAProductListWithItsProductAndTheNextProductIsPutOnIt() {
        LegacyAppStart.launchMain().use { main ->
            EvmerelApplication.getClientPreferences().user = RestControllerFactory.getInstance().userFactory
                .loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, "uye@example.com", "Uye12345").execute().body()!!.result!!.user
            main.onActivity { ((it.findViewById<ViewGroup>(R.id.bottomNavigationView).getChildAt(0) as ViewGroup).getChildAt(1)).tap() }
            LegacyAppStart.clickRow(main, R.id.listViewCategoryAndBrandsFragmentCategory, "Kadın")
            LegacyAppStart.idleUntilAnswered()
        }
        LegacyAppStart.opened<SubCategoryNewActivity>().use { LegacyAppStart.clickRow(it, R.id.rvSubCategories, "Elbise") }
        LegacyAppStart.opened<ProductListNewActivity>().use { list ->
            // the heart likes a row, and its "add to a list" badge offers the first list: named, it holds the product
            val addToList = { product: String ->
                // the row's heart may stand below the list's fold: the list is scrolled until it shows
                val rows = { var v: ViewGroup? = null; list.onActivity { v = it.findViewById(R.id.rvProductList) }; v }
                showInRow(rows, product, R.id.iv_fav)
                // the like slides up the row's badge (its basket coupon) for four seconds: the user scrolls to it and taps it at once
                val shown = rows()
                LegacyAppStart.clickRow({ shown }, product, R.id.iv_fav)
                showInRow({ shown }, product, R.id.tvScrollingBadge)
                LegacyAppStart.clickRow({ shown }, product, R.id.tvScrollingBadge)
                LegacyAppStart.idleUntilAnswered()
            }
            addToList("Keten Yazlık Elbise")
            check(LegacyAppStart.idleUntil { sheet?.findViewById<View>(R.id.btn_create_favorite_list) != null }) { "no new list sheet" }
            sheet.findViewById<EditText>(R.id.et_favorite_list_name).setText("Yazlıklar")
            sheet.findViewById<View>(R.id.btn_create_favorite_list).tap()
            LegacyAppStart.idleUntilAnswered()
            // the next product's badge offers the member's lists: picked, the list holds it too
            addToList("Çiçekli Midi Elbise")
            LegacyAppStart.clickRow({ sheet?.findViewById(R.id.rvBottomSheetProductDetailUserLists) }, "Yazlıklar")
            LegacyAppStart.idleUntilAnswered()
            list.onActivity { ((it.findViewById<ViewGroup>(R.id.bottomNavigationView).getChildAt(0) as ViewGroup).getChildAt(3)).tap() }
        }
        LegacyAppStart.opened<MainActivity>().use { main ->
            LegacyAppStart.idleUntilAnswered()
            main.onActivity { it.findViewById<TabLayout>(R.id.tabLayoutFavoritesAndLists).getTabAt(1)!!.view.tap() }
            // the tab reloads the lists: its answer lands before the screen closes
            LegacyAppStart.idleUntilAnswered()
            LegacyAppStart.assertShows(main, R.id.rv_user_lists, "Yazlıklar")
            LegacyAppStart.assertShows(main, R.id.rv_user_lists, "2 ürün")
        }
    }
}
