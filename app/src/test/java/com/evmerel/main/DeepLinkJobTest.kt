package com.evmerel.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.test.core.app.ActivityScenario
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.evmerel.app.EvmerelAppKt
import com.evmerel.app.splash.SplashActivity
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.testing.CurrentAppStart
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Links into the main host: the splash gets the link and hands it on as the main host's intent data,
 * MainViewModel's link handler turns it into a route and the host opens that screen.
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

    /**
     * As a link tap does: the system hands [link] to the app's splash (its VIEW filter; a site link, which no filter
     * names here, goes to the launcher activity), and the splash opens the main host with it.
     */
    private fun open(link: String, block: () -> Unit) {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${context.packageName}.androidx-startup")
        // a phone's screen is in touch mode: the search listing's field takes no focus on its own
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val tap = if (link.startsWith("evmerel://")) Intent(Intent.ACTION_VIEW, Uri.parse(link))
            else context.packageManager.getLaunchIntentForPackage(context.packageName)!!.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
        assertEquals(SplashActivity::class.java.name, context.packageManager.resolveActivity(tap, 0)?.activityInfo?.name)
        ActivityScenario.launch<Activity>(tap).use { splash ->
            var next: Intent? = null
            app.awaitThat {
                app.compose.mainClock.advanceTimeBy(100)
                splash.onActivity { next = shadowOf(it).nextStartedActivity ?: next }
                next != null
            }
            assertEquals(MainActivityEvmerel::class.java.name, next!!.component!!.className)
            ActivityScenario.launch<Activity>(next!!).use {
                app.idle(2000)
                block()
            }
        }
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
        // a search link with a title opens the search's listing too
        open("evmerel://search?q=elbise&title=Elbiseler") {
            app.awaitThat { app.compose.onAllNodesWithTag("listing-product-item-0", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun aSearchLinkWhoseTermHoldsAnAmpersandSearchesTheWholeTerm() {
        // the term as a link carries it, its "&" and spaces encoded; the listing's search bar shows the term searched
        open("evmerel://search?q=etek%20%26%20bluz") { app.await("etek & bluz") }
    }

    @Test
    fun theCartAndFavouritesLinksOpenTheirTabs() {
        open("evmerel://cart") { app.await("Sepetin boş") }
        open("evmerel://favorites") {
            app.awaitThat { app.compose.onAllNodesWithTag("favorites-screen-container", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun aContentLinkWithAnAddressOpensItInTheWebViewSheet() {
        open("evmerel://content?url=https://www.shop.example/content/iade-kosullari") {
            app.awaitThat {
                val roots = WindowManagerGlobal.getInstance().let { w -> w.viewRootNames.flatMap { tree(w.getRootView(it)) } }
                roots.filterIsInstance<WebView>().any { shadowOf(it).lastLoadedUrl == "https://www.shop.example/content/iade-kosullari" }
            }
        }
    }

    @Test
    fun aContentLinkToAnOutsideSiteOpensNoWebView() {
        open("evmerel://content?url=https://www.outside.example/page") {
            app.await("Hesabım")
            app.idle(2000)
            val roots = WindowManagerGlobal.getInstance().let { w -> w.viewRootNames.flatMap { tree(w.getRootView(it)) } }
            assertTrue(roots.filterIsInstance<WebView>().none { shadowOf(it).lastLoadedUrl == "https://www.outside.example/page" })
        }
    }

    private fun tree(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { tree(v.getChildAt(it)) } else emptyList()

    @Test
    fun aProductLinkWithoutAnIdLeavesTheHostOnItsHome() {
        open("evmerel://product") {
            app.await("Hesabım")
            assertTrue(app.compose.onAllNodesWithTag("product-detail-screen-container", useUnmergedTree = true).fetchSemanticsNodes().isEmpty())
        }
    }

    @Test
    fun aSiteLinkOpensThePageTheBackendNamesForItsPath() {
        // the remote setting that has the backend name the page of a site path
        context.getSharedPreferences(RemoteConfigProvider.PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putString("is_bff_active", "true").commit()
        open("https://www.shop.example/kadin/elbise") {
            app.await("4 Ürün")
            app.compose.onNodeWithTag("listing-screen-container", useUnmergedTree = true).assertExists()
        }
    }
}
