package com.evmerel.product.presentation.search

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.speech.SpeechRecognizer
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.MEMBER_EMAIL
import com.evmerel.authentication.MEMBER_PASSWORD
import com.evmerel.authentication.call
import com.evmerel.authentication.memberToken
import com.evmerel.authentication.submitLogin
import com.evmerel.product.awaitNode
import com.evmerel.product.awaitTag
import com.evmerel.product.awaitText
import com.evmerel.product.presentation.search.voicesearch.VoicePopupSessionState
import com.evmerel.product.launchWithSiteLinks
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.testing.CurrentAppStart
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class)
class SearchExtrasJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private fun openSearch() {
        app.awaitTag("home-search-bar")
        app.compose.onAllNodes(hasTestTag("textfield-input"), useUnmergedTree = true)[0].performClick()
        app.awaitTag("search-trend-searches")
    }

    /** The microphone allowed and the voice search switched on, in a new session (no voice popup seen yet). */
    private fun voiceSearchOn() {
        VoicePopupSessionState.popupIsAlreadyAppeared = false
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        context.getSharedPreferences(RemoteConfigProvider.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putString("is_active_voice_search", "true").commit()
    }

    /** A guest's microphone on the search screen: the consent popup, the sample phrases (the shop's brands), then the recogniser's words are searched (listing). */
    @Test fun voiceSearchAfterConsent() {
        voiceSearchOn()
        app.launchWithSiteLinks()
        openSearch()
        app.awaitTag("search-voice-button").performClick()
        app.awaitText("OKUDUM, ANLADIM").performClick()
        app.awaitText("Nordvale")
        app.awaitThat { ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null }
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("elbise"))
        })
        recognizer.triggerOnEndOfSpeech()
        app.awaitTag("listing-product-item-0")
        app.awaitText("elbise", substring = true)
    }

    /** A term with a slash that nothing matches, "xyz/1", opens the not-found page with that term. */
    @Test fun searchNotFoundForTermWithSlash() {
        app.launchWithSiteLinks()
        openSearch()
        val input = app.compose.onAllNodes(hasTestTag("textfield-input"), useUnmergedTree = true)[0]
        input.performTextInput("xyz/1")
        input.performImeAction()
        app.awaitTag("search-no-found-screen-container")
        app.awaitText("xyz/1’’ ile ilgili bir sonuç bulunamadı.", substring = true)
    }

    /** A member's microphone asks for the voice texts the member has not approved yet; the approval is kept by the backend. */
    @Test fun membersVoiceConsentIsKept() {
        voiceSearchOn()
        app.launchWithSiteLinks()
        app.submitLogin(MEMBER_EMAIL, MEMBER_PASSWORD)
        app.awaitText("Anasayfa").performClick()
        openSearch()
        app.awaitTag("search-voice-button").performClick()
        app.awaitText("OKUDUM, ANLADIM").performClick()
        app.awaitThat { "\"IsShowPopup\":false" in call("mbUser/GetUnapprovedExplicitConsent?DocumentGroupType=2", memberToken()) }
    }

    /** The search screen's barcode section: a code no size has is not found; the 13-digit code of a size (entered by hand, as the camera has none here) opens that product's detail. */
    @Test fun barcodeOpensProductDetail() {
        app.launchWithSiteLinks()
        openSearch()
        app.awaitTag("search-barcode-button").performClick()
        app.awaitTag("barcode-screen-container")
        app.awaitText("El ile Gir").performClick()
        val code = hasSetTextAction() and !hasTestTag("textfield-input")
        app.awaitNode(code).performTextInput("8699999999999")
        app.awaitText("Aradığın ürünü bulamadık.")
        app.awaitNode(code).performTextClearance()
        app.awaitNode(code).performTextInput("8690000050012")
        app.awaitText("Çiçekli Midi Elbise", substring = true)
        app.awaitTag("dropdown-picker-container-product-detail-size-selection")
    }
}
