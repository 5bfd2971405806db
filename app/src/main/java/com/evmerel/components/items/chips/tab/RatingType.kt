/*
 * Models a closed set of four rating variants; each wraps its own size type and passes it up as
 * the shared size, so callers can read size without matching on the variant.
 */
package com.evmerel.components.items.chips.tab

import com.evmerel.components.items.rating.NumberRateLinkSize
import com.evmerel.components.items.rating.NumberRateSize
import com.evmerel.components.items.rating.RateNumberSize
import com.evmerel.components.items.rating.RatingSize

sealed class RatingType(val size: RatingSize) {
    data class NumberRate(val ratingSize: NumberRateSize) : RatingType(ratingSize)
    /**
     * Uses the same size type as NumberRate but is a separate data class, so the two never compare
     * equal.
     */
    data class NumberRateWithDownIcon(val ratingSize: NumberRateSize) : RatingType(ratingSize)
    data class RateNumber(val ratingSize: RateNumberSize) : RatingType(ratingSize)
    data class NumberRateLink(val ratingSize: NumberRateLinkSize) : RatingType(ratingSize)
}
