/*
 * Holds the basket feature models that Gson reads from the Items JSON array into an ArrayList.
 */
package com.telnedex.evmerel.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.model.BasketFeatureModel

@StabilityInferred(parameters = 0)
data class BasketFooterResponse(
    @SerializedName("Items")
    val items: ArrayList<BasketFeatureModel>
)
