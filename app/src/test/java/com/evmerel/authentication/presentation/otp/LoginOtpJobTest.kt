package com.evmerel.authentication.presentation.otp

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.espresso.Espresso
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.launchOnline
import com.evmerel.authentication.see
import com.evmerel.authentication.submitLogin
import com.evmerel.authentication.withPrintedCodes
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w360dp-h780dp")
class LoginOtpJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private fun texts(n: SemanticsNode): List<String> = (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(n.config.getOrNull(SemanticsProperties.TestTag)?.let { "[tag:$it]" })) + n.children.flatMap { texts(it) }
    private fun dump(label: String) { println("== $label: " + app.compose.onAllNodes(isRoot(), true).fetchSemanticsNodes().flatMap { texts(it) }) }

    @Test
    fun memberWithUnverifiedPhoneSignsInWithTheCode(): Unit = withPrintedCodes { codes ->
        app.launchOnline()
        app.submitLogin("onay@example.com", "Onay1234")
        app.idle(2000)
        dump("after login")
        Unit
    }
}
