/*
 * Signs a member in, opens the member-info screen, checks the legal text titles, and verifies that
 * the privacy policy loads in a web view. The sheet is a window of its own, so its WebView is
 * outside the Compose semantics tree. webViews therefore walks every root view registered with
 * WindowManagerGlobal through tree and keeps the WebViews. awaitThat polls until a WebView's
 * shadow reports the privacy URL as last loaded.
 */
package com.evmerel.profile.presentation.memberrinfo

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.signInMember
import com.evmerel.shared.WebViewUrl
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Member info from the signed-in hub: the legal texts are listed and one opens in its sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class MemberInfoJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    @Test
    fun memberInfoListsTheLegalTextsAndOpensOne() {
        app.signInMember()
        app.await("Üyelik Bilgileri").performScrollTo().performClick()
        // Each title is awaited in turn; their order on screen is not checked.
        for (title in listOf("KVKK Aydınlatma Metni", "Açık Rıza Metni", "Ticari İleti İzni", "Üyelik Sözleşmesi")) app.await(title)
        app.await("Gizlilik Politikası").performClick()
        app.awaitThat { app.compose.onAllNodesWithTag("member-info-webview-sheet", true).fetchSemanticsNodes().isNotEmpty() }
        // the sheet (a window of its own) loads the privacy rules page
        app.awaitThat { webViews().any { shadowOf(it).lastLoadedUrl == WebViewUrl.PRIVACY_RULE } }
    }

    /**
     * Depth-first, with the view itself first and then each child's subtree. A view that is not a
     * ViewGroup yields only itself, so a root with two leaf children gives three views.
     */
    private fun tree(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { tree(v.getChildAt(it)) } else emptyList()

    /**
     * Roots are collected anew on each call, so polling also sees windows added after the click.
     */
    private fun webViews(): List<WebView> {
        val windows = WindowManagerGlobal.getInstance()
        return windows.viewRootNames.flatMap { tree(windows.getRootView(it)) }.filterIsInstance<WebView>()
    }
}
