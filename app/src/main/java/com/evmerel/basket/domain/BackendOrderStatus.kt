package com.evmerel.basket.domain

/** The carrier's order states (type, as the backend writes them) and the progress step each shows. */
enum class BackendOrderStatus(val type: String, val orderStatus: OrderStatus) {
    CAPTURED("Captured", OrderStatus.ORDER_RECEIVED),
    PLANNED("Planned", OrderStatus.PREPARING),
    READY_FOR_DELIVERY("ReadyForDelivery", OrderStatus.PREPARING),
    OUT_FOR_DELIVERY("OutForDelivery", OrderStatus.SHIPPED),
    ARRIVED("Arrived", OrderStatus.SHIPPED),
    SHIPMENT_DELIVERED("shipmentDelivered", OrderStatus.DELIVERED);

    companion object {
        /** The state whose type is exactly status, or null for an unknown one. */
        fun find(status: String): BackendOrderStatus? = entries.find { it.type == status }
    }
}
