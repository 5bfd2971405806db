/*
 * Carries one ordered product's display, pricing, evaluation and return-selection data as a
 * mutable Parcelable value that can be placed in a Bundle or Intent.
 */
package com.telnedex.evmerel.model.uimodel.order

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UIOrderProductItem(
    var id: Int,
    var imgUrl: String,
    var brand: String,
    var desc: String,
    var size: String,
    var barcode: String,
    var color: String,
    var salePrice: Double? = 0.0,
    var storePrice: Double? = 0.0,
    var strikePrice: Double? = 0.0,
    var actualPrice: Double,
    var productId: Int,
    var orderId: Int,
    var orderItemId: Int,
    var productName: String,
    var sellerName: String,
    var isValidProductEvaluation: Boolean = false,
    var isValidSellerEvaluation: Boolean = false,
    var isReturnable: Boolean = false,
    var isNotReturnableText: String,
    var isCheck: Boolean = false,
    var uiReturnReasons: List<UIReturnReason>? = null,
    var selectedReturnReason: String? = "",
    var shipmentId: String? = "",
    var IsOpinionActive: Boolean? = false,
    var IsRateAble: Boolean? = false
) : Parcelable
