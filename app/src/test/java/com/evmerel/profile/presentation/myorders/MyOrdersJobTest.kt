package com.evmerel.profile.presentation.myorders

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.placeMemberOrder
import com.evmerel.authentication.signInMember
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My orders from the signed-in hub: an order placed earlier is listed; a search that matches nothing says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class MyOrdersJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    @Test
    fun placedOrderIsListedAndAnUnmatchedSearchFindsNothing() {
        val code = placeMemberOrder()
        app.signInMember()
        app.await("Siparişlerim").performClick()
        app.await("Hazırlanıyor")
        assertEquals(1, app.compose.onAllNodesWithTag("my-orders-item", true).fetchSemanticsNodes().size)
        // the row pictures the order's one product
        assertEquals(1, app.compose.onAllNodesWithContentDescription("Ürün görsel", useUnmergedTree = true).fetchSemanticsNodes().size)
        // The cancelled orders' tab: the order is not among them.
        app.await("İptal Edildi").performClick()
        app.await("İptal edilen siparişin bulunmuyor.")

        // The search sends its text to the backend, which matches order codes and product names.
        app.compose.onNodeWithTag("textfield-input", true).performTextInput("Mont$code")
        app.compose.onNodeWithTag("textfield-input", true).performImeAction()
        app.awaitThat { app.compose.onAllNodesWithTag("my-orders-not-found-screen", true).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(app.compose.onAllNodes(hasText("Hazırlanıyor"), true).fetchSemanticsNodes().isEmpty())
    }
}
