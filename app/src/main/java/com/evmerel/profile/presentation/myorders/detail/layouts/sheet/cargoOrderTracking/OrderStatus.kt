/*
 * Lists the four tracking steps in order, each with a display label and a position from 0 to 3
 * along the tracker.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.cargoOrderTracking

enum class OrderStatus(val text: String, val position: Int) {
    ORDER_RECEIVED("Siparişin\nAlındı", 0),
    PREPARING("Siparişin\nHazırlanıyor", 1),
    SHIPPED("Kargoya\nVerildi", 2),
    DELIVERED("Teslim Edildi", 3)
}
