/*
 * Enumerates four layout states; ADDED_EARLIER_AND_FAVORITES combines both single states.
 */
package com.evmerel.basket.domain.usecase.checkout

enum class SuccessWidgetLayoutState {
    NONE,
    ADDED_EARLIER,
    FAVORITES,
    ADDED_EARLIER_AND_FAVORITES
}
