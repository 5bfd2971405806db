package com.evmerel.profile.domain.myorders.model.ordercancel

import com.evmerel.myorders.model.ordercancel.CancelInfoDto

/**
 * One line of a cancel refund: title is the payment way ("Paracık", "Gift Card", a card ...),
 * value the amount refunded to it. name and amount read the same values.
 */
data class CancelInfoModel(
    val title: String?,
    val value: String?,
) {
    val name: String? get() = title
    val amount: String? get() = value
}

fun CancelInfoDto.toDomainModel(): CancelInfoModel = CancelInfoModel(title = title, value = value)
