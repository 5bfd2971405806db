/*
 * Maps order-status text to enum values, with Null standing for any unknown or missing status. The
 * constructor argument is not declared as a property, so it cannot be read back. For that reason,
 * getNowOrderStatus compares the input against its own literal list rather than against those
 * arguments.
 */
package com.telnedex.evmerel.now.model

enum class NowOrderStatus(type: String) {
    Captured("Captured"),
    Planned("Planned"),
    ReadyForDelivery("ReadyForDelivery"),
    OutForDelivery("OutForDelivery"),
    Arrived("Arrived"),
    ShipmentDelivered("shipmentDelivered"),
    Cancelled("Cancelled"),
    ReturnRequestForCarrier("ReturnRequestForCarrier"),
    ReturnOutForDelivery("ReturnOutForDelivery"),
    ReturnRequestForReview("ReturnRequestForReview"),
    NotReturned("NotReturned"),
    Returned("Returned"),
    Null("Null");

    companion object {
        /**
         * Matching is on the exact, case-sensitive text. "Arrived" gives Arrived, while "arrived"
         * or null match no case and reach the Null return below.
         */
        fun getNowOrderStatus(type: String?): NowOrderStatus {
            when (type) {
                "Captured" -> return Captured
                "Planned" -> return Planned
                "ReadyForDelivery" -> return ReadyForDelivery
                "OutForDelivery" -> return OutForDelivery
                "Arrived" -> return Arrived
                "ShipmentDelivered" -> return ShipmentDelivered
                "Cancelled" -> return Cancelled
                "ReturnRequestForCarrier" -> return ReturnRequestForCarrier
                "ReturnOutForDelivery" -> return ReturnOutForDelivery
                "ReturnRequestForReview" -> return ReturnRequestForReview
                "NotReturned" -> return NotReturned
                "Returned" -> return Returned
            }
            return Null
        }
    }
}
