/*
 * Turns on the liked-brands home widget through the stored remote-config preferences and then
 * launches the app. The test scrolls the home widget list to "Tüm Markalar", opens the brands
 * screen and picks one brand, whose listing must show five products with that brand on the first
 * card.
 */
package com.evmerel.product.presentation.listing.brands

import android.content.Context
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.evmerel.app.EvmerelAppKt
import com.evmerel.product.awaitNode
import com.evmerel.product.awaitTag
import com.evmerel.product.awaitText
import com.evmerel.product.launchWithSiteLinks
import com.evmerel.remoteconfig.EvmerelConfig
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class)
class BrandsJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /** Home's brands widget: "Tüm Markalar" lists the brands; a brand opens its listing (its 5 products). */
    @Test fun brandListOpensBrandListing() {
        // The liked-brands widget is a remote setting.
        ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences(RemoteConfigProvider.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putString(EvmerelConfig.IS_LIKE_BRANDS_ACTIVE, "true").commit()
        // The preference is committed before launch so that the widget setting is already in place
        // when the app reads it.
        app.launchWithSiteLinks()
        app.awaitTag("widget-list-list")
        // The target row may not be composed yet, so each attempt is wrapped in runCatching and a
        // failed scroll becomes false until a later retry succeeds.
        app.awaitThat { runCatching { app.compose.onNodeWithTag("widget-list-list", true).performScrollToNode(hasText("Tüm Markalar")) }.isSuccess }
        app.awaitText("Tüm Markalar").performClick()
        app.awaitTag("brands-screen-container")
        app.awaitText("Lumeno").performClick()
        app.awaitText("5 Ürün")
        // The substring match lets the brand name appear inside a longer product title.
        app.awaitNode(hasTestTag("listing-product-item-0") and hasAnyDescendant(hasText("Lumeno", substring = true)))
    }
}
