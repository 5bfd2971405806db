package com.telnedex.evmerel.utils

/**
 * Codes the backend sends for order shipments and payment methods, and the kinds of terms page.
 */
object Constant {

    /** Shipment status of an order item; [status] is the code as the backend writes it. */
    enum class OrderShipmentStatus(val status: String) {
        PENDING("pending"),
        SUPPLY_OK("supply_ok"),
        SENT_TO_STORE("sent_to_store"),
        ARRIVED_TO_STORE("arrivedToStore"),
        SHIPMENT_ACCEPTED("shipmentAccepted"),
        SHIPMENT_DELIVERED("shipmentDelivered"),
        COMPLETED("completed"),
        COMPLETED_AS_CANCELLED("completed_as_cancelled"),
        CANCELLED("cancelled"),
        CANCEL_WAITING("cancel_waiting"),
        CAPTURED("Captured"),
        PLANNED("Planned"),
        READY_FOR_DELIVERY("ReadyForDelivery"),
        OUT_FOR_DELIVERY("OutForDelivery"),
        ARRIVED("Arrived"),
        WAITING_FOR_RETURN("waiting_for_return"),
        RETURN_REQUEST_FOR_CARRIER("return_request_for_carrier"),
        RETURN_OUT_FOR_DELIVERY("ReturnOutForDelivery"),
        RETURN_REQUEST_FOR_REVIEW("ReturnRequestForReview"),
        RETURNED("Returned"),
        NOT_RETURNED("NotReturned")
    }

    /** Payment method of an order; [value] is the code as the backend writes it. */
    enum class PaymentMethodCodes(val value: String) {
        GiftCard("gift_card"),
        Hopi("hopi"),
        CreditCard("credit_card"),
        PayAtDoorCash("pay_at_door_cash"),
        Masterpass("masterpass")
    }

    /** Which terms text the terms page shows; passed to it as the "terms_type" argument. */
    enum class TermsType {
        DELIVERY_DETAIL,
        RETURN_CONDITION
    }
}
