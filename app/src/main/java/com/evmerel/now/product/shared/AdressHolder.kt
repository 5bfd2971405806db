package com.evmerel.now.product.shared

/**
 * All fields are optional; isEvmerelNowScope defaults to false but still accepts null.
 */
data class AdressHolder(
    val districtName :String? = null,
    val homeTownName :String? = null,
    val isEvmerelNowScope :Boolean? = false
)
