package com.evmerel.now.basket.cart

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.MEMBER_EMAIL
import com.evmerel.authentication.MEMBER_PASSWORD
import com.evmerel.authentication.launchOnline
import com.evmerel.authentication.submitLogin
import com.evmerel.stubserver.StubServer
import com.evmerel.testing.CurrentAppStart
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The Now basket of a member: the delivery address set through the Now home's map sheet, the basket tab with the
 * dress the member puts in it meanwhile (another device), its quantity up and down.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w360dp-h1000dp", shadows = [NowBasketJobTest.DeviceGeocoder::class])
class NowBasketJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /** The device's geocoder (a device service): the map's point lies in Moda, Kadıköy, İstanbul 34710. */
    @Implements(android.location.Geocoder::class)
    class DeviceGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<android.location.Address> =
            listOf(android.location.Address(java.util.Locale("tr", "TR")).apply {
                this.latitude = latitude
                this.longitude = longitude
                postalCode = "34710"
                adminArea = "İstanbul"
                subAdminArea = "Kadıköy"
            })
    }

    /**
     * Two of a dress the member puts in the Now basket meanwhile on another device, through the backend's own calls
     * (the Now product detail's size sheet and add-to-basket do not run yet; a new delivery address empties the basket).
     */
    private fun basketFilledMeanwhile() {
        val token = post("mbUser/Login", null, """{"Email":"$MEMBER_EMAIL","Password":"$MEMBER_PASSWORD"}""")
            .getAsJsonObject("Result").getAsJsonObject("CustomerDO").get("Token").asString
        post("mbOrder/AddToCart?variantID=5001&quantity=2&PickupLocationId=1", token, "{}")
    }

    private fun post(path: String, token: String?, body: String): JsonObject {
        val c = URL(StubServer.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("EvmerelNow", "true")
        token?.let { c.setRequestProperty("token", it) }
        c.outputStream.use { it.write(body.toByteArray()) }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    private fun click(text: String) = app.compose.onAllNodes(hasText(text))[0].performSemanticsAction(SemanticsActions.OnClick)

    /** Signs in on the main host, its home's Now switch, onboarding; then the Now home's delivery address through the map sheet. */
    private fun openNowWithAddress(): ActivityScenario<*> {
        app.launchOnline()
        app.submitLogin(MEMBER_EMAIL, MEMBER_PASSWORD)
        app.await("Anasayfa").performClick()
        app.compose.onNodeWithTag("home-now-button", useUnmergedTree = true).performClick()
        app.idle(500)
        val onboard = ActivityScenario.launch<ComponentActivity>(started(app.main))
        app.idle(500)
        repeat(3) {
            app.compose.onAllNodes(hasContentDescription("Onboard forward content description"), true).onLast()
                .performSemanticsAction(SemanticsActions.OnClick)
            app.idle(300)
        }
        val now = ActivityScenario.launch<ComponentActivity>(started(onboard))
        app.idle(2000)
        // the location permission sheet is closed; a category asks for the delivery address first
        app.compose.onAllNodes(hasContentDescription("Close sheet"), true)[0].performSemanticsAction(SemanticsActions.OnClick)
        app.idle(500)
        click("Kadın")
        app.idle(1000)
        click("Need address add address")
        app.await("Moda, 34710 Kadıköy/İstanbul")
        click("Use this address")
        app.idle(1500)
        app.compose.onNodeWithTag("textfield-container-mahalleTxt", true).performClick()
        app.idle(1000)
        app.compose.onAllNodes(hasText("Moda")).onLast().performClick()
        for ((tag, value) in listOf("buildNumberTxt" to "5", "floorTxt" to "2", "apartmentNoTxt" to "3", "addressHeaderTxt" to "Ev")) {
            app.compose.onNodeWithTag("textfield-input-$tag", true).performTextInput(value)
        }
        app.compose.onNodeWithTag("saveBtn", true).performSemanticsAction(SemanticsActions.OnClick)
        app.idle(1000)
        click("Address change confirm button")
        app.idle(1000)
        click("Yes capital")
        app.await("Ev · Moda", substring = true)
        return now
    }

    private fun started(scenario: ActivityScenario<*>): android.content.Intent {
        var intent: android.content.Intent? = null
        scenario.onActivity { intent = shadowOf(it).nextStartedActivity }
        return checkNotNull(intent) { "nothing was started" }
    }

    @Test fun quantitiesChangeTheBasketTotal() {
        openNowWithAddress()
        basketFilledMeanwhile()
        app.compose.onNode(hasText("Evmerel now bottom bar basket icon title")).performClick()
        app.await("Nordvale Çiçekli Midi Elbise")
        app.await("1799.80 TL")
        // plus: three of it; minus: two again (the server recomputes the basket each time)
        stepper()[1].performSemanticsAction(SemanticsActions.OnClick)
        app.await("2699.70 TL")
        stepper()[0].performSemanticsAction(SemanticsActions.OnClick)
        app.await("1799.80 TL")
        app.await("Sepetim (2)")
    }

    /** The basket card's clickable parts: its stepper's minus and plus first (then the gift box). */
    private fun stepper() = app.compose.onNodeWithTag("basket-card-count", true).onParent().onChildren().filter(hasClickAction())
}
