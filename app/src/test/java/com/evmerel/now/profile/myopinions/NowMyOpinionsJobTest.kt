package com.evmerel.now.profile.myopinions

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.unit.dp
import com.evmerel.app.EvmerelAppKt
import com.evmerel.now.nowMemberToken
import com.evmerel.now.nowPost
import com.evmerel.now.openNowProfile
import com.evmerel.now.placeNowOrderEarlier
import com.evmerel.now.tap
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A member rates a product of an earlier Now order from the Now profile's reviews. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w360dp-h1000dp")
class NowMyOpinionsJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    @Test fun anOrderedDressIsRatedAndMovesToTheReviews() {
        // the member's Now order of the dress, placed earlier on another device
        placeNowOrderEarlier()
        app.openNowProfile()
        app.await("Değerlendirmelerim").performClick()
        app.await("Değerlendirme Bekleyenler (1)")
        app.compose.onAllNodes(hasText("Çiçekli Midi Elbise", substring = true), true)[0].performClick()
        // the sheet: its stars (a tap on the fourth, under the stars' title), a comment ("Adım yorumda görünsün" left unticked), the rate button
        app.await("Ürünü Puanla")
        app.idle(1500)
        app.compose.onAllNodes(hasText("Ürünü Puanla"), true)[0].performTouchInput { click(Offset(204.dp.toPx(), height + 40.dp.toPx())) }
        app.idle(500)
        app.compose.onAllNodes(hasSetTextAction(), true)[0].performTextInput("Kumaşı çok güzel, tam kalıp.")
        app.compose.onAllNodes(hasClickAction() and hasAnyDescendant(hasText("Değerlendirmeyi Gönder")), true).onLast()
            .performSemanticsAction(SemanticsActions.OnClick)
        // the list again from the backend: the dress is rated, the reviews count it beside the member's earlier one
        app.await("Değerlendirme Bekleyenler (0)")
        app.await("Değerlendirmelerim (2)")
        val mine = nowPost("mbUser/GetOpinionsByCustomerId?PageIndex=1&PageSize=20", nowMemberToken(), "{}").getAsJsonObject("Result")
            .getAsJsonObject("Opinions").getAsJsonArray("Data").map { it.asJsonObject }.single { it.get("ProductId").asInt == 5001 }
        assertEquals(4, mine.get("Rating").asInt)
        assertEquals("Kumaşı çok güzel, tam kalıp.", mine.get("Comment").asString)
        // the name was not to be shown: the backend masks it
        assertEquals(true, mine.get("MaskCustomerData").asBoolean)
    }

    @Test fun anEditTheBackendRefusesKeepsTheSheetWithItsMessage() {
        app.openNowProfile()
        app.await("Değerlendirmelerim").performClick()
        // the member's earlier review of the running shoes, and its edit button at the row's top end
        app.tap("Değerlendirmelerim (", substring = true)
        val name = app.await("Koşu Ayakkabısı").fetchSemanticsNode().positionInRoot
        app.compose.onRoot().performTouchInput { click(Offset(width - 32.dp.toPx(), name.y + 16.dp.toPx())) }
        app.await("Ürünü Puanla")
        app.idle(1500)
        // its two stars swiped off to the left: no star, which the backend refuses
        app.compose.onAllNodes(hasText("Ürünü Puanla"), true)[0].performTouchInput {
            swipe(Offset(24.dp.toPx(), height + 40.dp.toPx()), Offset(-12.dp.toPx(), height + 40.dp.toPx()), 300)
        }
        app.idle(500)
        app.compose.onAllNodes(hasClickAction() and hasAnyDescendant(hasText("Değerlendirmeyi Gönder")), true).onLast()
            .performSemanticsAction(SemanticsActions.OnClick)
        // the sheet stays open with the backend's message
        app.await("Puan 1 ile 5 arasında olmalı.")
        app.await("Değerlendirmeyi Gönder")
    }
}
