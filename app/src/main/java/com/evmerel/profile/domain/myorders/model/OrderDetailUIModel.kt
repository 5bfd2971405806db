/*
 * Holds the data one order-detail screen shows: identifiers, date, address, delivery text, total,
 * email, status groups, summary, payment and gift entries.
 */
package com.evmerel.profile.domain.myorders.model

import com.evmerel.core.EvmerelModel

/**
 * Only orderDeliveryInfo is non-null, so every other field may arrive empty.
 */
data class OrderDetailUIModel(
    val orderID: Long?,
    val orderCode: String?,
    val orderDate: String?,
    val orderAddress: UIOrderAddress?,
    val orderDeliveryInfo: String,
    val orderTotal: Double?,
    val userMail: String?,
    val orderStatusGroups: List<UIOrderStatusGroup>?,
    val uiOrderSummary: UIOrderSummary?,
    val paymentInfoList: List<PaymentInfo>?,
    val giftPackageInfo: GiftPackageInfo?,
    val correlationId: String?,
    val gstok: String?
) : EvmerelModel()
