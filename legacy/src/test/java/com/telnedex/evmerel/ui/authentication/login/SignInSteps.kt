package com.telnedex.evmerel.ui.authentication.login

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ActivityScenario
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.ui.main.MainActivity
import org.junit.Assert.assertTrue

/** The profile tab, its login button, then the login form once it shows. */
internal fun ActivityScenario<MainActivity>.openLoginFromTheProfileTab() {
    onActivity { ((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(4).performClick() }
    onActivity { it.findViewById<View>(R.id.buttonLoginRegister).performClick() }
    assertTrue(LegacyAppStart.idleUntil { var shown = false; onActivity { shown = it.findViewById<View>(R.id.btnUserLogin) != null }; shown })
}

/** Types [email] and [password] into the login form on screen and sends it. */
internal fun <A : Activity> ActivityScenario<A>.sendLogin(email: String, password: String) {
    onActivity {
        it.findViewById<EditText>(R.id.etUserName).setText(email)
        it.findViewById<EditText>(R.id.etPassword).setText(password)
        it.findViewById<View>(R.id.btnUserLogin).performClick()
    }
}
