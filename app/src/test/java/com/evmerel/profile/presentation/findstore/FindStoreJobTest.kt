/*
 * Drives the store finder as a guest against a test backend started once for the class. One test
 * opens the store list from the account tab and checks that a typed query narrows it. The other
 * grants location permissions and sets a last-known GPS fix through Robolectric shadows. It then
 * checks that the near-me list puts Çankaya first and that the store's map screen opens with its
 * address and a distance.
 */
package com.evmerel.profile.presentation.findstore

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.evmerel.app.EvmerelAppKt
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Find a store from the start: the guest account's Mağazalar entry lists the shops, a search narrows them, a store opens on the map. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class FindStoreJobTest {
    /**
     * The backend is started before any test runs, and both tests share it.
     */
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /**
     * Matches by substring in the unmerged tree, so a store name inside a longer text node still
     * counts. It answers at once without waiting, so callers wrap it in awaitThat while the list
     * may still change.
     */
    private fun shows(text: String) =
        app.compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun guestFindsTheStoresAndNarrowsThemBySearch() {
        app.launch()
        app.await("Hesabım").performClick()
        app.await("Mağazalar")
        // The entry's text is only awaited; the click goes to its button tag, scrolled into view
        // first because the account list can run below the screen.
        app.compose.onNodeWithTag("button-container-guest-account-store-item_tertiary-enabled", true).performScrollTo().performClick()
        app.await("Kadıköy Mağazası")
        app.await("Çankaya Mağazası")
        // Typing three letters searches by itself.
        app.compose.onNodeWithTag("textfield-input", true).performTextInput("Ankara")
        // The disappearance is awaited because the filtered list arrives later; once Kadıköy is
        // gone, the Çankaya check needs no wait.
        app.awaitThat { !shows("Kadıköy Mağazası") }
        assertTrue(shows("Çankaya Mağazası"))
    }

    /** Near me, once the phone may tell where it is (Ankara): the nearest store comes first and opens on the map. */
    @Test
    fun nearestStoreOpensOnTheMap() {
        app.launch()
        app.await("Hesabım").performClick()
        app.compose.onNodeWithTag("button-container-guest-account-store-item_tertiary-enabled", true).performScrollTo().performClick()
        app.await("Kadıköy Mağazası")
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Permissions and the fix are set before the near-me button is pressed, so its location
        // lookup can read them.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(context.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.93; longitude = 32.86 })
        app.await("Yakınımdaki mağazalar").performClick()
        // Takes the first node in tree order whose text holds "Mağazası" (the top store card) and
        // waits until it is exactly Çankaya. With no card yet, firstOrNull yields null and the
        // check stays false instead of throwing.
        app.awaitThat { app.compose.onAllNodes(hasText("Mağazası", substring = true), true).fetchSemanticsNodes().firstOrNull()
            ?.let { hasText("Çankaya Mağazası").matches(it) } == true }
        app.await("Çankaya Mağazası").performClick()
        app.await("Haritada Gör").performClick()
        app.awaitThat { app.compose.onAllNodes(hasTestTag("store-map-screen-container"), true).fetchSemanticsNodes().isNotEmpty() }
        app.await("Atatürk Blv. No:2", substring = true)
        // Only the presence of a kilometre distance is checked, not its value.
        app.await(" km", substring = true)
    }
}
