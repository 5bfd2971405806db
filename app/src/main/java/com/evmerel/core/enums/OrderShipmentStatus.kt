/*
 * Maps each shipment status to the exact string the backend sends. A comparison has to match
 * status as written, including case, so "Returned" and "returned" would not match.
 */
package com.evmerel.core.enums

/**
 * Case style varies between entries, and some strings differ from BackendOrderStatus:
 * RETURN_REQUEST_FOR_CARRIER is "return_request_for_carrier" here but "ReturnRequestForCarrier"
 * there.
 */
enum class OrderShipmentStatus(val status: String) {
    CANCEL_WAITING("cancel_waiting"),
    PENDING("pending"),
    SUPPLY_OK("supply_ok"),
    SHIPMENT_ACCEPTED("shipmentAccepted"),
    SHIPMENT_DELIVERED("shipmentDelivered"),
    CANCELLED("cancelled"),
    RETURNED("Returned"),
    SENT_TO_STORE("sent_to_store"),
    ARRIVED_TO_STORE("arrivedToStore"),
    COMPLETED("completed"),
    COMPLETED_AS_CANCELLED("completed_as_cancelled"),
    CAPTURED("Captured"),
    PLANNED("Planned"),
    READY_FOR_DELIVERY("ReadyForDelivery"),
    OUT_FOR_DELIVERY("OutForDelivery"),
    ARRIVED("Arrived"),
    TRANSFER_DELIVERED("transfer_delivered"),
    WAITING_FOR_RETURN("waiting_for_return"),
    RETURN_REQUEST_FOR_CARRIER("return_request_for_carrier"),
    RETURN_OUT_FOR_DELIVERY("ReturnOutForDelivery"),
    RETURN_REQUEST_FOR_REVIEW("ReturnRequestForReview"),
    NOT_RETURNED("NotReturned"),
    OUT_FOR_STOCK("out_for_stock"),
    /**
     * The status string is only "Rejected", so it does not follow from the entry name the way most
     * others do.
     */
    RETURN_REJECTED("Rejected"),
    REPACK("Repack"),
}
