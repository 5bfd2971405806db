package com.evmerel.product

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasTestTag
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import com.evmerel.shared.feature.giftassistant.R
import com.evmerel.authentication.MEMBER_EMAIL
import com.evmerel.authentication.MEMBER_PASSWORD
import com.evmerel.authentication.submitLogin
import com.evmerel.main.MainActivityEvmerel
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.testing.CurrentAppStart

/**
 * The product jobs' start: the device has its id and the site-link service is on (a remote setting:
 * category and brand links go through it), then launcher → main host.
 */
internal fun CurrentAppStart.launchWithSiteLinks() {
    val context = ApplicationProvider.getApplicationContext<Context>()
    // A device has an ANDROID_ID (the search events send it); Robolectric's settings hold none.
    Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
    context.getSharedPreferences(RemoteConfigProvider.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
        .putString("is_bff_active", "true").commit()
    launch()
}

/** Site links on, the seeded member signed in, then Kategoriler → Kadın → Ayakkabı → the listing's first shoe. */
internal fun CurrentAppStart.memberOpensTheShoe() {
    launchWithSiteLinks()
    submitLogin(MEMBER_EMAIL, MEMBER_PASSWORD)
    awaitText("Siparişlerim")
    await("Kategoriler").performClick()
    await("Kadın").performClick()
    await("Ayakkabı").performClick()
    awaitTag("listing-product-item-1").performClick()
}

/** The gift-assistant link opened in the main host, answered for the home's kitchen, then its gifts asked for. */
internal fun CurrentAppStart.answerGiftAssistantForTheKitchen() {
    val context = ApplicationProvider.getApplicationContext<Context>()
    main.close()
    main = ActivityScenario.launch<MainActivityEvmerel>(
        Intent(Intent.ACTION_VIEW, Uri.parse("evmerel://giftAssistant")).setClass(context, MainActivityEvmerel::class.java))
    awaitText("Hediye kimin için?")
    awaitText("Ev").performClick()
    awaitText("Mutfak").performScrollTo().performClick()
    val showGifts = hasText(context.getString(R.string.gift_assistant_show_gifts), ignoreCase = true)
    awaitNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Hangi kategoriler?"))).performScrollToNode(showGifts)
    awaitNode(showGifts).performClick()
}

/** Runs the looper and the clock until a node matches [matcher]; answers the first one. */
internal fun CurrentAppStart.awaitNode(matcher: SemanticsMatcher, timeoutMillis: Long = 15_000): SemanticsNodeInteraction {
    val end = System.currentTimeMillis() + timeoutMillis
    while (compose.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isEmpty()) {
        check(System.currentTimeMillis() < end) { "nothing shows ${matcher.description}" }
        idle(200)
    }
    return compose.onAllNodes(matcher, useUnmergedTree = true)[0]
}

internal fun CurrentAppStart.awaitTag(tag: String) = awaitNode(hasTestTag(tag))

internal fun CurrentAppStart.awaitText(text: String, substring: Boolean = false) = awaitNode(hasText(text, substring))
