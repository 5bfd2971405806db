package com.evmerel.profile.presentation.memberrinfo

import androidx.compose.ui.test.onAllNodesWithTag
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

/** Member info from the signed-in hub: the legal texts are listed and one opens in its sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class MemberInfoJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    @Test
    fun memberInfoListsTheLegalTextsAndOpensOne() {
        app.signInMember()
        app.await("Üyelik Bilgileri").performScrollTo().performClick()
        for (title in listOf("KVKK Aydınlatma Metni", "Açık Rıza Metni", "Ticari İleti İzni", "Üyelik Sözleşmesi")) app.await(title)
        app.await("Gizlilik Politikası").performClick()
        app.awaitThat { app.compose.onAllNodesWithTag("member-info-webview-sheet", true).fetchSemanticsNodes().isNotEmpty() }
    }
}
