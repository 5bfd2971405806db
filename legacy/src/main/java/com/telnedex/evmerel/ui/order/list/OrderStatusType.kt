package com.telnedex.evmerel.ui.order.list

/**
 * The type value is sent as orderStatusCode to both order list use cases.
 */
enum class OrderStatusType(val type: Int) {
    ALL(1),
    CONTINUOUS(2),
    RETURNED(3),
    CANCELLED(4)

//    1	Tüm Siparişler
//2	Devam Eden Siparişler
//3	İade Edilenler
//4	İptaller
}
