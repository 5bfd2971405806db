/*
 * Carries one return package as read from JSON: its return and cargo codes, cargo status, its
 * items, a wrong-item rejection reason, and payee and scheduling text.
 */
package com.evmerel.myorders.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON stays null, and returnPackageItems
 * nests ReturnPackageItemDto objects parsed the same way.
 */
data class ReturnPackageDto (
    @SerializedName("EasyReturnCode")
    val easyReturnCode: String?,
    @SerializedName("CargoStatus")
    val cargoStatus: String?,
    @SerializedName("ReturnPackageItems")
    val returnPackageItems: List<ReturnPackageItemDto>?,
    @SerializedName("ReturnRejectReasonForWrongItem")
    val returnRejectReasonForWrongItem: String?,
    @SerializedName("EvmerelCargoCode")
    val evmerelCargoCode: String?,

    @SerializedName("FullName")
    val fullName: String?,
    @SerializedName("IBAN")
    val iBAN: String?,
    @SerializedName("ScheduledDateTimeRange")
    val scheduledDateTimeRange: String?
)
