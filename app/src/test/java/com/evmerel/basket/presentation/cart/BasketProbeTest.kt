package com.evmerel.basket.presentation.cart

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import com.evmerel.app.EvmerelAppKt
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class BasketProbeTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private fun texts(n: SemanticsNode): List<String> = (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[cd:$it]" } +
        listOfNotNull(n.config.getOrNull(SemanticsProperties.TestTag)?.let { "[tag:$it]" })) + n.children.flatMap { texts(it) }
    private fun dump(label: String) { println("== $label: " + app.compose.onAllNodes(isRoot(), true).fetchSemanticsNodes().flatMap { texts(it) }) }

    @Test fun probe() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val h = Thread.UncaughtExceptionHandler { t, e -> println("UNCAUGHT in $t"); e.printStackTrace(System.out) }
        Thread.setDefaultUncaughtExceptionHandler(h); Thread.currentThread().uncaughtExceptionHandler = h
        val connectivity = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(android.net.ConnectivityManager::class.java)!!
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        android.provider.Settings.Secure.putString(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "robolectric-device")
        app.launch()
        app.idle(2000)
        app.main.onActivity { (it as com.evmerel.main.MainActivityEvmerel).navigationAndEffectService.handleLink("evmerel://product?id=5001") }
        app.idle(5000)
        dump("detail")
        app.compose.onNodeWithTag("button-container-product-detail-add-to-bag-button_primary-enabled", useUnmergedTree = true).performClick()
        app.idle(2000)
        dump("sizes")
        app.await("Now text go to cart").performClick()
        app.idle(4000)
        dump("basket")
        val steppers = hasClickAction() and hasAnySibling(hasTestTag("basket-card-count"))
        app.compose.onAllNodes(steppers, useUnmergedTree = true)[1].performClick()
        app.idle(3000)
        dump("plus")
        app.compose.onAllNodes(steppers, useUnmergedTree = true)[0].performClick()
        app.idle(3000)
        dump("minus")
        app.await("Basket discount code title").performClick()
        app.idle(2000)
        app.compose.onNode(hasTestTag("textfield-input") and hasAnyAncestor(hasTestTag("basket-discount-sheet")), useUnmergedTree = true).performTextInput("HOSGELDIN10")
        app.await("Basket discount code apply").performClick()
        app.idle(3000)
        dump("coupon")
        app.await("Basket sticky confirm button").performClick()
        app.idle(3000)
        dump("confirm")
        app.compose.onNodeWithTag("textfield-input-login-email-field", useUnmergedTree = true).performTextInput("uye@example.com")
        app.compose.onNodeWithTag("textfield-input-login-password-field", useUnmergedTree = true).performTextInput("Uye12345")
        app.compose.onNodeWithTag("button-container-login-login-button_primary-enabled", useUnmergedTree = true).performClick()
        app.idle(5000)
        dump("after-login")
        app.await("Add and edit").performClick()
        app.idle(4000)
        dump("delivery")
    }
}
