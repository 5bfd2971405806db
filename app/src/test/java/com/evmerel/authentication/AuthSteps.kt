package com.evmerel.authentication

import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.getOrNull
import androidx.test.espresso.Espresso
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertEquals

/** A seeded member whose e-mail passes the sign-in form's check. */
internal const val MEMBER_EMAIL = "uye@example.com"
internal const val MEMBER_PASSWORD = "Uye12345"

/** Types into a text field of the sign-in screens by its automation tag. */
internal fun CurrentAppStart.type(tag: String, text: String) =
    compose.onNodeWithTag("textfield-input-$tag", useUnmergedTree = true).performTextInput(text)

/** Launches the app, then Hesabım → GİRİŞ YAP: the login form. */
internal fun CurrentAppStart.openSignIn() {
    launch()
    see("Hesabım").performClick()
    see("GİRİŞ YAP").performClick()
}

/** Hesabım → GİRİŞ YAP, then the login form. */
internal fun CurrentAppStart.submitLogin(email: String, password: String) {
    await("Hesabım").performClick()
    await("GİRİŞ YAP").performClick()
    fillLogin(email, password)
    idle()
}

/** Types into the login form on screen and sends it. */
internal fun CurrentAppStart.fillLogin(email: String = MEMBER_EMAIL, password: String = MEMBER_PASSWORD) {
    type("login-email-field", email)
    type("login-password-field", password)
    compose.onNodeWithTag("button-container-login-login-button_primary-enabled", useUnmergedTree = true).performClick()
}

/** Types [code] on the phone's code step and confirms it. */
internal fun CurrentAppStart.enterCode(code: String) {
    compose.onNodeWithTag("otp-container", useUnmergedTree = true).performTextClearance()
    compose.onNodeWithTag("otp-container", useUnmergedTree = true).performTextInput(code)
    see("Onayla").performClick()
    idle()
}

/**
 * The code step opened for [maskedPhone] with one code sent: a wrong code is refused with the backend's message,
 * and once the countdown is over a new code can be asked for.
 */
internal fun CurrentAppStart.codeStepRefusesAWrongCodeThenResends(maskedPhone: String, codes: () -> List<String>) {
    see("Telefon doğrulama")
    see(maskedPhone, substring = true)
    assertEquals(1, codes().size)
    enterCode("000000")
    see("Doğrulama kodu hatalı.")
    Espresso.pressBack()
    compose.mainClock.advanceTimeBy(181_000)
    see("Tekrar gönder (00:00)").performClick()
    idle()
    assertEquals(2, codes().size)
}

/** Runs [block] with the one-time codes that the backend stand-in has printed meanwhile (where a phone would get them). */
internal fun <T> withPrintedCodes(block: (codes: () -> List<String>) -> T): T {
    val console = System.out
    val printed = java.io.ByteArrayOutputStream()
    System.setOut(java.io.PrintStream(object : java.io.OutputStream() {
        override fun write(b: Int) { console.write(b); synchronized(printed) { printed.write(b) } }
    }, true))
    try {
        return block { Regex("one-time code (\\d+) ").findAll(synchronized(printed) { printed.toString() }).map { it.groupValues[1] }.toList() }
    } finally {
        System.setOut(console)
    }
}

private fun texts(node: androidx.compose.ui.semantics.SemanticsNode): List<String> =
    node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

/** Waits until a node shows [text]; fails with what the screen shows instead. */
internal fun CurrentAppStart.see(text: String, substring: Boolean = false) = try {
    await(text, substring)
} catch (e: androidx.compose.ui.test.ComposeTimeoutException) {
    throw AssertionError("'$text' not shown; the screen shows " +
        compose.onAllNodes(androidx.compose.ui.test.isRoot(), true).fetchSemanticsNodes().flatMap { texts(it) }, e)
}
