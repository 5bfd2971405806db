package com.evmerel.now.nowmain

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import com.evmerel.app.EvmerelAppKt
import com.evmerel.now.openNowAsGuest
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A guest on the Now host opens its account tab: the shared sign-in screen (it reads the host's LocalNavEffectService). */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w360dp-h1000dp")
class NowGuestAccountJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    @Test fun aGuestOpeningTheAccountTabGetsTheSignIn() {
        app.openNowAsGuest()
        app.compose.onNode(hasText("Hesap")).performClick()
        app.await("Üyelik")
        app.await("Şifremi unuttum")
    }
}
