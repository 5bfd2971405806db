/*
 * Each test writes the remote configuration's keys into its shared preferences, then starts the
 * splash from the launcher intent. It then checks which sheet or dialog the splash shows and which
 * activity it starts. configure must run before startFromLauncher so the splash finds the values.
 * startFromLauncher runs androidx.startup's provider, launches the splash, idles, and hands the
 * block a function that reads the next started activity. Within a test, state carries over between
 * starts: the optional sheet's flag, the icon refusal kept by AppIconPreferences, and
 * Robolectric's dialog record.
 */
package com.evmerel.app.splash

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.performClick
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evmerel.android.R
import com.evmerel.app.EvmerelAppKt
import com.evmerel.app.launch.LaunchActivity
import com.evmerel.main.MainActivityEvmerel
import com.evmerel.now.nowmain.MainActivityNow
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.session.prefs.AppIconPreferences
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The start's update gate: the remote configuration's versions (set where a device gets them, in the
 * configuration's settings) decide whether the splash offers an update, demands one, or goes on
 * (to the main host, or to the Evmerel / Now chooser when the landing screen is on).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class)
class UpdateGateJobTest {
    /**
     * Runs CurrentAppStart's backend start once, before any test of the class.
     */
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    /**
     * The rule supplies the idle, await, awaitThat and compose helpers the tests call.
     */
    @get:Rule val app = CurrentAppStart()

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /** The configuration the device fetched: this app (8.3.5) against the given minimum and latest versions. */
    private fun configure(min: String, latest: String) {
        // a new process: the sheet was not shown yet
        RemoteConfigProvider.evmerelConfig.isOptionalUpdateDialogShowed = false
        // commit writes synchronously, so the values are stored before the splash is launched.
        context.getSharedPreferences(RemoteConfigProvider.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putString("android_min_app_version", min)
            .putString("android_latest_app_version", latest)
            .putString("android_update_message", "Yeni özellikler için uygulamayı güncelleyin.")
            .putString("android_store_url", "https://store.example/app")
            .commit()
    }

    /** The launcher opens the splash; answers the activity the splash started, if any, after a while. */
    private fun startFromLauncher(block: (ActivityScenario<SplashActivity>, () -> Intent?) -> Unit) {
        // Robolectric does not start the manifest's content providers, so androidx.startup's
        // initializers are set up by hand before each splash launch.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${context.packageName}.androidx-startup")
        ActivityScenario.launch<SplashActivity>(context.packageManager.getLaunchIntentForPackage(context.packageName)!!).use { splash ->
            app.idle(1500)
            // nextStartedActivity removes the intent it returns, so a second call answers null
            // unless another activity was started meanwhile.
            block(splash) { var next: Intent? = null; splash.onActivity { next = shadowOf(it).nextStartedActivity }; next }
        }
    }

    @Test
    fun anOptionalUpdateIsOfferedAndPuttingItOffOpensTheMainHost() {
        // The installed 8.3.5 meets the minimum 8.0.0 but is below the latest 8.4.0, so the update
        // is only offered.
        configure(min = "8.0.0", latest = "8.4.0")
        startFromLauncher { _, next ->
            app.await("Yeni sürüm yayında")
            app.await("Yeni özellikler için uygulamayı güncelleyin.")
            // While the sheet is up, the splash has started nothing.
            assertNull(next())
            app.await("Daha sonra hatırlat").performClick()
            app.idle(1500)
            // Putting off the update lets the splash go on to the main host.
            assertEquals(MainActivityEvmerel::class.java.name, next()!!.component!!.className)
        }
        // the launcher again, in the same process: no sheet this time, straight into the app
        startFromLauncher { _, next ->
            app.idle(1500)
            // configure is not called again, so the sheet flag keeps whatever value the first
            // start left, and no put-off button is expected.
            assertTrue(app.compose.onAllNodes(androidx.compose.ui.test.hasText("Daha sonra hatırlat"), true).fetchSemanticsNodes().isEmpty())
            // The ?. chain turns a missing intent into a mismatch against null rather than a
            // crash.
            assertEquals(MainActivityEvmerel::class.java.name, next()?.component?.className)
        }
    }

    @Test
    fun aForcedUpdateKeepsTheAppClosedAndOnlyOffersTheStore() {
        // The minimum 8.4.0 is above the installed 8.3.5, so the update is demanded and no put-off
        // button is expected.
        configure(min = "8.4.0", latest = "8.4.0")
        startFromLauncher { _, next ->
            app.await("Yeni sürüm yayında")
            assertTrue(app.compose.onAllNodes(androidx.compose.ui.test.hasText("Daha sonra hatırlat"), true).fetchSemanticsNodes().isEmpty())
            // the store opens (a browser here); the main host never does
            val store = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://store.example/app"))
            // Registering an activity for the store URL lets the ACTION_VIEW intent resolve in
            // Robolectric's package manager.
            shadowOf(context.packageManager).addResolveInfoForIntent(store, android.content.pm.ResolveInfo().apply {
                activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.example.browser"; name = "Browser" }
            })
            app.await("Güncelle").performClick()
            app.idle(3000)
            val started = next()
            // The single started intent views the configured store URL.
            assertEquals(Intent.ACTION_VIEW, started?.action)
            assertEquals("https://store.example/app", started?.dataString)
            // Nothing follows the store intent: the main host is never opened.
            assertNull(next())
        }
    }

    @Test
    fun anIconOfTodayIsOfferedBeforeTheAppOpensAndARefusedOneIsNotAskedAgain() {
        // The latest version equals the installed 8.3.5 and the minimum is below it, so neither
        // update case applies.
        configure(min = "8.0.0", latest = "8.3.5")
        // the icon list of the configuration: November's is over, the new year's is on today
        context.getSharedPreferences(RemoteConfigProvider.PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putString("icon_list",
            """[{"fileName":"olay_november","startDate":"2000-11-01","endDate":"2000-11-30"},
                {"fileName":"new_year_twenty_six","startDate":"2000-01-01","endDate":"2999-12-31"}]""").commit()
        // The icon offer is an AlertDialog, so it is awaited through ShadowDialog rather than
        // through compose nodes.
        startFromLauncher { _, next ->
            app.awaitThat { ShadowDialog.getLatestDialog()?.isShowing == true }
            // The splash opens nothing until the dialog is answered.
            assertNull(next())
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            var started: Intent? = null
            // started keeps the intent from the poll that finds it, since each next() call removes
            // it.
            app.awaitThat { started = next(); started != null }
            assertEquals(MainActivityEvmerel::class.java.name, started!!.component!!.className)
        }
        // The refusal is stored under the offered entry's file name, the one whose dates cover
        // today.
        assertEquals("new_year_twenty_six", AppIconPreferences.getRejectedIconFileName(context))

        // Clears the dialog record so the check below sees only dialogs from the second start.
        ShadowDialog.reset()
        startFromLauncher { _, next ->
            app.awaitThat { next() != null }
            // The refused icon is not offered on the next start.
            assertNull(ShadowDialog.getLatestDialog())
        }
    }

    @Test
    fun withTheLandingScreenOnTheChooserOpensTheMainHostOrNowsOnboardingFirst() {
        configure(min = "8.0.0", latest = "8.3.5")
        // This value turns the landing screen on, so the splash opens the chooser rather than the
        // main host.
        context.getSharedPreferences(RemoteConfigProvider.PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putString("is_show_landing_screen", "true").commit()
        /** The chooser the splash opens; answers the activity its [row] starts. */
        fun choose(row: Int): String? {
            var chooser: Intent? = null
            // Each choose call is a fresh launcher start, and it must open the LaunchActivity
            // chooser.
            startFromLauncher { _, next -> app.awaitThat { chooser = next(); chooser != null } }
            assertEquals(LaunchActivity::class.java.name, chooser!!.component!!.className)
            return ActivityScenario.launch<LaunchActivity>(chooser).use { launch ->
                var started: Intent? = null
                // The click and the read of the started intent happen in one onActivity block, on
                // the main thread.
                launch.onActivity { it.findViewById<View>(row).performClick(); started = shadowOf(it).nextStartedActivity }
                // Answers null if the click started nothing.
                started?.component?.className
            }
        }
        assertEquals(MainActivityEvmerel::class.java.name, choose(R.id.ll_evmerel))
        // The first Now choice opens its onboarding and the next one opens the Now host directly,
        // so these two lines must stay in this order.
        assertEquals("com.evmerel.now.nowmain.onboard.NowOnBoardActivity", choose(R.id.ll_evmerel_now))
        assertEquals(MainActivityNow::class.java.name, choose(R.id.ll_evmerel_now))
    }
}
