package com.evmerel.main

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import org.junit.Assert.assertTrue
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evmerel.app.EvmerelAppKt
import com.evmerel.testing.CurrentAppStart
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Links into the main host: the activity gets the link as its intent's data (as the splash hands it
 * on), MainViewModel's link handler turns it into a route and the host opens that screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class)
class DeepLinkJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun device() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // a device has its id (the product screen reads it)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    private fun open(link: String, block: () -> Unit) =
        ActivityScenario.launch<MainActivityEvmerel>(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(context, MainActivityEvmerel::class.java)).use {
            app.idle(2000)
            block()
        }

    @Test
    fun aProductLinkOpensTheProductAndACategoryLinkItsListing() {
        open("evmerel://product?id=5001") {
            app.await("Çiçekli Midi Elbise (Mavi)")
            assertTrue(app.compose.onAllNodesWithTag("product-detail-screen-container", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty())
        }
        open("evmerel://categories?id=110") {
            app.await("Elbise")
            app.await("4 Ürün")
            app.compose.onNodeWithTag("listing-screen-container", useUnmergedTree = true).assertExists()
        }
    }

    @Test
    fun aProductLinkWithoutAnIdLeavesTheHostOnItsHome() {
        open("evmerel://product") {
            app.await("Hesabım")
            assertTrue(app.compose.onAllNodesWithTag("product-detail-screen-container", useUnmergedTree = true).fetchSemanticsNodes().isEmpty())
        }
    }
}
