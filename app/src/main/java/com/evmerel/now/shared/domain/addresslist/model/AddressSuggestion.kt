/*
 * Holds one suggested address as separate text parts plus numeric coordinates.
 */
package com.evmerel.now.shared.domain.addresslist.model

/**
 * All fields are nullable, but only floorNo, flatNo and zipCode have defaults, so callers must
 * pass the rest.
 */
data class AddressSuggestion(
    val title: String?,
    val description: String?,
    val neighboorhod: String?,
    val buildingNo: String?,
    val street: String?,
    val town: String?,
    val floorNo: String? = null,
    val flatNo: String? = null,
    val zipCode: Int? = null,
    val lng:Double?,
    val lat:Double?

)
