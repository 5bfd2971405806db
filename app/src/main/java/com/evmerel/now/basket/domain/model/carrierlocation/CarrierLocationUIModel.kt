/*
 * Groups a carrier location with two AddressInfo values, the address and the pickup location, into
 * one EvmerelModel. Each part may be null.
 */
package com.evmerel.now.basket.domain.model.carrierlocation

import com.evmerel.now.core.EvmerelModel

data class CarrierLocationUIModel(
    val carrierLocation: CarrierLocation?,
    val addressInfo : AddressInfo?,
    val pickupLocationInfo : AddressInfo?
): EvmerelModel()
