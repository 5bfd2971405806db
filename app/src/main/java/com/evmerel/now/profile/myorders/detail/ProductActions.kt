/*
 * Lists the actions a product in the order detail can offer. Each action pairs an icon with a
 * string resource for its label and a flag asking for an extra info icon. The enum only carries
 * display data and has no behaviour of its own.
 */
package com.evmerel.now.profile.myorders.detail

import androidx.annotation.StringRes
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.profile.R

internal enum class ProductActions(
    val icon: EvmerelIcons,
    @StringRes val text: Int,
    val hasInfoIcon: Boolean = false
) {
    WHERE_IS_CARGO(icon = EvmerelIcons.BI_SEARCH_BOLD, R.string.my_orders_detail_text_where_is_cargo),
    CANCEL_ORDER(icon = EvmerelIcons.BI_SEARCH_BOLD, R.string.my_orders_detail_text_cancel_order),
    CHANGE_ADDRESS(icon = EvmerelIcons.BI_SEARCH_BOLD, R.string.my_orders_detail_text_address_change),
    /**
     * This is the only entry that sets hasInfoIcon to true, so it alone asks for the info icon;
     * every other entry keeps the false default.
     */
    RETURN_REQUEST(
        icon = EvmerelIcons.BI_SEARCH_BOLD, R.string.my_orders_detail_text_return_request,
        hasInfoIcon = true
    ),
    CANCEL_RETURN(
        icon = EvmerelIcons.BI_SEARCH_BOLD,
        R.string.my_orders_detail_text_cancel_return_request
    ),
    RETURN_STATUS(icon = EvmerelIcons.BI_SEARCH_BOLD, R.string.my_orders_detail_text_return_status),
    SEND_INVOICE(icon = EvmerelIcons.BI_SEARCH_BOLD, R.string.my_orders_detail_text_sent_invoice)
}
