package com.evmerel.now.basket.cart

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import com.evmerel.app.EvmerelAppKt
import com.evmerel.now.NowDeviceGeocoder
import com.evmerel.now.clickText
import com.evmerel.now.nowMemberToken
import com.evmerel.now.nowPost
import com.evmerel.now.openNowSignedIn
import com.evmerel.now.tap
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The empty Now basket of a member without a Now address: a category opens the basket's address sheet, whose search
 * picks a suggestion (Levent) that is saved as the member's address; and the Now home's sheet, whose new address
 * waits for its neighbourhood.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w360dp-h1000dp", shadows = [NowDeviceGeocoder::class])
class NowBasketAddressJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    @Test fun aPickedSuggestionIsSavedWithItsCoordinates() {
        app.openNowSignedIn()
        app.compose.onAllNodes(hasContentDescription("Close sheet"), true)[0].performSemanticsAction(SemanticsActions.OnClick)
        app.idle(500)
        app.compose.onNode(hasText("Sepet")).performClick()
        app.tap("Kadın")
        app.tap("Adres Ekle")
        app.idle(1000)
        app.compose.onAllNodes(hasSetTextAction(), true).onLast().performTextInput("Leve")
        app.await("Levent")
        app.clickText("Levent")
        app.idle(1000)
        app.clickText("Bu Adresi Kullan")
        app.idle(1500)
        app.compose.onNodeWithTag("textfield-container-mahalleTxt", true).performClick()
        app.idle(1000)
        app.compose.onAllNodes(hasText("Moda")).onLast().performClick()
        for ((tag, value) in listOf("buildNumberTxt" to "5", "floorTxt" to "2", "apartmentNoTxt" to "3", "addressHeaderTxt" to "İş")) {
            app.compose.onNodeWithTag("textfield-input-$tag", true).performTextInput(value)
        }
        app.compose.onNodeWithTag("saveBtn", true).performSemanticsAction(SemanticsActions.OnClick)
        app.idle(1000)
        app.await("EVET")
        app.clickText("EVET")
        // the suggestion's latitude and longitude (Levent: 41.081, 29.011), each under its own name
        app.awaitThat { "\"Latitude\":\"41.081\",\"Longitude\":\"29.011\"" in nowPost("mbUser/GetAddressList", nowMemberToken(), "{}").toString() }
        // the found place fills the address field, and the form's building, floor and flat are kept
        val saved = nowPost("mbUser/GetAddressList", nowMemberToken(), "{}").toString()
        assertTrue(saved, "\"AddressText\":\"Levent, 34330 Beşiktaş/İstanbul\"" in saved && "\"Building\":\"5\",\"Floor\":\"2\",\"Flat\":\"3\"" in saved)
    }

    @Test fun aNewAddressSavedWithoutItsNeighbourhoodAsksForItFirst() {
        // the Now home's category asks for the address: the home's sheet adds a new one
        app.openNowSignedIn()
        app.compose.onAllNodes(hasContentDescription("Close sheet"), true)[0].performSemanticsAction(SemanticsActions.OnClick)
        app.idle(500)
        app.clickText("Kadın")
        app.idle(1000)
        app.clickText("Adres Ekle")
        app.await("Moda, 34710 Kadıköy/İstanbul")
        app.clickText("Bu Adresi Kullan")
        app.idle(1500)
        for ((tag, value) in listOf("buildNumberTxt" to "7", "addressHeaderTxt" to "Ev")) {
            app.compose.onNodeWithTag("textfield-input-$tag", true).performTextInput(value)
        }
        // saved before a neighbourhood is picked: no change warning, the form waits for it
        app.compose.onNodeWithTag("saveBtn", true).performSemanticsAction(SemanticsActions.OnClick)
        app.idle(1000)
        assertTrue(app.compose.onAllNodes(hasText("Adresi Değiştir")).fetchSemanticsNodes().isEmpty())
        app.compose.onNodeWithTag("textfield-container-mahalleTxt", true).performClick()
        app.idle(1000)
        app.compose.onAllNodes(hasText("Moda")).onLast().performClick()
        // with Moda picked the save goes on to the change warning
        app.compose.onNodeWithTag("saveBtn", true).performSemanticsAction(SemanticsActions.OnClick)
        app.await("Adresi Değiştir")
    }
}
