package com.telnedex.evmerel.ui.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.tap
import com.telnedex.evmerel.scrolledTo
import com.telnedex.evmerel.ShadowFirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity
import com.telnedex.evmerel.fragment.FragmentLoginRegister
import com.telnedex.evmerel.ui.basket.BasketMainFragment
import com.telnedex.evmerel.ui.category.CategoryAndBrandsFragment
import com.telnedex.evmerel.ui.home.CmsPinBSF
import com.telnedex.evmerel.ui.home.HomePageFragment
import com.telnedex.evmerel.ui.membership.ProfileFragment
import com.telnedex.evmerel.ui.notificationsPage.NotificationsFragment
import com.telnedex.evmerel.ui.notificationsPage.NotificationsPageAdapter
import com.telnedex.evmerel.ui.main.homePage.LikedBrandsWidgetAdapter
import com.telnedex.evmerel.ui.productList.ProductListNewActivity
import com.telnedex.evmerel.ui.subCategory.SubCategoryNewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main screen from the app's start: its bottom tabs, the category tab down to a product list, the home's category and brand banners, inspirations and liked brands. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class, shadows = [ShadowFirebaseCrashlytics::class])
class MainActivityJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    @After
    fun newProcess() = LegacyAppStart.newProcess()

    /** What a user can't read or tap in [widget]: a shown label that is empty or lower than a line, two labels on each other, a 0 px control, a product card narrower than a quarter of the screen. */
    private fun faults(widget: View): List<String> {
        val shown = generateSequence(listOf(widget)) { l -> l.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }.flatten().filter { it.isShown }.toList()
        val labels = shown.filterIsInstance<TextView>()
        val box = { v: View -> IntArray(2).also(v::getLocationInWindow).let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        return labels.filter { it.text.isBlank() || it.height < it.lineHeight }.map { "'${it.text}' ${it.width}x${it.height} px" } +
            labels.flatMap { a -> labels.filter { b -> a !== b && android.graphics.Rect.intersects(box(a), box(b)) }.map { b -> "'${a.text}' on '${b.text}'" } } +
            shown.filter { it.hasOnClickListeners() && (it.width == 0 || it.height == 0) }.map { "a control of ${it.width}x${it.height} px" } +
            shown.filter { it.id == R.id.ivProduct && it.width < it.rootView.width / 4 }.map { "a product card ${it.width} px wide" }
    }

    private fun MainActivity.tab(i: Int): View = (findViewById<ViewGroup>(R.id.bottomNavigationView).getChildAt(0) as ViewGroup).getChildAt(i)

    @Test
    fun eachBottomTabOpensItsScreen() {
        LegacyAppStart.launchMain().use { main ->
            val screens = listOf(
                1 to CategoryAndBrandsFragment::class.java, 2 to BasketMainFragment::class.java,
                4 to ProfileFragment::class.java, 0 to HomePageFragment::class.java
            )
            for ((tab, screen) in screens) {
                main.onActivity { it.tab(tab).tap() }
                assertTrue(screen.simpleName, LegacyAppStart.idleUntil(5) {
                    var shown = false
                    main.onActivity { shown = screen.isInstance(it.supportFragmentManager.findFragmentById(R.id.flContent)) }
                    shown
                })
            }
            // back on the home, the bottom bar marks its tab
            main.onActivity { assertEquals(R.id.bottom_navigation_mainpage, it.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView).selectedItemId) }
            // the tabs are named
            main.onActivity { assertTrue(LegacyAppStart.texts(it.findViewById(R.id.bottomNavigationView)).contains(it.getString(R.string.bottom_navigation_home))) }
            // back on the home asks before leaving the app; Hayır stays
            main.onActivity { it.onBackPressed() }
            org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().let { d -> assertTrue(LegacyAppStart.texts(d.window!!.decorView).containsAll(listOf("Uyarı", "Uygulamadan çıkmak istiyor musun?", "Evet", "Hayır"))); d.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick() }
            // A guest has no favourites: the tab asks to sign in or register instead.
            main.onActivity { it.tab(3).tap() }
            assertTrue(LegacyAppStart.idleUntil(5) {
                var login = false
                main.onActivity { login = it.supportFragmentManager.findFragmentById(R.id.flContent) is FragmentLoginRegister }
                login
            })
        }
    }

    @Test
    fun notificationsScreenOpensWithItsList() {
        LegacyAppStart.launchMain().use { main ->
            main.onActivity { it.supportFragmentManager.beginTransaction().replace(R.id.flContent, NotificationsFragment()).commitNow() }
            main.onActivity { assertTrue(it.findViewById<RecyclerView>(R.id.recyclerViewNotificationsPage).adapter is NotificationsPageAdapter) }
        }
    }

    @Test
    fun categoryOpensItsSubCategoriesAndTheirProductList() {
        LegacyAppStart.launchMain().use { main ->
            main.onActivity { it.tab(1).tap() }
            LegacyAppStart.clickRow(main, R.id.listViewCategoryAndBrandsFragmentCategory, "Kadın")
            // the page's links say where they lead
            main.onActivity { assertEquals(it.getString(R.string.category_stores), it.findViewById<TextView>(R.id.tvStore).text.toString()) }
        }
        LegacyAppStart.opened<SubCategoryNewActivity>().use { sub ->
            sub.onActivity { assertEquals("Kadın", it.findViewById<TextView>(R.id.appCompatTextViewSubCategoryToolbarTitle).text.toString()) }
            LegacyAppStart.clickRow(sub, R.id.rvSubCategories, "Elbise")
        }
        LegacyAppStart.opened<ProductListNewActivity>().use { list ->
            assertTrue(LegacyAppStart.idleUntil { LegacyAppStart.listedProducts(list).isNotEmpty() })
            assertEquals(listOf(5001, 5002, 5003, 5004), LegacyAppStart.listedProducts(list).sortedBy { it })
        }
    }

    @Test
    fun brandsPageListsTheBrandsAndABrandOpensItsProducts() {
        LegacyAppStart.launchMain().use { main ->
            main.onActivity { it.tab(1).tap() }
            LegacyAppStart.clickRow(main, R.id.listViewCategoryAndBrandsFragmentCategory, "Markalar")
            // the brands' first letters index the page
            var letters = emptyList<String>()
            assertTrue("$letters", LegacyAppStart.idleUntil { main.onActivity { letters = it.findViewById<View?>(R.id.llLetter)?.let(LegacyAppStart::texts).orEmpty() }; letters == listOf("C", "L", "N", "T") })
            LegacyAppStart.clickRow(main, R.id.rvBrands, "Nordvale")
        }
        LegacyAppStart.opened<ProductListNewActivity>().use { list ->
            assertTrue(LegacyAppStart.idleUntil { LegacyAppStart.listedProducts(list).isNotEmpty() })
            assertEquals(listOf(5001, 5005, 5009, 5013, 5017), LegacyAppStart.listedProducts(list).sortedBy { it })
            list.onActivity { assertEquals("Nordvale", it.findViewById<TextView>(R.id.tvPageTitle).text.toString()) }
        }
    }
    @Test
    fun homesCategoryBannerOpensThatCategorysProducts() {
        LegacyAppStart.launchMain().use { main ->
            // the home's first widget: a banner per top category, Kadın first
            var banner: RecyclerView? = null
            check(LegacyAppStart.idleUntil { main.onActivity { banner = it.findViewById(R.id.rvHeroBanner) }; (banner?.childCount ?: 0) > 0 })
            // its button names the category
            assertEquals("Kadın", banner!!.getChildAt(0).findViewById<TextView>(R.id.tvAction).text.toString())
            // one banner to a page, its picture above its button
            assertEquals(banner!!.width, banner!!.getChildAt(0).width)
            banner!!.getChildAt(0).findViewById<View>(R.id.tvAction).tap()
        }
        LegacyAppStart.opened<ProductListNewActivity>().use { list ->
            assertTrue(LegacyAppStart.idleUntil { LegacyAppStart.listedProducts(list).isNotEmpty() })
            assertEquals(listOf(5001, 5002, 5003, 5004, 5005, 5006, 5007, 5021), LegacyAppStart.listedProducts(list).sortedBy { it })
        }
    }

    @Test
    fun homesBrandBannerOpensThatBrandsProducts() {
        LegacyAppStart.launchMain().use { main ->
            // on the way down, the brand banners (widget type 16): Lumeno's opens the brand's listing
            var banner: View? = null
            check(LegacyAppStart.idleUntil {
                main.onActivity { a ->
                    val list = a.findViewById<RecyclerView>(R.id.lvBanner)
                    val widget = (0 until list.childCount).map { list.getChildAt(it) }
                        .firstOrNull { v -> list.getChildAdapterPosition(v).let { it >= 0 && list.adapter!!.getItemViewType(it) == 16 } }
                    banner = widget?.findViewById<ViewGroup>(R.id.llParent)?.let { p -> (0 until p.childCount).map(p::getChildAt).firstOrNull { "Lumeno" in LegacyAppStart.texts(it) } }
                    if (banner == null && !list.isLayoutRequested) list.scrollBy(0, list.height / 2)
                }
                banner != null
            })
            // the home scrolls down to it as a user does
            main.onActivity { banner!!.requestRectangleOnScreen(android.graphics.Rect(0, 0, banner!!.width, banner!!.height), true) }
            banner!!.tap()
        }
        LegacyAppStart.opened<ProductListNewActivity>().use { list ->
            assertTrue(LegacyAppStart.idleUntil { LegacyAppStart.listedProducts(list).isNotEmpty() })
            assertEquals(listOf(5003, 5007, 5011, 5015, 5019), LegacyAppStart.listedProducts(list).sortedBy { it })
        }
    }

    @Test
    fun aHomePinsProductSheetClosesInsteadOfShowingNothingWhenTheScreenIsRecreated() {
        LegacyAppStart.launchMain().use { main ->
            // on the way down, the pinned looks (widget type 3): a pin on a look opens its product's sheet
            var pin: View? = null
            check(LegacyAppStart.idleUntil {
                main.onActivity { a ->
                    val list = a.findViewById<RecyclerView>(R.id.lvBanner)
                    pin = (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<ViewGroup>(R.id.clPinLayer)?.takeIf { l -> l.childCount > 0 }?.getChildAt(0) }
                    if (pin == null && !list.isLayoutRequested) list.scrollBy(0, list.height / 2)
                }
                pin != null
            })
            pin!!.scrolledTo().tap()
            val sheet = { var shown = false; main.onActivity { shown = LegacyAppStart.fragments(it.supportFragmentManager).any { f -> f is CmsPinBSF && f.dialog?.isShowing == true } }; shown }
            assertTrue(LegacyAppStart.idleUntil { sheet() })
            // the screen recreated: the sheet, which has lost the home it opens the product on, is closed
            main.recreate()
            assertTrue(LegacyAppStart.idleUntil { !sheet() })
        }
    }

    @Test
    fun inspirationWidgetOnTheHomeOpensTheCollections() {
        LegacyAppStart.launchMain().use { main ->
            val texts = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            // on the way down, the selected discounts: each category with a discounted product, with its biggest rate
            var discounts = emptyList<String>()
            val discounted = LegacyAppStart.idleUntil {
                main.onActivity { a ->
                    val list = a.findViewById<RecyclerView>(R.id.lvBanner)
                    discounts = a.findViewById<View?>(R.id.rvProducts)?.let(LegacyAppStart::texts).orEmpty()
                    if ("Elbise (%25)" !in discounts && !list.isLayoutRequested) list.scrollBy(0, list.height / 2)
                }
                "Elbise (%25)" in discounts
            }
            assertTrue(discounts.toString(), discounted)
            var all: SemanticsNode? = null
            // the widgets passed on the way, by their type: the texts each shows
            val passed = sortedMapOf<Int, List<String>>()
            val faults = sortedMapOf<Int, List<String>>()
            assertTrue(LegacyAppStart.idleUntil {
                main.onActivity { a ->
                    val list = a.findViewById<RecyclerView>(R.id.lvBanner)
                    for (v in (0 until list.childCount).map { list.getChildAt(it) }) {
                        val at = list.getChildAdapterPosition(v)
                        if (at >= 0) list.adapter!!.getItemViewType(at).let { passed[it] = LegacyAppStart.texts(v); faults[it] = faults(v) }
                    }
                    val widget = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.insRoot) != null }
                    all = widget?.let { LegacyAppStart.composeNodes(it).firstOrNull { n -> "TÜMÜNÜ İNCELE" in texts(n) && SemanticsActions.OnClick in n.config } }
                    // the widget comes into view as a user scrolls the home
                    if (all == null && !list.isLayoutRequested) list.scrollBy(0, list.height / 2)
                }
                all != null
            })
            // the catalogue's other widgets: pinned looks, a category's products, the top categories, the coupons, a category's
            // products by sub-category, three categories, brand banners, the collections, the products with a gift, the discounted products
            assertTrue(passed.keys.toString(), passed.keys.containsAll(listOf(3, 5, 6, 7, 8, 9, 11, 16, 17, 22)))
            assertTrue(passed[6].toString(), "HOSGELDIN10 %10" in passed[6]!!)
            assertEquals(listOf("Elbise", "Ayakkabı"), passed[8]!!.take(2))
            assertTrue(passed[22].toString(), "Corvia Koşu Ayakkabısı" in passed[22]!!)
            assertTrue(passed[16].toString(), "Corvia" in passed[16]!!)
            // each widget's labels have words, a line's height and room of their own; its controls and product cards have a size
            assertEquals(emptyMap<Int, List<String>>(), faults.filterValues { it.isNotEmpty() })
            main.onActivity { all!!.config[SemanticsActions.OnClick].action!!.invoke() }
            var shown = emptyList<String>()
            // the collections from the top, the first one in view
            val found = LegacyAppStart.idleUntil {
                main.onActivity { a -> shown = LegacyAppStart.composeNodes(a.findViewById(R.id.flContent)).flatMap(texts) }
                "Yaz Şıklığı" in shown
            }
            assertTrue(shown.toString(), found)
            // a collection opens its detail with its products, and a product its detail screen
            val click = { text: String -> main.onActivity { a -> LegacyAppStart.composeNodes(a.findViewById(R.id.flContent)).first { n -> text in texts(n) && SemanticsActions.OnClick in n.config }.config[SemanticsActions.OnClick].action!!.invoke() } }
            click("Yaz Şıklığı")
            // its pictures fill the screen: its title and products come into view as a user scrolls
            check(LegacyAppStart.idleUntil {
                main.onActivity { a ->
                    val nodes = LegacyAppStart.composeNodes(a.findViewById(R.id.flContent))
                    nodes.firstOrNull { SemanticsActions.ScrollToIndex in it.config }?.config?.get(SemanticsActions.ScrollToIndex)?.action?.invoke(1)
                    shown = nodes.flatMap(texts)
                }
                "Sıcak günler için hafif parçalar" in shown && "Keten Yazlık Elbise" in shown
            }) { shown.toString() }
            click("Keten Yazlık Elbise")
            assertEquals(5002, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getIntExtra("productId", 0))
        }
    }

    @Test
    fun memberSeesTheBrandTheyViewedInTheHomesLikedBrands() {
        val config = FirebaseRemoteConfig.getInstance()
        try {
            LegacyAppStart.launchMain().use { main ->
                val users = RestControllerFactory.getInstance().userFactory
                EvmerelApplication.getClientPreferences().user = users.loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, "demo@example.com", "Demo1234")
                    .execute().body()!!.result!!.user
                // the member views a product of the brand Nordvale
                main.onActivity { it.tab(1).tap() }
                LegacyAppStart.clickRow(main, R.id.listViewCategoryAndBrandsFragmentCategory, "Markalar")
                LegacyAppStart.clickRow(main, R.id.rvBrands, "Nordvale")
            }
            LegacyAppStart.opened<ProductListNewActivity>().use { LegacyAppStart.clickRow(it, R.id.rvProductList, "Çiçekli Midi Elbise") }
            LegacyAppStart.opened<ProductDetailNewActivity>().use { LegacyAppStart.idleUntilAnswered() }
            // the config console turns the Visilabs features and their liked brands on (both off in the in-app defaults);
            // at the next start the home's liked brands row shows the brand
            config.setDefaultsAsync(mapOf<String, Any>("visilabs_active" to true, "visilabs_like_brands" to true))
            LegacyAppStart.launchMain().use { main ->
                var shown = emptyList<String>()
                var row: RecyclerView? = null
                assertTrue(LegacyAppStart.idleUntil {
                    main.onActivity { a ->
                        val list = a.findViewById<RecyclerView>(R.id.lvBanner)
                        row = (0 until list.childCount).map { list.getChildAt(it) }.firstNotNullOfOrNull { it.findViewById<RecyclerView>(R.id.rvLikedBrands) }
                        // the row lists every brand the app's events named (other tests' too), most named first
                        shown = (row?.adapter as? LikedBrandsWidgetAdapter)?.currentList?.map { it.brand }.orEmpty()
                        if (row == null && !list.isLayoutRequested) list.scrollBy(0, list.height / 2)
                    }
                    "Nordvale" in shown
                })
                // the row has its title
                assertEquals("Beğendiğin Markalar", (row!!.parent as View).findViewById<TextView>(R.id.textView39).text.toString())
                // the brand (the home scrolled down to the row, then along it) opens its products
                main.onActivity { row!!.requestRectangleOnScreen(android.graphics.Rect(0, 0, row!!.width, row!!.height), true); row!!.scrollToPosition(shown.indexOf("Nordvale")) }
                LegacyAppStart.clickRow({ row }, "Nordvale")
            }
            LegacyAppStart.opened<ProductListNewActivity>().use { list ->
                assertTrue(LegacyAppStart.idleUntil { LegacyAppStart.listedProducts(list).isNotEmpty() })
                assertEquals(listOf(5001, 5005, 5009, 5013, 5017), LegacyAppStart.listedProducts(list).sortedBy { it })
            }
        } finally {
            config.setDefaultsAsync(mapOf<String, Any>("visilabs_active" to false, "visilabs_like_brands" to false))
        }
    }
}
