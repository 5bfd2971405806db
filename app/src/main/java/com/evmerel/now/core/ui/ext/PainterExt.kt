/*
 * Maps an order shipment status string to the visuals a status badge needs: a list icon, that
 * icon's tint, a background colour and a separate order-detail icon. Each function is its own
 * `when` over OrderShipmentStatus values, compared by their status strings. None depends on
 * another, so they can be called in any order. The painter functions are composable because
 * painterResource must run in composition, while the colour functions can be called anywhere. The
 * groupings differ from function to function, so a new status has to be added to each `when`
 * separately.
 */
package com.evmerel.now.core.ui.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.now.core.enums.OrderShipmentStatus
import com.evmerel.now.core.ui.R

/**
 * Statuses not listed here, such as RETURN_REQUEST_FOR_CARRIER, RETURN_REQUEST_FOR_REVIEW and
 * NOT_RETURNED, fall to else and get the same green checkmark as a delivered order.
 */
@Composable
fun getStatusCodeIcon(status: String): Painter {
    // Icons come from two sources, EvmerelIcons ids and this module's R.drawable. Both resolve to a
    // resource id for painterResource.
    return painterResource(
        id = when (status) {
            OrderShipmentStatus.SUPPLY_OK.status,
            OrderShipmentStatus.CANCEL_WAITING.status,
            OrderShipmentStatus.PENDING.status,
            -> {
                EvmerelIcons.BI_ORDER_PREPARING_BOLD.id
            }

            OrderShipmentStatus.SHIPMENT_ACCEPTED.status,
            OrderShipmentStatus.SENT_TO_STORE.status,
            -> {
                EvmerelIcons.BI_ORDER_CARGO_BOLD.id
            }

            OrderShipmentStatus.CANCELLED.status,
            OrderShipmentStatus.COMPLETED_AS_CANCELLED.status,
            -> {
                EvmerelIcons.BI_ORDER_CANCEL_BOLD.id
            }

            OrderShipmentStatus.RETURNED.status -> {
                EvmerelIcons.BI_ORDER_RETURN_BOLD.id
            }

            OrderShipmentStatus.ARRIVED_TO_STORE.status -> {
                EvmerelIcons.BI_ORDER_STORE_BOLD.id
            }

            OrderShipmentStatus.CAPTURED.status,
            OrderShipmentStatus.PLANNED.status,
            OrderShipmentStatus.READY_FOR_DELIVERY.status,
            -> {
                EvmerelIcons.BI_CLOCK_BOLD.id
            }

            // RETURN_OUT_FOR_DELIVERY shares the on-road icon with a normal delivery; only
            // getBackgroundColorByStatus tells the two apart.
            OrderShipmentStatus.OUT_FOR_DELIVERY.status,
            OrderShipmentStatus.RETURN_OUT_FOR_DELIVERY.status,
            -> {
                R.drawable.ic_order_on_road
            }

            OrderShipmentStatus.ARRIVED.status -> {
                EvmerelIcons.BI_LOCATION_LIGHT.id
            }

            OrderShipmentStatus.SHIPMENT_DELIVERED.status,
            OrderShipmentStatus.COMPLETED.status,
            -> {
                R.drawable.ic_green_bg_checkmark
            }

            else -> {
                // Unknown or empty statuses reuse the delivered checkmark, so every input yields a
                // drawable id.
                R.drawable.ic_green_bg_checkmark
            }
        }
    )
}

/**
 * Tint matching getStatusCodeIcon's groups. Only nine statuses get a colour. Others, for example
 * SHIPMENT_ACCEPTED, OUT_FOR_DELIVERY and COMPLETED, return Color.Unspecified and so carry no
 * colour of their own.
 */
fun getStatusIconColor(status: String): Color = when (status) {
    OrderShipmentStatus.SUPPLY_OK.status,
    OrderShipmentStatus.CANCEL_WAITING.status,
    OrderShipmentStatus.PENDING.status,
    OrderShipmentStatus.SENT_TO_STORE.status,
    OrderShipmentStatus.ARRIVED_TO_STORE.status,
    OrderShipmentStatus.ARRIVED.status,
    -> {
        EvmerelColors.niagara
    }

    OrderShipmentStatus.CANCELLED.status,
    OrderShipmentStatus.COMPLETED_AS_CANCELLED.status,
    -> {
        EvmerelColors.cinnabar
    }

    OrderShipmentStatus.RETURNED.status -> {
        EvmerelColors.marigold
    }

    else -> Color.Unspecified
}

/**
 * Every return-related status shares EvmerelColors.light, cancelled states get a faint red, and
 * everything else gets a translucent green.
 */
fun getBackgroundColorByStatus(status: String): Color =
    when (status) {
        OrderShipmentStatus.RETURNED.status,
        OrderShipmentStatus.RETURN_REQUEST_FOR_CARRIER.status,
        OrderShipmentStatus.RETURN_OUT_FOR_DELIVERY.status,
        OrderShipmentStatus.RETURN_REQUEST_FOR_REVIEW.status,
        OrderShipmentStatus.NOT_RETURNED.status,
        ->
            EvmerelColors.light

        // Color.copy's first argument is alpha, so this keeps cinnabar's hue at 20% opacity.
        OrderShipmentStatus.CANCELLED.status,
        OrderShipmentStatus.COMPLETED_AS_CANCELLED.status,
        ->
            EvmerelColors.cinnabar.copy(.2f)

        // Yields the same colour as else, so removing this branch would not change the result.
        OrderShipmentStatus.OUT_FOR_DELIVERY.status ->
            EvmerelColors.bnGreen10.copy(.7f)

        else -> EvmerelColors.bnGreen10.copy(.7f)
    }

/**
 * Unlike getStatusCodeIcon, this groups all return states under the yellow oval. Unknown
 * statuses again fall back to the "ok" icon.
 */
@Composable
fun getOrderDetailStatusIcon(status: String): Painter {
    return painterResource(
        id = when (status) {
            // CAPTURED, PLANNED and READY_FOR_DELIVERY count as preparing here, whereas
            // getStatusCodeIcon shows them with a clock.
            OrderShipmentStatus.SUPPLY_OK.status,
            OrderShipmentStatus.CANCEL_WAITING.status,
            OrderShipmentStatus.PENDING.status,
            OrderShipmentStatus.CAPTURED.status,
            OrderShipmentStatus.PLANNED.status,
            OrderShipmentStatus.READY_FOR_DELIVERY.status,
            -> {
                R.drawable.status_order_detail_preparing_icon
            }

            OrderShipmentStatus.SHIPMENT_ACCEPTED.status,
            OrderShipmentStatus.SENT_TO_STORE.status,
            OrderShipmentStatus.OUT_FOR_DELIVERY.status,
            -> {
                R.drawable.status_order_detail_on_road
            }

            OrderShipmentStatus.CANCELLED.status,
            OrderShipmentStatus.COMPLETED_AS_CANCELLED.status,
            -> {
                R.drawable.status_order_detail_icon_oval_red
            }

            // These five return-flow statuses match the group that gets EvmerelColors.light in
            // getBackgroundColorByStatus.
            OrderShipmentStatus.RETURNED.status,
            OrderShipmentStatus.RETURN_REQUEST_FOR_CARRIER.status,
            OrderShipmentStatus.RETURN_OUT_FOR_DELIVERY.status,
            OrderShipmentStatus.RETURN_REQUEST_FOR_REVIEW.status,
            OrderShipmentStatus.NOT_RETURNED.status,
            -> {
                R.drawable.status_order_detail_icon_oval_yellow
            }

            OrderShipmentStatus.ARRIVED_TO_STORE.status -> {
                R.drawable.status_order_detail_store_icon
            }

            OrderShipmentStatus.SHIPMENT_DELIVERED.status,
            OrderShipmentStatus.COMPLETED.status,
            -> {
                R.drawable.status_order_detail_ok
            }

            else -> {
                R.drawable.status_order_detail_ok
            }
        }
    )
}
