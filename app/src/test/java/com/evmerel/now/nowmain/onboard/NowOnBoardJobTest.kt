package com.evmerel.now.nowmain.onboard

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evmerel.app.EvmerelAppKt
import com.evmerel.now.nowmain.MainActivityNow
import com.evmerel.now.product.R
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The first visit to Now: the main home's Now switch, the three onboarding pages, then the Now home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class NowOnBoardJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /** A text of the app's resources, as the screens show it. */
    private fun text(id: Int, vararg args: Any): String = ApplicationProvider.getApplicationContext<Context>().getString(id, *args)

    /** The activity [from] started, launched as the system would (the one before it stops). */
    private fun shown(text: String) = app.compose.onAllNodes(hasText(text), true).fetchSemanticsNodes().isNotEmpty()

    @Test fun theOnboardingPagesLeadToTheNowHomeWithItsBannersAndCategories() {
        app.launch()
        app.compose.onNodeWithTag("home-now-button", useUnmergedTree = true).performClick()
        val onboard = app.openStarted(app.main)
        onboard.onActivity { assertTrue(it is NowOnBoardActivity) }

        // Each forward tap shows the next page; the third page's tap opens the Now host.
        app.await(text(R.string.onboard_first_screen_title))
        // Each page's description marks its own words (a span of their own in the sentence).
        for ((title, sentence, words) in listOf(
            Triple(R.string.onboard_second_screen_title, R.string.onboard_second_screen_description, R.string.onboard_second_screen_description_highlight),
            Triple(R.string.onboard_third_screen_title, R.string.onboard_third_screen_description, R.string.onboard_third_screen_description_highlight))) {
            app.compose.onNodeWithContentDescription(text(R.string.onboard_forward_content_description), useUnmergedTree = true).performClick()
            app.await(text(title))
            val shown = app.compose.onAllNodes(hasText(text(sentence)), true).fetchSemanticsNodes().flatMap { it.config[SemanticsProperties.Text] }
            assertTrue(shown.any { t -> t.spanStyles.any { t.text.substring(it.start, it.end) == text(words) } })
        }
        app.compose.onNodeWithContentDescription(text(R.string.onboard_forward_content_description), useUnmergedTree = true).performClick()
        val now = app.openStarted(onboard)
        now.onActivity { assertTrue(it is MainActivityNow) }

        // The Now home: the store's top categories as slider banners and grid cells, sub-categories as mini banners.
        app.awaitThat { shown("Ev") }
        assertEquals(2, app.compose.onAllNodes(hasText("Erkek"), true).fetchSemanticsNodes().size)
        assertTrue(app.compose.onAllNodes(hasContentDescription("Kadın"), true).fetchSemanticsNodes().size >= 2)
        app.compose.onNodeWithTag("miniBanner100", useUnmergedTree = true).assertExists()
        onboard.onActivity { assertTrue(it.isFinishing) }
    }
}
