/*
 * Holds the return payment full name and IBAN, each paired with a nullable error flag.
 */
package com.evmerel.profile.presentation.myorders.detail

data class ReturnBankInfoModel(
    val returnPayInfoFullName : String? = null,
    val returnPayInfoIban : String? = null,
    val returnPayInfoFullNameIsError : Boolean? = null,
    val returnPayInfoIbanIsError : Boolean? = null
)
