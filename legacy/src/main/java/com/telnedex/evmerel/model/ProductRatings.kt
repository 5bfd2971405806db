package com.telnedex.evmerel.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ProductRatings(
        @SerializedName("Rating") var Rating: Int? = null,
        @SerializedName("Count") var Count: Int? = null,
        var isSelected: Boolean? = false
)
