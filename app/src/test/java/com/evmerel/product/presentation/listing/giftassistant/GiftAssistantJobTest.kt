package com.evmerel.product.presentation.listing.giftassistant

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import com.evmerel.app.EvmerelAppKt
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
        app.answerGiftAssistantForTheKitchen()
        app.awaitNode(hasTestTag("listing-product-item-0") and hasAnyDescendant(hasText("Tencere", substring = true)))
        app.awaitText("hediye önerisi bulundu", substring = true)
    }
}
