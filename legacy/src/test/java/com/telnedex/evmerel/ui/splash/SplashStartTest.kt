package com.telnedex.evmerel.ui.splash

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evmerel.stubserver.StubServer
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.EvmerelApplication_HiltComponents
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.ActivitySplashBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The older app's start: Robolectric creates the manifest's application (its Hilt component and
 * onCreate), then the launcher's MAIN intent opens the splash screen, injected through the Hilt root.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class)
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
        }

        // The application's onCreate set up the REST controller over the Hilt client: it reaches the backend.
        val guest = RestControllerFactory.getInstance().userFactory.getGuestToken(null).execute().body()!!
        assertTrue(guest.isSuccess)
        assertTrue(guest.result!!.isNotEmpty())
    }
}
