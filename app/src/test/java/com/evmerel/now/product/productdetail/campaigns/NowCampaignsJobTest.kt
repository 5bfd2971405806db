/*
 * Tests the campaigns a product's detail shows, ending each time on the campaign detail's date
 * line. One test drives the whole app as a returning guest: search tab, a query, a product card,
 * the campaigns row, one campaign. The other launches a bare ComponentActivity that shows
 * CampaignListScreen over a campaign built by hand. The class-wide backend serves the first path;
 * the second needs no server data.
 */
package com.evmerel.now.product.productdetail.campaigns

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evmerel.app.EvmerelAppKt
import com.evmerel.now.product.R
import com.evmerel.now.openNowAsReturningGuest
import com.evmerel.now.product.domain.productdetail.CampaignListModel
import com.evmerel.now.product.domain.productdetail.ProductDetailCampaignUiModel
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A returning Now guest (delivery neighbourhood Moda, chosen on an earlier visit) reads a product's campaigns. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class NowCampaignsJobTest {
    /**
     * The backend starts once for the class, before any test; the rule gives each test its own app
     * start.
     */
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /** A text of the app's resources, as the screens show it. */
    private fun text(id: Int, vararg args: Any): String = ApplicationProvider.getApplicationContext<Context>().getString(id, *args)

    private fun shown(text: String) = app.compose.onAllNodes(hasText(text), true).fetchSemanticsNodes().isNotEmpty()

    /**
     * Takes the first node that accepts text input and clears it, so an earlier query is not
     * prepended. It then types the text and sends the IME action that submits the search.
     */
    private fun search(text: String) {
        val field = app.compose.onAllNodes(hasSetTextAction(), true)[0]
        field.performTextClearance()
        field.performTextInput(text)
        field.performImeAction()
    }

    @Test fun theDetailListsTheCampaignsOfTheProduct() {
        app.openNowAsReturningGuest()
        app.compose.onAllNodesWithText(text(R.string.evmerel_now_bottom_bar_search_icon_title), useUnmergedTree = true)[0].performClick()
        // A top category on the search page shows it has loaded before the field is typed into.
        app.await("Erkek")
        search("koşu")
        app.await("Koşu Ayakkabısı", substring = true)
        // Picks the card whose own descendants hold the shoe's name, not merely the first card of
        // the results.
        app.compose.onAllNodes(hasTestTag("portrait-product-card2-container") and hasAnyDescendant(hasText("Koşu Ayakkabısı", substring = true)), true)[0]
            .performClick()
        app.await("Ürün Kodu: : EXT5006", substring = true)
        // The campaigns row (under the sticky price bar where a scroll leaves it, so it is tapped through its action).
        app.compose.onAllNodes(hasClickAction() and hasAnyDescendant(hasText(text(R.string.text_title_campaigns))), true).onLast()
            .performSemanticsAction(SemanticsActions.OnClick)
        // The store's basket coupon is the shoe's campaign; its detail gives the campaign's dates.
        app.await("HOSGELDIN10 kupon koduyla sepette %10 indirim")
        app.await("Sepette %10 indirim").performClick()
        app.await(text(R.string.text_title_campaigns_details))
        // The expected range runs from today's midnight to one month later at 23:59, so the stub's
        // campaign must be dated relative to the run day. Both ends are formatted dd.MM.yyyy.
        val today = java.time.LocalDate.now()
        val format = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")
        app.await("${today.format(format)} 00:00 - ${today.plusMonths(1).format(format)} 23:59")
    }

    @Test fun aCampaignWithoutAnEndTimeShowsItsDetail() {
        // The backend's campaign model allows a campaign with no end time.
        val campaign = ProductDetailCampaignUiModel(1, null, "%10", "Sepette %10 indirim", "HOSGELDIN10 kupon koduyla sepette %10 indirim",
            null, null, "2026-12-21T00:00:00", null, null, null, true)
        // A plain ComponentActivity with no Now host around it, so only CampaignListScreen and its
        // two empty callbacks are on screen.
        ActivityScenario.launch(ComponentActivity::class.java).onActivity {
            it.setContent { CampaignListScreen(CampaignListModel(listOf(campaign)), {}, {}) }
        }
        app.await("Sepette %10 indirim").performClick()
        app.await(text(R.string.text_title_campaigns_details))
        // With no end time, the line shows the start and nothing after the dash, rather than
        // failing to render.
        app.await("21.12.2026 00:00 - ")
    }
}
