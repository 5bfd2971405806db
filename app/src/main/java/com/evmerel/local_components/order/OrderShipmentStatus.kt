package com.evmerel.local_components.order

/**
 * status holds the exact string for each state. Spellings mix snake_case, camelCase and
 * PascalCase, so each must be kept exactly as written.
 */
enum class OrderShipmentStatus(val status : String) {
    CREATED("created"),
    PENDING("pending"),
    SUPPLY_OK("supply_ok"),
    OUT_FOR_STOCK("out_for_stock"),
    SENT_TO_STORE("sent_to_store"),
    ARRIVED_TO_STORE("arrived_to_store"),
    /**
     * A second constant for the camelCase spelling of arrived_to_store.
     */
    ARRIVEDTOSTORE("arrivedToStore"),
    SHIPMENT_ACCEPTED("shipmentAccepted"),
    SHIPMENT_DELIVERED("shipmentDelivered"),
    DELIVERED_TO_CUSTOMER("delivered_to_customer"),
    COMPLETED("completed"),
    COMPLETED_AS_CANCELLED("completed_as_cancelled"),
    CANCELLED("cancelled"),
    CANCEL_WAITING("cancel_waiting"),

    RETURN_REQUESTED("returnRequested"),
    RETURN_REQUESTED_PREPROD("waiting_for_return"),
    RETURN_REQUEST_FOR_REVIEW("ReturnRequestForReview"),
    RETURNED("Returned"),
    NOT_RETURNED("NotReturned"),
    RETURN_REJECTED("Rejected"),
    REPACK("Repack")
}
