package com.evmerel.now.nowmain.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.Lifecycle
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.evmerel.app.EvmerelAppKt
import com.evmerel.now.home.R
import com.evmerel.now.nowmain.MainActivityNow
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.session.model.Address
import com.evmerel.session.prefs.PreferencesModule
import com.evmerel.session.prefs.usecase.SetNowGuestAddressUseCase
import com.evmerel.testing.CurrentAppStart
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A Now link opened on the phone: the launcher's splash hands it to the Now host, which opens its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class NowDeeplinkJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private val opened = mutableListOf<ActivityScenario<*>>()

    @After fun close() = opened.reversed().forEach { it.close() }

    /** As a link tap does: the launcher activity (the splash) with the link, then the activity the splash starts. */
    private fun openLink(link: String): ActivityScenario<Activity> {
        val context = ApplicationProvider.getApplicationContext<EvmerelAppKt>()
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${context.packageName}.androidx-startup")
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
        val splash = ActivityScenario.launch<Activity>(launch).also { opened += it }
        var next: Intent? = null
        app.awaitThat(30_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            app.compose.mainClock.advanceTimeBy(100)
            splash.onActivity { next = shadowOf(it).nextStartedActivity ?: next }
            next != null
        }
        splash.moveToState(Lifecycle.State.DESTROYED)
        return ActivityScenario.launch<Activity>(next!!).also { opened += it }
    }

    private fun text(id: Int): String = ApplicationProvider.getApplicationContext<Context>().getString(id)

    /** The setting that sends Now links to the Now host, and the guest's neighbourhood from an earlier visit. */
    private fun aReturningGuest() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences(RemoteConfigProvider.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putString("is_show_landing_screen", "true").commit()
        SetNowGuestAddressUseCase(PreferencesModule.provideSharedPreferences(context))(
            SetNowGuestAddressUseCase.Params(Address(homeTownID = 340101, homeTownName = "Moda", districtName = "Kadıköy",
                cityName = "İstanbul", addressDescription = "Ev", addressText = "Moda Cad. 5")),
        )
    }

    @Test fun aProductLinkOpensTheProductAtTheGuestsNowStore() {
        aReturningGuest()
        val now = openLink("evmerel://now/product?id=5002")
        now.onActivity { assertTrue(it is MainActivityNow) }
        // The Kadıköy store has the dress: its detail opens.
        app.await("Ürün Kodu: : EXT5002", substring = true)
        app.await("Keten Yazlık Elbise")
    }

    /** A guest with no address: the host asks the phone where it is (Ankara), and the server's store for that place opens the product. */
    @Test fun aProductLinkWithoutAnAddressOpensAtTheStoreOfThePhonesPlace() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences(RemoteConfigProvider.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putString("is_show_landing_screen", "true").commit()
        locationAllowed()
        shadowOf(context.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.93; longitude = 32.86 })
        val now = openLink("evmerel://now/product?id=5001")
        app.await("Ürün Kodu: : EXT5001", substring = true)
        app.await("Çiçekli Midi Elbise")
        // The store found for Kızılay (Ankara): Çankaya, not the Kadıköy store of the other links.
        now.onActivity { assertEquals(2, (it as MainActivityNow).viewModel.viewState.value.pickUpLocationId) }
    }

    /** The phone lets the app know where it is: the Now home asks no address for a link then, the Now host opens it. */
    private fun locationAllowed() = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)

    /** A category link: the Now host looks the category up in the Now menu, a sub-category opens its listing at the store. */
    @Test fun aCategoryLinkOpensItsListingAtTheGuestsNowStore() {
        aReturningGuest()
        locationAllowed()
        openLink("evmerel://now/categories?id=110")
        app.await("4 Ürün")
        app.await("Nordvale Çiçekli Midi Elbise")
    }

    /** A top category of the Now menu opens the categories page with its sub-categories. */
    @Test fun aTopCategoryLinkOpensItsCategoriesPage() {
        aReturningGuest()
        locationAllowed()
        openLink("evmerel://now/categories?id=100")
        app.await("Elbise")
        app.await("Ayakkabı")
    }

    /** The Now home link on a cold start: the host waits for its screens before it opens the home. */
    @Test fun theHomeLinkOpensTheNowHome() {
        aReturningGuest()
        openLink("evmerel://now/")
        app.await("Ev · Moda Cad. 5")
    }

    /** The Now gift link opens the Now home with its send-a-gift sheet, once: closed, it stays shut on a return to the home. */
    @Test fun theGiftLinkOpensTheGiftSheet() {
        aReturningGuest()
        openLink("evmerel://now/send-gift-package")
        app.await("Ev · Moda Cad. 5")
        val sheetTitle = text(R.string.how_it_works_text)
        app.await(sheetTitle)
        // The sheet's own scrim closes it (as back does); then another tab and the home again.
        app.compose.onNode(hasContentDescription("Close sheet") and hasAnySibling(hasAnyDescendant(hasText(sheetTitle))), true)
            .performSemanticsAction(SemanticsActions.OnClick)
        app.awaitThat { app.compose.onAllNodes(hasText(sheetTitle), true).fetchSemanticsNodes().isEmpty() }
        app.compose.onNode(hasText("Ara")).performClick()
        app.idle()
        app.compose.onNode(hasText("Ana Sayfa")).performClick()
        app.await("Ev · Moda Cad. 5")
        app.idle()
        assertTrue(app.compose.onAllNodes(hasText(sheetTitle), true).fetchSemanticsNodes().isEmpty())
    }

    /** An order's tracking link opens the tracking page on a cold start, for a guest too. */
    @Test fun anOrderTrackingLinkOpensTheTrackingPage() {
        aReturningGuest()
        openLink("evmerel://now/orderTracking/1")
        app.await("Sipariş Takibi")
    }
}
