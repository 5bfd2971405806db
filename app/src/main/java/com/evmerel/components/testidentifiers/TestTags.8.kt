package com.evmerel.components.testidentifiers

/**
 * Every tag here is a plain string built from a component prefix, so renaming a prefix or segment
 * changes every tag derived from it, in the constants and in the builder functions alike.
 */
object TestTags {

    // ========================================
    // PRODUCT INFO CARD
    // ========================================
    object ProductInfo {
        /**
         * Each constant repeats its function's base string by hand, for example CAMPAIGN and
         * campaign() both start from "product-info-campaign". A rename must be made in both places
         * or the two forms stop matching.
         */
        private const val PREFIX = "product-info"
        const val CAMPAIGN = "$PREFIX-campaign"
        const val CAMPAIGN_COUNT = "$PREFIX-campaign-count"
        const val CAMPAIGN_IMAGE = "$PREFIX-campaign-image"
        const val CONTAINER = "$PREFIX-container"
        const val DESCRIPTION = "$PREFIX-description"
        const val FAVORITE = "$PREFIX-favorite"
        const val FAVORITE_COUNT = "$PREFIX-favorite-count"
        const val MERCHANT = "$PREFIX-merchant"
        const val MERCHANT_NAME = "$PREFIX-merchant-name"
        const val MERCHANT_RATE = "$PREFIX-merchant-rate"
        const val RATING = "$PREFIX-rating"
        const val RATING_BAR = "$PREFIX-rating-bar"
        const val RATING_TEXT = "$PREFIX-rating-text"
        const val TITLE = "$PREFIX-title"

        /**
         * This tag has no matching constant and exists only in builder form.
         */
        fun brandNavigateTitle(suffix: String = ""): String =
            buildTag("$PREFIX-brand-navigate-title", suffix)
        fun campaign(suffix: String = ""): String =
            buildTag("$PREFIX-campaign", suffix)
        fun campaignCount(suffix: String = ""): String =
            buildTag("$PREFIX-campaign-count", suffix)
        /**
         * The suffix has a default but index does not, so callers that skip the suffix must pass
         * index by name.
         */
        fun campaignImage(suffix: String = "", index: Int): String =
            buildTagWithIndex("$PREFIX-campaign-image", suffix, index)
        fun container(suffix: String = ""): String =
            buildTag("$PREFIX-container", suffix)
        fun description(suffix: String = ""): String =
            buildTag("$PREFIX-description", suffix)
        /**
         * A null isFavorited gives the same base as FAVORITE with no state. True adds "favorited"
         * and false adds "unfavorited", so tests can tell the two states apart.
         */
        fun favorite(suffix: String = "", isFavorited: Boolean? = null): String {
            return if (isFavorited != null) {
                buildTagWithState("$PREFIX-favorite", suffix, if (isFavorited) "favorited" else "unfavorited")
            } else {
                buildTag("$PREFIX-favorite", suffix)
            }
        }
        fun favoriteCount(suffix: String = ""): String =
            buildTag("$PREFIX-favorite-count", suffix)
        fun merchant(suffix: String = ""): String =
            buildTag("$PREFIX-merchant", suffix)
        fun merchantName(suffix: String = ""): String =
            buildTag("$PREFIX-merchant-name", suffix)
        fun merchantRate(suffix: String = ""): String =
            buildTag("$PREFIX-merchant-rate", suffix)
        fun rating(suffix: String = ""): String =
            buildTag("$PREFIX-rating", suffix)
        fun ratingBar(suffix: String = ""): String =
            buildTag("$PREFIX-rating-bar", suffix)
        fun ratingText(suffix: String = ""): String =
            buildTag("$PREFIX-rating-text", suffix)
        fun title(suffix: String = ""): String =
            buildTag("$PREFIX-title", suffix)
    }

    // ========================================
    // PRODUCT TITLE DESCRIPTION
    // ========================================
    object ProductTitleDescription {
        /**
         * This prefix keeps this card's description and rating tags separate from the ProductInfo
         * ones, for example "product-title-desc-rating" versus "product-info-rating".
         */
        private const val PREFIX = "product-title-desc"
        const val BRAND_NAME = "$PREFIX-brand-name"
        const val CONTAINER = "$PREFIX-container"
        const val DESCRIPTION = "$PREFIX-description"
        const val RATING = "$PREFIX-rating"
        const val RATING_BAR = "$PREFIX-rating-bar"
        const val RATING_TEXT = "$PREFIX-rating-text"

        fun brandName(suffix: String = ""): String =
            buildTag("$PREFIX-brand-name", suffix)
        fun container(suffix: String = ""): String =
            buildTag("$PREFIX-container", suffix)
        fun description(suffix: String = ""): String =
            buildTag("$PREFIX-description", suffix)
        fun rating(suffix: String = ""): String =
            buildTag("$PREFIX-rating", suffix)
        fun ratingBar(suffix: String = ""): String =
            buildTag("$PREFIX-rating-bar", suffix)
        fun ratingText(suffix: String = ""): String =
            buildTag("$PREFIX-rating-text", suffix)
    }

    // ========================================
    // PROGRESS INDICATOR
    // ========================================
    object ProgressIndicator {
        private const val PREFIX = "progress"
        const val BAR = "$PREFIX-bar"
        const val CIRCULAR = "$PREFIX-circular"
        const val CONTAINER = "$PREFIX-container"
        const val LABEL = "$PREFIX-label"
        const val PERCENTAGE = "$PREFIX-percentage"
        const val VALUE = "$PREFIX-value"

        fun bar(suffix: String = ""): String =
            buildTag("$PREFIX-bar", suffix)
        fun circular(suffix: String = ""): String =
            buildTag("$PREFIX-circular", suffix)
        fun container(suffix: String = ""): String =
            buildTag("$PREFIX-container", suffix)
        fun label(suffix: String = ""): String =
            buildTag("$PREFIX-label", suffix)
        fun percentage(suffix: String = ""): String =
            buildTag("$PREFIX-percentage", suffix)
        // The progress fraction is tagged as a whole percentage
        fun value(suffix: String = "", progress: Float): String =
            buildTagWithParts("$PREFIX-value", suffix, (progress * 100).toInt().toString())
    }

    // ========================================
    // RADIO BUTTON
    // ========================================
    object RadioButton {
        private const val PREFIX = "radio"
        const val BUTTON = "$PREFIX-button"
        const val CONTAINER = "$PREFIX-container"
        const val DESCRIPTION = "$PREFIX-description"
        const val LABEL = "$PREFIX-label"

        /**
         * State is required and is joined to the suffix with an underscore before it reaches
         * buildTag. With the default empty suffix, the suffix passed on is "_" followed by the
         * state.
         */
        fun button(suffix: String = "", state: String): String =
            buildTag("$PREFIX-button", "${suffix}_${state}")
        fun container(suffix: String = ""): String =
            buildTag("$PREFIX-container", suffix)
        fun description(suffix: String = ""): String =
            buildTag("$PREFIX-description", suffix)
        fun label(suffix: String = ""): String =
            buildTag("$PREFIX-label", suffix)
    }

    // ========================================
    // RATING
    // ========================================
    object Rating {
        private const val PREFIX = "rating"
        const val CONTAINER = "$PREFIX-container"
        const val COUNT = "$PREFIX-count"
        const val HALF_STAR = "$PREFIX-half-star"
        const val STAR = "$PREFIX-star"
        const val VALUE = "$PREFIX-value"

        fun container(suffix: String = ""): String =
            buildTag("$PREFIX-container", suffix)
        fun count(suffix: String = ""): String =
            buildTag("$PREFIX-count", suffix)
        /**
         * Index is required while the suffix is optional, so index must be named when the suffix
         * is left out.
         */
        fun halfStar(suffix: String = "", index: Int): String =
            buildTagWithIndex("$PREFIX-half-star", suffix, index)
        fun star(suffix: String = "", index: Int): String =
            buildTagWithIndex("$PREFIX-star", suffix, index)
        /**
         * This shares the "rating-star" base with star(). It places the state part before the
         * index part.
         */
        fun starState(suffix: String = "", state: String, index: Int): String =
            buildTagWithParts("$PREFIX-star", suffix, state, index.toString())
        fun value(suffix: String = ""): String =
            buildTag("$PREFIX-value", suffix)
    }
}
