/*
 * Drives the app as a guest under Robolectric on a 360×780 dp screen, from the categories menu to
 * the second shoe's detail page and on to its full reviews list. There it applies a star chip,
 * removes it again, and then votes on a review, which must open the login screen. The backend
 * starts once for the class, and the rule supplies the app for each test. Each check reads the
 * unmerged semantics tree, and the reviews are counted through their vote buttons.
 */
package com.evmerel.product.presentation.detail.productevaluation

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.evmerel.app.EvmerelAppKt
import com.evmerel.product.awaitTag
import com.evmerel.product.awaitText
import com.evmerel.product.launchWithSiteLinks
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w360dp-h780dp")
class ProductReviewsGuestJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /**
     * Serves as the count of reviews on screen, one vote button for each review listed. The
     * unmerged tree is searched so that buttons inside merged cards are found.
     */
    private fun opinionCount() =
        app.compose.onAllNodes(hasTestTag("evaluation-vote"), useUnmergedTree = true).fetchSemanticsNodes().size

    /** A guest filters a product's reviews by a star chip (only that rating stays; a second tap drops it), then a vote asks them to sign in. */
    @Test fun starFilterThenGuestVoteAsksSignIn() {
        app.launchWithSiteLinks()
        app.await("Kategoriler").performClick()
        app.await("Kadın").performClick()
        app.await("Ayakkabı").performClick()
        app.awaitTag("listing-product-item-1").performClick()
        app.awaitText("Tüm Değerlendirmeler").performScrollTo().performClick()
        app.awaitText("Çok rahat, koşuda ayağı sıkmıyor.")
        assertEquals(2, opinionCount())
        // The chip's tag ends in its state, so waiting for the "_selected" tag confirms that the
        // tap took effect before the list is counted.
        app.awaitTag("chip-container-BASIC_filter-filter-item-1_unselected").performClick()
        app.awaitTag("chip-container-BASIC_filter-filter-item-1_selected")
        // The list refreshes asynchronously, so the count is polled; an immediate assert could
        // still see the two unfiltered reviews.
        app.awaitThat { opinionCount() == 1 }
        app.awaitText("Kalıbı dar, bir numara büyük alın.")
        // The other review's text must be gone, which shows that the one review left is the
        // filtered one and not just any single review.
        assertEquals(0, app.compose.onAllNodes(hasText("Çok rahat, koşuda ayağı sıkmıyor."), useUnmergedTree = true).fetchSemanticsNodes().size)
        // A second tap on the chosen chip drops the filter: both reviews again.
        app.awaitTag("chip-container-BASIC_filter-filter-item-1_selected").performClick()
        app.awaitText("Çok rahat, koşuda ayağı sıkmıyor.")
        assertEquals(2, opinionCount())
        // The vote button may lie below the fold, so it is scrolled into view before the tap.
        app.compose.onAllNodes(hasTestTag("evaluation-vote"), useUnmergedTree = true)[0].performScrollTo().performClick()
        app.awaitTag("login-screen-container")
        // No thank-you text may appear, so the guest's vote only redirects to login and is not
        // accepted.
        assertEquals(0, app.compose.onAllNodes(hasText("Geri bildirimin için teşekkür ederiz", substring = true), useUnmergedTree = true).fetchSemanticsNodes().size)
    }
}
