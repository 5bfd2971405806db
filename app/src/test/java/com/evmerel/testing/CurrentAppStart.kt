package com.evmerel.testing

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.Lifecycle
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.evmerel.app.EvmerelAppKt
import com.evmerel.app.splash.SplashActivity
import com.evmerel.main.MainActivityEvmerel
import com.evmerel.remote.BuildTypes
import com.evmerel.stubserver.StubServer
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * Test-only start of the current app, as a device does it: the manifest's application (Hilt root)
 * against the backend stand-in, androidx.startup's provider, the launcher's MAIN intent to the splash,
 * then the activity the splash opens. [compose] then drives the Compose screens of that activity.
 * A test class calls [startBackend] from its @BeforeClass (before Robolectric creates the application)
 * and runs with `@Config(application = EvmerelAppKt::class)`.
 */
class CurrentAppStart : TestRule {

    val compose: ComposeTestRule = createEmptyComposeRule()
    lateinit var main: ActivityScenario<*>

    override fun apply(base: Statement, description: Description): Statement =
        RuleChain.outerRule(compose).apply(object : Statement() {
            override fun evaluate() {
                reviveUiDispatcher()
                try { base.evaluate() } finally { if (::main.isInitialized) main.close(); disposeLeftScreens() }
            }
        }, description)

    /**
     * Activities a test opened on its own and left (the Now host, onboarding…) keep their compositions, whose
     * recomposers count in every later test's idling: a late backend answer would keep them busy for good.
     */
    private fun disposeLeftScreens() {
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        InstrumentationRegistry.getInstrumentation().runOnMainSync {
            Stage.values().filter { it != Stage.DESTROYED }.flatMap { monitor.getActivitiesInStage(it) }.distinct().forEach { activity ->
                fun dispose(view: View) {
                    if (view is AbstractComposeView) view.disposeComposition()
                    if (view is ViewGroup) (0 until view.childCount).forEach { dispose(view.getChildAt(it)) }
                }
                activity.window?.peekDecorView()?.let { dispose(it) }
                activity.finish()
            }
        }
    }

    /** Launcher → splash → the activity it starts (the Evmerel main host); answers that activity's scenario. */
    fun launch(): ActivityScenario<*> {
        val app = ApplicationProvider.getApplicationContext<EvmerelAppKt>()
        // The device is online (the clients' cache interceptor asks the connectivity service).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // A phone's screen is in touch mode: nothing takes focus on its own (a search field would open search).
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        ActivityScenario.launch<SplashActivity>(launcher).use { splash ->
            var next: Intent? = null
            for (i in 0 until 150) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                compose.mainClock.advanceTimeBy(100)
                splash.onActivity { next = shadowOf(it).nextStartedActivity ?: next }
                if (next != null) break
                Thread.sleep(20)
            }
            main = ActivityScenario.launch<MainActivityEvmerel>(checkNotNull(next) { "the splash opened nothing" })
        }
        idle()
        return main
    }

    /** Lets the main looper and the backend calls run for a while. */
    fun idle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            compose.mainClock.advanceTimeBy(50)
            Thread.sleep(10)
        }
        compose.waitForIdle()
    }

    /** Waits (main looper running, backend answering) until a node shows [text]; answers the first one. The wait is of the
     * clock: on a loaded machine an answer and the screen it brings can take many seconds, so it gives up only after 30. */
    fun await(text: String, substring: Boolean = false, timeoutMillis: Long = 30_000): SemanticsNodeInteraction {
        compose.waitUntil(timeoutMillis) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.onAllNodes(hasText(text, substring = substring), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }
        return compose.onAllNodesWithText(text, substring = substring, useUnmergedTree = true)[0]
    }

    /** Waits until [done] holds, running the main looper. */
    fun awaitThat(timeoutMillis: Long = 30_000, done: () -> Boolean) {
        compose.waitUntil(timeoutMillis) { shadowOf(Looper.getMainLooper()).idle(); done() }
    }

    /** Waits until the activity of [from] starts another, stops [from] as the system does, and opens the started one. */
    fun openStarted(from: ActivityScenario<*>): ActivityScenario<Activity> {
        var intent: Intent? = null
        awaitThat { from.onActivity { intent = shadowOf(it as Activity).nextStartedActivity ?: intent }; intent != null }
        from.moveToState(Lifecycle.State.CREATED)
        return ActivityScenario.launch(intent!!)
    }

    companion object {
        /**
         * Compose's AndroidUiDispatcher.Main (it applies state written outside a composition and hands paged data to
         * lists) lives as long as the JVM, while Robolectric clears the main looper and the choreographer after each
         * test. A dispatch it had posted as a test ended is lost, its "scheduled" flags stay set and it never posts
         * again: every later Compose test waits for idle in vain and paged lists stay empty. Delivering the lost frame
         * runs what it holds and clears the flags; call at a test's start.
         */
        fun reviveUiDispatcher() = InstrumentationRegistry.getInstrumentation().runOnMainSync {
            val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
            val callback = dispatcher.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
            (callback as Choreographer.FrameCallback).doFrame(SystemClock.uptimeMillis() * 1_000_000)
        }

        /** A fresh backend stand-in (seeded store) that the application's clients use; call from @BeforeClass. */
        fun startBackend() {
            StubServer.start(0)
            System.setProperty(BuildTypes.API_BASE_URL_PROPERTY, StubServer.baseUrl())
        }

        const val DEMO_EMAIL = StubBackendRule.DEMO_EMAIL
        const val DEMO_PASSWORD = StubBackendRule.DEMO_PASSWORD
    }
}
