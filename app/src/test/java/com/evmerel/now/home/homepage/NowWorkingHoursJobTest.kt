package com.evmerel.now.home.homepage

import android.content.Context
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.evmerel.app.EvmerelAppKt
import com.evmerel.now.home.R
import com.evmerel.now.openNowAsReturningGuest
import com.evmerel.testing.CurrentAppStart
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Now store's working hours (the stand-in's store opens 10:00–22:00): while it is open the Now home's delivery sheet
 * offers the instant delivery; after hours a listing offers only the scheduled delivery.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class NowWorkingHoursJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private val zone: TimeZone = TimeZone.getDefault()
    @After fun restoreZone() = TimeZone.setDefault(zone)

    private fun text(id: Int): String = ApplicationProvider.getApplicationContext<Context>().getString(id)

    /** The phone's clock shows [hour]:00 (its time zone moved, so that the date stays today's). */
    private fun clockAt(hour: Int) {
        val now = LocalTime.now(ZoneOffset.UTC)
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((hour * 60 - now.hour * 60 - now.minute) * 60)))
    }

    @Test fun instantDeliveryIsOfferedOnlyWhileTheStoreIsOpen() {
        clockAt(15)
        app.openNowAsReturningGuest()
        // the address bar's time pill opens the delivery sheet: the instant delivery, then the appointments
        app.compose.onAllNodes(hasText(text(R.string.text_delivery_time_info)) or hasText(text(R.string.text_delivery_time_select)), true)[0].performClick()
        app.await(text(R.string.text_instant_delivery))
        app.await(text(R.string.text_appointment_delivery))
        app.compose.onAllNodes(hasContentDescription(text(R.string.content_description_close_button)), true).onLast().performClick()
        app.idle(500)

        clockAt(7)
        app.compose.onAllNodes(hasScrollAction() and hasAnyDescendant(hasText(text(com.evmerel.now.product.R.string.hint_search))), true)[0]
            .performScrollToNode(hasText("Ev"))
        app.compose.onAllNodesWithText("Kadın", useUnmergedTree = true).onLast().performClick()
        app.await("Elbise").performClick()
        app.await(text(com.evmerel.now.product.R.string.text_scheduled_delivery))
        assertTrue(app.compose.onAllNodes(hasText(text(com.evmerel.now.product.R.string.text_nineteen_minute_delivery)), true).fetchSemanticsNodes().isEmpty())
    }
}
