package com.evmerel.now.basket.ordertracking

/** Which order tracking layout shows: the courier map until delivery, then the delivered page. */
enum class LayoutState {
    NOT_DELIVERED,
    DELIVERED,
}
