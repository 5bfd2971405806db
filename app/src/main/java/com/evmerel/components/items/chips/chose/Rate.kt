package com.evmerel.components.items.chips.chose

/**
 * The rating a chose chip shows under its title: the average rate, the review count, the rating
 * component it is drawn with (and its size), and whether the reviews have photos.
 */
data class Rate(
    val rate: Float,
    val count: Int,
    val type: RateType,
    val hasPhoto: Boolean? = null,
)

/** The rating component of a chip's rate; each carries the size it is drawn at. */
sealed class RateType {
    data class RateNumberLink(
        val rateNumberLink: RATE_NUMBER_LINK,
        val showCountAndText: Boolean = true,
    ) : RateType()

    data class NumberRate(val numberRate: NUMBER_RATE) : RateType()

    data class RateNumber(val rateNumber: RATE_NUMBER) : RateType()
}

/** Sizes of the rate-number-link component, matched by name to NumberRateLinkSize. */
enum class RATE_NUMBER_LINK { SMALL, MEDIUM, LARGE }

/** Sizes of the number-rate component, matched by name to NumberRateSize. */
enum class NUMBER_RATE { SMALL, MEDIUM, LARGE }

/** Sizes of the rate-number component, matched by name to RateNumberSize. */
enum class RATE_NUMBER { SMALL, MEDIUM, LARGE, X_LARGE }
