package com.evmerel.myorders.model.orderreturn

import com.google.gson.annotations.SerializedName

/**
 * Body of the return request: the order, the refund owner/IBAN, the pickup store (if any) and the items.
 */
data class CreateReturnRequestDto(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("OrderCode")
    val orderCode: String,
    @SerializedName("FullName")
    val fullName: String?,
    @SerializedName("Iban")
    val iban: String?,
    @SerializedName("PickupLocationId")
    val pickupLocationId: Long?,
    @SerializedName("IsPlanned")
    val isPlanned: Boolean?,
    @SerializedName("Items")
    val items: List<ReturnItem>
)

/**
 * One returned item; externalOrderProductId is the order item's id.
 */
data class ReturnItem(
    @SerializedName("OrderItemId")
    val externalOrderProductId: String,
    @SerializedName("Barcode")
    val barcode: String?,
    @SerializedName("ReturnReasonId")
    val returnReasonId: String?,
    @SerializedName("ProductImageURL")
    val productImageURL: String?,
    @SerializedName("ProductColor")
    val productColor: String?,
    @SerializedName("ProductSize")
    val productSize: String?,
    @SerializedName("ProductExternalSaleCost")
    val productExternalSaleCost: Double?,
    @SerializedName("ProductStoreSaleCost")
    val productStoreSaleCost: Double?,
    @SerializedName("SelectedReturnReason")
    val selectedReturnReason: String?,
    @SerializedName("ProductName")
    val productName: String?
)
