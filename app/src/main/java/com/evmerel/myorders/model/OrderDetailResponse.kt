/*
 * Holds an order detail payload that Gson fills from the JSON keys named in each SerializedName.
 * Two computed properties build location text from the shipping address, district and city fields.
 */
package com.evmerel.myorders.model

import com.evmerel.core.ext.getSafe
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that field null.
 */
data class OrderDetailResponse(
    @SerializedName("CorrelationId") val correlationId: String?,
    @SerializedName("OrderId") val orderId: Long?,
    @SerializedName("TotalCount") val totalCount: Int?,
    @SerializedName("OrderCode") val orderCode: String?,
    @SerializedName("ShippingAddress") val shippingAddress: String?,
    @SerializedName("ShippingCity") val shippingCity: String?,
    @SerializedName("ShippingDistrict") val shippingDistrict: String?,
    @SerializedName("ShippingName") val shippingName: String?,
    @SerializedName("ShippingPhone") val shippingPhone: String?,
    @SerializedName("CustomerName") val customerName: String?,
    @SerializedName("ShippingAddressDescription") val shippingAddressDescription: String?,
    @SerializedName("TotalDeliveryCount") val totalDeliveryCount: Int?,
    @SerializedName("IsPickUp") val isPickUp: Boolean?,
    @SerializedName("CanBeReturned") val canBeReturned: Boolean?,
    @SerializedName("DefaultEasyReturnCargoCompanyName") val defaultEasyReturnCargoCompanyName: String?,
    @SerializedName("DefaultEasyReturnCargoCompanyLogo") val defaultEasyReturnCargoCompanyLogo: String?,
    @SerializedName("CreateTimeStr") val createTimeStr: String?,
    @SerializedName("CustomerOrderItemsSortedByMerchant") val customerOrderItemsSortedByMerchant: List<CustomerOrderItemsSortedByMerchant>?,
    @SerializedName("CustomerOrderItemsPaymentInfos") val paymentInfo: List<CustomerOrderItemsPaymentInfoDto>?,
    @SerializedName("SummaryPaymentInfo") val summaryPaymentInfo: SummaryPaymentInfoDto?,
    @SerializedName("IsAddressChangeable") val isAddressChangeable: Boolean?,
    @SerializedName("OrderItemGiftPackageInfo") val orderItemGiftPackageInfo: OrderItemGiftPackageInfo?
) {
    val districtAndCity: String
        get() {
            // Uses the "district/city" form only when both parts are non-empty; otherwise it falls
            // back to the city alone. For example, district null and city "Ankara" gives "Ankara";
            // district "Cankaya" and city "" gives ""; a null city gives "".
            return if (shippingDistrict.isNullOrEmpty() || shippingCity.isNullOrEmpty()) {
                shippingCity ?: ""
            } else {
                "$shippingDistrict/$shippingCity"
            }
        }

    val addressText: String
        get() {
            // A null isPickUp counts as not a pickup. Only a pickup order shows the address alone.
            // Any other order always gets a slash between district and city, even when either is
            // missing.
            return if (isPickUp == true) {
                shippingAddress.getSafe()
            } else {
                "${shippingAddress.getSafe()} ${shippingDistrict.getSafe()}/${shippingCity.getSafe()}"
            }
        }
}
