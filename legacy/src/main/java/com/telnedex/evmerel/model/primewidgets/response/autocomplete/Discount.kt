/*
 * Gson-mapped discount with Amount and Rate, each null when absent.
 */
package com.telnedex.evmerel.model.primewidgets.response.autocomplete

import com.google.gson.annotations.SerializedName

data class Discount(
    @SerializedName("Amount")
    val amount: Double?,
    @SerializedName("Rate")
    val rate: Double?
)
