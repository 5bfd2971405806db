/*
 * Holds one user order as Gson reads it from JSON. Each field is bound by @SerializedName to a
 * PascalCase key, so the Kotlin names can differ from the wire names. Nothing is parsed here:
 * dates such as CreateTimeStr stay raw strings, and the total comes both as a Double and as a
 * ready-made string.
 */
package com.evmerel.now.features.profile.data.myorders

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves a field null when its key is missing or null in
 * the JSON. Callers must therefore handle null for each value, including the nested grouped-items
 * list.
 */
data class UserOrderDto(
    @SerializedName("OrderId") val orderId: Long?,
    @SerializedName("TotalCount") val totalCount: Int?,
    @SerializedName("OrderCode") val orderCode: String?,
    @SerializedName("CreateTimeStr") val createTimeStr: String?,
    @SerializedName("TotalAmount") val totalAmount: Double?,
    @SerializedName("TotalAmountString") val totalAmountString: String?,
    @SerializedName("OrderStatusCode") val orderStatusCode: String?,
    @SerializedName("ShippingName") val shippingName: String?,
    @SerializedName("ShippingAddress") val shippingAddress: String?,
    @SerializedName("ShippingPhone") val shippingPhone: String?,
    @SerializedName("CustomerName") val customerName: String?,
    @SerializedName("ShippingCity") val shippingCity: String?,
    @SerializedName("ShippingDistrict") val shippingDistrict: String?,
    @SerializedName("TotalDeliveryCount") val totalDeliveryCount: Int?,
    @SerializedName("OrderStatusCodeText") val orderStatusCodeText: String?,
    @SerializedName("IsPickUp") val isPickUp: Boolean?,
    @SerializedName("EstimatedDeliveryTime") val estimatedDeliveryTime: String?,
    @SerializedName("StorePickupDate") val storePickupDate: String?,
    @SerializedName("PriorityStatusCode") val priorityStatusCode: String?,
    @SerializedName("PriorityStatusDateStr") val priorityStatusDateStr: String?,
    @SerializedName("PriorityStatusCodeText") val priorityStatusCodeText: String?,
    @SerializedName("GroupedItemsByStatus") val groupedItemsByStatus: List<GroupedItemsByStatusDto>?
)
