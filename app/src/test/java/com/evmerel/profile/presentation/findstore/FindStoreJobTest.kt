package com.evmerel.profile.presentation.findstore

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.evmerel.app.EvmerelAppKt
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Find a store from the start: the guest account's Mağazalar entry lists the shops, a search narrows them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class FindStoreJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private fun shows(text: String) =
        app.compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun guestFindsTheStoresAndNarrowsThemBySearch() {
        app.launch()
        app.await("Hesabım").performClick()
        app.await("Mağazalar")
        app.compose.onNodeWithTag("button-container-guest-account-store-item_tertiary-enabled", true).performScrollTo().performClick()
        app.await("Kadıköy Mağazası")
        app.await("Çankaya Mağazası")
        // Typing three letters searches by itself.
        app.compose.onNodeWithTag("textfield-input", true).performTextInput("Ankara")
        app.awaitThat { !shows("Kadıköy Mağazası") }
        assertTrue(shows("Çankaya Mağazası"))
    }
}
