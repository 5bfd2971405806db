/*
 * Robolectric tests of the Kategoriler tab against the test backend, which starts once for the
 * whole class. Each test launches through launchWithSiteLinks, so the device id and the site-link
 * remote setting are in place before the app starts. One test walks the tree from a top category
 * down to a leaf's listing. The other opens the support entry, answers any permission request the
 * app made with a denial, and checks that the customer-service dialog still appears.
 */
package com.evmerel.product.presentation.category

import android.app.Activity
import android.content.pm.PackageManager
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.evmerel.app.EvmerelAppKt
import com.evmerel.product.awaitNode
import com.evmerel.product.awaitTag
import com.evmerel.product.awaitText
import com.evmerel.product.launchWithSiteLinks
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class)
class CategoryTreeTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /** Kategoriler tab: the menu's top categories, one opens its sub-categories, a leaf opens its listing. */
    @Test fun categoryTreeOpensTheListingOfALeaf() {
        app.launchWithSiteLinks()
        app.await("Kategoriler").performClick()
        app.await("Erkek")
        app.await("Ev")
        app.await("Kadın").performClick()
        app.await("Ayakkabı")
        app.await("Elbise").performClick()
        // Waiting for the first listing item before the count confirms that products have loaded,
        // not just the listing's frame.
        app.awaitTag("listing-product-item-0")
        app.awaitText("4 Ürün")
        app.awaitText("Nordvale Çiçekli Midi Elbise")
    }

    /** Kategoriler → Destek Yardım, the call permission denied if asked for: the support dialog opens all the same. */
    @Test fun helpOpensTheSupportDialogWithoutTheCallPermission() {
        app.launchWithSiteLinks()
        app.await("Kategoriler").performClick()
        app.await("Kadın")
        app.idle()
        // The scrollable node is looked for only under the category screen's container, so no
        // other scroller on screen is picked; scrolling brings the help entry into the tree before
        // it is tapped.
        app.awaitNode(hasScrollToNodeAction() and hasAnyAncestor(hasTestTag("category-screen-container"))).performScrollToNode(hasText("Destek Yardım"))
        app.await("Destek Yardım").performClick()
        app.idle()
        // If the tap asked for a permission, Robolectric recorded it and a denial is sent back,
        // one PERMISSION_DENIED for each requested permission; if nothing was asked, the result is
        // null and this step is skipped.
        app.main.onActivity { activity ->
            shadowOf(activity as Activity).lastRequestedPermission?.let {
                activity.onRequestPermissionsResult(it.requestCode, it.requestedPermissions,
                    IntArray(it.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
            }
        }
        app.await("Müşteri Hizmetleri")
    }
}
