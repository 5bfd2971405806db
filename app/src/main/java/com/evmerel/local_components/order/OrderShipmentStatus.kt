/*
 * Maps an order's raw status string to what the order screens show for it: a tint for the detail
 * background, an icon and icon colour for the detail and list views, and a Turkish status label.
 * The enum holds the accepted strings. Every mapping function compares its input against those
 * strings with when, so matching is exact and case-sensitive, and the first branch that matches
 * wins. Strings outside the enum fall through to each function's else branch, which gives a
 * neutral or success-style result rather than failing.
 */
package com.evmerel.local_components.order

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelIcons

/**
 * Each entry carries the exact string the status arrives as, in mixed styles (snake_case,
 * camelCase and capitalised). A new status must be added here with its literal spelling, and then
 * to each mapping function below that should treat it specially. ARRIVED_TO_STORE and
 * ARRIVEDTOSTORE are two spellings of arriving at the store, and every mapping function gives both
 * the same result.
 */
enum class OrderShipmentStatus(val status : String) {
    CREATED("created"),
    PENDING("pending"),
    SUPPLY_OK("supply_ok"),
    OUT_FOR_STOCK("out_for_stock"),
    SENT_TO_STORE("sent_to_store"),
    ARRIVED_TO_STORE("arrived_to_store"),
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

/**
 * Picks the detail background tint by group. Return-related statuses get the warning colour and
 * cancellation statuses the danger colour. Every other string, REPACK and unknown ones included,
 * gets the success colour. Each colour is copied with alpha 0.1f, giving a 10% opacity wash; for
 * example "returnRequested" yields warning at 10% opacity.
 */
fun getOrderDetailBackgroundColorByStatus(status: String): Color {
    return when(status) {
        OrderShipmentStatus.RETURNED.status, OrderShipmentStatus.RETURN_REQUEST_FOR_REVIEW.status, OrderShipmentStatus.RETURN_REJECTED.status,
        OrderShipmentStatus.RETURN_REQUESTED.status, OrderShipmentStatus.RETURN_REQUESTED_PREPROD.status,
        OrderShipmentStatus.NOT_RETURNED.status -> {
            EvmerelComponent.backgroundSystemColors.warning.copy(0.1f)
        }
        OrderShipmentStatus.CANCELLED.status, OrderShipmentStatus.CANCEL_WAITING.status, OrderShipmentStatus.COMPLETED_AS_CANCELLED.status -> {
            EvmerelComponent.backgroundSystemColors.danger.copy(0.1f)
        }
        else -> {
            EvmerelComponent.backgroundSystemColors.success.copy(0.1f)
        }
    }
}

@Composable
fun getOrderDetailStatusEvmerelIcon(status: String): EvmerelIcons {
    return when(status) {
        OrderShipmentStatus.SHIPMENT_ACCEPTED.status, OrderShipmentStatus.SENT_TO_STORE.status -> {
            EvmerelIcons.BI_ORDER_CARGO_BOLD
        }
        OrderShipmentStatus.CANCELLED.status, OrderShipmentStatus.CANCEL_WAITING.status, OrderShipmentStatus.COMPLETED_AS_CANCELLED.status -> {
            EvmerelIcons.BI_ORDER_CANCEL_BOLD
        }
        OrderShipmentStatus.SUPPLY_OK.status, OrderShipmentStatus.OUT_FOR_STOCK.status, OrderShipmentStatus.PENDING.status, OrderShipmentStatus.CREATED.status -> {
            EvmerelIcons.BI_ORDER_PREPARING_BOLD
        }
        OrderShipmentStatus.RETURN_REQUEST_FOR_REVIEW.status, OrderShipmentStatus.REPACK.status, OrderShipmentStatus.RETURN_REQUESTED_PREPROD.status, OrderShipmentStatus.RETURN_REQUESTED.status -> {
            EvmerelIcons.BI_ORDER_RETURN_BOLD
        }
        // RETURNED is the only status shown with the payment icon, apart from the other return
        // statuses.
        OrderShipmentStatus.RETURNED.status -> {
            EvmerelIcons.BI_RECEIVE_PAYMENT_BOLD
        }
        OrderShipmentStatus.ARRIVEDTOSTORE.status, OrderShipmentStatus.ARRIVED_TO_STORE.status  -> {
            EvmerelIcons.BI_ORDER_STORE_BOLD
        }
        OrderShipmentStatus.SHIPMENT_DELIVERED.status, OrderShipmentStatus.COMPLETED.status  -> {
            EvmerelIcons.BI_CHECKMARK_MEDIUM
        }
        // Rejected or refused returns get the close icon rather than the return icon.
        OrderShipmentStatus.NOT_RETURNED.status, OrderShipmentStatus.RETURN_REJECTED.status -> {
            EvmerelIcons.BI_CLOSE_BOLD
        }
        else -> {
            EvmerelIcons.BI_CHECKMARK_MEDIUM
        }
    }
}

/**
 * Sets the colour behind the detail status icon. Progress, delivery and store statuses get the
 * success background and cancellations the danger background. The return group uses the foreground
 * warning colour rather than a background one. Unknown strings get the default primary background.
 * Unlike the detail tint, these colours are returned without any alpha change.
 */
fun getOrderDetailStatusIconBackgroundColor(status: String) : Color {
    return when(status) {
        OrderShipmentStatus.SUPPLY_OK.status, OrderShipmentStatus.OUT_FOR_STOCK.status, OrderShipmentStatus.PENDING.status,
        OrderShipmentStatus.CREATED.status, OrderShipmentStatus.SHIPMENT_DELIVERED.status, OrderShipmentStatus.COMPLETED.status,
        OrderShipmentStatus.SHIPMENT_ACCEPTED.status, OrderShipmentStatus.SENT_TO_STORE.status, OrderShipmentStatus.DELIVERED_TO_CUSTOMER.status,
        OrderShipmentStatus.REPACK.status, OrderShipmentStatus.ARRIVEDTOSTORE.status -> {
            EvmerelComponent.backgroundSystemColors.success
        }
        // Gives the same success colour as the branch above, so both store-arrival spellings match
        // alike.
        OrderShipmentStatus.ARRIVED_TO_STORE.status -> {
            EvmerelComponent.backgroundSystemColors.success
        }
        OrderShipmentStatus.CANCELLED.status, OrderShipmentStatus.CANCEL_WAITING.status, OrderShipmentStatus.COMPLETED_AS_CANCELLED.status -> {
            EvmerelComponent.backgroundSystemColors.danger
        }
        OrderShipmentStatus.RETURN_REJECTED.status, OrderShipmentStatus.RETURN_REQUEST_FOR_REVIEW.status, OrderShipmentStatus.NOT_RETURNED.status,
        OrderShipmentStatus.RETURN_REQUESTED.status, OrderShipmentStatus.RETURN_REQUESTED_PREPROD.status, OrderShipmentStatus.RETURNED.status -> {
            EvmerelComponent.foregroundSystemColors.warning
        }
        else -> {
            EvmerelComponent.backgroundDefaultColors.primary
        }
    }
}

/**
 * Same grouping as the detail icon, except that REPACK shows the preparing icon
 * here.
 */
@Composable
fun getOrderListStatusEvmerelIcon(status: String): EvmerelIcons {
    return when(status) {
        OrderShipmentStatus.CREATED.status, OrderShipmentStatus.SUPPLY_OK.status, OrderShipmentStatus.PENDING.status ->
            EvmerelIcons.BI_ORDER_PREPARING_BOLD
        OrderShipmentStatus.OUT_FOR_STOCK.status, OrderShipmentStatus.REPACK.status -> {
            EvmerelIcons.BI_ORDER_PREPARING_BOLD
        }
        OrderShipmentStatus.SENT_TO_STORE.status, OrderShipmentStatus.SHIPMENT_ACCEPTED.status -> {
            EvmerelIcons.BI_ORDER_CARGO_BOLD
        }
        OrderShipmentStatus.CANCELLED.status, OrderShipmentStatus.CANCEL_WAITING.status, OrderShipmentStatus.COMPLETED_AS_CANCELLED.status -> {
            EvmerelIcons.BI_ORDER_CANCEL_BOLD
        }
        OrderShipmentStatus.OUT_FOR_STOCK.status, OrderShipmentStatus.RETURN_REQUEST_FOR_REVIEW.status, OrderShipmentStatus.RETURN_REQUESTED_PREPROD.status, OrderShipmentStatus.RETURN_REQUESTED.status  -> {
            EvmerelIcons.BI_ORDER_RETURN_BOLD
        }
        OrderShipmentStatus.RETURNED.status  -> {
            EvmerelIcons.BI_RECEIVE_PAYMENT_BOLD
        }
        OrderShipmentStatus.ARRIVEDTOSTORE.status, OrderShipmentStatus.ARRIVED_TO_STORE.status  -> {
            EvmerelIcons.BI_ORDER_STORE_BOLD
        }
        OrderShipmentStatus.SHIPMENT_DELIVERED.status, OrderShipmentStatus.COMPLETED.status  -> {
            EvmerelIcons.BI_CHECKMARK_MEDIUM
        }
        OrderShipmentStatus.NOT_RETURNED.status, OrderShipmentStatus.RETURN_REJECTED.status -> {
            EvmerelIcons.BI_CLOSE_BOLD
        }
        else -> {
            // DELIVERED_TO_CUSTOMER and unknown strings both end here with the checkmark.
            EvmerelIcons.BI_CHECKMARK_MEDIUM
        }
    }
}

/**
 * Sets the icon tint for the list view, using the foreground system colours. Every progress,
 * delivery and store status, REPACK included, is success, and cancellations are danger. The six
 * return-related statuses are warning, and any other string gets the default primary foreground.
 */
fun getOrderListStatusIconColor(status: String): Color {
    return when(status) {
        OrderShipmentStatus.CREATED.status, OrderShipmentStatus.SHIPMENT_DELIVERED.status, OrderShipmentStatus.COMPLETED.status,
        OrderShipmentStatus.SHIPMENT_ACCEPTED.status, OrderShipmentStatus.SUPPLY_OK.status, OrderShipmentStatus.PENDING.status,
        OrderShipmentStatus.SENT_TO_STORE.status, OrderShipmentStatus.OUT_FOR_STOCK.status, OrderShipmentStatus.ARRIVED_TO_STORE.status,
        OrderShipmentStatus.ARRIVEDTOSTORE.status, OrderShipmentStatus.DELIVERED_TO_CUSTOMER.status, OrderShipmentStatus.REPACK.status -> {
            EvmerelComponent.foregroundSystemColors.success
        }
        OrderShipmentStatus.CANCELLED.status, OrderShipmentStatus.CANCEL_WAITING.status, OrderShipmentStatus.COMPLETED_AS_CANCELLED.status -> {
            EvmerelComponent.foregroundSystemColors.danger
        }
        OrderShipmentStatus.RETURN_REJECTED.status, OrderShipmentStatus.RETURN_REQUESTED.status, OrderShipmentStatus.RETURN_REQUESTED_PREPROD.status,
        OrderShipmentStatus.RETURN_REQUEST_FOR_REVIEW.status, OrderShipmentStatus.NOT_RETURNED.status, OrderShipmentStatus.RETURNED.status -> {
            EvmerelComponent.foregroundSystemColors.warning
        }
        else -> {
            EvmerelComponent.foregroundDefaultColors.primary
        }
    }
}

/**
 * Turns a status into its Turkish user-facing label. Several statuses share a label: PENDING,
 * OUT_FOR_STOCK and SUPPLY_OK read as the order being prepared, and CANCELLED and
 * COMPLETED_AS_CANCELLED read as cancelled. NOT_RETURNED and RETURN_REJECTED both read as a
 * rejected return. Any string not listed, including a status added to the enum without a branch
 * here, yields an empty string.
 */
fun getStatusCodeText(status: String): String {
    return when(status) {
        OrderShipmentStatus.CREATED.status -> {
            "Siparişin Alındı"
        }
        OrderShipmentStatus.PENDING.status,OrderShipmentStatus.OUT_FOR_STOCK.status, OrderShipmentStatus.SUPPLY_OK.status -> {
            "Siparişin Hazırlanıyor"
        }
        OrderShipmentStatus.SENT_TO_STORE.status -> {
            "Mağazaya Gönderiliyor"
        }
        OrderShipmentStatus.ARRIVED_TO_STORE.status, OrderShipmentStatus.ARRIVEDTOSTORE.status -> {
            "Mağazada Seni Bekliyor"
        }
        OrderShipmentStatus.SHIPMENT_ACCEPTED.status -> {
            "Kargoya Verildi"
        }
        OrderShipmentStatus.DELIVERED_TO_CUSTOMER.status -> {
            "Mağazadan Teslim Alındı"
        }
        OrderShipmentStatus.SHIPMENT_DELIVERED.status  -> {
            "Teslim Edildi"
        }
        OrderShipmentStatus.COMPLETED.status -> {
            "Siparişin Tamamlandı"
        }
        OrderShipmentStatus.REPACK.status -> {
            "Tedarik Paketi Hazırlanıyor"
        }
        OrderShipmentStatus.CANCELLED.status, OrderShipmentStatus.COMPLETED_AS_CANCELLED.status  -> {
            "İptal Edildi"
        }
        OrderShipmentStatus.CANCEL_WAITING.status -> {
            "İptal Talebin Alındı"
        }
        OrderShipmentStatus.RETURN_REQUESTED.status -> {
            "İade Talebin Alındı"
        }
        // RETURN_REQUESTED_PREPROD has its own branch but the same text as RETURN_REQUESTED.
        OrderShipmentStatus.RETURN_REQUESTED_PREPROD.status -> {
            "İade Talebin Alındı"
        }
        OrderShipmentStatus.RETURNED.status -> {
            "İade Edildi"
        }
        OrderShipmentStatus.RETURN_REQUEST_FOR_REVIEW.status -> {
            "İade Talebin İnceleniyor"
        }
        OrderShipmentStatus.NOT_RETURNED.status, OrderShipmentStatus.RETURN_REJECTED.status -> {
            "İade Talebin Reddedildi"
        }
        else -> {
            ""
        }
    }
}
