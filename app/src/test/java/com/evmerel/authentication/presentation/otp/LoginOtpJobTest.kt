package com.evmerel.authentication.presentation.otp

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.codeStepRefusesAWrongCodeThenResends
import com.evmerel.authentication.enterCode
import com.evmerel.authentication.fillLogin
import com.evmerel.authentication.see
import com.evmerel.authentication.submitLogin
import com.evmerel.authentication.type
import com.evmerel.authentication.withPrintedCodes
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Sign-in of a member whose phone is not verified: the login answer asks for a one-time code sent to
 * the phone; the code step can send a new code or move to another phone, and the code signs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w360dp-h780dp")
class LoginOtpJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    @Test
    fun unverifiedPhoneSignsInWithTheCodeAfterResendAndPhoneChange(): Unit = withPrintedCodes { codes ->
        app.launch()
        app.submitLogin("onay@example.com", "Onay1234")
        app.codeStepRefusesAWrongCodeThenResends("+90 *** *** 43 21", codes)

        // another phone: the login is repeated with it and its code step opens
        app.see("Telefonu değiştir").performClick()
        app.see("Telefon numarası değiştir")
        // the field's tag names its input; it is not shown as the field's title
        assertTrue(app.compose.onAllNodes(hasText("change-phone-phone-field"), true).fetchSemanticsNodes().isEmpty())
        app.type("change-phone-phone-field", "5449876543")
        app.compose.onNodeWithTag("button-container-change-phone-approve-button_primary-enabled", useUnmergedTree = true).performClick()
        app.idle()
        app.see("+90 *** *** 65 43", substring = true)
        assertEquals(3, codes().size)

        app.enterCode(codes().last())
        // signed in: the account tab shows the member
        app.see("Can Demir")
        app.see("Siparişlerim")
        Unit
    }

    @Test
    fun closingTheCodeStepLeavesTheSignInFormForAnotherMember() {
        app.launch()
        app.submitLogin("onay@example.com", "Onay1234")
        app.see("Telefon doğrulama")
        app.compose.onNodeWithTag("toolbar-lead-icon-OTP", useUnmergedTree = true).performClick()
        app.fillLogin()
        // signed in: the account tab shows the member
        app.see("Ece Kaya")
    }
}
