/*
 * Names three widget event kinds, one of which is NONE.
 */
package com.evmerel.basket.presentation.cart

enum class WidgetEventType() {
    NONE,
    MOST_BOUGHT,
    ADDED_EARLIER;

}
