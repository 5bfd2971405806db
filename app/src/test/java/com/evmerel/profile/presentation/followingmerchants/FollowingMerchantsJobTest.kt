package com.evmerel.profile.presentation.followingmerchants

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.espresso.Espresso
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.MEMBER_EMAIL
import com.evmerel.authentication.MEMBER_PASSWORD
import com.evmerel.authentication.see
import com.evmerel.authentication.submitLogin
import com.evmerel.product.awaitNode
import com.evmerel.product.awaitTag
import com.evmerel.product.launchWithSiteLinks
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Following merchants: a seller followed on its page (a kitchen product's seller) is listed under the signed-in
 * hub's Takip Ettiğim Satıcılar; unfollowed from its page (opened from that list), the list is empty again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class FollowingMerchantsJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    @Test
    fun sellerFollowedOnItsPageIsListedUntilUnfollowed() {
        app.launchWithSiteLinks()
        app.submitLogin(MEMBER_EMAIL, MEMBER_PASSWORD)
        app.see("Ece Kaya")
        app.await("Kategoriler").performClick()
        app.await("Ev").performClick()
        app.await("Mutfak").performClick()
        app.awaitTag("listing-product-item-1").performClick()
        app.awaitNode(hasText("Ev Atölyesi") and hasClickAction()).performScrollTo().performClick()
        app.see("Takip Et").performClick()
        app.see("Satıcıyı Takip Ediyorsun")
        app.see("Alışverişe Devam Et").performClick()

        app.await("Hesabım").performClick()
        app.see("Takip Ettiğim Satıcılar").performScrollTo().performClick()
        // (the card sets the name word by word)
        app.see("Atölyesi", substring = true).performClick()
        // The seller's page (opened from the list) knows it is followed: unfollowing asks first.
        app.see("Takip Ediliyor").performClick()
        app.see("Takibi Bırak").performClick()
        app.see("Takip Et")

        // Back to the hub, the list is fetched again: no seller is followed.
        Espresso.pressBack()
        Espresso.pressBack()
        app.see("Takip Ettiğim Satıcılar").performScrollTo().performClick()
        app.see("Henüz takip ettiğin bir satıcı yok")
    }
}
