package com.evmerel.now.features.profile.domain.myorders

import com.evmerel.now.core.EvmerelModel

/** The delivery address of an order as the detail screen shows it. */
data class UIOrderAddress(
    val key: String?,
    val addressTitle: String?,
    val addressDesc: String?,
    val userName: String?,
    val phone: String?
)

/**
 * One order of the Now profile's order detail: its address, the "3 Ürün, 2 Teslimat" line, the
 * items grouped by status, the payment and the price summary, and the gift wrapping.
 */
data class OrderDetailUIModel(
    val orderID: Long?,
    val orderNo: String?,
    val orderDate: String?,
    val orderAddress: UIOrderAddress?,
    val orderDeliveryInfo: String,
    val orderTotal: Double?,
    val orderTotalString: String?,
    val orderStatusGroups: List<UIOrderStatusGroup>?,
    val uiPaymentInfo: UIPaymentInfo?,
    val uiOrderSummary: UIOrderSummary?,
    val shipmentStatus: Boolean?,
    val giftPackageInfo: GiftPackageInfo?,
    val invoiceId: Long
) : EvmerelModel()
