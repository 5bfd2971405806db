package com.evmerel.shared.data.product.detail.models

import com.google.gson.annotations.SerializedName

/**
 * One block of the product's payment information (instalments, pay at door, …).
 */
data class ProductPaymentDetailInformationsItem(
    @SerializedName("Title") val title: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("Link") val link: String?,
    @SerializedName("LinkText") val linkText: String?,
    @SerializedName("Items") val items: List<PaymentItem>?
)
