/*
 * Holds one category id, which Gson maps from the CategoryId JSON key into an Int.
 */
package com.telnedex.evmerel.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class Category(
    @SerializedName("CategoryId")
    val CategoryId: Int
)
