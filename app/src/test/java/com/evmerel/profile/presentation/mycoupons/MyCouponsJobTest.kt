package com.evmerel.profile.presentation.mycoupons

import androidx.compose.ui.test.performClick
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.signInMember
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
        app.signInMember()
        app.await("Kuponlarım").performClick()
        app.await("Sepette %10 indirim")
        app.await("%10 indirim")
        // the "all" chip counts the loaded coupons
        app.await("Tümü (1)")
    }
}
