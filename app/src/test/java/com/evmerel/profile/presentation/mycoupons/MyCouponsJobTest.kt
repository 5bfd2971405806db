package com.evmerel.profile.presentation.mycoupons

import android.content.Context
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.call
import com.evmerel.authentication.memberToken
import com.evmerel.authentication.see
import com.evmerel.authentication.signInMember
import com.evmerel.profile.domain.R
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
        // and a seller's product coupon, earned on the seller's page
        call("mbMerchant/AssignSingleCoupon", memberToken(), """{"CouponDefinitionId":"701"}""")
        app.await("Kuponlarım").performClick()
        // the basket coupon's card names its seller, the shop
        app.await("Evmerel")
        app.await("%10 indirim")
        // the "all" chip counts the loaded coupons, the product coupons' chip its own
        app.await("Tümü (2)")
        app.await("Ürün kuponları (1)").performClick()
        // which lists the seller's coupon alone
        app.awaitThat { app.compose.onAllNodes(hasText("%10 indirim"), true).fetchSemanticsNodes().isEmpty() }
        app.await("50 TL indirim")
        // its see-products button opens the seller's page with the seller's six products
        app.await(ApplicationProvider.getApplicationContext<Context>().getString(R.string.see_products_upper_case)).performClick()
        app.idle(3000)
        app.see("6 Ürün")
    }
}
