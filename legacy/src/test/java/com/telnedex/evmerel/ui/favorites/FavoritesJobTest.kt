package com.telnedex.evmerel.ui.favorites

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ActivityScenario
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.ShadowFirebaseCrashlytics
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.productList.ProductListNewActivity
import com.telnedex.evmerel.ui.subCategory.SubCategoryNewActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A member's favourites from the app's start: sign-in on the profile tab, the heart on a list row, then the favourites tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class, shadows = [ShadowFirebaseCrashlytics::class])
class FavoritesJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    @After
    fun newProcess() = LegacyAppStart.newProcess()

    private fun ViewGroup.tab(i: Int): View = (getChildAt(0) as ViewGroup).getChildAt(i)

    @Test
    fun heartOnAListRowAddsTheProductToTheFavouritesTab() {
        LegacyAppStart.launchMain().use { main ->
            // a member signs in on the profile tab's login screen
            main.onActivity { it.findViewById<ViewGroup>(R.id.bottomNavigationView).tab(4).performClick() }
            main.onActivity { it.findViewById<View>(R.id.buttonLoginRegister).performClick() }
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<View>(R.id.btnUserLogin) != null }; shown })
            main.onActivity {
                it.findViewById<EditText>(R.id.etUserName).setText("uye@example.com")
                it.findViewById<EditText>(R.id.etPassword).setText("Uye12345")
                it.findViewById<View>(R.id.btnUserLogin).performClick()
            }
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<View>(R.id.userLayout)?.isShown == true }; shown })
            main.onActivity { it.findViewById<ViewGroup>(R.id.bottomNavigationView).tab(1).performClick() }
            LegacyAppStart.clickRow(main, R.id.listViewCategoryAndBrandsFragmentCategory, "Kadın")
        }
        LegacyAppStart.opened<SubCategoryNewActivity>().use { LegacyAppStart.clickRow(it, R.id.rvSubCategories, "Elbise") }
        val list: ActivityScenario<ProductListNewActivity> = LegacyAppStart.opened()
        list.use {
            assertTrue(LegacyAppStart.idleUntil { LegacyAppStart.listedProducts(list).isNotEmpty() })
            var row: View? = null
            list.onActivity { a ->
                val rows = a.findViewById<ViewGroup>(R.id.rvProductList)
                row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Keten Yazlık Elbise" in LegacyAppStart.texts(it) }
            }
            row!!.findViewById<View>(R.id.iv_fav).performClick()
            LegacyAppStart.idleUntil(2) { false }
            list.onActivity { it.findViewById<ViewGroup>(R.id.bottomNavigationView).tab(3).performClick() }
        }
        LegacyAppStart.opened<MainActivity>().use { main ->
            LegacyAppStart.assertShows(main, R.id.flContent, "Keten Yazlık Elbise")
        }
    }
}
