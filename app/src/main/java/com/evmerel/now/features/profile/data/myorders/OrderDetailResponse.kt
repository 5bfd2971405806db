/*
 * Holds one order's detail as Gson reads it from JSON, with delivery, shipping-address, payment,
 * return and gift-package data in a single immutable object. Each property is nullable, so a key
 * that is missing or null in the payload leaves that property null instead of failing. Nested
 * lists and objects are read into their own DTO types in the same pass. Date and time values stay
 * as raw strings, and nothing here parses them.
 */
package com.evmerel.now.features.profile.data.myorders

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys to properties only through the SerializedName strings, so a Kotlin
 * property can be renamed safely but changing an annotation string breaks the mapping. For
 * example, paymentInfo is filled from the "CustomerOrderItemsPaymentInfos" key. Both createTime
 * and createTimeStr are read as separate strings, and neither is derived from the other. Because
 * this is a data class, equals, hashCode and copy cover every constructor property, including the
 * nested lists.
 */
data class OrderDetailResponse(
    @SerializedName("OrderId") val orderId: Long?,
    @SerializedName("TotalCount") val totalCount: Int?,
    @SerializedName("OrderCode") val orderCode: String?,
    @SerializedName("CreateTime") val createTime: String?,
    @SerializedName("EstimatedDeliveryTime") val estimatedDeliveryTime: String?,
    @SerializedName("OrderStatusCode") val orderStatusCode: String?,
    @SerializedName("ShippingName") val shippingName: String?,
    @SerializedName("ShippingAddress") val shippingAddress: String?,
    @SerializedName("ShippingPhone") val shippingPhone: String?,
    @SerializedName("CustomerName") val customerName: String?,
    @SerializedName("ShippingCity") val shippingCity: String?,
    @SerializedName("ShippingDistrict") val shippingDistrict: String?,
    @SerializedName("ShippingAddressDescription") val shippingAddressDescription: String?,

    @SerializedName("TotalDeliveryCount") val totalDeliveryCount: Int?,
    @SerializedName("OrderStatusCodeText") val orderStatusCodeText: String?,

    // Diğer önemli alanlar
    @SerializedName("IsPickUp") val isPickUp: Boolean?,
    @SerializedName("CanBeReturned") val canBeReturned: Boolean?,
    @SerializedName("TrackingUrl") val trackingUrl: String?,
    @SerializedName("DefaultEasyReturnCargoCompanyName") val defaultEasyReturnCargoCompanyName: String?,
    @SerializedName("DefaultEasyReturnCargoCompanyLogo") val defaultEasyReturnCargoCompanyLogo: String?,

    // Ödeme Bilgileri (Basit olanlar)
    @SerializedName("IsPayAtDoor") val isPayAtDoor: Boolean?,
    @SerializedName("PayAtDoorCashTotal") val payAtDoorCashTotal: Double?,
    @SerializedName("CreateTimeStr") val createTimeStr: String?,

    @SerializedName("LatestStatusOfTheOrder") val latestStatusOfTheOrder: String?,

    @SerializedName("ShipmentStatus") val shipmentStatus: Boolean?,

    // Tarihler (Opsiyonel)
    @SerializedName("EvmerelNowDeliveryStartDate") val evmerelNowDeliveryStartDate: String?,
    @SerializedName("EvmerelNowDeliveryEndDate") val evmerelNowDeliveryEndDate: String?,

    // Adres ID'leri
    @SerializedName("EvmerelNowPickupLocationId") val evmerelNowPickupLocationId: Int?,
    @SerializedName("StorePickupDate") val storePickupDate: String?,

    // --- İÇ İÇE LİSTELER ---

    // Ürünlerin ve Kargo Detaylarının Olduğu Liste
    @SerializedName("CustomerOrderItemsSortedByShipment")
    val customerOrderItemsSortedByShipment: List<CustomerOrderItemsSortedByShipmentDto>?,

    // Ödeme Adımlarının Olduğu Liste
    @SerializedName("CustomerOrderItemsPaymentInfos")
    val paymentInfo: List<CustomerOrderItemsPaymentInfoDto>?,

    @SerializedName("CustomerOrderItemsReturnInfoDO")
    val customerOrderItemsReturnInfoDO: CustomerOrderItemsReturnInfoDODto?,

    // Ödeme İstatistikleri
    @SerializedName("SummaryPaymentInfo") val summaryPaymentInfo: SummaryPaymentInfoDto?,

    // Ekstralar
    @SerializedName("IsAddressChangeable") val isAddressChangeable: Boolean?,
    @SerializedName("OrderItemGiftPackageInfo") val orderItemGiftPackageInfo: OrderItemGiftPackageInfo?
)
