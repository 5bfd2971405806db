package com.evmerel.now.profile.profile

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evmerel.now.shared.feature.agreement.R
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.MEMBER_EMAIL
import com.evmerel.authentication.MEMBER_PASSWORD
import com.evmerel.authentication.launchOnline
import com.evmerel.authentication.submitLogin
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Now profile of a signed-in member: its hub, the user info form and the password tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w360dp-h1000dp")
class NowProfileJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /** The backend stand-in's answer to a saved user info edit. */
    private val UPDATED = "Bilgileriniz güncellendi."

    private lateinit var now: ActivityScenario<*>

    /** Signs in on the main host (Hesabım → GİRİŞ YAP), then its home's Now switch, onboarding, the Now host's account tab. */
    private fun openNowProfile() {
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
        now = ActivityScenario.launch<ComponentActivity>(started(onboard))
        app.idle(2000)
        app.compose.onNode(hasText("Evmerel now bottom bar account icon title")).performClick()
    }

    private fun started(scenario: ActivityScenario<*>): android.content.Intent {
        var intent: android.content.Intent? = null
        scenario.onActivity { intent = shadowOf(it).nextStartedActivity }
        return checkNotNull(intent) { "nothing was started" }
    }

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<Context>().getString(id)

    private fun field(tag: String) = app.compose.onNodeWithTag("textfield-input-$tag", useUnmergedTree = true)
    private fun fieldText(tag: String) = field(tag).fetchSemanticsNode().config.getOrNull(SemanticsProperties.EditableText)?.text

    @Test fun userInfoIsShownAndItsEditIsSaved() {
        openNowProfile()
        app.await("Ece Kaya")
        app.compose.onNode(hasText("Kullanıcı Bilgilerim")).performClick()
        app.awaitThat { fieldText("emailTxt") == MEMBER_EMAIL }
        assertEquals("Ece Kaya", fieldText("userNameTxt"))
        field("userNameTxt").performTextClearance()
        field("userNameTxt").performTextInput("Ece Demir")
        app.await(text(R.string.update_text_capital)).performClick()
        app.idle(2000)
        now.onActivity { (it as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
        app.idle(2000)
        app.await("ED")
    }

    @Test fun aGuestsAccountTabOpensTheSignInInsteadOfTheProfile() {
        app.launchOnline()
        app.compose.onNodeWithTag("home-now-button", useUnmergedTree = true).performClick()
        app.idle(500)
        val onboard = ActivityScenario.launch<ComponentActivity>(started(app.main))
        app.idle(500)
        repeat(3) {
            app.compose.onAllNodes(hasContentDescription("Onboard forward content description"), true).onLast()
                .performSemanticsAction(SemanticsActions.OnClick)
            app.idle(300)
        }
        now = ActivityScenario.launch<ComponentActivity>(started(onboard))
        app.idle(2000)
        app.compose.onNode(hasText("Evmerel now bottom bar account icon title")).performClick()
        app.await("GİRİŞ YAP")
        app.idle(1000)
        dump("guest")
        assertTrue(app.compose.onAllNodes(hasText("Kullanıcı Bilgilerim")).fetchSemanticsNodes().isEmpty())
    }

    private fun texts(n: androidx.compose.ui.semantics.SemanticsNode): List<String> = (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.let { "[edit:$it]" }) +
        listOfNotNull(n.config.getOrNull(SemanticsProperties.TestTag)?.let { "[tag:$it]" })) + n.children.flatMap { texts(it) }
    private fun dump(label: String) { org.robolectric.shadows.ShadowLog.getLogsForTag("ApiLogger").filter { it.msg.startsWith("-->") || it.msg.startsWith("<--") || it.msg.startsWith("{") }.takeLast(12).forEach { println("API " + it.msg.take(300).replace("\n", " ")) }; println("== $label: " + app.compose.onAllNodes(androidx.compose.ui.test.isRoot(), true).fetchSemanticsNodes().flatMap { texts(it) }) }
}
