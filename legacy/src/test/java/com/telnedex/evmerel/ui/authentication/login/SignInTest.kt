package com.telnedex.evmerel.ui.authentication.login

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.fragment.FragmentLogin
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.membership.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-in from the app's start: the profile tab's login prompt, the login form, back to the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class)
class SignInTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    @Test
    fun memberSignsInFromTheProfileTabAfterAWrongPassword() {
        LegacyAppStart.launchMain().use { main ->
            main.onActivity { it.profileTab().performClick() }
            main.onActivity { it.findViewById<View>(R.id.buttonLoginRegister).performClick() }
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<View>(R.id.btnUserLogin) != null }; shown })

            main.onActivity { it.typeLogin("uye@example.com", "Wrong999") }
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<View>(R.id.clError).visibility == View.VISIBLE }; shown })
            main.onActivity {
                assertEquals("E-posta adresi veya şifre hatalı.", it.findViewById<TextView>(R.id.tvError).text.toString())
                assertTrue(it.supportFragmentManager.fragments.flatMap { f -> f.childFragmentManager.fragments + f }.any { f -> f is FragmentLogin })
            }
            assertEquals(null, EvmerelApplication.getClientPreferences().user)

            main.onActivity { it.typeLogin("uye@example.com", "Uye12345") }
            assertTrue(LegacyAppStart.idleUntil { var profile = false; main.onActivity { profile = it.supportFragmentManager.findFragmentById(R.id.flContent) is ProfileFragment && it.findViewById<View>(R.id.userLayout).isShown }; profile })
            assertEquals("uye@example.com", EvmerelApplication.getClientPreferences().user!!.email)
        }
    }

    private fun MainActivity.profileTab(): View =
        ((findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(4)

    private fun MainActivity.typeLogin(email: String, password: String) {
        findViewById<EditText>(R.id.etUserName).setText(email)
        findViewById<EditText>(R.id.etPassword).setText(password)
        findViewById<View>(R.id.btnUserLogin).performClick()
    }
}
