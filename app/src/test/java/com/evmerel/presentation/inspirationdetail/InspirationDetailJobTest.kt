package com.evmerel.presentation.inspirationdetail

import android.content.Context
import android.provider.Settings
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.app.EvmerelAppKt
import com.evmerel.shared.feature.widgetlist.event.WidgetClickedEvent
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class)
class InspirationDetailJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /** A collection of the home's inspiration widget opens with its text and products; its tabs switch collection; a product opens its page. */
    @Test fun collectionOpensFromTheHomeWidget() {
        // a device has an ANDROID_ID (the product page's events send it); Robolectric's settings hold none
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        app.launch()
        app.await("01 | 03")
        app.compose.onNodeWithTag("widget-list-list", useUnmergedTree = true).performScrollToNode(hasText("İlham Al"))
        app.compose.onNodeWithContentDescription("Yaz Şıklığı", useUnmergedTree = true).performClick()
        app.await("Sıcak günler için hafif parçalar")
        val detail = app.compose.onAllNodes(hasScrollToNodeAction(), useUnmergedTree = true)[0]
        detail.performScrollToNode(hasText("Topuklu Sandalet"))
        // the other collection's tab
        app.compose.onAllNodes(hasScrollToNodeAction(), useUnmergedTree = true)[0].performScrollToNode(hasText("Sofra Keyfi"))
        app.await("Sofra Keyfi").performClick()
        app.await("Misafir sofrası için")
        app.compose.onAllNodes(hasScrollToNodeAction(), useUnmergedTree = true)[0].performScrollToNode(hasText("Porselen Yemek Takımı"))
        // a product of the collection opens its page
        app.await("Porselen Yemek Takımı").performClick()
        app.await("Porselen Yemek Takımı (Beyaz)")
    }

    /** A product click on a collection whose widget order is unknown (the page's order is nullable) is reported with order 0. */
    @Test fun aClickWithoutTheWidgetsOrderIsReported() {
        val event = WidgetClickedEvent(eventParams = WidgetClickedEvent.Params(widgetTitle = "Yaz Şıklığı", widgetId = null,
            widgetItemName = "Topuklu Sandalet", widgetPageName = "Inspiration Detail Screen", widgetItemOrder = 1,
            widgetType = null, widgetOrder = null, cmsWidgetName = null))
        assertEquals(0, event.getParam(AnalyticsTarget.INSIDER, InsiderKeys.WIDGET_ORDER))
    }
}
