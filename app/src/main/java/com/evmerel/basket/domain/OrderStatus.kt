package com.evmerel.basket.domain

/** The steps of an order's progress bar; position is the step's index on the bar. */
enum class OrderStatus(val text: String, val position: Int) {
    ORDER_RECEIVED("Sipariş Alındı", 0),
    PREPARING("Hazırlanıyor", 1),
    SHIPPED("Kargoya Verildi", 2),
    DELIVERED("Teslim Edildi", 3),
}
