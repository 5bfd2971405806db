package com.evmerel.authentication.presentation.register

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.click
import androidx.compose.ui.text.TextLayoutResult
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.codeStepRefusesAWrongCodeThenResends
import com.evmerel.authentication.enterCode
import com.evmerel.authentication.see
import com.evmerel.authentication.type
import com.evmerel.authentication.withPrintedCodes
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Sign-up from the account tab (ÜYE OL): the form with its agreements sends the member's data, the
 * backend sends a code to the phone, and the code screen creates the member and signs them in.
 */
@RunWith(RobolectricTestRunner::class)
// A phone-sized screen: the code screen's resend link sits below a small default screen's fold.
@Config(application = EvmerelAppKt::class, qualifiers = "w360dp-h780dp")
class RegisterJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private fun fillForm(email: String) {
        app.launch()
        app.see("Hesabım").performClick()
        app.see("ÜYE OL").performClick()
        app.type("register-name-field", "Ali Veli")
        app.type("register-email-field", email)
        app.type("register-password-field", "Sifre123")
        app.type("register-phone-field", "5321112233")
    }

    private fun tickMembershipAgreement() =
        app.compose.onAllNodesWithTag("checkbox-box-passive", useUnmergedTree = true)[0].performScrollTo().performClick()

    /** Taps [part] of a text with links (a tap at the text's middle may miss it). */
    private fun tapLink(text: String, part: String) {
        val node = app.see(text).performScrollTo()
        val layout = mutableListOf<TextLayoutResult>()
        node.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        node.performTouchInput { click(layout[0].getBoundingBox(text.indexOf(part)).center) }
    }

    private fun submit() {
        app.compose.onNodeWithTag("button-container-register-register-button_primary-enabled", useUnmergedTree = true).performScrollTo().performClick()
        app.idle()
    }

    @Test
    fun visitorRegistersWithTheAgreementAndTheCodeSentToThePhone(): Unit = withPrintedCodes { codes ->
        fillForm("ali@example.com")
        tickMembershipAgreement()
        submit()
        app.codeStepRefusesAWrongCodeThenResends("+90 *** *** 22 33", codes)

        app.enterCode(codes().last())
        // signed in: the account tab shows the new member
        app.see("Ali Veli")
        app.see("Siparişlerim")
        Unit
    }

    @Test
    fun theFormSaysWhetherTheEmailIsWrongOrMissingAndWhatThePasswordNeeds() {
        app.launch()
        app.see("Hesabım").performClick()
        app.see("ÜYE OL").performClick()
        app.see("Harf ve rakam içermeli")
        // an address without its host, left for the next field, is not valid; emptied, the field asks for one
        app.type("register-email-field", "ali@")
        app.type("register-name-field", "Ali Veli")
        app.see("Geçerli bir e-posta adresi gir.")
        app.compose.onNodeWithTag("textfield-input-register-email-field", useUnmergedTree = true).performTextClearance()
        app.see("E-posta adresi giriniz.")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured: a tap finds its link
    fun signUpWaitsForTheAgreementAndAKnownEmailIsRefused(): Unit = withPrintedCodes { codes ->
        fillForm("uye@example.com")
        submit()
        // without the membership agreement nothing is sent
        assertTrue(codes().isEmpty())
        assertTrue(app.compose.onAllNodesWithTag("otp-screen-container", useUnmergedTree = true).fetchSemanticsNodes().isEmpty())

        tickMembershipAgreement()
        submit()
        app.see("Bu e-posta adresiyle kayıtlı bir üye var.")
        assertTrue(codes().isEmpty())
        assertTrue(app.compose.onAllNodes(hasText("Telefon doğrulama"), true).fetchSemanticsNodes().isEmpty())
        // the information text's link opens the backend's text in a sheet
        tapLink("Kişisel verilerin Aydınlatma Metni kapsamında işlenir.", "Aydınlatma Metni")
        app.see("Aydınlatma Metni")
        Unit
    }
}
