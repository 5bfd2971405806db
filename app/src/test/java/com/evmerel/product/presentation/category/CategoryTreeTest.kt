package com.evmerel.product.presentation.category

import androidx.compose.ui.test.performClick
import com.evmerel.app.EvmerelAppKt
import com.evmerel.product.awaitTag
import com.evmerel.product.awaitText
import com.evmerel.product.launchWithSiteLinks
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        app.awaitTag("listing-product-item-0")
        app.awaitText("4 Ürün")
        app.awaitText("Nordvale Çiçekli Midi Elbise")
    }
}
