/*
 * Lists the actions shown for an ordered product, each pairing an icon with a string-resource
 * label and a flag for an extra info icon. Every entry uses the same search icon, so entries
 * differ only in label and info flag.
 */
package com.evmerel.profile.presentation.myorders.detail

import androidx.annotation.StringRes
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.profile.presentation.R

/**
 * hasInfoIcon defaults to false, so an entry shows the info icon only when it sets the flag
 * explicitly.
 */
enum class ProductActions(
    val icon: EvmerelIcons,
    @StringRes val text: Int,
    val hasInfoIcon: Boolean = false
){
    WHERE_IS_ORDER(
        icon = EvmerelIcons.BI_SEARCH_BOLD,
        text = R.string.my_orders_detail_text_where_is_order
    ),
    WHERE_IS_CARGO(
        icon = EvmerelIcons.BI_SEARCH_BOLD,
        text = R.string.my_orders_detail_text_where_is_cargo
    ),
    CANCEL_ORDER(
        icon = EvmerelIcons.BI_SEARCH_BOLD,
        text = R.string.my_orders_detail_text_cancel_order,
    ),
    CHANGE_ADDRESS(
        icon = EvmerelIcons.BI_SEARCH_BOLD,
        text = R.string.my_orders_detail_text_address_change,
    ),
    /**
     * This is the only entry that sets hasInfoIcon to true.
     */
    RETURN_REQUEST(
        icon = EvmerelIcons.BI_SEARCH_BOLD,
        text = R.string.my_orders_detail_text_return_request,
        hasInfoIcon = true
    ),
    CANCEL_RETURN(
        icon = EvmerelIcons.BI_SEARCH_BOLD,
        text = R.string.my_orders_detail_text_cancel_return_request
    ),
    RETURN_STATUS(
        icon = EvmerelIcons.BI_SEARCH_BOLD,
        text = R.string.my_orders_detail_text_return_status
    ),
    SEND_INVOICE(
        icon = EvmerelIcons.BI_SEARCH_BOLD,
        text = R.string.my_orders_detail_text_sent_invoice,
    ),
}
