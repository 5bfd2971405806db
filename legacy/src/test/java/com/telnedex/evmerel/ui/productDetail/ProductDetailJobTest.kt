package com.telnedex.evmerel.ui.productDetail

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telnedex.evmerel.connection.RestControllerFactory
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.tap
import com.telnedex.evmerel.ShadowFirebaseCrashlytics
import androidx.databinding.DataBindingUtil
import com.telnedex.evmerel.databinding.LayoutGalleryMainItemBinding
import com.telnedex.evmerel.ui.authentication.login.isTheMembersFavourite
import com.telnedex.evmerel.ui.authentication.login.registerAndAnswer
import com.telnedex.evmerel.ui.productDetail.campaignsList.ProductDetailCampaignsListActivity
import com.telnedex.evmerel.ui.productDetail.evaluation.AverageRatingBottomSheetDialog
import com.telnedex.evmerel.ui.productDetail.evaluation.BottomSheetDialogSuggestedSorting
import com.telnedex.evmerel.ui.productDetail.evaluation.SurveyStatisticBottomSheetDialog
import com.telnedex.evmerel.ui.productDetail.detailLogin.LoginBeforeFavoriteActivity
import com.telnedex.evmerel.ui.productDetail.whichStore.WhichStorePickSizeActivity
import com.telnedex.evmerel.ui.utils.imageGallery.ImageGalleryActivity
import com.telnedex.evmerel.ui.productDetail.whichStore.storeList.WhichStoreListActivity
import com.telnedex.evmerel.ui.productDetail.whichStore.storeMap.WhichStoreMapActivity
import com.telnedex.evmerel.ui.productList.ProductListNewActivity
import com.telnedex.evmerel.ui.subCategory.SubCategoryNewActivity
import com.evmerel.stubserver.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.telnedex.evmerel.tapOnPage
import com.telnedex.evmerel.scrolledTo

/** A product's detail from the app's start (category tab, shoes' list): its colours, its size chart, which store holds a size, its reviews, its similar products, the look that completes it, how to wear it, its campaigns, its photos' gallery, its delivery terms and a visitor's heart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class, shadows = [ShadowFirebaseCrashlytics::class])
class ProductDetailJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    @After
    fun newProcess() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("bunsar_like" to false, "bunsar_combine" to false, "bunsar_style" to false))
        LegacyAppStart.newProcess()
    }

    /** The white running shoe's detail from the start: category tab, women, shoes, the row that says it comes in two colours (or another [row] of another category). */
    private fun shoe(row: String = "2 Renk", top: String = "Kadın", category: String = "Ayakkabı"): ActivityScenario<ProductDetailNewActivity> {
        LegacyAppStart.launchMain().use { main ->
            main.onActivity { ((it.findViewById<ViewGroup>(R.id.bottomNavigationView).getChildAt(0) as ViewGroup).getChildAt(1)).tap() }
            LegacyAppStart.clickRow(main, R.id.listViewCategoryAndBrandsFragmentCategory, top)
        }
        LegacyAppStart.opened<SubCategoryNewActivity>().use { LegacyAppStart.clickRow(it, R.id.rvSubCategories, category) }
        LegacyAppStart.opened<ProductListNewActivity>().use { LegacyAppStart.clickRow(it, R.id.rvProductList, row) }
        return LegacyAppStart.opened()
    }

    @Test
    fun shoeInTwoColoursOpensTheOtherColourWithItsOwnSizes() {
        shoe().use { detail ->
            var colours: ViewGroup? = null
            assertTrue(LegacyAppStart.idleUntil { detail.onActivity { colours = it.findViewById(R.id.recyclerViewProductDetailColors) }; colours?.childCount == 2 })
            // no size of the shoe is kept at the seaside stores: their row stays hidden
            detail.onActivity { assertTrue(!it.findViewById<View>(R.id.textViewProductDetailSeasideOrderLimit).isShown) }
            // Hopi coins pay for it: the page shows the Hopi badge
            detail.onActivity { assertTrue(it.findViewById<View>(R.id.rvHopiBadgeContainer).isShown) }
            // the sizes and the product's details have their titles
            detail.onActivity { assertEquals(listOf("Beden", "Ürün Bilgileri"), listOf(R.id.appCompatTextViewProductDetailSizeTitle, R.id.appCompatTextViewProductDetailInfoTitle).map { id -> it.findViewById<TextView>(id).text.toString() }) }
            // the price and Sepete Ekle stand in the window; the sizes, which-store (with its words) and reviews rows scroll into view
            detail.onActivity { a ->
                val inView = { id: Int -> a.findViewById<View>(id).let { v -> v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true); android.graphics.Rect().let { r -> v.getGlobalVisibleRect(r) && r.height() > 0 } } }
                assertTrue(listOf(R.id.appCompatTextViewProductDetailTotalPriceSticky, R.id.appCompatButtonProductDetailAddToCart, R.id.relativeLayoutSizesSection, R.id.relativeLayoutProductDetailWhichStoreSection, R.id.relativeLayoutAllEvaluationSection).all(inView))
                assertTrue(a.getString(R.string.product_detail_which_store) in LegacyAppStart.texts(a.findViewById(R.id.relativeLayoutProductDetailWhichStoreSection)))
            }
            // no wordless button or empty campaign line stands on the page; an out-of-stock Sepete Ekle has dark words on its light face
            detail.onActivity { a ->
                assertTrue(listOf(R.id.appCompatButtonProductDetailTrend, R.id.imageButton, R.id.appCompatTextViewProductDetailCampaignTitle, R.id.appCompatTextViewProductDetailCampaignContent).none { id -> a.findViewById<View>(id).isShown })
                assertEquals(a.getColor(R.color.code_black), a.findViewById<TextView>(R.id.appCompatButtonProductDetailAddToCart).textColors.getColorForState(intArrayOf(-android.R.attr.state_enabled), 0))
            }
            colours!!.getChildAt(1).scrolledTo().tap()
            LegacyAppStart.idleUntil(2) { false }
            detail.onActivity { it.tapOnPage(R.id.relativeLayoutProductDetailSizesSection) }
            val sizes = ShadowDialog.getLatestDialog()
            var shown = emptyList<String>()
            LegacyAppStart.idleUntil { shown = LegacyAppStart.texts(sizes.findViewById(R.id.recyclerViewBottomSheetProductSizes)); shown.isNotEmpty() }
            assertEquals(listOf("38", "39"), shown.filter { it.isNotBlank() && it.all(Char::isDigit) })
            // the undiscounted shoe's price alone, with no basket discount
            val label = RuntimeEnvironment.getApplication().getString(R.string.discount_in_basket)
            val sheet = shownTexts(sizes.window!!.decorView)
            assertTrue(sheet.toString(), "1349.90 TL" in sheet && label !in sheet)
            // its button says what it does
            assertTrue(sheet.toString(), RuntimeEnvironment.getApplication().getString(R.string.text_product_detail_add_to_cart_title) in sheet)
        }
    }

    @Test
    fun aProductWithoutSizesOpensWithoutItsSizeRowsAndWhichStoreListsItsStores() {
        // the backend names a product without sizes by its one option "TANIMSIZ": the kettle's, for this test
        val running = StubServer::class.java.getDeclaredField("running").apply { isAccessible = true }.get(null)
        val store = running.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(running)
        val products = store.javaClass.getDeclaredField("products").apply { isAccessible = true }.get(store) as Map<*, *>
        val kettle = (products[5018]!!.javaClass.getDeclaredField("variants").apply { isAccessible = true }.get(products[5018]) as List<*>).single()!!
        val size = kettle.javaClass.getDeclaredField("size").apply { isAccessible = true }
        size.set(kettle, "TANIMSIZ")
        try {
            shoe("Çelik Çaydanlık", "Ev", "Mutfak").use { detail ->
                LegacyAppStart.assertShows(detail, R.id.appCompatTextViewProductDetailProductDescription, "Çelik Çaydanlık")
                detail.onActivity {
                    assertTrue(!it.findViewById<View>(R.id.relativeLayoutSizesSection).isShown && it.findViewById<View>(R.id.appCompatTextViewProductDetailProductDescription).isShown)
                    it.tapOnPage(R.id.relativeLayoutProductDetailWhichStoreSection)
                }
            }
            // no size to pick: straight to the stores
            LegacyAppStart.opened<WhichStoreListActivity>().close()
        } finally {
            size.set(kettle, "Tek Ebat")
        }
    }

    /** The texts that [view] shows (its hidden views left out). */
    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theSizeSheetsSizeChartShowsTheTableOfTheShoesCategory() {
        shoe().use { detail ->
            LegacyAppStart.idleUntilAnswered()
            detail.onActivity { it.tapOnPage(R.id.relativeLayoutProductDetailSizesSection) }
            LegacyAppStart.idleUntil(1) { false }
            val chartLink = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.bottomSheetProductInformationTitle)
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.product_detail_size_chart), chartLink.text.toString())
            chartLink.tap()
            var chart: View? = null
            check(LegacyAppStart.idleUntil { detail.onActivity { chart = it.supportFragmentManager.fragments.filterIsInstance<com.telnedex.evmerel.ui.productDetail.sizeChart.BottomSheetSizeChart>().firstOrNull()?.view }; chart != null })
            // the shoes' category (Ayakkabı, 120)
            val page = shadowOf(chart as android.webkit.WebView).lastLoadedUrl
            assertTrue(page, page.endsWith("categoryId=120"))
        }
    }

    @Test
    fun whichStoreListsTheStoresThatHoldThePickedSizeAndShowsOneOnTheMap() {
        shoe().use { detail ->
            LegacyAppStart.idleUntilAnswered()
            detail.onActivity { it.tapOnPage(R.id.relativeLayoutProductDetailWhichStoreSection) }
        }
        LegacyAppStart.opened<WhichStorePickSizeActivity>().use { pick ->
            LegacyAppStart.clickRow(pick, R.id.recyclerViewWhichStorePickSize, "38")
            pick.onActivity { assertEquals(it.getString(R.string.which_store_continue), it.findViewById<TextView>(R.id.appCompatButtonWhichStoreContinue).text.toString()) }
            pick.onActivity { it.findViewById<View>(R.id.appCompatButtonWhichStoreContinue).tap() }
        }
        LegacyAppStart.opened<WhichStoreListActivity>().use { stores ->
            // before any search, the list holds the stores
            var rows: RecyclerView? = null
            assertTrue(LegacyAppStart.idleUntil { stores.onActivity { rows = it.findViewById(R.id.recyclerViewWhichStoreList) }; (rows?.adapter?.itemCount ?: 0) > 0 })
            // the stores of a searched district, each with its stock of the size
            stores.onActivity { it.findViewById<EditText>(R.id.edtSearchKey).setText("Kadıköy") }
            assertTrue(LegacyAppStart.idleUntil { stores.onActivity { rows = it.findViewById(R.id.recyclerViewWhichStoreList) }; rows?.adapter?.itemCount == 1 })
            // stores found: the empty state is hidden
            stores.onActivity { assertTrue(!it.findViewById<View>(R.id.tvHayAksi).isShown) }
            LegacyAppStart.idleUntil(1) { false }
            val shown = LegacyAppStart.texts(rows!!)
            assertTrue(shown.toString(), "Kadıköy Mağazası" in shown && shown.any { "38 - 2 Adet" in it })
            // the store's "show on map" opens it on the map, with its address
            rows!!.getChildAt(0).findViewById<View>(R.id.tvShowOnMap).scrolledTo().tap()
            LegacyAppStart.opened<WhichStoreMapActivity>().use { map ->
                LegacyAppStart.assertShows(map, R.id.appCompatTextViewWhichStoreMapStoreName, "Kadıköy Mağazası")
                LegacyAppStart.assertShows(map, R.id.appCompatTextViewWhichStoreMapAddress, "Moda")
                // its toolbar's cross closes the map
                map.onActivity { it.findViewById<View>(R.id.imageViewWhichStoreMapClose).tap() }
            }
        }
    }
    /** The rows that [list] shows. */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map(list::getChildAt)

    @Test
    fun reviewsListTheShoesCommentsAndFilterThemByStars() {
        shoe().use { detail ->
            LegacyAppStart.idleUntilAnswered()
            detail.onActivity { it.tapOnPage(R.id.relativeLayoutAllEvaluationSection) }
            var comments: RecyclerView? = null
            var chips: RecyclerView? = null
            assertTrue(LegacyAppStart.idleUntil { detail.onActivity { comments = it.findViewById(R.id.commentsRV); chips = it.findViewById(R.id.rvFilterByRating) }; comments?.adapter?.itemCount == 2 && chips?.adapter?.itemCount == 2 })
            // the reviews lie over the whole page
            detail.onActivity {
                val page = it.findViewById<View>(android.R.id.content).height
                assertTrue(page > 0 && it.supportFragmentManager.findFragmentByTag("ProductDetailEvaluationFragment")!!.requireView().height == page)
            }
            assertTrue(LegacyAppStart.idleUntil { comments!!.childCount == 2 })
            val all = rows(comments!!).flatMap(LegacyAppStart::texts)
            assertTrue(all.toString(), all.any { "Çok rahat" in it } && all.any { "Kalıbı dar" in it })
            // the two-star chip leaves the two-star comment alone
            rows(chips!!).first { row -> ((row as ViewGroup).getChildAt(0) as RatingBar).rating == 2f }.scrolledTo().tap()
            assertTrue(LegacyAppStart.idleUntil { comments!!.adapter!!.itemCount == 1 && comments!!.childCount == 1 })
            assertTrue(rows(comments!!).flatMap(LegacyAppStart::texts).any { "Kalıbı dar" in it })
        }
    }

    @Test
    fun aMemberSearchesTheReviewsLikesOneAndReportsIt() {
        shoe().use { detail ->
            EvmerelApplication.getClientPreferences().user = RestControllerFactory.getInstance().userFactory
                .loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, "demo@example.com", "Demo1234").execute().body()!!.result!!.user
            LegacyAppStart.idleUntilAnswered()
            detail.onActivity { it.tapOnPage(R.id.relativeLayoutAllEvaluationSection) }
            LegacyAppStart.idleUntilAnswered()
            detail.onActivity { it.findViewById<View>(R.id.tvSearch).tap() }
            var search: View? = null
            assertTrue(LegacyAppStart.idleUntil { detail.onActivity { search = it.supportFragmentManager.findFragmentByTag("FragmentSearchInComments")?.view }; search != null })
            val find = { words: String -> search!!.findViewById<EditText>(R.id.tvSearch).run { setText(""); setText(words) } }
            val results = { search!!.findViewById<ViewGroup>(R.id.rvSearchResult) }
            // from three letters on, the comments that hold the words
            find("dar")
            assertTrue(LegacyAppStart.idleUntil { (results() as RecyclerView).adapter?.itemCount == 1 })
            LegacyAppStart.clickRow(results, "Kalıbı dar, bir numara büyük alın.", R.id.likeTV)
            LegacyAppStart.idleUntilAnswered()
            // the backend counts the member's like: the comment found again shows it
            find("kalıbı")
            LegacyAppStart.idleUntilAnswered()
            assertEquals("1", (0 until results().childCount).map { results().getChildAt(it).findViewById<TextView>(R.id.likeTV).text.toString() }.single())
            // reported with a reason, and thanked
            LegacyAppStart.clickRow(results, "Kalıbı dar, bir numara büyük alın.", R.id.menuIV)
            assertTrue(LegacyAppStart.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvComplain) != null })
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.comment_complain), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvComplain).text.toString())
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvComplain).tap()
            LegacyAppStart.clickRow({ ShadowDialog.getLatestDialog()?.findViewById(R.id.rvReasonComplaint) }, "Ürünle ilgisiz", R.id.tvLabel)
            assertTrue(LegacyAppStart.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == RuntimeEnvironment.getApplication().getString(R.string.thank_you_for_feedback) })
        }
    }

    @Test
    fun theReviewsAverageAndMajoritySheetsShowAgainAfterTheScreenIsRecreated() {
        shoe().use { detail ->
            // the shoe's photo review answers its fit (as the review form sends it), so the reviews show the majority's fit
            val users = RestControllerFactory.getInstance().userFactory
            val user = users.loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, "demo@example.com", "Demo1234").execute().body()!!.result!!.user
            val review = users.getOpinionsByCustomerId(user.guid, false, 1, 10).execute().body()!!.result!!.opinions.datas.single().id
            okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("${StubServer.baseUrl()}mbSurveyAnswer/PostOpinionSurveyAnswer?opinionId=$review").header("Token", user.guid!!)
                .post("""[{"surveyId":1,"customerAnswers":[1]}]""".toRequestBody("application/json".toMediaType())).build()).execute().close()
            LegacyAppStart.idleUntilAnswered()
            detail.onActivity { it.tapOnPage(R.id.relativeLayoutAllEvaluationSection) }
            LegacyAppStart.idleUntilAnswered()
            val sheet = { type: Class<*> -> var shown: androidx.fragment.app.DialogFragment? = null; detail.onActivity { shown = LegacyAppStart.fragments(it.supportFragmentManager).filterIsInstance<androidx.fragment.app.DialogFragment>().firstOrNull { f -> type.isInstance(f) && f.dialog?.isShowing == true } }; shown }
            val shows = { type: Class<*>, text: String -> LegacyAppStart.idleUntil { sheet(type)?.view?.let { text in LegacyAppStart.texts(it) } == true } }
            // the majority's sheet lists the fit's answers, the average's sheet the stars; the screen recreated (turned, or
            // restored after the system ended the app) shows each again instead of the app crashing
            listOf(Triple(R.id.lyMajorityOpinion, SurveyStatisticBottomSheetDialog::class.java, "Dar"), Triple(R.id.lyAverage, AverageRatingBottomSheetDialog::class.java, "5")).forEach { (opener, type, text) ->
                detail.onActivity { it.tapOnPage(opener) }
                assertTrue(shows(type, text))
                detail.recreate()
                assertTrue(shows(type, text))
                // the back key closes it
                sheet(type)!!.dialog!!.onBackPressed()
                assertTrue(LegacyAppStart.idleUntil { sheet(type) == null })
            }
        }
    }

    @Test
    fun theReviewsSortingSheetClosesInsteadOfCrashingWhenTheScreenIsRecreated() {
        shoe().use { detail ->
            LegacyAppStart.idleUntilAnswered()
            detail.onActivity { it.tapOnPage(R.id.relativeLayoutAllEvaluationSection) }
            LegacyAppStart.idleUntilAnswered()
            // the reviews' sorting offers its orders on a sheet
            detail.onActivity { it.tapOnPage(R.id.tvSuggestedSorting) }
            val sheet = { var shown = false; detail.onActivity { shown = LegacyAppStart.fragments(it.supportFragmentManager).any { f -> f is BottomSheetDialogSuggestedSorting && f.dialog?.isShowing == true } }; shown }
            assertTrue(LegacyAppStart.idleUntil { sheet() })
            // the screen recreated (turned, or restored after the system ended the app): the sheet, which has lost
            // the reviews it sorts, is closed instead of the app crashing
            detail.recreate()
            assertTrue(LegacyAppStart.idleUntil { !sheet() })
        }
    }

    /** The shoe's detail with the recommendations that the remote setting [flag] switches on, scrolled down to them (they come into view then). */
    private fun shoeWith(flag: String): ActivityScenario<ProductDetailNewActivity> {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(flag to true))
        return shoe().also { detail ->
            LegacyAppStart.idleUntilAnswered()
            // scrolled to the page's foot, where the widgets load as they come into view
            detail.onActivity { it.findViewById<androidx.core.widget.NestedScrollView>(R.id.svPage).let { page -> page.scrollTo(0, page.getChildAt(0).height) } }
        }
    }

    @Test
    fun similarProductTappedOpensOnThePage() {
        // the similar products are switched on (a remote setting): the shoe's category
        shoeWith("bunsar_like").use { detail ->
            // a similar product's heart shows
            check(LegacyAppStart.idleUntil { var h = 0; detail.onActivity { a -> h = a.findViewById<ViewGroup>(R.id.rvSimilarProducts).getChildAt(0)?.findViewById<View>(R.id.favIV)?.takeIf { it.isShown }?.height ?: 0 }; h > 0 })
            LegacyAppStart.clickRow(detail, R.id.rvSimilarProducts, "Deri Bot")
            LegacyAppStart.idleUntilAnswered()
            LegacyAppStart.assertShows(detail, R.id.appCompatTextViewProductDetailProductDescription, "Deri Bot")
        }
    }

    @Test
    fun howToWearsLookOpensATappedPieceWithItsOwnDetail() {
        // "how to wear" is switched on (a remote setting): a look of the shoe's brand and department in other categories
        shoeWith("bunsar_style").use { detail ->
            var look: RecyclerView? = null
            check(LegacyAppStart.idleUntil { detail.onActivity { look = it.findViewById(R.id.rvHowToWear) }; look?.isShown == true && look!!.childCount > 0 })
            // the look's second piece: the linen dress, on a sheet of its own
            look!!.getChildAt(0).findViewById<View>(R.id.image1).scrolledTo().tap()
            var piece: View? = null
            check(LegacyAppStart.idleUntil { detail.onActivity { piece = it.supportFragmentManager.findFragmentByTag("HowToWearProductDetail")?.view }; piece != null && LegacyAppStart.texts(piece!!).any { "Keten Yazlık Elbise" in it } }) { piece?.let { LegacyAppStart.texts(it) }.toString() }
            // the dress in one colour shows no colour row
            assertTrue(!piece!!.findViewById<View>(R.id.appCompatTextViewProductDetailProductColorSize).isShown)
            // its heart is the page's 36dp one (it spanned the sheet's width)
            assertEquals((36 * piece!!.resources.displayMetrics.density).toInt(), piece!!.findViewById<View>(R.id.imageViewProductDetailFav).width)
        }
    }

    @Test
    fun completeTheLookPutsThePickedSizeOfAnItemInTheBasket() {
        // "complete the look" is switched on (a remote setting): the shoe's brand in other categories
        shoeWith("bunsar_combine").use { detail ->
            // the undiscounted dress's row shows its price alone
            var row: View? = null
            check(LegacyAppStart.idleUntil { detail.onActivity { a -> a.findViewById<ViewGroup>(R.id.rvCombine)?.let { l -> row = (0 until l.childCount).map(l::getChildAt).firstOrNull { "Keten Yazlık Elbise" in LegacyAppStart.texts(it) } } }; row != null })
            assertEquals(setOf("749.50 TL"), shownTexts(row!!).filter { it.endsWith(" TL") }.toSet())
            assertTrue(RuntimeEnvironment.getApplication().getString(R.string.details_addToCart) in shownTexts(row!!))
            assertTrue(row!!.findViewById<View>(R.id.favIV).let { it.isShown && it.height > 0 })
            LegacyAppStart.clickRow(detail, R.id.rvCombine, "Keten Yazlık Elbise", R.id.addToBasketTV)
            LegacyAppStart.idleUntilAnswered()
            val sizes = { ShadowDialog.getLatestDialog()?.findViewById<ViewGroup>(R.id.recyclerViewBottomSheetProductSizes) }
            LegacyAppStart.clickRow(sizes, "M")
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.appCompatButtonBottomSheetProductDetailAddToCart).tap()
            LegacyAppStart.idleUntilAnswered()
            val basket = RestControllerFactory.getInstance().basketFactory.getBasketCount(com.telnedex.evmerel.utils.Utils.getBasketToken()).execute().body()!!.result!!
            assertEquals(1, basket.cartCount)
        }
    }

    @Test
    fun campaignsOfTheShoeOpenTheirListWithTheCouponCode() {
        shoe().use { detail ->
            // the store's basket coupon applies: the section shows the first campaign's title
            LegacyAppStart.assertShows(detail, R.id.tvCampaignTitle, "Sepette %10 indirim")
            detail.onActivity { it.tapOnPage(R.id.relativeLayoutProductDetailCampaignSection) }
        }
        LegacyAppStart.opened<ProductDetailCampaignsListActivity>().use { list ->
            LegacyAppStart.assertShows(list, R.id.recyclerViewProductDetailCampaigns, "HOSGELDIN10 kupon koduyla sepette %10 indirim")
            // its toolbar's cross closes the list
            list.onActivity { it.findViewById<View>(R.id.imageViewProductDetailCampaignsListClose).tap() }
        }
    }

    @Test
    fun aTappedPhotoOpensTheGalleryWithTheProductsPicture() {
        var productId = 0
        shoe().use { detail ->
            var photos: ViewGroup? = null
            check(LegacyAppStart.idleUntil { detail.onActivity { productId = it.intent.getIntExtra("productId", 0); photos = it.findViewById(R.id.rvProductDetailPhoto) }; photos!!.childCount > 0 })
            // the first photo spans the page's width at a photo's height (200dp and more)
            val photo = photos!!.getChildAt(0)
            assertTrue("${photo.width}x${photo.height}", photo.width == photos!!.width && photo.height >= 200 * photo.resources.displayMetrics.density)
            photo.tap()
        }
        LegacyAppStart.opened<ImageGalleryActivity>().use { gallery ->
            var page: View? = null
            check(LegacyAppStart.idleUntil { gallery.onActivity { page = (it.findViewById<ViewGroup>(R.id.galleryViewPager).getChildAt(0) as RecyclerView).getChildAt(0) }; page != null })
            assertEquals("/img/$productId.png", android.net.Uri.parse(DataBindingUtil.getBinding<LayoutGalleryMainItemBinding>(page!!)!!.imageSet!!.path).path)
        }
    }

    @Test
    fun withVisilabsOnAProductPageSuggestsTheShoeViewedBeforeAndOpensIt() {
        // the shop's remote config turns the recommendation service on: the next page's rows hold the shoe viewed before
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("visilabs_active" to true))
        try {
            // the list hands the page its picture, and the page asks for its detail once Picasso has loaded it (in real time
            // on a first load): the shoe counts as viewed once its page shows it, not when no call is in flight yet
            shoe().use { LegacyAppStart.assertShows(it, R.id.appCompatTextViewProductDetailProductDescription, "Koşu Ayakkabısı"); LegacyAppStart.idleUntilAnswered() }
            shoe("Deri Bot").use { detail ->
                LegacyAppStart.idleUntilAnswered()
                LegacyAppStart.assertShows(detail, R.id.rvBaughtTogether, "Koşu Ayakkabısı")
                LegacyAppStart.clickRow(detail, R.id.recyclerViewProductDetailProductRecommendations, "Koşu Ayakkabısı")
            }
            LegacyAppStart.opened<ProductDetailNewActivity>().use { LegacyAppStart.assertShows(it, R.id.appCompatTextViewProductDetailProductDescription, "Koşu Ayakkabısı") }
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("visilabs_active" to false))
        }
    }

    @Test
    fun withVisilabsTheLastSeenZoneAnswersTheShoeViewedBefore() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("visilabs_active" to true))
        try {
            shoe().use { LegacyAppStart.assertShows(it, R.id.appCompatTextViewProductDetailProductDescription, "Koşu Ayakkabısı"); LegacyAppStart.idleUntilAnswered() }
            shoe("Deri Bot").use { detail ->
                LegacyAppStart.idleUntilAnswered()
                // the last-seen zone: the backend answers what this device viewed before, the shoe last, not the boot on screen
                detail.onActivity { it.viewModel.getVisilabsListData("lastseen") {} }
                var lastSeen: List<String>? = null
                assertTrue(LegacyAppStart.idleUntil { detail.onActivity { lastSeen = it.viewModel.visilabsLastSeenResult?.map { v -> v.title.orEmpty() } }; lastSeen != null })
                assertTrue(lastSeen.toString(), lastSeen!!.first() == "Koşu Ayakkabısı" && "Deri Bot" !in lastSeen!!)
            }
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("visilabs_active" to false))
        }
    }

    @Test
    fun deliveryTermsOpenOnTheirOwnPage() {
        shoe().use { detail ->
            LegacyAppStart.idleUntilAnswered()
            // the row says what it opens; the recommendation rows, switched off here, stay hidden
            LegacyAppStart.assertShows(detail, R.id.rlExpandableDeliveryTerms, RuntimeEnvironment.getApplication().getString(R.string.details_productDeliveryTerms))
            detail.onActivity { a -> assertTrue(listOf(R.id.llSimilarProducts, R.id.llHowToWear, R.id.llCombine, R.id.llBaughtTogether, R.id.linearLayoutProductDetailVisilabsSuggestion).none { a.findViewById<View>(it).isShown }) }
            detail.onActivity { it.tapOnPage(R.id.rlExpandableDeliveryTerms) }
        }
        LegacyAppStart.opened<TermsActivity>().use { terms ->
            val title = RuntimeEnvironment.getApplication().getString(R.string.details_productDeliveryTerms)
            LegacyAppStart.assertShows(terms, R.id.tvPageTitle, title)
            terms.onActivity { assertTrue("teslimat" in shadowOf(it.findViewById<android.webkit.WebView>(R.id.webViewProductDetailTerms)).lastLoadedUrl) }
        }
    }

    @Test
    fun tiklaGelSheetOpensItsPageAgainAfterTheScreenIsRecreated() {
        shoe().use { detail ->
            LegacyAppStart.idleUntilAnswered()
            detail.onActivity { it.tapOnPage(R.id.rlTiklaGel) }
            // the screen recreated (turned, or restored after the system ended the app) shows the sheet again
            detail.recreate()
            var page: android.webkit.WebView? = null
            check(LegacyAppStart.idleUntil { detail.onActivity { page = it.supportFragmentManager.fragments.filterIsInstance<FragmentProductDetailCanDeliver>().firstOrNull()?.view?.findViewById(R.id.webView) }; page?.isShown == true })
            // its https page, which loads no part over http
            assertTrue(shadowOf(page!!).lastLoadedUrl.startsWith("https://") && page!!.settings.mixedContentMode == android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        }
    }

    @Test
    fun visitorsHeartAsksToRegisterThenBackOnThePageTheShoeIsTheNewMembersFavourite() = LegacyAppStart.withPrintedCodes { codes ->
        shoe().use { detail ->
            LegacyAppStart.idleUntilAnswered()
            // the page's heart shows with the app's own remote-config defaults
            detail.onActivity { assertTrue(it.findViewById<View>(R.id.imageViewProductDetailFav).let { v -> v.isShown && v.width > 0 && v.height > 0 }) }
            detail.onActivity { it.findViewById<View>(R.id.imageViewProductDetailFav).tap() }
            val request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
            LegacyAppStart.opened<LoginBeforeFavoriteActivity>().use { login ->
                assertTrue(LegacyAppStart.idleUntil { var shown = false; login.onActivity { shown = it.findViewById<View>(R.id.registerTV)?.isShown == true }; shown })
                login.onActivity { it.findViewById<View>(R.id.registerTV).tap() }
                // registered, the prompt answers the product page and opens no other screen
                login.registerAndAnswer(detail, request, { codes().last() }, "Deniz Ak", "deniz@example.com", "Sifre.789", "5324445566")
            }
            assertTrue(isTheMembersFavourite("Koşu Ayakkabısı"))
        }
    }
}
