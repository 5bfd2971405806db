package com.telnedex.evmerel.ui.productDetail.evaluation

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.tap
import com.telnedex.evmerel.ShadowFirebaseCrashlytics
import com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity
import com.telnedex.evmerel.ui.productList.ProductListNewActivity
import com.telnedex.evmerel.ui.subCategory.SubCategoryNewActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.telnedex.evmerel.tapOnPage

/** Review photos from the app's start: the shoe's reviews show the photos a reviewer added, and a photo opens the gallery of its review. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class, shadows = [ShadowFirebaseCrashlytics::class])
class EvaluationPhotosJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    @After
    fun newProcess() = LegacyAppStart.newProcess()

    @Test
    fun theReviewsPhotosOpenTheGalleryOfTheirReview() {
        LegacyAppStart.launchMain().use { main ->
            main.onActivity { ((it.findViewById<ViewGroup>(R.id.bottomNavigationView).getChildAt(0) as ViewGroup).getChildAt(1)).tap() }
            LegacyAppStart.clickRow(main, R.id.listViewCategoryAndBrandsFragmentCategory, "Kadın")
        }
        LegacyAppStart.opened<SubCategoryNewActivity>().use { LegacyAppStart.clickRow(it, R.id.rvSubCategories, "Ayakkabı") }
        LegacyAppStart.opened<ProductListNewActivity>().use { LegacyAppStart.clickRow(it, R.id.rvProductList, "2 Renk") }
        LegacyAppStart.opened<ProductDetailNewActivity>().use { detail ->
            LegacyAppStart.idleUntilAnswered()
            detail.onActivity { it.tapOnPage(R.id.relativeLayoutAllEvaluationSection) }
            // the two photos of the five-star review, in the reviews' photo row
            var photos: RecyclerView? = null
            check(LegacyAppStart.idleUntil { detail.onActivity { photos = it.findViewById(R.id.allPhotosRV) }; photos?.adapter?.itemCount == 2 }) { "photos: ${photos?.adapter?.itemCount}" }
            check(LegacyAppStart.idleUntil { photos!!.childCount > 0 })
            photos!!.getChildAt(0).tap()
            // the gallery shows the review that the photo belongs to
            var gallery: View? = null
            check(LegacyAppStart.idleUntil { detail.onActivity { gallery = it.supportFragmentManager.findFragmentByTag("EvaluationPhotoGalleryFragment")?.view }; gallery != null })
            check(LegacyAppStart.idleUntil { LegacyAppStart.texts(gallery!!).any { "Çok rahat" in it } }) { LegacyAppStart.texts(gallery!!).toString() }
            val rows = gallery!!.findViewById<RecyclerView>(R.id.rvGallery)
            assertTrue(LegacyAppStart.idleUntil { rows.adapter?.itemCount == 2 })
            // the photo takes the page's free height (it was 0 px high), colour and size have their titles, the cross closes the page
            assertTrue(LegacyAppStart.idleUntil { rows.height > 0 && rows.getChildAt(0)?.height == rows.height })
            assertTrue(LegacyAppStart.texts(gallery!!).containsAll(listOf("Renk:", "Beden:")))
            gallery!!.findViewById<View>(R.id.ivClose).tap()
            assertTrue(LegacyAppStart.idleUntil { !gallery!!.isShown })
        }
    }

    @Test
    fun theReviewersOwnReviewsOpenedOfflineShowTheirFirstPageWhenLoadedAgain() {
        LegacyAppStart.launchMain().use { main ->
            // the reviewer of the shoe's photos, signed in, on the profile tab
            val signIn = { EvmerelApplication.getClientPreferences().user = RestControllerFactory.getInstance().userFactory
                .loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, "demo@example.com", "Demo1234").execute().body()!!.result!!.user }
            signIn()
            main.onActivity { ((it.findViewById<ViewGroup>(R.id.bottomNavigationView).getChildAt(0) as ViewGroup).getChildAt(4)).tap() }
            assertTrue(LegacyAppStart.idleUntil(60) { var shown = false; main.onActivity { shown = it.findViewById<View>(R.id.userLayout)?.isShown == true }; shown })
            // the network lost as the member opens their reviews: the first page fails to load
            LegacyAppStart.backendAnswers(null) {
                main.onActivity { it.findViewById<View>(R.id.myEvaluationButton).tap() }
                LegacyAppStart.idleUntilAnswered()
            }
            // back online (the fresh stand-in signed in again), off to the categories and back: the reviews load again from
            // their first page, the one review
            signIn()
            main.onActivity { ((it.findViewById<ViewGroup>(R.id.bottomNavigationView).getChildAt(0) as ViewGroup).getChildAt(1)).tap() }
            LegacyAppStart.idleUntilAnswered()
            main.onActivity { it.onBackPressed() }
            LegacyAppStart.assertShows(main, R.id.pastTV, "Geçmiş (1)")
        }
    }
}
