/*
 * Drives the BAG campaign page in Robolectric: from the Kategoriler tab it scrolls to the campaign
 * entry, opens the page and checks its texts, QR image and discount code. It then reads the system
 * clipboard after the copy button and the next activity started for result after the share button,
 * unwrapping the intent carried inside it.
 */
package com.evmerel.presentation.bag

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import com.evmerel.app.EvmerelAppKt
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class)
class BAGJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /** The campaign entry of Kategoriler opens the BAG page: its QR card and discount code; the code copies, the link shares. */
    @Test fun campaignPageShowsCodeCopiesAndShares() {
        app.launch()
        app.await("Kategoriler").performClick()
        app.await("Kadın")
        // The first scrollable node is scrolled until the campaign entry is composed, so the await
        // that follows can find and click it.
        app.compose.onAllNodes(hasScrollToNodeAction(), useUnmergedTree = true)[0]
            .performScrollToNode(hasText("ARKADAŞINI GETİR KAMPANYASI"))
        app.await("ARKADAŞINI GETİR KAMPANYASI").performClick()
        app.await("Birlikte Alışveriş Günü")
        app.await("Kasada okutun")
        app.compose.onNodeWithContentDescription("QR Code", useUnmergedTree = true).assertExists()
        app.await("İndirim kodunuz")
        app.await("HOSGELDIN10")

        app.await("Kodu Kopyala").performScrollTo().performClick()
        app.idle(300)
        var copied: CharSequence? = null
        // A missing clip leaves copied null, and toString then gives the text "null", which fails
        // the equality below.
        app.main.onActivity { copied = (it as Activity).getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text }
        assertEquals("HOSGELDIN10", copied.toString())

        app.await("Paylaş, Çoğalsın").performScrollTo().performClick()
        app.idle(300)
        var shared: Intent? = null
        app.main.onActivity { shared = shadowOf(it as Activity).nextStartedActivityForResult?.intent }
        // The started intent carries the ACTION_SEND intent in EXTRA_INTENT, as a chooser does;
        // each !! fails the test if nothing was started or nothing was wrapped.
        val send = shared!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/arkadasini-getir"))
    }
}
