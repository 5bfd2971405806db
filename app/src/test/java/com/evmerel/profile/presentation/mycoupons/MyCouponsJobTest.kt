package com.evmerel.profile.presentation.mycoupons

import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.evmerel.app.EvmerelAppKt
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My coupons from the signed-in hub: the member's coupon with its rate and validity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class MyCouponsJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    @Test
    fun memberSeesTheCouponWithItsRate() {
        app.launch()
        app.await("Hesabım").performClick()
        app.await("GİRİŞ YAP").performClick()
        app.compose.onNodeWithTag("textfield-input-login-email-field", true).performTextInput("uye@example.com")
        app.compose.onNodeWithTag("textfield-input-login-password-field", true).performTextInput("Uye12345")
        app.compose.onNodeWithTag("button-container-login-login-button_primary-enabled", true).performClick()
        app.await("Ece Kaya")
        app.await("Kuponlarım").performClick()
        app.await("Sepette %10 indirim")
        app.await("%10 indirim")
    }
}
