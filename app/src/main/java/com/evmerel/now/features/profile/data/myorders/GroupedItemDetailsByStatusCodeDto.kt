/*
 * Holds one status group of an order's items as Gson reads it from JSON, binding each property to
 * its capitalized key through @SerializedName, nesting the group's items as OrderItemsDto entries
 * and carrying Boolean flags for the actions shown on them.
 */
package com.evmerel.now.features.profile.data.myorders

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves it null, and a null flag is
 * neither true nor false, so readers choose their own default.
 */
data class GroupedItemDetailsByStatusCodeDto (
    @SerializedName("ItemStatusKey") val itemStatusKey : String?,
    @SerializedName("ItemStatusKeyText") val itemStatusKeyText : String?,
    @SerializedName("IsOpinionActive") val isOpinionActive : Boolean?,
    @SerializedName("GenerateDateStr") val generateDateStr : String?,
    @SerializedName("OrderItemText") val orderItemText : String?,
    @SerializedName("Items") val items : List<OrderItemsDto>?,
    @SerializedName("Cancelable") val cancelable : Boolean?,
    @SerializedName("CanBeReturn") val canBeReturn : Boolean?,
    @SerializedName("IsShipmentStarted") val isShipmentStarted : Boolean?,
    @SerializedName("HasReturnDemand") val hasReturnDemand : Boolean?,
    @SerializedName("HasCancelReturnDemand") val hasCancelReturnDemand : Boolean?,
    @SerializedName("IsShowItemInvoice") val isShowItemInvoice : Boolean?,
    @SerializedName("IsShowOrderTracking") val isShowOrderTracking : Boolean?
)
