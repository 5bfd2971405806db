package com.evmerel.product.presentation.detail.productevaluation

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.evmerel.app.EvmerelAppKt
import com.evmerel.product.awaitTag
import com.evmerel.product.awaitText
import com.evmerel.product.launchWithSiteLinks
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w360dp-h780dp")
class ReviewComplaintPhotosJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private fun texts(n: SemanticsNode): List<String> = (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(n.config.getOrNull(SemanticsProperties.TestTag)?.let { "[tag:$it]" })) + n.children.flatMap { texts(it) }
    private fun dump(label: String) { println("== $label: " + app.compose.onAllNodes(isRoot(), true).fetchSemanticsNodes().flatMap { texts(it) }) }

    private fun opinionCount() =
        app.compose.onAllNodes(hasTestTag("evaluation-vote"), useUnmergedTree = true).fetchSemanticsNodes().size

    @Test fun complainThenPhotos() {
        app.launchWithSiteLinks()
        app.await("Hesabım").performClick()
        app.await("GİRİŞ YAP").performClick()
        app.awaitTag("textfield-input-login-email-field").performTextInput("uye@example.com")
        app.awaitTag("textfield-input-login-password-field").performTextInput("Uye12345")
        app.awaitTag("button-container-login-login-button_primary-enabled").performClick()
        app.awaitText("Siparişlerim")
        app.await("Kategoriler").performClick()
        app.await("Kadın").performClick()
        app.await("Ayakkabı").performClick()
        app.awaitTag("listing-product-item-1").performClick()
        app.awaitText("Tüm Değerlendirmeler").performScrollTo().performClick()
        app.awaitText("Çok rahat, koşuda ayağı sıkmıyor.")
        app.compose.onAllNodes(hasTestTag("evaluation-report"), useUnmergedTree = true)[1].performScrollTo().performClick()
        app.idle(2000)
        dump("report")
    }
}
