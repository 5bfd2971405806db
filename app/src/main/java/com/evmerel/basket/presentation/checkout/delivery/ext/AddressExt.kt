package com.evmerel.basket.presentation.checkout.delivery.ext

import com.evmerel.session.model.Address

/**
 * If addressDescription is null, string interpolation renders it as the text "null".
 */
fun Address.getTypeCTitle(): String {
    return "$addressDescription -"
}

fun Address.getTypeCDescription(): String {
    val addressDescription = StringBuilder()
    if (this.isStore == true){
        this.addressText?.let { addressDescription.append("$it ") }
    }
    else{
        this.homeTownName?.let { addressDescription.append("$it ") }
        this.addressText?.let { addressDescription.append("$it ") }

        this.districtName?.let { addressDescription.append(it) }

        // The slash appears only when both district and city are non-empty, e.g. "Merkez/Şehir ",
        // so most results end with a space.
        if(!this.districtName.isNullOrEmpty() && !this.cityName.isNullOrEmpty()){
            addressDescription.append("/")
        }
        this.cityName?.let { addressDescription.append("$it ") }
    }
    return addressDescription.toString()
}

/** The address as the checkout delivery cards show it: town, address text and district/city. */
val Address.checkoutAddressUi: String
    get() = getTypeCDescription().trim()

/** The chosen store as the click-and-collect option shows it: the store's name, then its address. */
val Address.checkoutStoreAddressUi: String
    get() = listOfNotNull(
        addressDescription?.takeIf { it.isNotBlank() },
        getTypeCDescription().trim().takeIf { it.isNotBlank() }
    ).joinToString(" - ")
