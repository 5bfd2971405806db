package com.evmerel.favorites.presentation.favorites

import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.call
import com.evmerel.authentication.fillLogin
import com.evmerel.authentication.memberToken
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

@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class)
class FavoritesJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /** The home's women's row, where the first card is the floral midi dress (once the home's widgets are in). */
    private fun showWomensRow() = app.awaitThat {
        runCatching {
            app.compose.onNodeWithTag("widget-list-list", useUnmergedTree = true)
                .performScrollToNode(hasText("Nordvale Çiçekli Midi Elbise"))
        }.isSuccess
    }

    /** The bottom bar's Favorilerim (the member's profile, composed behind, has a row of that name too). */
    private fun openFavouritesTab() {
        app.awaitThat { app.compose.onAllNodesWithText("Favorilerim").fetchSemanticsNodes().isNotEmpty() }
        app.compose.onAllNodesWithText("Favorilerim").onLast().performClick()
    }

    /** Signed in, the dress's heart on the home, then Favorilerim listing it. */
    private fun favouriteTheDressAndOpenFavourites() {
        app.signInMember()
        app.await("Anasayfa").performClick()
        showWomensRow()
        app.compose.onAllNodesWithTag("favorite-button-button-not-added", useUnmergedTree = true)[0].performClick()
        // the view model waits a second for the favourites it may fetch before it adds
        app.idle(1500)
        app.awaitThat { app.compose.onAllNodesWithTag("favorite-button-button-added", true).fetchSemanticsNodes().isNotEmpty() }
        openFavouritesTab()
        app.await("Nordvale Çiçekli Midi Elbise")
    }

    /** Signed in: a product's heart on the home adds it, Favorilerim lists it, its delete removes it (undo brings it back). */
    @Test fun addSeeAndRemoveAFavourite() {
        favouriteTheDressAndOpenFavourites()
        app.await("Tümü(1)")
        // a chip for each product type of the favourites
        app.await("Elbise (1)")
        // the discounted dress names its discount rate
        app.await("%25 İndirim")
        app.compose.onNodeWithTag("product-card-action-delete-0", useUnmergedTree = true).performClick()
        app.await("Geri Al").performClick()
        app.await("Nordvale Çiçekli Midi Elbise")
        app.compose.onNodeWithTag("product-card-action-delete-0", useUnmergedTree = true).performClick()
        app.await("Favori ürünün yok")
    }

    /** Undo after a category chip has narrowed the list since the delete brings the favourite back (its old place is past the list's end). */
    @Test fun undoAfterTheListNarrowed() {
        val token = memberToken()
        // a dress, boots and a shirt: a chip for each
        listOf(5001, 5005, 5008).forEach { call("mbUser/AddProductToFavoriteList?productID=$it", token) }
        app.signInMember()
        openFavouritesTab()
        app.await("Tümü(3)")
        // the third card, the shirt, is below the fold
        val list = app.compose.onNodeWithTag("favorites-favorite-list", useUnmergedTree = true)
        list.performScrollToNode(hasTestTag("product-card-action-delete-2"))
        app.compose.onNodeWithTag("product-card-action-delete-2", useUnmergedTree = true).performClick()
        app.await("Geri Al")
        app.await("Tümü(2)")
        // within the undo alert's five seconds, the boots' chip
        app.await("Ayakkabı (1)").performClick()
        app.awaitThat {
            app.compose.onAllNodes(hasText("Nordvale Deri Bot"), true).fetchSemanticsNodes().isNotEmpty() &&
                app.compose.onAllNodesWithTag("product-card-action-delete-1", true).fetchSemanticsNodes().isEmpty()
        }
        app.await("Geri Al").performClick()
        app.await("Tümü(3)")
        app.await("Gömlek (1)")
        // the class shares one backend: leave the favourites as seeded
        listOf(5001, 5005, 5008).forEach { call("mbUser/DeleteProductFromFavorite?productId=$it", token) }
    }

    /** A sold-out favourite's card says so and counts no last items (its banners take turns each second). */
    @Test fun soldOutFavouriteCountsNoLastItems() {
        call("mbUser/AddProductToFavoriteList?productID=5004", memberToken())
        app.signInMember()
        openFavouritesTab()
        app.await("Tükendi")
        repeat(6) { app.idle(500); assertTrue(app.compose.onAllNodes(hasText("Son 0 ürün"), true).fetchSemanticsNodes().isEmpty()) }
        // the class shares one backend: leave the favourites as seeded
        call("mbUser/DeleteProductFromFavorite?productId=5004", memberToken())
    }

    /** A guest's heart asks for sign-in first; once signed in there, the product is added. */
    @Test fun guestsHeartAddsAfterSignIn() {
        app.launch()
        showWomensRow()
        app.compose.onAllNodesWithTag("favorite-button-button-not-added", useUnmergedTree = true)[0].performClick()
        app.awaitThat { app.compose.onAllNodesWithTag("textfield-input-login-email-field", true).fetchSemanticsNodes().isNotEmpty() }
        app.fillLogin()
        app.idle(2500)
        app.awaitThat { app.compose.onAllNodesWithTag("favorite-button-button-added", true).fetchSemanticsNodes().isNotEmpty() }
        openFavouritesTab()
        app.await("Nordvale Çiçekli Midi Elbise")
        // the class shares one backend: leave the favourites as seeded
        app.compose.onNodeWithTag("product-card-action-delete-0", useUnmergedTree = true).performClick()
        app.await("Favori ürünün yok")
    }

    /** The favourites' search: a word of the product finds it, another word finds none and offers all favourites again. */
    @Test fun searchInFavourites() {
        app.signInMember()
        app.await("Anasayfa").performClick()
        showWomensRow()
        app.compose.onAllNodesWithTag("favorite-button-button-not-added", useUnmergedTree = true)[1].performClick()
        app.idle(1500)
        openFavouritesTab()
        app.await("Corvia Keten Yazlık Elbise")
        // an undiscounted product shows its price once, with no struck price beside it
        assertEquals(1, app.compose.onAllNodes(hasText("749.50 TL"), true).fetchSemanticsNodes().size)

        val search = app.compose.onAllNodesWithTag("textfield-input", useUnmergedTree = true)[0]
        search.performTextReplacement("keten")
        app.idle(1000)
        app.await("Corvia Keten Yazlık Elbise")
        search.performTextReplacement("deri")
        app.idle(1000)
        app.await("favorilerinde sonuç bulunamadı", substring = true)
        app.await("Tüm favorileri göster").performClick()
        app.await("Corvia Keten Yazlık Elbise")
        // the class shares one backend: leave the favourites as seeded
        app.compose.onNodeWithTag("product-card-action-delete-0", useUnmergedTree = true).performClick()
        app.await("Favori ürünün yok")
    }

    /** A favourite's Sepete Ekle offers its sizes: the size picked goes into the basket, which opens. */
    @Test fun favouriteGoesToTheBasketInThePickedSize() {
        // A device has an id (the add-to-basket event reports it).
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver,
            Settings.Secure.ANDROID_ID, "robolectric-device")
        favouriteTheDressAndOpenFavourites()
        // (the card's button sits under the bottom bar on this screen size: its click action is used)
        app.compose.onNode(hasText("Sepete Ekle") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        app.await("M").performClick()
        app.awaitThat { app.compose.onAllNodes(hasText("Sepete Ekle") and hasClickAction()).fetchSemanticsNodes().size == 2 }
        app.compose.onAllNodes(hasText("Sepete Ekle") and hasClickAction())[1].performClick()
        app.await("SEPETİ ONAYLA")
        app.await("Nordvale Çiçekli Midi Elbise")
        assertTrue(call("mbOrder/ViewCart", memberToken()).contains("50012"))
        // the class shares one backend: leave the favourites as seeded
        openFavouritesTab()
        app.awaitThat { app.compose.onAllNodesWithTag("product-card-action-delete-0", true).fetchSemanticsNodes().isNotEmpty() }
        app.compose.waitForIdle()
        app.compose.onNodeWithTag("product-card-action-delete-0", useUnmergedTree = true).performClick()
        app.await("Favori ürünün yok")
    }
}
