package com.evmerel.app.splash

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.Lifecycle
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evmerel.app.EvmerelAppKt
import com.evmerel.app.EvmerelAppKt_HiltComponents
import com.evmerel.main.MainActivityEvmerel
import com.evmerel.remote.BuildTypes
import com.evmerel.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The current app's start: Robolectric creates the manifest's application (its Hilt component and
 * onCreate), then the launcher's MAIN intent opens the splash, injected through the Hilt root; the
 * splash passes the version gate and opens the main host on its home, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplashStartTest {

    companion object {
        /** The backend stand-in, set before the application is created so its clients use it. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            if (StubServer.baseUrl() == null) StubServer.start(0)
            System.setProperty(BuildTypes.API_BASE_URL_PROPERTY, StubServer.baseUrl())
        }
    }

    @Test
    fun launcherOpensTheSplashThroughHiltThenTheMainHost() {
        val app = ApplicationProvider.getApplicationContext<EvmerelAppKt>()
        assertTrue(app.generatedComponent() is EvmerelAppKt_HiltComponents.SingletonC)
        // Robolectric does not start the manifest's content providers; the device starts androidx.startup's
        // (analytics, then the beacon scan).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        ActivityScenario.launch<SplashActivity>(launch).use { scenario ->
            assertEquals(Lifecycle.State.RESUMED, scenario.state)

            // The version check passes (no update is due), the splash shows its logo for 300 ms and,
            // with the landing screen off, opens the Evmerel main host.
            var next: Intent? = null
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                scenario.onActivity { next = shadowOf(it).nextStartedActivity ?: next }
                if (next != null) break
                Thread.sleep(20)
            }
            assertEquals(MainActivityEvmerel::class.java.name, next!!.component!!.className)

            ActivityScenario.launch<MainActivityEvmerel>(next).use { main ->
                // the home's content comes from the backend on background threads
                repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(25) }
                assertEquals(Lifecycle.State.RESUMED, main.state)
                main.onActivity { activity ->
                    // What the first screen shows: its texts on the console, a screenshot in target/start/.
                    val root = activity.window.decorView
                    val shown = texts(root)
                    println("Current app, first screen: $shown")
                    assertTrue(shown.isNotEmpty())
                    // the bottom bar's labels keep to one line at this width (Kategoriler wrapped its last letter)
                    assertEquals(listOf(1), lineCounts(root, "Kategoriler"))
                    val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                    root.draw(Canvas(shot))
                    File("target/start").mkdirs()
                    FileOutputStream("target/start/app-home.png").use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
            }
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
        is ViewRootForTest -> allNodes(view.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun lineCounts(view: View, text: String): List<Int> = when (view) {
        is ViewRootForTest -> allNodes(view.semanticsOwner.unmergedRootSemanticsNode)
            .filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .map { node -> mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!(it) }[0].lineCount }
        is ViewGroup -> (0 until view.childCount).flatMap { lineCounts(view.getChildAt(it), text) }
        else -> emptyList()
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
