/*
 * Holds the fields of one order line in a return, as a data class with all properties mutable.
 */
package com.telnedex.evmerel.model.uimodel.order

/**
 * Only strikePrice is nullable; strikePrice defaults to 0.0 and isCheck to false when omitted.
 */
data class UIReturnOrderModel(
    var id: String,
    var orderId: Int,
    var orderCode: String,
    var cargoCompanyName: String,
    var cargoCompanyLogoUrl: String,
    var productId: String,
    var brand: String,
    var desc: String,
    var sellerName: String,
    var color: String,
    var size: String,
    var strikePrice: Double? = 0.0,
    var actualPrice: Double,
    var isCheck: Boolean = false
)
