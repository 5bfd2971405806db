package com.evmerel.now.home.homepage

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.evmerel.app.EvmerelAppKt
import com.evmerel.testing.CurrentAppStart
import java.util.Locale
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** A first-time Now guest picks a delivery address on the Now home before shopping a category. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp", shadows = [NowHomeJobTest.DeviceGeocoder::class])
class NowHomeJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /** The phone's geocoding service: the map's point lies in Moda, postal code 34710 (Kadıköy, İstanbul). */
    @Implements(Geocoder::class)
    class DeviceGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale("tr")).apply {
                postalCode = "34710"; adminArea = "İstanbul"; subAdminArea = "Kadıköy"
                this.latitude = latitude; this.longitude = longitude
            })
    }

    private fun openStarted(from: ActivityScenario<*>): ActivityScenario<Activity> {
        var intent: Intent? = null
        app.awaitThat { from.onActivity { intent = shadowOf(it as Activity).nextStartedActivity ?: intent }; intent != null }
        from.moveToState(Lifecycle.State.CREATED)
        return ActivityScenario.launch(intent!!)
    }

    private fun field(tag: String) = app.compose.onAllNodesWithTag("textfield-input-$tag", useUnmergedTree = true)[0]

    private fun tapGridCategory(name: String) {
        app.compose.onAllNodes(hasScrollAction() and hasAnyDescendant(hasText("Hint search")), true)[0].performScrollToNode(hasText("Ev"))
        app.compose.onAllNodesWithText(name, useUnmergedTree = true).onLast().performClick()
    }

    @Test fun aCategoryAsksForAnAddressWhichTheMapAndTheNeighbourhoodOfItsPostalCodeGive() {
        app.launch()
        app.compose.onNodeWithTag("home-now-button", useUnmergedTree = true).performClick()
        val onboard = openStarted(app.main)
        repeat(3) {
            app.compose.onNodeWithContentDescription("Onboard forward content description", useUnmergedTree = true).performClick()
            app.idle(300)
        }
        openStarted(onboard)
        app.await("Define delivery location")

        // Without an address a category is not opened: the sheet asks for one.
        tapGridCategory("Kadın")
        app.await("Need address for showing product")
        app.await("Need address add address").performClick()

        // The map's centre, named by the backend's reverse geocoding.
        app.await("Moda, 34710 Kadıköy/İstanbul")
        app.await("Use this address").performClick()
        // Its postal code's neighbourhoods (from the backend) fill the neighbourhood choice.
        app.await("Save and continue btn")
        app.idle(1000)
        field("mahalleTxt").performClick()
        app.await("Search neighbourhood text")
        app.compose.onAllNodesWithText("Moda", useUnmergedTree = true).onLast().performClick()
        field("buildNumberTxt").performTextInput("5")
        field("addressHeaderTxt").performTextInput("Ev")
        app.compose.onAllNodesWithText("Save and continue btn", useUnmergedTree = true)[0].performClick()
        app.await("Address change confirm button").performClick()
        app.await("Sure correct address")
        app.await("Yes capital").performClick()

        // The home names the chosen address; its neighbourhood is served by the Kadıköy store, so the category opens.
        app.await("Ev · Moda, 34710 Kadıköy/İstanbul")
        tapGridCategory("Kadın")
        app.await("Elbise")
        app.await("Ayakkabı")
    }
}
