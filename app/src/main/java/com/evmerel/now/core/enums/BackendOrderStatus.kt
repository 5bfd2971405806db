/*
 * Maps raw backend order-status strings to one of the four display OrderStatus stages. Every
 * cancellation and return status, and NONE, collapses to PREPARING.
 */
package com.evmerel.now.core.enums

enum class BackendOrderStatus(val type: String, val orderStatus: OrderStatus) {
    CAPTURED("Captured", OrderStatus.PREPARING), // Hazırlanıyor
    PLANNED("Planned", OrderStatus.PREPARING), // Hazırlanıyor
    READY_FOR_DELIVERY("ReadyForDelivery", OrderStatus.PREPARING), // Hazırlanıyor
    OUT_FOR_DELIVERY("OutForDelivery", OrderStatus.ON_ROAD), //Yolda
    ARRIVED("Arrived", OrderStatus.ON_ADDRESS), // Adreste
    /**
     * The type string starts lowercase, unlike its neighbours.
     */
    SHIPMENT_DELIVERED("shipmentDelivered", OrderStatus.DELIVERED), // Teslim edildi

    CANCELLED("Cancelled", OrderStatus.PREPARING),
    RETURN_REQUEST_FOR_CARRIER("ReturnRequestForCarrier", OrderStatus.PREPARING), // Hazırlanıyor
    RETURN_OUT_FOR_DELIVERY("ReturnOutForDelivery", OrderStatus.PREPARING), // Hazırlanıyor
    RETURN_REQUEST_FOR_REVIEW("ReturnRequestForReview", OrderStatus.PREPARING), // Hazırlanıyor
    NOT_RETURNED("NotReturned", OrderStatus.PREPARING), // Hazırlanıyor
    RETURNED("Returned", OrderStatus.PREPARING), // Hazırlanıyor
    /**
     * Matches the literal text "Null", not a Kotlin null.
     */
    NONE("Null", OrderStatus.PREPARING), // Hazırlanıyor
    ;

    companion object {
        /**
         * Exact, case-sensitive comparison on type. It returns null for any string not listed, for
         * example "captured" or "Shipped".
         */
        fun find(status:String) : BackendOrderStatus? {
            return entries.find { it.type == status }
        }
    }
}
