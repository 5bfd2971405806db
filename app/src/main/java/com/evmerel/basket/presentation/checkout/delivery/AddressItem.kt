/*
 * Holds one checkout delivery address as nullable display fields with string ids, formats it as a
 * single display line and converts it to the session Address with numeric ids.
 */
package com.evmerel.basket.presentation.checkout.delivery

import com.evmerel.session.model.Address

data class AddressItem(
    val id: Long? = null,
    val title: String? = null,
    val description: String? = null,
    val name : String? = null,
    val phone: String? = null,
    val nameAndPhone: String? = null,
    val city: String? = null,
    val cityId: String? = null,
    val district: String? = null,
    val districtId: String? = null,
    val town: String? = null,
    val townId: String? = null,
    val isDefaultDeliveryAddress : Boolean? = null,
    val isStore: Boolean = false
){

    /**
     * Joins town, description, district and city in that order, skipping nulls; for example A, B,
     * C, D gives "A B C/D " with a trailing space.
     */
    fun getFullAddress() : String{
        val fullAddress = StringBuilder()

        town?.let {
            fullAddress.append("$it ")
        }

        description?.let {
            fullAddress.append("$it ")
        }

        district?.let {
            fullAddress.append(it)
        }

        // The slash goes in only when both parts are non-empty, so a missing district or city
        // leaves no stray separator.
        if(district.isNullOrEmpty().not() && city.isNullOrEmpty().not()){
            fullAddress.append("/")
        }

        city?.let {
            fullAddress.append("$it ")
        }
        return fullAddress.toString()
    }

    /**
     * Ids are parsed with toInt, so a non-numeric id throws NumberFormatException; title maps to
     * addressDescription and description to addressText.
     */
    fun toDomainAddressCheckout() = Address(
        id = this.id,
        cityID = this.cityId?.toInt(),
        districtID = this.districtId?.toInt(),
        homeTownID = this.townId?.toInt(),
        addressDescription = this.title,
        addressText = this.description,
        name = this.name,
        phone = this.phone,
        nameSurnameAndPhone = this.nameAndPhone,
        districtName = this.district,
        cityName = this.city,
        homeTownName = this.town,
        isDefaultDeliveryAddress = this.isDefaultDeliveryAddress,
        isStore = this.isStore
    )
}
