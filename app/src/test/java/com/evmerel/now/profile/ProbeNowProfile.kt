package com.evmerel.now.profile

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import com.evmerel.app.EvmerelAppKt
import com.evmerel.testing.CurrentAppStart
import com.evmerel.authentication.launchOnline
import com.evmerel.authentication.submitLogin
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w360dp-h1000dp")
class ProbeNowProfile {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private fun texts(n: SemanticsNode): List<String> = (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[cd:$it]" } +
        listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.let { "[edit:$it]" }) +
        listOfNotNull(n.config.getOrNull(SemanticsProperties.TestTag)?.let { "[tag:$it]" })) + n.children.flatMap { texts(it) }
    private var seen = 0
    private fun api() { val l = org.robolectric.shadows.ShadowLog.getLogsForTag("ApiLogger"); l.drop(seen).filter{ (it.msg.startsWith("-->") && !it.msg.startsWith("--> END")) || it.msg.startsWith("<--") && !it.msg.startsWith("<-- END") || (it.msg.startsWith("{") && !it.msg.contains("formatted_address")) }.forEach { println("API " + it.msg.take(400).replace("\n"," ")) }; seen = l.size }
    private fun dump(label: String) { api(); println("== $label: " + app.compose.onAllNodes(isRoot(), true).fetchSemanticsNodes().flatMap { texts(it) }) }

    private fun next(s: ActivityScenario<*>): Intent? { var n: Intent? = null; s.onActivity { n = shadowOf(it).nextStartedActivity }; return n }

    @Test fun probe() {
        app.launchOnline()
        app.submitLogin("uye@example.com", "Uye12345")
        app.idle(3000)
        dump("loggedin")
        app.await("Anasayfa").performClick(); app.idle(2000)
        val main = app.main
        app.compose.onNodeWithTag("home-now-button", useUnmergedTree = true).performClick()
        app.idle(1000)
        var intent = next(main)
        var s: ActivityScenario<*> = ActivityScenario.launch<android.app.Activity>(intent!!)
        app.idle(2000)
        for (k in 0 until 3) { app.compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("Onboard forward content description"), true).onLast().performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick); app.idle(500) }
        s = ActivityScenario.launch<android.app.Activity>(next(s)!!); app.idle(4000); dump("now")
        app.compose.onNode(androidx.compose.ui.test.hasText("Evmerel now bottom bar account icon title")).performClick(); app.idle(4000); dump("account")
        app.compose.onNode(androidx.compose.ui.test.hasText("Kullanıcı Bilgilerim")).performClick(); app.idle(4000); dump("userinfo")
        s.onActivity { (it as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed() }; app.idle(2000)
        app.compose.onNode(androidx.compose.ui.test.hasText("Siparişlerim")).performClick(); app.idle(4000); dump("orders")
    }
}
