/*
 * Pairs a pickup location and its info, both nullable, with a store name that can never be null.
 */
package com.evmerel.now.shared.domain.addresslist.model

data class Store (
	val pickupLocation : PickupLocation?,
	val pickupLocationInfo : PickupLocationInfo?,
	val storeName : String
)
