package com.evmerel.presentation.homepage

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import com.evmerel.analytics.Events
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.MEMBER_EMAIL
import com.evmerel.authentication.MEMBER_PASSWORD
import com.evmerel.authentication.submitLogin
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.main.MainActivityEvmerel
import com.evmerel.main.logger.EventLogStore
import com.evmerel.product.answerGiftAssistantForTheKitchen
import com.evmerel.product.awaitNode
import com.evmerel.product.awaitTag
import com.evmerel.product.awaitText
import com.evmerel.product.launchWithSiteLinks
import com.evmerel.shared.feature.widgetlist.testidentifiers.EvmerelWidgetListTestTags
import com.evmerel.testing.CurrentAppStart
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class)
class HomeJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private fun scrollTo(text: String) =
        app.compose.onNodeWithTag("widget-list-list", useUnmergedTree = true).performScrollToNode(hasText(text, substring = true))

    /**
     * The home's CMS widgets from the backend: the top categories' banner, the collections, a product row per top category;
     * the collections' see-all opens their page (through the backend's page lookup).
     */
    @Test fun homeShowsItsWidgets() {
        EventLogStore.clear()
        app.launchWithSiteLinks()
        // one banner per top category (Kadın, Erkek, Ev)
        app.await("01 | 03")
        scrollTo("İlham Al")
        app.await("Yaz Şıklığı (3)")
        // the widgets seen are reported
        app.awaitThat { EventLogStore.all().any { it.eventName == Events.EVMEREL_WIDGET_VIEWED.name } }
        // the women's row: its product count, a discounted card with brand, strike price and price
        scrollTo("Nordvale Çiçekli Midi Elbise")
        app.await("Yeni Ürünler (8)")
        app.await("%25 İndirim")
        app.await("1.199,90 TL")
        app.await("899,90 TL")
        // a card at its list price shows that price with no discount badge
        app.await("749,50 TL")
        app.awaitThat { app.compose.onAllNodesWithTag(TestTags.Price.discount("basket_discount"), true).fetchSemanticsNodes().isEmpty() }
        scrollTo("Tessaro Oxford Gömlek")
        // the end of the first page asks for the next one: the home row
        app.awaitThat { runCatching { scrollTo("Porselen Yemek Takımı") }.isSuccess }
        val seeAll = hasText("Tümünü Gör") and hasAnyAncestor(hasTestTag(EvmerelWidgetListTestTags.WidgetList.widget8Inspire(3)))
        app.compose.onNodeWithTag("widget-list-list", useUnmergedTree = true).performScrollToNode(seeAll)
        // the button stays under the bottom bar (the widget is taller than the screen): its click action
        app.compose.onNode(seeAll).performSemanticsAction(SemanticsActions.OnClick)
        // the page's only widget: the collections
        val onPage = hasAnyAncestor(hasTestTag(EvmerelWidgetListTestTags.WidgetList.widget8Inspire(1)))
        app.awaitNode(hasText("Yaz Şıklığı (3)") and onPage)
        app.awaitNode(hasText("Sofra Keyfi", substring = true) and onPage)
    }

    /**
     * The home's further widgets, each built from the store, scrolled to one by one through the pages: a discount
     * category, a category tile and a popular brand open their listings, the week's most discounted product shows its
     * prices, and a gift campaign's product opens its page.
     */
    @Test fun homeShowsEveryWidgetKind() {
        app.launchWithSiteLinks()
        app.await("01 | 03")
        val list = app.compose.onNodeWithTag("widget-list-list", useUnmergedTree = true)
        // the list asks for its next page at its end: scroll until the widget has come
        fun reach(matcher: SemanticsMatcher) = app.awaitThat { runCatching { list.performScrollToNode(matcher) }.isSuccess }
        fun opensListing(item: SemanticsMatcher, count: String) {
            reach(item)
            app.compose.onNode(item, useUnmergedTree = true).performSemanticsAction(SemanticsActions.OnClick)
            app.awaitTag("listing-screen-container")
            app.awaitText(count)
            app.main.onActivity { (it as MainActivityEvmerel).onBackPressedDispatcher.onBackPressed() }
        }
        reach(hasTestTag(EvmerelWidgetListTestTags.WidgetList.gender(7)))
        opensListing(hasClickAction() and hasAnyDescendant(hasText("Elbise (%25)")), "4 Ürün")
        for (text in listOf("Fırsat Reyonu", "Ayakkabı Seçkisi", "KOMBİNİ TAMAMLA", "Sepette Sürpriz İndirim", "Sezonun Seçkisi",
                "Evini Yenile", "Haftanın Popülerleri", "KEŞFET", "Özel Koleksiyonlar", "Hediyeli Ürünler", "Mağaza Kuponu",
                "Reyonları Gez", "Popüler Markalar", "Öne Çıkan Markalar")) {
            reach(hasText(text))
        }
        opensListing(hasClickAction() and hasAnyDescendant(hasText("Elbise")), "4 Ürün")
        opensListing(hasClickAction() and hasAnyAncestor(hasTestTag(EvmerelWidgetListTestTags.WidgetList.widget12(21)))
                and hasAnyDescendant(hasText("Nordvale")), "5 Ürün")
        // the week's most discounted product: its price and its former price
        val popular = hasAnyAncestor(hasTestTag(TestTags.CMSWidget.container(EvmerelWidgetListTestTags.WidgetList.widget7(14), "widget7")))
        reach(hasText("899,90 TL") and popular)
        app.awaitNode(hasText("1.199,90 TL") and popular)
        val gift = hasClickAction() and hasAnyDescendant(hasText("Corvia Koşu Ayakkabısı"))
        reach(gift)
        app.compose.onNode(gift, useUnmergedTree = true).performSemanticsAction(SemanticsActions.OnClick)
        app.awaitTag("product-detail-screen-container")
        app.awaitText("Koşu Ayakkabısı (Beyaz)")
    }

    /**
     * The home's taps: the first hero banner opens its top category's listing (its site link, through the backend's
     * page lookup), a product card its product page (its app link).
     */
    @Test fun aBannerOpensItsListingAndAProductCardItsProduct() {
        app.launchWithSiteLinks()
        app.await("01 | 03")
        app.compose.onNodeWithTag(TestTags.CMSWidget.container(EvmerelWidgetListTestTags.WidgetList.heroBanner(1), "hero_banner"),
            useUnmergedTree = true).performClick()
        app.awaitTag("listing-screen-container")
        app.awaitText("8 Ürün")
        app.main.onActivity { (it as MainActivityEvmerel).onBackPressedDispatcher.onBackPressed() }
        scrollTo("Nordvale Çiçekli Midi Elbise")
        app.awaitText("Nordvale Çiçekli Midi Elbise", substring = true).performClick()
        app.awaitTag("product-detail-screen-container")
        app.awaitText("Çiçekli Midi Elbise (Mavi)")
    }

    /** A campaigns link opens its landing page, whose widgets are the page's own: the discounted products, not the home's. */
    @Test fun aLandingPageLinkShowsThePagesWidgets() {
        app.launch()
        app.await("01 | 03")
        app.main.close()
        app.main = ActivityScenario.launch<MainActivityEvmerel>(Intent(Intent.ACTION_VIEW, Uri.parse("evmerel://content/kampanyalar"))
            .setClass(ApplicationProvider.getApplicationContext(), MainActivityEvmerel::class.java))
        app.awaitText("Kampanyalar")
        app.awaitText("Nordvale Çiçekli Midi Elbise", substring = true)
        app.awaitThat { app.compose.onAllNodes(hasText("01 | 03"), true).fetchSemanticsNodes().isEmpty() }
    }

    /** A member's gift-assistant answers, saved with the search, bring the home's gift widget with the gifts found for them. */
    @Test fun aMembersSavedGiftAnswersFillTheHomesGiftWidget() {
        app.launch()
        app.submitLogin(MEMBER_EMAIL, MEMBER_PASSWORD)
        app.awaitText("Siparişlerim")
        val context = ApplicationProvider.getApplicationContext<Context>()
        app.answerGiftAssistantForTheKitchen()
        app.awaitText("hediye önerisi bulundu", substring = true)
        // the app opened again: the home's gift widget lists the gifts
        app.main.close()
        app.main = ActivityScenario.launch<MainActivityEvmerel>(Intent(context, MainActivityEvmerel::class.java))
        app.awaitText("01 | 03")
        app.compose.onNodeWithTag("widget-list-list", useUnmergedTree = true).performScrollToIndex(1)
        app.awaitText("Hediye Önerileri")
        app.awaitText("Lumeno Döküm Tencere Seti", substring = true)
        // its price reads once with its currency
        app.awaitText("3.299,00 TL")
    }
}
