package com.evmerel.product.presentation.listing.giftassistant

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evmerel.app.EvmerelAppKt
import com.evmerel.main.MainActivityEvmerel
import com.evmerel.shared.feature.giftassistant.R
import com.evmerel.product.answerGiftAssistantForTheKitchen
import com.evmerel.product.awaitNode
import com.evmerel.product.awaitText
import com.evmerel.product.launchWithSiteLinks
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class)
class GiftAssistantJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /**
     * The gift-assistant link the main host handles: for whom (a top category), which categories, then the
     * gifts' listing (the store's in-stock kitchen products) with the server's message.
     */
    @Test fun giftAssistantAnswersOpenGiftListing() {
        app.launchWithSiteLinks()
        // The shared helper goes through the survey answers, ending on the kitchen choice.
        app.answerGiftAssistantForTheKitchen()
        app.awaitNode(hasTestTag("listing-product-item-0") and hasAnyDescendant(hasText("Tencere", substring = true)))
        app.awaitText("hediye önerisi bulundu", substring = true)
    }

    /** Men's gifts among the dresses: none is found, and the survey is shown again instead of loading for good. */
    @Test fun noGiftFoundShowsTheSurveyAgain() {
        app.launchWithSiteLinks()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The scenario opened by the launch is closed, and app.main is replaced so that all later
        // lookups target the activity started by the deep link.
        app.main.close()
        app.main = ActivityScenario.launch<MainActivityEvmerel>(
            Intent(Intent.ACTION_VIEW, Uri.parse("evmerel://giftAssistant")).setClass(context, MainActivityEvmerel::class.java))
        app.awaitText("Hediye kimin için?")
        app.awaitText("Erkek").performClick()
        app.awaitText("Elbise").performScrollTo().performClick()
        // The label is taken from the string resource, and ignoreCase lets it match even if the
        // button shows it in a different case.
        val showGifts = hasText(context.getString(R.string.gift_assistant_show_gifts), ignoreCase = true)
        // The show-gifts button may not be composed until the survey's scrollable container is
        // scrolled to it.
        app.awaitNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Hangi kategoriler?"))).performScrollToNode(showGifts)
        app.awaitNode(showGifts).performClick()
        // the first question again, its answer and the categories' question gone
        app.awaitThat {
            // Both conditions are polled together, so the test passes only once the first question
            // is back and the categories question has left the screen.
            app.compose.onAllNodes(hasText("Hediye kimin için?"), true).fetchSemanticsNodes().isNotEmpty() &&
                app.compose.onAllNodes(hasText("Hangi kategoriler?"), true).fetchSemanticsNodes().isEmpty()
        }
    }
}
