package com.telnedex.evmerel.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ProductRatings(
        @SerializedName("Rating") var Rating: Int? = null,
        @SerializedName("Count") var Count: Int? = null,
        var isSelected: Boolean? = false
) {
    // Lower-case names used by the screens; they read and write the same fields.
    var rating: Int?
        @JvmName("ratingAlias") get() = Rating
        @JvmName("ratingAlias") set(value) { Rating = value }
    var count: Int?
        @JvmName("countAlias") get() = Count
        @JvmName("countAlias") set(value) { Count = value }
}
