package com.telnedex.evmerel.ui.splash

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.picasso.PicassoProvider
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.tap
import com.telnedex.evmerel.ShadowFirebaseCrashlytics
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.utils.RemoteConfigUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The splash's version gate (the remote minimum versions against 7.0.4) and its update sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class, shadows = [ShadowFirebaseCrashlytics::class])
class SplashVersionGateJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    private val config = FirebaseRemoteConfig.getInstance()

    /** The config console's values (both distribution channels' keys), which the splash's fetch brings. */
    private fun console(mandatory: String, optional: String) {
        config.setDefaultsAsync(mapOf<String, Any>(
            "min_app_version_mandatory" to mandatory, "huawei_min_app_version_mandatory" to mandatory,
            "min_app_version_optional" to optional, "huawei_min_app_version_optional" to optional,
            "mandatory_update_message" to "Bu sürüm artık desteklenmiyor.", "optional_update_message" to "Yeni sürüm hazır."
        ))
    }

    /** The config instance and the prompt's flag live as long as the JVM: back to the in-app defaults. */
    @After
    fun reset() {
        config.setDefaultsAsync(mapOf<String, Any>("mandatory_update_message" to "", "optional_update_message" to ""))
        config.setDefaultsAsync(R.xml.remote_config_defaults)
        RemoteConfigUtil.isOptionalUpdateDialogShowed = false
        LegacyAppStart.newProcess()
    }

    /** The update sheets shown so far. */
    private fun sheets(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.findViewById<View>(R.id.btn_update) != null }

    /** Opens the splash from the launcher; the screen it starts within [seconds] (of the splash's time), or null. */
    private fun splash(seconds: Int): Intent? {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "${app.packageName}.FacebookInitProvider")
        Robolectric.setupContentProvider(PicassoProvider::class.java, "${app.packageName}.com.squareup.picasso")
        ActivityScenario.launch<SplashActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).use { s ->
            var next: Intent? = null
            LegacyAppStart.idleUntil(seconds) { s.onActivity { next = shadowOf(it).nextStartedActivity ?: next }; next != null }
            return next
        }
    }

    @Test
    fun forcedMinimumAboveThisVersionHoldsTheSplashOnTheUpdateSheet() {
        console(mandatory = "7.1.0", optional = "7.1.0")
        // the splash waits 3 s before going on: after 8 it still has opened nothing
        assertNull(splash(8))
        val sheet = sheets().last()
        assertEquals("Bu sürüm artık desteklenmiyor.", sheet.findViewById<TextView>(R.id.tv_update_desc).text.toString())
        // no "remind me later": the store button is the only way out
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.btn_remind_later).visibility)
    }

    @Test
    fun optionalMinimumSkipsTheSplashAndPromptsOnTheMainScreenOnce() {
        console(mandatory = "7.0.4", optional = "7.0.10")
        val main = splash(20)!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(sheets().isEmpty())

        ActivityScenario.launch<MainActivity>(main).use { screen ->
            assertTrue(LegacyAppStart.idleUntil { sheets().any { it.isShowing } })
            val sheet = sheets().single()
            assertEquals("Yeni sürüm hazır.", sheet.findViewById<TextView>(R.id.tv_update_desc).text.toString())
            sheet.findViewById<View>(R.id.btn_remind_later).tap()
            assertFalse(sheet.isShowing)

            // a new main screen checks again, and the prompt stays away
            screen.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, sheets().size)
        }
    }
}
