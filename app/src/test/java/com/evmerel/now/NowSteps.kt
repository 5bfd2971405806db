package com.evmerel.now

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evmerel.authentication.MEMBER_EMAIL
import com.evmerel.authentication.MEMBER_PASSWORD
import com.evmerel.authentication.submitLogin
import com.evmerel.session.model.Address
import com.evmerel.session.prefs.PreferencesModule
import com.evmerel.session.prefs.usecase.SetNowGuestAddressUseCase
import com.evmerel.stubserver.StubServer
import com.evmerel.testing.CurrentAppStart
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The device's geocoder (a device service): the map's point lies in Moda, Kadıköy, İstanbul 34710. */
@Implements(android.location.Geocoder::class)
class NowDeviceGeocoder {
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
 * (a new delivery address empties the basket).
 */
internal fun nowBasketFilledMeanwhile() {
    nowPost("mbOrder/AddToCart?variantID=5001&quantity=2&PickupLocationId=1", nowMemberToken(), "{}")
}

/**
 * A Now order the member placed earlier (another device): two of a dress ([variant]) from the Kadıköy store, delivered
 * in the morning slot of [slotDay], through the backend's own calls. Answers the order's code.
 */
internal fun placeNowOrderEarlier(slotDay: LocalDate = LocalDate.now().plusDays(1), variant: Int = 5001): String {
    val token = nowMemberToken()
    nowPost("mbOrder/AddToCart?variantID=$variant&quantity=2&PickupLocationId=1", token, "{}")
    nowPost("mbOrder/SetScheduledDeliveryInfo?PickupLocationId=1&DeliveryDate=${slotDay}T00:00:00&SlotId=10", token, "{}")
    val order = nowPost("mbOrder/Checkout", token, """{"ShippingName":"Ece Kaya","ShippingAddressText":"Moda Cad. No:5 D:3",
        "ShippingAddressDescription":"Evim",
        "ShippingPhone":"5321234567","ShippingCityID":34,"ShippingDistrictID":3401,"ShippingHomeTownID":340101,"PaymentMethodCode":"CreditCard"}""")
    return order.getAsJsonObject("Result").get("OrderCode").asString
}

/** The member's session on another device. */
internal fun nowMemberToken(): String = nowPost("mbUser/Login", null, """{"Email":"$MEMBER_EMAIL","Password":"$MEMBER_PASSWORD"}""")
    .getAsJsonObject("Result").getAsJsonObject("CustomerDO").get("Token").asString

/** A call of the Now backend as the member's other device makes it. */
internal fun nowPost(path: String, token: String?, body: String): JsonObject {
    val c = URL(StubServer.baseUrl() + path).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.setRequestProperty("EvmerelNow", "true")
    token?.let { c.setRequestProperty("token", it) }
    c.outputStream.use { it.write(body.toByteArray()) }
    return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
}

/** Waits for the text, then taps its last node (the unmerged tree's innermost one). */
internal fun CurrentAppStart.tap(text: String, substring: Boolean = false) {
    await(text, substring = substring)
    compose.onAllNodes(hasText(text, substring = substring), true).onLast().performClick()
}

internal fun CurrentAppStart.clickText(text: String) = compose.onAllNodes(hasText(text))[0].performSemanticsAction(SemanticsActions.OnClick)


/** Signs in on the main host, its home's Now switch, onboarding; then the Now home's delivery address through the map sheet. */
internal fun CurrentAppStart.openNowWithAddress(): ActivityScenario<*> {
    val now = openNowSignedIn()
    // the location permission sheet is closed; a category asks for the delivery address first
    compose.onAllNodes(hasContentDescription("Close sheet"), true)[0].performSemanticsAction(SemanticsActions.OnClick)
    idle(500)
    clickText("Kadın")
    idle(1000)
    clickText("Adres Ekle")
    await("Moda, 34710 Kadıköy/İstanbul")
    clickText("Bu Adresi Kullan")
    idle(1500)
    compose.onNodeWithTag("textfield-container-mahalleTxt", true).performClick()
    idle(1000)
    compose.onAllNodes(hasText("Moda")).onLast().performClick()
    for ((tag, value) in listOf("buildNumberTxt" to "5", "floorTxt" to "2", "apartmentNoTxt" to "3", "addressHeaderTxt" to "Ev")) {
        compose.onNodeWithTag("textfield-input-$tag", true).performTextInput(value)
    }
    compose.onNodeWithTag("saveBtn", true).performSemanticsAction(SemanticsActions.OnClick)
    idle(1000)
    clickText("Adresi Değiştir")
    idle(1000)
    clickText("EVET")
    await("Ev · Moda", substring = true)
    return now
}

/** The member's Now basket with two of the dress, opened from the bottom bar. */
internal fun CurrentAppStart.openNowBasket(): ActivityScenario<*> {
    val now = openNowWithAddress()
    nowBasketFilledMeanwhile()
    compose.onNode(hasText("Sepet")).performClick()
    await("Nordvale Çiçekli Midi Elbise")
    return now
}

/** A guest: the main host's home, its Now switch and the onboarding's three pages, then the Now host. */
internal fun CurrentAppStart.openNowAsGuest(): ActivityScenario<*> {
    launch()
    return openNowFromHome()
}

/** A guest whose Now address (Moda) is kept from an earlier visit: the Now host through the main home, on the Now home. */
internal fun CurrentAppStart.openNowAsReturningGuest(): ActivityScenario<*> {
    SetNowGuestAddressUseCase(PreferencesModule.provideSharedPreferences(ApplicationProvider.getApplicationContext()))(
        SetNowGuestAddressUseCase.Params(Address(homeTownID = 340101, homeTownName = "Moda", districtName = "Kadıköy",
            cityName = "İstanbul", addressDescription = "Ev", addressText = "Moda Cad. 5")),
    )
    val now = openNowAsGuest()
    await("Ev · Moda Cad. 5")
    return now
}

/** Signs in on the main host (Hesabım → GİRİŞ YAP), then its home's Now switch and onboarding: the Now host. */
internal fun CurrentAppStart.openNowSignedIn(): ActivityScenario<*> {
    launch()
    submitLogin(MEMBER_EMAIL, MEMBER_PASSWORD)
    await("Anasayfa").performClick()
    return openNowFromHome()
}

/**
 * The signed-in member's Now host, its account tab; answers once that tab shows the member's Now profile (its rows'
 * labels are there from its first frame, before the profile has started).
 */
internal fun CurrentAppStart.openNowProfile(): ActivityScenario<*> {
    val now = openNowSignedIn()
    compose.onNode(hasText("Hesap")).performClick()
    await("Ece Kaya")
    return now
}

/** The main host's home, its Now switch and the onboarding's three pages; answers the Now host. */
private fun CurrentAppStart.openNowFromHome(): ActivityScenario<*> {
    compose.onNodeWithTag("home-now-button", useUnmergedTree = true).performClick()
    idle(500)
    val onboard = openStarted(main)
    idle(500)
    repeat(3) {
        compose.onAllNodes(hasContentDescription("İleri"), true).onLast()
            .performSemanticsAction(SemanticsActions.OnClick)
        idle(300)
    }
    val now = openStarted(onboard)
    idle(2000)
    return now
}
