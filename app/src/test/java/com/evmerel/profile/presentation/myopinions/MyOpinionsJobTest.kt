package com.evmerel.profile.presentation.myopinions

import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.call
import com.evmerel.authentication.memberToken
import com.evmerel.authentication.placeMemberOrder
import com.evmerel.authentication.signInMember
import com.evmerel.authentication.submitLogin
import com.evmerel.profile.R
import com.evmerel.testing.CurrentAppStart
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My reviews from the signed-in hub: the review the member gave earlier, and a new one with its survey answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class MyOpinionsJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    @Test
    fun memberSeesTheirEarlierReview() {
        app.signInMember()
        app.await("Değerlendirmelerim").performScrollTo().performClick()
        // The history tab lists the reviews the backend holds for the member: the approved chip, chosen first,
        // shows the seeded review, which was approved.
        app.await("Değerlendirmelerim (", substring = true).performClick()
        app.await("Kalıbı dar, bir numara büyük alın.")
        // with the product it reviews: its brand and name
        app.await("Corvia Koşu Ayakkabısı")
    }

    @Test
    fun aPhotoOfAWrittenReviewIsRemoved() {
        // the member's review of the shoe holds a photo (uploaded as the app's form part names it)
        val token = memberToken()
        val id = shoeReview(token).get("Id").asString
        call("mbOpinionImage/Post?opinionId=$id", token, "Content-Disposition: form-data; name=\"images\"; filename=\"shoe.jpg\"")
        app.signInMember()
        app.await("Değerlendirmelerim").performScrollTo().performClick()
        app.await("Değerlendirmelerim (", substring = true).performClick()
        app.await("Düzenle").performClick()
        // the edit form's photo: its edit mark offers the removal
        app.awaitThat { app.compose.onAllNodes(hasClickAction() and hasContentDescription(""), true).fetchSemanticsNodes().isNotEmpty() }
        // (the form runs below the screen's edge: its click action is used)
        app.compose.onAllNodes(hasClickAction() and hasContentDescription(""), true)[0].performSemanticsAction(SemanticsActions.OnClick)
        app.await(ApplicationProvider.getApplicationContext<Context>().getString(R.string.my_opinions_rate_remove_photo)).performClick()
        app.awaitThat { shoeReview(token).getAsJsonArray("OpinionImages").isEmpty }
    }

    /** A customer with more reviews than one page of them (twenty): the history counts them all. */
    @Test
    fun everyReviewOfACustomerWithManyIsCounted() {
        val login = call("mbUser/Login", json = """{"Email":"${CurrentAppStart.DEMO_EMAIL}","Password":"${CurrentAppStart.DEMO_PASSWORD}"}""")
        val token = Regex("\"Token\":\"([^\"]+)\"").find(login)!!.groupValues[1]
        // besides the shoe reviewed earlier, each of the other twenty products: 21 reviews
        for (id in 5001..5021) if (id != 5006) call("mbOpinion/Post?productId=$id&rating=4&comment=Guzel", token)
        try {
            app.launch()
            app.submitLogin(CurrentAppStart.DEMO_EMAIL, CurrentAppStart.DEMO_PASSWORD)
            app.await("Değerlendirmelerim").performScrollTo().performClick()
            app.await("Değerlendirmelerim (21)")
        } finally {
            // the other cases count on the products' seeded reviews (the dress has none): a fresh store for them
            CurrentAppStart.startBackend()
        }
    }

    /** The member's review of the shoe as the backend holds it. */
    private fun shoeReview(token: String) = JsonParser.parseString(call("mbUser/GetOpinionsByCustomerId?PageIndex=1&PageSize=20", token))
        .asJsonObject.getAsJsonObject("Result").getAsJsonObject("Opinions").getAsJsonArray("Data").map { it.asJsonObject }
        .single { it.get("ProductId").asInt == 5006 }

    @Test
    fun anOrderedProductIsRatedWithItsSurveyAnswers() {
        // the dress in M
        placeMemberOrder(50012)
        app.signInMember()
        app.await("Değerlendirmelerim").performScrollTo().performClick()
        app.await("Değerlendirme Bekleyenler (1)")
        // the waiting dress shows its stars so far (none) beside the bar to rate it;
        // five stars on the bar open the form, with the dress category's two survey questions
        app.await("0.0")
        app.compose.onAllNodesWithTag("rating-container", true).onLast().performTouchInput { click(centerRight - Offset(4f, 0f)) }
        app.await("Ürün kalitesi")
        // the form names the product's seller
        app.await("Satıcı: Evmerel", substring = true)
        app.await("Beden uygunluğu")
        val sliders = app.compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress), true)
        sliders[0].performSemanticsAction(SemanticsActions.SetProgress) { it(2f) }
        sliders[1].performSemanticsAction(SemanticsActions.SetProgress) { it(0f) }
        // and the length/weight question: allowed, with the member's height and weight
        app.await("Boy ve kilom yorumda görünsün")
        app.compose.onAllNodes(isToggleable(), true).onLast().performScrollTo().performClick()
        app.compose.onAllNodes(hasSetTextAction(), true)[1].performTextInput("168")
        app.compose.onAllNodes(hasSetTextAction(), true)[2].performTextInput("57")
        app.compose.onAllNodes(hasText("Değerlendirmeyi Gönder"))[0].performSemanticsAction(SemanticsActions.OnClick)
        app.awaitThat { app.compose.onAllNodes(hasText("Değerlendirmeyi Gönder"), true).fetchSemanticsNodes().isEmpty() }
        // the backend holds the review, waiting for approval, with the chosen answers
        val mine = JsonParser.parseString(call("mbUser/GetOpinionsByCustomerId?PageIndex=1&PageSize=20", memberToken())).asJsonObject
            .getAsJsonObject("Result").getAsJsonObject("Opinions").getAsJsonArray("Data").map { it.asJsonObject }
            .single { it.get("ProductId").asInt == 5001 }
        assertEquals(5, mine.get("Rating").asInt)
        assertEquals(1, mine.get("OpinionStatus").asInt)
        // (the review's row names the size ordered)
        assertEquals("M", mine.get("ProductSize").asString)
        // each answered option with its answer: the height under "Boy", the weight under "Kilo"
        assertEquals(mapOf("Çok iyi" to "Çok iyi", "Dar" to "Dar", "Boy ve kilom gösterilsin" to "true", "Kilo" to "57", "Boy" to "168"),
            mine.getAsJsonArray("OpinionSurveyAnswers").flatMap { it.asJsonObject.getAsJsonArray("SurveyOptionAnswers") }
                .associate { it.asJsonObject.get("SurveyOptionText").asString to it.asJsonObject.get("CustomerAnswer").asString })
    }
}
