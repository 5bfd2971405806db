/*
 * Immutable record of one store, where every field except isSelected is nullable.
 */
package com.evmerel.profile.domain.myorders.model.orderreturn

data class StoreItem(
    val id: Long?,
    val title: String?,
    val description: String?,
    val address: String?,
    val workingTime: String?,
    val coordinates: String?,
    val district: String?,
    val districtAndCity: String?,
    val distance: String?,
    val latitude: Double?,
    val longitude: Double?,
    val isSelected: Boolean = false
)
