package com.evmerel.myorders

import com.google.gson.annotations.SerializedName

data class UserOrderDto(
    @SerializedName("OrderId")
    val orderId: Long?, // Nullable Long
    @SerializedName("TotalCount")
    val totalCount: Int?, // Nullable Int
    @SerializedName("OrderCode")
    val orderCode: String?, // Nullable String
    @SerializedName("CreateTimeStr")
    val createTimeStr: String?, // Nullable String
    @SerializedName("TotalAmount")
    val totalAmount: Double?, // Nullable Double
    @SerializedName("OrderStatusCode")
    val orderStatusCode: String?, // Nullable String
    @SerializedName("ShippingName")
    val shippingName: String?, // Nullable String
    @SerializedName("ShippingAddress")
    val shippingAddress: String?, // Nullable String
    @SerializedName("ShippingPhone")
    val shippingPhone: String?, // Nullable String
    @SerializedName("CustomerName")
    val customerName: String?, // Nullable String
    @SerializedName("ShippingCity")
    val shippingCity: String?, // Nullable String
    @SerializedName("ShippingDistrict")
    val shippingDistrict: String?, // Nullable String
    @SerializedName("TotalDeliveryCount")
    val totalDeliveryCount: Int?, // Nullable Int
    @SerializedName("OrderStatusCodeText")
    val orderStatusCodeText: String?, // Nullable String
    @SerializedName("IsPickUp")
    val isPickUp: Boolean?, // Nullable Boolean
    @SerializedName("EstimatedDeliveryTime")
    val estimatedDeliveryTime: String?, // Nullable String
    @SerializedName("StorePickupDate")
    val storePickupDate: String?, // Nullable String
    @SerializedName("PriorityStatusCode")
    val priorityStatusCode: String?, // Nullable String
    @SerializedName("PriorityStatusDateStr")
    val priorityStatusDateStr: String?, // Nullable String
    @SerializedName("PriorityStatusCodeText")
    val priorityStatusCodeText: String?, // Nullable String
    @SerializedName("GroupedItemsByMerchant")
    val groupedItemsByStatus: List<GroupedItemsByMerchantDto>? // Nullable List
)
