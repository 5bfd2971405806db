package com.evmerel.profile.presentation.profile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.see
import com.evmerel.authentication.signInMember
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The hub's support entry → the contact form: the member's message reaches the support desk, which answers its record. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class SupportContactJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    @Test
    fun contactFormMessageReachesSupport() {
        app.signInMember()
        app.see("Destek Yardım").performScrollTo().performClick()
        app.see("İletişim Formu").performClick()
        app.see("GÖNDER")
        // The message (ten letters at least) goes once the notice is ticked.
        app.compose.onAllNodes(hasSetTextAction(), useUnmergedTree = true).onLast().performTextInput("Siparişim nerede kaldı?")
        // (the notice's box and the button sit below the sheet's visible part here: their click actions are used)
        app.compose.onAllNodesWithTag("checkbox-box-passive", true).onLast().performSemanticsAction(SemanticsActions.OnClick)
        app.compose.onAllNodes(hasText("GÖNDER")).onLast().performSemanticsAction(SemanticsActions.OnClick)
        app.see("Mesajınız alındı; 1. kayıt.")
    }
}
