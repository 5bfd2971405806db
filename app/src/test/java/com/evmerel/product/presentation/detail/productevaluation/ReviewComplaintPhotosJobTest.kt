/*
 * A signed-in member opens the shoe's full reviews and reports the second review with a reason,
 * which must bring up a thank-you message. A back press then leaves that flow, and the first
 * review photo must open a dialog that holds the matching review text. Nodes are found by test tag
 * or by text in the unmerged tree, and each step waits for its screen before acting.
 */
package com.evmerel.product.presentation.detail.productevaluation

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.espresso.Espresso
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
@Config(application = EvmerelAppKt::class, qualifiers = "w360dp-h780dp")
class ReviewComplaintPhotosJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private fun opinionCount() =
        app.compose.onAllNodes(hasTestTag("evaluation-vote"), useUnmergedTree = true).fetchSemanticsNodes().size

    /** A member complains about a review (reason list, thanks), then opens its photos with the review beside them. */
    @Test fun complainThenPhotos() {
        app.memberOpensTheShoe()
        app.awaitText("Tüm Değerlendirmeler").performScrollTo().performClick()
        app.awaitText("Çok rahat, koşuda ayağı sıkmıyor.")
        // Index 1 picks the second review's report control, which is scrolled into view because it
        // may sit below the fold.
        app.compose.onAllNodes(hasTestTag("evaluation-report"), useUnmergedTree = true)[1].performScrollTo().performClick()
        app.awaitText("Şikayet Et").performClick()
        app.awaitText("Şikayet Nedeni")
        app.awaitText("Uygunsuz içerik").performClick()
        app.awaitText("Geri bildirimin için teşekkür ederiz", substring = true)
        // The back press leaves the report flow so that the review list's photo tile can be
        // reached and tapped.
        Espresso.pressBack()
        // The tag's index 0 selects the first photo tile in the review list.
        app.awaitTag("evaluation-image-0").performClick()
        // The photo dialog shows each photo of the product's reviews with the review it belongs to.
        app.awaitNode(hasText("Çok rahat, koşuda ayağı sıkmıyor.") and hasAnyAncestor(hasTestTag("product-opinions-photo-comment-dialog")))
    }
}
