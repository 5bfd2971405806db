/*
 * Robolectric tests of the shoe's reviews page, reached through memberOpensTheShoe: site links on,
 * the seeded member signed in, then Kategoriler → Kadın → Ayakkabı → listing item 1. One test
 * checks the summary line, both opinions, the count of vote buttons and the thanks after a vote.
 * The other checks that sorting by best rating changes which opinion comes first. Both helpers
 * search the unmerged tree, so tagged nodes inside merged items are found.
 */
package com.evmerel.product.presentation.detail

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import com.evmerel.app.EvmerelAppKt
import com.evmerel.product.awaitNode
import com.evmerel.product.awaitTag
import com.evmerel.product.awaitText
import com.evmerel.product.memberOpensTheShoe
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class)
class ProductReviewsTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /**
     * Counts the vote buttons at the moment of the call, with no waiting, so it means something
     * only after the opinions have been awaited; with one button per opinion, two opinions give 2.
     */
    private fun opinionCount() =
        app.compose.onAllNodes(hasTestTag("evaluation-vote"), useUnmergedTree = true).fetchSemanticsNodes().size

    /**
     * Polls through awaitNode until opinion item 0 holds the text, so it also waits while a new
     * sort order is being applied.
     */
    private fun firstOpinionShows(text: String) =
        app.awaitNode(hasTestTag("product-opinions-opinion-item-0") and hasAnyDescendant(hasText(text)))

    /** A signed-in member opens a product's reviews: the opinions with the summary of what they say; a vote on another's opinion is thanked. */
    @Test fun productReviewsListAndVote() {
        app.memberOpensTheShoe()
        app.awaitText("Tüm Değerlendirmeler").performScrollTo().performClick()
        app.awaitTag("product-opinions-opinion-list")
        app.awaitText("2 değerlendirmenin ortalaması 3.5; 1 kişi ürünü beğendi.")
        app.awaitText("Kalıbı dar, bir numara büyük alın.")
        app.awaitText("Çok rahat, koşuda ayağı sıkmıyor.")
        assertEquals(2, opinionCount())
        // Index 1 is the second opinion's vote button; it is scrolled into view before the click.
        app.compose.onAllNodes(hasTestTag("evaluation-vote"), useUnmergedTree = true)[1].performScrollTo().performClick()
        app.awaitText("Geri bildirimin için teşekkür ederiz", substring = true)
    }

    /** The sort drawer's best rating puts the five-star review first, above the newer two-star one. */
    @Test fun reviewsSortedByBestRating() {
        app.memberOpensTheShoe()
        app.awaitText("Tüm Değerlendirmeler").performScrollTo().performClick()
        // The order before sorting is checked first, so the check after sorting proves the order
        // changed.
        firstOpinionShows("Kalıbı dar, bir numara büyük alın.")
        // the button can lie under the page's bottom bar at the screen's edge: its click action
        app.awaitTag("product-opinions-sort-filter").performScrollTo()
        // Matches the clickable node inside the sort filter and fires its OnClick semantics action
        // directly instead of a touch.
        app.compose.onNode(hasClickAction() and hasAnyAncestor(hasTestTag("product-opinions-sort-filter"))).performSemanticsAction(SemanticsActions.OnClick)
        app.awaitText("En Yüksek Puan").performClick()
        // Best rating moves the five-star opinion to item 0.
        firstOpinionShows("Çok rahat, koşuda ayağı sıkmıyor.")
    }
}
