/*
 * Holds the state of a delivery slot read from a JSON response, with Gson binding each property to
 * the key named in its SerializedName annotation.
 */
package com.evmerel.now.basket.data.model.basket.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null, and
 * callers must check each flag or id before use.
 */
data class DelivertSlotStatesResponseDto(
    @SerializedName("IsDisabled"         ) val isDisabled             : Boolean?,
    @SerializedName("IsAvailableSlot"    ) val isAvailableSlot        : Boolean?,
    @SerializedName("IsAvailableSlotTime") val iIsAvailableSlotTime   : Boolean?,
    @SerializedName("EvmerelNowDeliveryMethod") val evmerelNowDeliveryMethod: Int?,
    @SerializedName("PickupLocationId") val pickupLocationId       : Int?,
    @SerializedName("DeliveryDate"       ) val deliveryDate           : String?,
    @SerializedName("SlotId"             ) val slotId                 : Int?,
    @SerializedName("DeliveryTime"       ) val deliveryTime           : String?,
    @SerializedName("DeliveryType"       ) val deliveryType           : Int?,
    @SerializedName("IsCacheNull"        ) val isCacheNull            : Boolean?
)
