package com.evmerel.now.product.search

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.evmerel.app.EvmerelAppKt
import com.evmerel.now.product.R
import com.evmerel.now.openNowAsReturningGuest
import com.evmerel.now.tap
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A returning Now guest (delivery neighbourhood Moda, chosen on an earlier visit) searches from the Now bottom bar. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class NowSearchJobTest {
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

    @Test fun aSearchListsTheMatchingProductsWhichABrandFilterNarrows() {
        app.openNowAsReturningGuest()
        app.compose.onAllNodesWithText(text(R.string.evmerel_now_bottom_bar_search_icon_title), useUnmergedTree = true)[0].performClick()
        // The search screen offers the Now menu's top categories before anything is typed.
        app.await("Erkek")
        // A category suggestion of the typed text searches the category's name.
        app.compose.onAllNodes(hasSetTextAction(), true)[0].performTextInput("elb")
        app.await(text(R.string.text_title_search_result_category))
        app.tap("Elbise")
        // The search listing: every dress of the Kadıköy store, then one brand of them.
        app.await("Nordvale Çiçekli Midi Elbise")
        app.await("Corvia Keten Yazlık Elbise")
        app.await("Corvia").performClick()
        app.awaitThat { !shown("Nordvale Çiçekli Midi Elbise") }
        app.await("Corvia Keten Yazlık Elbise")
        assertEquals(1, app.compose.onAllNodesWithTag("portrait-product-card2-container", useUnmergedTree = true).fetchSemanticsNodes().size)
    }

    @Test fun aSearchWithoutMatchesSaysSo() {
        app.openNowAsReturningGuest()
        app.compose.onAllNodesWithText(text(R.string.evmerel_now_bottom_bar_search_icon_title), useUnmergedTree = true)[0].performClick()
        app.await("Erkek")
        search("pijama")
        // Nothing in the store matches: the search screen says so and opens no listing.
        app.await(text(R.string.sorry_not_found_query_text, "pijama"))
        assertEquals(0, app.compose.onAllNodesWithTag("portrait-product-card2-container", useUnmergedTree = true).fetchSemanticsNodes().size)
    }
}
