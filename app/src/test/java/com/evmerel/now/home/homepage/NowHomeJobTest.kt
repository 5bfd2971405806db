package com.evmerel.now.home.homepage

import android.content.Context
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
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evmerel.app.EvmerelAppKt
import com.evmerel.now.clickText
import com.evmerel.now.nowMemberToken
import com.evmerel.now.nowPost
import com.evmerel.now.openNowSignedIn
import com.evmerel.now.placeNowOrderEarlier
import com.evmerel.now.tap
import com.evmerel.now.product.R
import com.evmerel.testing.CurrentAppStart
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** A first-time Now guest picks a delivery address on the Now home before shopping a category. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp", shadows = [NowHomeJobTest.DeviceGeocoder::class])
class NowHomeJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /** A text of the app's resources, as the screens show it. */
    private fun text(id: Int, vararg args: Any): String = ApplicationProvider.getApplicationContext<Context>().getString(id, *args)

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

    private fun field(tag: String) = app.compose.onAllNodesWithTag("textfield-input-$tag", useUnmergedTree = true)[0]

    private fun tapGridCategory(name: String) {
        app.compose.onAllNodes(hasScrollAction() and hasAnyDescendant(hasText(text(R.string.hint_search))), true)[0].performScrollToNode(hasText("Ev"))
        app.compose.onAllNodesWithText(name, useUnmergedTree = true).onLast().performClick()
    }

    @Test fun aCategoryAsksForAnAddressWhichTheMapAndTheNeighbourhoodOfItsPostalCodeGive() {
        app.launch()
        app.compose.onNodeWithTag("home-now-button", useUnmergedTree = true).performClick()
        val onboard = app.openStarted(app.main)
        repeat(3) {
            app.compose.onNodeWithContentDescription(text(R.string.onboard_forward_content_description), useUnmergedTree = true).performClick()
            app.idle(300)
        }
        app.openStarted(onboard)
        app.await(text(R.string.define_delivery_location))

        // Without an address a category is not opened: the sheet asks for one.
        tapGridCategory("Kadın")
        app.await(text(R.string.need_address_for_showing_product))
        app.await(text(R.string.need_address_add_address)).performClick()

        // The map's centre, named by the backend's reverse geocoding.
        app.await("Moda, 34710 Kadıköy/İstanbul")
        app.await(text(R.string.use_this_address)).performClick()
        // Its postal code's neighbourhoods (from the backend) fill the neighbourhood choice.
        app.await(text(R.string.save_and_continue_btn))
        app.idle(1000)
        field("mahalleTxt").performClick()
        app.await(text(R.string.search_neighbourhood_text))
        app.compose.onAllNodesWithText("Moda", useUnmergedTree = true).onLast().performClick()
        field("buildNumberTxt").performTextInput("5")
        field("addressHeaderTxt").performTextInput("Ev")
        app.compose.onAllNodesWithText(text(R.string.save_and_continue_btn), useUnmergedTree = true)[0].performClick()
        app.await(text(R.string.address_change_confirm_button)).performClick()
        app.await(text(R.string.sure_correct_address))
        app.await(text(R.string.yes_capital)).performClick()

        // The home names the chosen address; its neighbourhood is served by the Kadıköy store, so the category opens.
        app.await("Ev · Moda, 34710 Kadıköy/İstanbul")
        tapGridCategory("Kadın")
        app.await("Elbise")
        app.await("Ayakkabı")
    }

    /** The member's order in its slot stands on the Now home, and leads to its tracking. */
    @Test fun theHomeShowsTheActiveOrderAndLeadsToItsTracking() {
        placeNowOrderEarlier()
        app.openNowSignedIn()
        // its card: its status, then its slot (tomorrow morning), which opens its tracking
        app.await("Hazırlanıyor")
        val slot = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) + " 10:00 - 14:00"
        app.await(slot)
        app.clickText(slot)
        app.await("Sipariş Takibi")
    }

    /** With an empty basket, the member picks another saved address (Kızılay, served by the Çankaya store) from the home's list. */
    @Test fun aSavedAddressIsPickedFromTheListWithAnEmptyBasket() {
        val token = nowMemberToken()
        nowPost("mbUser/AddressInsertUpdate", token, """{"AddressDescription":"Ev","Name":"Ece Kaya","AddressText":"Moda Cad. No:5",
            "CityID":34,"DistrictID":3401,"HomeTownID":340101,"IsDefaultDeliveryAddress":true}""")
        nowPost("mbUser/AddressInsertUpdate", token, """{"AddressDescription":"Ofis","Name":"Ece Kaya","AddressText":"Ziya Gökalp Cad. No:7",
            "CityID":6,"DistrictID":601,"HomeTownID":60101}""")
        app.openNowSignedIn()
        app.await("Ev · Moda Cad. No:5", substring = true).performClick()
        app.tap("Ofis · Kızılay · Çankaya")
        app.await("Ofis · Ziya Gökalp Cad. No:7", substring = true)
    }
}
