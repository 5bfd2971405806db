package com.evmerel.now.basket.cart

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTextInput
import com.evmerel.app.EvmerelAppKt
import com.evmerel.now.NowDeviceGeocoder
import com.evmerel.now.openNowBasket
import com.evmerel.now.tap
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Hopi coins in the Now basket: the Hopi row opens the code screen (no Hopi app on the phone), the seeded account's code
 * brings its 50 coins and campaigns; 20 coins with a campaign pay part of the basket on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w360dp-h1000dp", shadows = [NowDeviceGeocoder::class])
class NowHopiJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()


    @Test fun hopiCoinsPayPartOfTheBasket() {
        app.openNowBasket()
        app.tap("Hopi Paracıklarını Kullan", substring = true)
        app.await("Giriş Yap")
        app.compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("5432109876")
        app.tap("Giriş Yap", substring = true)
        app.await("Merhaba Ece, 👋")
        app.compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("20")
        app.tap("500 TL ve üzeri alışverişe 2 kat paracık", substring = true)
        app.tap("Devam Et", substring = true)
        // the basket's total to pay: 1799.80 less the 20 coins
        app.await("1779.80 TL")
    }
}
