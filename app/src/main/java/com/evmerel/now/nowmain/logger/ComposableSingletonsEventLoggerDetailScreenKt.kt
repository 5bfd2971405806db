/*
 * Stores a composable lambda that draws EventLoggerDetailScreen for one fixed EventLogModel. The
 * model carries a SCREEN_VIEW type string and a BasketScreenViewEvent filled with sample params: a
 * cart count of 2, a null userId and loginStatus false. The lambda also passes an empty string and
 * two no-op lambdas.
 */
package com.evmerel.now.nowmain.logger

import androidx.compose.runtime.Composable
import com.evmerel.analytics.EventLogModel
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType
import com.evmerel.now.basket.cart.event.BasketScreenViewEvent

/**
 * Because the lambda is a val in an object, every read returns the same instance rather than
 * building a new one.
 */
object `ComposableSingletons$EventLoggerDetailScreenKt` {
    // Sample content for the event logger detail screen preview
    internal val eventLoggerDetailScreenSample: @Composable () -> Unit = {
        EventLoggerDetailScreen(
            EventLogModel(
                "12.12.12",
                "LogEvent",
                FireBaseEventType.SCREEN_VIEW.toString(),
                BasketScreenViewEvent(
                    eventParams = BasketScreenViewEvent.Params(
                        screenType = "",
                        screenName = "Evmerel Event Logger Detail",
                        userId = null,
                        screenClass = "Event Logger Class",
                        loginStatus = false,
                        cartCount = 2,
                        city = "İSTANBUL",
                        district = "Kadıköy",
                        homeTown = "Evmerel Now",
                        storeId = "2"
                    )
                )
            ),
            "",
            {},
            {}
        )
    }
}
