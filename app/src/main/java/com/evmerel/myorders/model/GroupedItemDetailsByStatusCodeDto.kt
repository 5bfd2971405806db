/*
 * Describes one group of order items that share an item status, mapped from JSON by Gson through
 * the serialized names. Alongside the items, the group carries the status text, a date string and
 * flags for cancel, return, invoice and tracking.
 */
package com.evmerel.myorders.model

import com.google.gson.annotations.SerializedName

/**
 * Most properties are nullable, so absent keys can leave them null. canBeReturnStore is read from
 * either "canBeReturnCC" or "CanBeReturnCC" and is written back as "canBeReturnCC". The var
 * properties can be changed after parsing.
 */
data class GroupedItemDetailsByStatusCodeDto(
    @SerializedName("ForReturnOnStore") var forReturnOnStore: Boolean? = false,
    @SerializedName("ItemStatusKey") val itemStatusKey: String?,
    @SerializedName("ItemStatusKeyText") val itemStatusKeyText: String?,
    @SerializedName("IsOpinionActive") val isOpinionActive: Boolean?,
    @SerializedName("GenerateDateStr") val generateDateStr: String?,
    @SerializedName("OrderItemText") val orderItemText: String?,
    @SerializedName("Items") val items: List<OrderItemsDto>?,
    @SerializedName("Cancelable") val cancelable: Boolean?,
    @SerializedName("CanBeReturn") val canBeReturn: Boolean?,
    @SerializedName(
        value = "canBeReturnCC", alternate = ["CanBeReturnCC"]) var canBeReturnStore: Boolean = false,
    @SerializedName("IsShipmentStarted") val isShipmentStarted: Boolean?,
    @SerializedName("HasReturnDemand") val hasReturnDemand: Boolean?,
    @SerializedName("HasCancelReturnDemand") val hasCancelReturnDemand: Boolean?,
    @SerializedName("IsShowItemInvoice") val isShowItemInvoice: Boolean?,
    @SerializedName("IsShowOrderTracking") val isShowOrderTracking: Boolean?,

    @SerializedName("IsDigitalProduct") var isDigitalProduct: Boolean? = false,
    @SerializedName("IsReturnShipmentStarted") var isReturnShipmentStarted: Boolean? = null,
    @SerializedName("IsItemsReturnForbidden") var isItemsReturnForbidden: Boolean? = false,
    @SerializedName("ReturnForbiddenText") var returnForbiddenText: String? = null,

    )
