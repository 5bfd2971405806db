package com.evmerel.now.basket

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
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w360dp-h1000dp", shadows = [DeviceGeocoder::class])
class ProbeNowBasket {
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
        val main = app.launch()
        app.idle(3000)
        app.compose.onNodeWithTag("home-now-button", useUnmergedTree = true).performClick()
        app.idle(1000)
        var intent = next(main)
        println("== next: $intent")
        var s: ActivityScenario<*> = ActivityScenario.launch<android.app.Activity>(intent!!)
        app.idle(3000)
        dump("after1")
        for (k in 0 until 3) { app.compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("Onboard forward content description"), true).onLast().performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick); app.idle(1000); dump("click$k") }
        val i2 = next(s)
        println("== next2: $i2")
        if (i2 != null) { s = ActivityScenario.launch<android.app.Activity>(i2); app.idle(4000); dump("now")
          app.compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("Close sheet"),true).fetchSemanticsNodes().forEach { _ -> }
          app.compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("Close sheet"),true)[0].performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick); app.idle(1000)
          app.compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("Close sheet"),true)[0].performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick); app.idle(1000)
          dump("closed")
          app.compose.onAllNodes(androidx.compose.ui.test.hasText("Kadın"))[0].performClick(); app.idle(4000); dump("kadin")
          app.compose.onAllNodes(androidx.compose.ui.test.hasText("Need address add address"))[0].performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick); app.idle(4000); dump("addaddr")
          app.compose.onAllNodes(androidx.compose.ui.test.hasText("Use this address"))[0].performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick); app.idle(4000); dump("used")
          app.compose.onNodeWithTag("textfield-container-mahalleTxt", true).performClick(); app.idle(1500); dump("drawer")
          app.compose.onAllNodes(androidx.compose.ui.test.hasText("Moda")).onLast().performClick(); app.idle(1500); dump("picked")
          for ((t, v) in listOf("buildNumberTxt" to "5", "floorTxt" to "2", "apartmentNoTxt" to "3", "addressHeaderTxt" to "Ev")) { app.compose.onNodeWithTag("textfield-input-" + t, true).performTextInput(v) }
          app.compose.onNodeWithTag("saveBtn", true).performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick); app.idle(4000); dump("saved")
          app.compose.onAllNodes(androidx.compose.ui.test.hasText("Address change confirm button"))[0].performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick); app.idle(4000); dump("confirmed")
          app.compose.onAllNodes(androidx.compose.ui.test.hasText("Yes capital"))[0].performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick); app.idle(4000); dump("yes")
          app.compose.onAllNodes(androidx.compose.ui.test.hasText("Kadın"))[0].performClick(); app.idle(4000); dump("kadin2")
          app.compose.onAllNodes(androidx.compose.ui.test.hasText("Elbise"))[0].performClick(); app.idle(4000); dump("elbise")
        }
    }
}

/** The device's geocoder (a device service): the point on the map lies in Moda, Kadıköy, İstanbul, 34710. */
@org.robolectric.annotation.Implements(android.location.Geocoder::class)
internal class DeviceGeocoder {
    @org.robolectric.annotation.Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<android.location.Address> =
        listOf(android.location.Address(java.util.Locale("tr", "TR")).apply {
            this.latitude = latitude; this.longitude = longitude
            postalCode = "34710"; adminArea = "İstanbul"; subAdminArea = "Kadıköy"; subLocality = "Moda"
        })
}
