package com.telnedex.evmerel.ui.authentication.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ActivityScenario
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.tap
import com.telnedex.evmerel.common.view.AppInputView
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.ui.authentication.otp.OtpFragment
import com.telnedex.evmerel.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.telnedex.evmerel.scrolledTo

/** The profile tab, its login button, then the login form once it shows. */
internal fun ActivityScenario<MainActivity>.openLoginFromTheProfileTab() {
    onActivity { ((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(4).tap() }
    onActivity { it.findViewById<View>(R.id.buttonLoginRegister).tap() }
    assertTrue(LegacyAppStart.idleUntil { var shown = false; onActivity { shown = it.findViewById<View>(R.id.btnUserLogin) != null }; shown })
}

/** Types [email] and [password] into the login form on screen and sends it. */
internal fun <A : Activity> ActivityScenario<A>.sendLogin(email: String, password: String) {
    onActivity {
        // a user taps each field to type into it
        it.findViewById<EditText>(R.id.etUserName).apply { scrolledTo().tap() }.setText(email)
        it.findViewById<EditText>(R.id.etPassword).apply { scrolledTo().tap() }.setText(password)
        it.findViewById<View>(R.id.btnUserLogin).scrolledTo().tap()
    }
}

/** Fills the sign-up form on screen (its consents ticked) and sends it. */
internal fun <A : Activity> ActivityScenario<A>.sendRegistration(name: String, email: String, password: String, phone: String) {
    onActivity {
        it.findViewById<AppInputView>(R.id.ivNameSurname).binding.editText.setText(name)
        it.findViewById<AppInputView>(R.id.ivEmail).binding.editText.setText(email)
        it.findViewById<AppInputView>(R.id.ivPassWord).binding.editText.setText(password)
        it.findViewById<AppInputView>(R.id.ivPhone).binding.editText.setText(phone)
        it.findViewById<CheckBox>(R.id.cbCompleteRegisterActivityAgreement).scrolledTo().tap()
        it.findViewById<CheckBox>(R.id.explicitConsentCheckbox).scrolledTo().tap()
        it.findViewById<View>(R.id.btnCompleteRegister).scrolledTo().tap()
    }
}

/** Waits for the one-time code sheet on screen, or null if it does not come. */
internal fun <A : AppCompatActivity> ActivityScenario<A>.codeSheet(): View? {
    var sheet: View? = null
    LegacyAppStart.idleUntil { onActivity { sheet = it.supportFragmentManager.fragments.flatMap { f -> f.childFragmentManager.fragments + f }.filterIsInstance<OtpFragment>().firstOrNull()?.view }; sheet != null }
    return sheet
}

/** Types [code] into the code sheet [sheet] and sends it. */
internal fun sendCode(sheet: View, code: String) {
    sheet.findViewById<EditText>(R.id.inputCode).setText(code)
    sheet.findViewById<View>(R.id.continueButton).tap()
}

/** Waits until this login prompt closes, then hands its answer to [asker], which started it with [request], as the system does. */
internal fun <A : Activity> ActivityScenario<out Activity>.answer(asker: ActivityScenario<A>, request: Intent) {
    var result: Pair<Int, Intent?>? = null
    assertTrue(LegacyAppStart.idleUntil(60) { onActivity { if (it.isFinishing) result = shadowOf(it).resultCode to shadowOf(it).resultIntent }; result != null })
    asker.onActivity { shadowOf(it).receiveResult(request, result!!.first, result!!.second) }
}

/** Registers a new member in this login prompt's sign-up form once it shows, with the code sent to the phone; the prompt answers [asker], which started it with [request], and opens no other screen. */
internal fun <A : AppCompatActivity> ActivityScenario<A>.registerAndAnswer(asker: ActivityScenario<out Activity>, request: Intent, code: () -> String, name: String, email: String, password: String, phone: String) {
    assertTrue(LegacyAppStart.idleUntil { var shown = false; onActivity { shown = it.findViewById<View>(R.id.btnCompleteRegister) != null }; shown })
    sendRegistration(name, email, password, phone)
    sendCode(codeSheet()!!, code())
    answer(asker, request)
    assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
}

/** Waits until the product [name] is among the signed-in member's favourites on the backend. */
internal fun isTheMembersFavourite(name: String): Boolean = LegacyAppStart.idleUntil {
    RestControllerFactory.getInstance().userFactory.getPagedFavList(EvmerelApplication.getClientPreferences().user?.guid, 1, 20)
        .execute().body()?.result?.favList.orEmpty().any { it.displayName == name }
}
