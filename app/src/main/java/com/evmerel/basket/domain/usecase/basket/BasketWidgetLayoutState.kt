/*
 * Lists every combination of most-bought, added-earlier and favorites sections, from none to all.
 */
package com.evmerel.basket.domain.usecase.basket

enum class BasketWidgetLayoutState {
    NONE, MOST_BOUGHT, ADDED_EARLIER, FAVORITES, MOST_BOUGHT_AND_ADDED_EARLIER, MOST_BOUGHT_AND_FAVORITES,
    ADDED_EARLIER_AND_FAVORITES, ALL

}
