package com.evmerel.profile.presentation.savedcards

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import cardtek.masterpass.attributes.MasterPassEditText
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.MEMBER_EMAIL
import com.evmerel.authentication.MEMBER_PASSWORD
import com.evmerel.authentication.launchOnline
import com.evmerel.authentication.submitLogin
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class SavedCardsJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private fun texts(n: SemanticsNode): List<String> = (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(n.config.getOrNull(SemanticsProperties.TestTag)?.let { "[tag:$it]" })) + n.children.flatMap { texts(it) }
    private fun dump(label: String) { println("== $label: " + app.compose.onAllNodes(isRoot(), true).fetchSemanticsNodes().flatMap { texts(it) }) }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    private fun allViews(): List<View> = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
        .flatMap { views(it.window.decorView.rootView) }

    @Test fun probe() {
        app.launchOnline()
        app.submitLogin(MEMBER_EMAIL, MEMBER_PASSWORD)
        app.await("Ece Kaya")
        app.await("Kayıtlı Kartlarım").performClick()
        app.idle(4000)
        dump("saved cards")
        println("== views: " + allViews().map { it.javaClass.simpleName })
    }
}
