package com.evmerel.basket.presentation.checkout.delivery.layouts.model

/**
 * The texts of the "deliver to my address" option on the delivery cards: the address title, the
 * recipient with phone, the address lines and its place names.
 */
data class HomeAddressParam(
    val title: String? = null,
    val addressTitle: String? = null,
    val addressDescription: String? = null,
    val address: String? = null,
    val summaryAddress: String? = null,
    val secondLine: String? = null,
    val secondPart: String? = null,
    val level: String? = null,
    val nameAndSurname: String? = null,
    val nameSurname: String? = null,
    val nameAndPhone: String? = null,
    val signerAndPhone: String? = null,
    val userNameSurnamePhone: String? = null,
    val phone: String? = null,
    val city: String? = null,
    val cityName: String? = null,
    val district: String? = null,
    val county: String? = null,
    val stateName: String? = null,
)
