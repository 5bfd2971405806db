package com.evmerel.authentication.presentation.auth

import android.provider.Settings
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.fillLogin
import com.evmerel.authentication.see
import com.evmerel.main.MainActivityEvmerel
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The sign-in landing (a guest's Favorilerim tab) and the sign-in pop-up (a guest's favourite on a
 * product page): each signs the member in and goes on with what the guest asked for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class AuthJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private fun signIn() {
        app.fillLogin()
        app.idle(2000)
    }

    @Test
    fun guestFavouritesOpenTheAuthLandingAndSigningInOpensThem() {
        app.launch()
        app.see("Favorilerim").performClick()
        app.see("Üyelik")
        app.see("Üye Ol")
        signIn()
        // signed in, the favourites the landing was opened for
        app.awaitThat { app.compose.onAllNodes(hasTestTag("favorites-screen-container"), true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aGuestsFavouriteOnAProductAsksToSignInInAPopUpThenIsSaved() {
        // A device has an id (the product page reports it).
        Settings.Secure.putString(ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver,
            Settings.Secure.ANDROID_ID, "robolectric-device")
        app.launch()
        app.main.onActivity { (it as MainActivityEvmerel).navigationAndEffectService.handleLink("evmerel://product?id=5001") }
        app.awaitThat { app.compose.onAllNodes(hasTestTag("product-info-favorite-0-unfavorited"), true).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onNodeWithTag("product-info-favorite-0-unfavorited", useUnmergedTree = true).performClick()
        app.see("Üyelik")
        signIn()
        // the pop-up closes on the product, and the favourite asked for before signing in is saved
        app.awaitThat { app.compose.onAllNodes(hasTestTag("product-info-favorite-0-favorited"), true).fetchSemanticsNodes().isNotEmpty() }
    }
}
