package com.evmerel.profile.presentation.myopinions

import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.signInMember
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My reviews from the signed-in hub: the review the member gave earlier is counted in its history tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class MyOpinionsJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    @Test
    fun memberSeesTheirEarlierReview() {
        app.signInMember()
        app.await("Değerlendirmelerim").performScrollTo().performClick()
        // The history tab counts the reviews the backend holds for the member (one seeded).
        app.await("Değerlendirmelerim (1)").performClick()
        app.compose.onNodeWithTag("my-opinions-opinion-item-0", true).assertExists()
    }
}
