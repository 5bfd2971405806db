package com.evmerel.now.profile.profile

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.evmerel.now.shared.feature.agreement.R
import com.evmerel.analytics.shared.GeneralNowClickedEvent
import com.evmerel.app.EvmerelAppKt
import com.evmerel.main.logger.EventLogStore
import com.evmerel.authentication.MEMBER_EMAIL
import com.evmerel.now.clickText
import com.evmerel.now.nowMemberToken
import com.evmerel.now.nowPost
import com.evmerel.now.openNowProfile
import com.evmerel.now.openNowSignedIn
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Now profile of a signed-in member: its hub and the user info form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w360dp-h1000dp")
class NowProfileJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<Context>().getString(id)

    private fun field(tag: String) = app.compose.onNodeWithTag("textfield-input-$tag", useUnmergedTree = true)
    private fun fieldText(tag: String) = field(tag).fetchSemanticsNode().config.getOrNull(SemanticsProperties.EditableText)?.text

    @Test fun userInfoIsShownAndItsEditIsSaved() {
        val now = app.openNowProfile()
        app.compose.onNode(hasText("Kullanıcı Bilgilerim")).performClick()
        app.awaitThat { fieldText("emailTxt") == MEMBER_EMAIL }
        assertEquals("Ece Kaya", fieldText("userNameTxt"))
        field("userNameTxt").performTextClearance()
        field("userNameTxt").performTextInput("Ece Demir")
        app.await(text(R.string.update_text_capital)).performClick()
        app.idle(2000)
        // back on the hub, the saved name's initials (the edit is kept as the signed-in user)
        now.onActivity { (it as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
        app.await("ED")
        // the member's account on the backend holds the new name
        assertEquals("Demir", nowPost("mbUser/UserInfo", nowMemberToken(), "{}").getAsJsonObject("Result").getAsJsonObject("Main").get("LastName").asString)
    }

    @Test fun backOnTheHubShowsTheNowHome() {
        val now = app.openNowProfile()
        now.onActivity { (it as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
        // the Now home's categories, and the hub with the member's name is gone
        app.await("Kadın")
        app.idle()
        assertTrue(app.compose.onAllNodes(hasText("Ece Kaya"), true).fetchSemanticsNodes().isEmpty())
    }

    @Test fun aTapOnTheHubNamesTheStoreOfTheMembersDeliveryAddress() {
        // the member's delivery address in Moda, saved meanwhile on another device
        nowPost("mbUser/AddressInsertUpdate", nowMemberToken(), """{"AddressDescription":"Ev","Name":"Ece Kaya","AddressText":"Moda Cad. No:5",
            "CityID":34,"DistrictID":3401,"HomeTownID":340101,"ZipCode":"34710","IsDefaultDeliveryAddress":true}""")
        EventLogStore.clear()
        // the hub (the member's name as an earlier case may have left it)
        app.openNowSignedIn()
        app.compose.onNode(hasText("Hesap")).performClick()
        app.await("Ece ", substring = true)
        app.idle(2000)
        app.clickText("Siparişlerim")
        // the tap is reported with the Moda address's store
        app.awaitThat { EventLogStore.all().any { (it.event as? GeneralNowClickedEvent)?.eventParams?.whichStoreName == "Kadıköy Mağazası" } }
    }
}
