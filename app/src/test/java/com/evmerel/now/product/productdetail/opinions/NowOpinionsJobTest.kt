package com.evmerel.now.product.productdetail.opinions

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.evmerel.app.EvmerelAppKt
import com.evmerel.now.product.R
import com.evmerel.now.NowDeviceGeocoder
import com.evmerel.now.openNowAsReturningGuest
import com.evmerel.now.openNowWithAddress
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A returning Now guest (delivery neighbourhood Moda, chosen on an earlier visit) reads a product's reviews. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class NowOpinionsJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /** A text of the app's resources, as the screens show it. */
    private fun text(id: Int, vararg args: Any): String = ApplicationProvider.getApplicationContext<Context>().getString(id, *args)

    private fun shown(text: String) = app.compose.onAllNodes(hasText(text), true).fetchSemanticsNodes().isNotEmpty()

    private fun search(text: String) {
        val field = app.compose.onAllNodes(hasSetTextAction(), true)[0]
        field.performTextClearance()
        field.performTextInput(text)
        field.performImeAction()
    }

    /** The search tab, the running shoe's detail and its rating line: the shoe's reviews. */
    private fun openShoeReviews() {
        app.compose.onAllNodesWithText(text(R.string.evmerel_now_bottom_bar_search_icon_title), useUnmergedTree = true)[0].performClick()
        app.await("Erkek")
        search("koşu")
        app.await("Koşu Ayakkabısı", substring = true)
        app.compose.onAllNodes(hasTestTag("portrait-product-card2-container") and hasAnyDescendant(hasText("Koşu Ayakkabısı", substring = true)), true)[0]
            .performClick()
        // The detail's rating line counts the shoe's two reviews; it opens them.
        app.await("2 Değerlendirme", substring = true)
        app.compose.onNodeWithTag("ratingTxt", useUnmergedTree = true).performClick()
        app.await("Kalıbı dar, bir numara büyük alın.")
    }

    @Test fun theDetailsRatingOpensTheProductsReviews() {
        app.openNowAsReturningGuest()
        openShoeReviews()
        app.await("Çok rahat, koşuda ayağı sıkmıyor.")
        app.await("Deniz Yılmaz")
        // Only the second review has photos.
        assertEquals(2, app.compose.onAllNodes(hasContentDescription(text(R.string.content_description_opinion_photo)), true).fetchSemanticsNodes().size)
        // The top bar's back arrow leaves the reviews.
        app.compose.onAllNodes(hasContentDescription(text(R.string.content_description_close_button)), true)[0].performClick()
        app.awaitThat { !shown("Deniz Yılmaz") }
    }

    @Config(shadows = [NowDeviceGeocoder::class])
    @Test fun aMembersVoteCountsOnTheReview() {
        app.openNowWithAddress()
        openShoeReviews()
        // Neither review has votes yet; the member's vote on one counts there.
        val vote = hasContentDescription(text(R.string.content_description_vote))
        app.compose.onAllNodes(vote, true)[0].performSemanticsAction(SemanticsActions.OnClick)
        app.awaitThat { app.compose.onAllNodes(hasText("1") and hasAnySibling(vote), true).fetchSemanticsNodes().isNotEmpty() }
    }
}
