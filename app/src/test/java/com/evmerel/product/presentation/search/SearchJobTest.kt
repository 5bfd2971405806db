package com.evmerel.product.presentation.search

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.keys.RelatedKeys
import com.evmerel.app.EvmerelAppKt
import com.evmerel.product.awaitTag
import com.evmerel.product.awaitText
import com.evmerel.product.launchWithSiteLinks
import com.evmerel.product.presentation.search.events.ProductSearchEvent
import com.evmerel.session.prefs.PreferencesModule
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class)
class SearchJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private fun input() = app.compose.onAllNodes(hasTestTag("textfield-input"), useUnmergedTree = true)[0]

    private fun back() {
        app.main.onActivity { (it as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed() }
        app.idle(1500)
    }

    /** Home search bar → typed text shows suggestions (category, products with prices), the category one opens its listing → search key → listing; back on search, the cleared field shows the term in the history, which searches it again. */
    @Test fun searchWithAutocompleteAndHistory() {
        app.launchWithSiteLinks()
        app.awaitTag("home-search-bar")
        // the empty bar says what it searches
        app.awaitText("Ürün, marka veya kategori ara")
        input().performClick()
        app.awaitTag("search-trend-searches")
        // the most searched cards name each product once
        app.awaitThat { app.compose.onAllNodes(hasTestTag("portrait-product-card2-title"), true).fetchSemanticsNodes().any { it.config[SemanticsProperties.Text].joinToString().trim() == "Çiçekli Midi Elbise" } }
        input().performTextInput("elbise")
        app.awaitTag("search-result-item-0")
        app.awaitText("Elbise")
        app.awaitText("899.90 TL")
        app.awaitText("Elbise").performClick()
        app.awaitText("4 Ürün")
        back()
        input().performImeAction()
        app.awaitTag("listing-product-item-0")
        app.awaitText("elbise", substring = true)
        back()
        app.awaitTag("textfield-clear-button").performClick()
        app.awaitTag("search-search-history")
        app.awaitText("elbise").performClick()
        app.awaitTag("listing-product-item-0")
        app.awaitText("elbise", substring = true)
    }

    /** Back on search after a search, the typed term's suggestions header clears the history: the cleared field shows it empty. */
    @Test fun theSuggestionsHeaderClearsTheHistory() {
        app.launchWithSiteLinks()
        app.awaitTag("home-search-bar")
        input().performClick()
        app.awaitTag("search-trend-searches")
        input().performTextInput("elbise")
        input().performImeAction()
        app.awaitTag("listing-product-item-0")
        back()
        app.awaitTag("search-result-item-0")
        app.awaitTag("search-history-clear").performClick()
        app.idle()
        app.awaitTag("textfield-clear-button").performClick()
        app.awaitTag("search-trend-searches")
        assertTrue(app.compose.onAllNodes(hasText("elbise") and hasAnyAncestor(hasTestTag("search-search-history")), true).fetchSemanticsNodes().isEmpty())
    }

    /** A term nothing matches opens the not-found page, which recommends the best sellers. */
    @Test fun searchNotFoundRecommendsProducts() {
        app.launchWithSiteLinks()
        app.awaitTag("home-search-bar")
        input().performClick()
        app.awaitTag("search-trend-searches")
        input().performTextInput("zümrüt")
        input().performImeAction()
        app.awaitTag("search-no-found-screen-container")
        app.awaitText("zümrüt’’ ile ilgili bir sonuç bulunamadı.", substring = true)
        app.awaitTag("portrait-product-card2-container")
        app.awaitThat { app.compose.onAllNodes(hasTestTag("portrait-product-card2-title"), true).fetchSemanticsNodes().any { it.config[SemanticsProperties.Text].joinToString().trim() == "Çiçekli Midi Elbise" } }
    }

    /** A guest's search is reported to Related Digital without a visitor id, not with the result count in its place. */
    @Test fun aGuestsSearchReportHasNoVisitorId() {
        val guest = UserSession(PreferencesModule.provideSharedPreferences(ApplicationProvider.getApplicationContext()))
        val event = ProductSearchEvent(eventParams = ProductSearchEvent.Params(guest, resultCount = "4", searchKey = "elbise"))
        assertEquals("", event.getParam(AnalyticsTarget.RELATED, RelatedKeys.VISITOR_ID))
    }
}
