/*
 * Describes a store with nullable fields and turns it into a session Address for store pickup at
 * checkout. The conversion copies the store's id, district and city into both the address fields
 * and the pickup fields. The contact text comes from the person the caller passes in.
 */
package com.evmerel.basket.domain

import com.evmerel.core.ext.formatTurkeyNumbers
import com.evmerel.session.model.Address

/**
 * isSelected defaults to false, and cityId and cityName default to null, so callers may leave them
 * out.
 */
data class StoreItem(
    val id: Long?,
    val title: String?,
    val description: String?,
    val address: String?,
    val workingTime: String?,
    val coordinates: String?,
    val district: String?,
    val districtId: Int?,
    val districtAndCity: String?,
    val distance: String?,
    val latitude: Double?,
    val longitude: Double?,
    val isSelected: Boolean = false,
    val cityId: Int? = null,
    val cityName:String? = null,
) {
    /**
     * addressText comes from storeAddress, not from the store's address field. A null title,
     * district or cityName is shown as the text "null", as in "Store · Center/null".
     * nameSurnameAndPhone ends with a space. pickupLocationId narrows the Long id with toInt.
     */
    fun toDomainAddressCheckout(
        email: String? = null,
        responsibleName: String,
        responsiblePhone: String,
        storeAddress: String,
    ) = Address(
        id = id,
        addressText = storeAddress,
        email = email,
        addressDescription = "${title} · $district/${cityName}",
        isStore = true,
        addressDefinition = title,
        nameSurnameAndPhone = "${responsibleName} · ${responsiblePhone.formatTurkeyNumbers()} ",
        districtID = districtId,
        cityID = cityId,
        name = responsibleName,
        phone = responsiblePhone,
        cityName = cityName,
        districtName = district,
        pickupLocationId = id?.toInt(),
        pickupPersonName = responsibleName,
        pickupPersonPhone = responsiblePhone
    )
}
