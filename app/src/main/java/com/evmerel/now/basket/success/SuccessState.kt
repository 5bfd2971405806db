/*
 * Immutable UI state for the order success screen, holding the order code, gift variants, phone,
 * masked card, date, time, delivery time, fetched order details and address, all defaulting to
 * empty or null.
 */
package com.evmerel.now.basket.success

import com.evmerel.now.basket.domain.model.orderreceived.OrderReceivedUIModel
import com.evmerel.now.core.ui.state.UIState
import com.evmerel.now.shared.domain.addresslist.model.Address

data class SuccessState(
    val orderCode: String? = null,
    val giftItemVariants: String = "",
    val customerPhone: String = "",
    val maskedPan: String = "",
    val date: String? = null,
    val time: String = "",
    val orderReceivedData: OrderReceivedUIModel? = null,
    val address: Address? = null,
    val deliveryTime: String? = null,
) : UIState
