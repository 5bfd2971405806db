/*
 * Holds a pickup slot choice that Gson writes as JSON, with each field under the key named in its
 * annotation.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

data class SlotSelectRequest (
	@SerializedName("PickupLocationId") val pickupLocationId : Int,
	@SerializedName("SlotId") val slotId : Int?,
	@SerializedName("DeliveryDate") val deliveryDate : String,
	@SerializedName("deliveryType") val deliveryType : Int
)
