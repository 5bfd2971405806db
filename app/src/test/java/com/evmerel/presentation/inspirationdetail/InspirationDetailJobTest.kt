package com.evmerel.presentation.inspirationdetail

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.evmerel.app.EvmerelAppKt
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class)
class InspirationDetailJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /** The device is online: the clients' cache interceptor answers from the cache alone otherwise. */
    private fun launchOnline() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        app.launch()
    }

    /** A collection of the home's inspiration widget opens with its text and products; its tabs switch collection. */
    @Test fun collectionOpensFromTheHomeWidget() {
        launchOnline()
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
    }
}
