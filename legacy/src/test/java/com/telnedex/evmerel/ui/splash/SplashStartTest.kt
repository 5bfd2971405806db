package com.telnedex.evmerel.ui.splash

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evmerel.stubserver.StubServer
import com.facebook.internal.FacebookInitProvider
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.EvmerelApplication_HiltComponents
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.ActivitySplashBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.telnedex.evmerel.ui.home.HomePageFragment
import com.telnedex.evmerel.ui.main.MainActivity
import java.time.Duration
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The older app's start: Robolectric creates the manifest's application (its Hilt component and
 * onCreate), then the launcher's MAIN intent opens the splash screen, injected through the Hilt root.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplashStartTest {

    companion object {
        /** The backend stand-in, set before the application is created so its onCreate uses it. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            if (StubServer.baseUrl() == null) StubServer.start(0)
            System.setProperty("evmerel.api.baseUrl", StubServer.baseUrl())
            LegacyAppStart.newProcess()
        }
    }

    @Test
    fun launcherOpensTheSplashThroughHilt() {
        val app = ApplicationProvider.getApplicationContext<EvmerelApplication>()
        // Robolectric does not start the manifest's content providers; the device starts the Facebook SDK's.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "${app.packageName}.FacebookInitProvider")
        assertTrue(app.generatedComponent() is EvmerelApplication_HiltComponents.SingletonC)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        ActivityScenario.launch<SplashActivity>(launch).use { scenario ->
            assertEquals(Lifecycle.State.RESUMED, scenario.state)
            scenario.onActivity { activity ->
                // the splash layout, bound to the view model that Hilt's view model factory made
                val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                val binding = DataBindingUtil.getBinding<ActivitySplashBinding>(content)!!
                assertTrue(binding.viewModel is SplashViewModel)
            }

            // The location check passes, the splash waits its 3 s, takes a guest token from the backend and opens the home.
            var next: android.content.Intent? = null
            for (i in 0 until 100) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                scenario.onActivity { next = shadowOf(it).nextStartedActivity ?: next }
                if (next != null) break
                Thread.sleep(20)
            }
            assertEquals(MainActivity::class.java.name, next!!.component!!.className)
            // the first screen has started: the screens after it report their views to analytics
            assertFalse(EvmerelApplication.firstRunningApplication)
            ActivityScenario.launch<MainActivity>(next).use { main ->
                // the home's content comes from the backend on background threads
                repeat(40) { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(25) }
                main.onActivity { activity ->
                    assertTrue(activity.supportFragmentManager.findFragmentById(R.id.flContent) is HomePageFragment)
                    // The in-app minimum versions are this version: the version gate lets the app on with no update sheet.
                    assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.btn_update) != null })
                    // What the first screen shows: its texts on the console, a screenshot in target/start/.
                    val root = activity.window.decorView
                    println("Older app, first screen: " + texts(root))
                    val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                    root.draw(Canvas(shot))
                    File("target/start").mkdirs()
                    FileOutputStream("target/start/legacy-home.png").use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
            }
        }

        // The application's onCreate set up the REST controller over the Hilt client: it reaches the backend.
        val guest = RestControllerFactory.getInstance().userFactory.getGuestToken(null).execute().body()!!
        assertTrue(guest.isSuccess)
        assertTrue(guest.result!!.isNotEmpty())
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
        is ViewRootForTest -> composeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun composeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { composeTexts(it) }
}
