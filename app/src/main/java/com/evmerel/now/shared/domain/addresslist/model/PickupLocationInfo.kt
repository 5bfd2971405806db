/*
 * Holds a pickup location's hours, cutoffs, basket and shipping values, and its open and
 * free-cargo flags.
 */
package com.evmerel.now.shared.domain.addresslist.model

/**
 * No property has a default, so callers pass every argument, even if it is null.
 */
data class PickupLocationInfo (
	val id : Int?,
	val name : String?,
	val pickupLocationId : Int?,
	val openingTime : String?,
	val closingTime : String?,
	val openingTimeCutOffAsMinutes : Int?,
	val closingTimeCutOffAsMinutes : Int?,
	val productPreparationQty : String?,
	val deliveryTimeAsMinutes : String?,
	val minBasketPrice : Double?,
	val shippingCost : String?,
	val isStoreOpen : Boolean?,
	val isFreeCargo : Boolean?,
	val cargoToggleText: String?
)
