package com.evmerel.components.testidentifiers

// Builds test tag strings. The nested objects expose constant tag names and
// functions that add a suffix, state or index to them.
object TestTags {
    object Price {
        /**
         * Each constant below is this prefix joined by a hyphen, e.g. BEST_OFFER is
         * "price-best-offer".
         */
        private const val PREFIX = "price"

        // Static tags
        const val BEST_OFFER = "$PREFIX-best-offer"
        const val STRIKE_PRICE = "$PREFIX-strike-price"
        const val PRICE = "$PREFIX-price"
        const val BASKET = "$PREFIX-basket"
        const val DISCOUNT = "$PREFIX-discount"
        const val CONTAINER = "$PREFIX-container"

        // Dynamic tag builders
        fun bestOffer(suffix: String = ""): String = buildTag(BEST_OFFER, suffix)
        fun strikePrice(suffix: String = ""): String = buildTag(STRIKE_PRICE, suffix)
        fun price(suffix: String = ""): String = buildTag(PRICE, suffix)
        fun basket(suffix: String = ""): String = buildTag(BASKET, suffix)
        fun discount(suffix: String = ""): String = buildTag(DISCOUNT, suffix)
        fun container(suffix: String = ""): String = buildTag(CONTAINER, suffix)
    }
    
    object PortraitProductCard {
        /**
         * Same prefix as ProductCard, so constants with matching names (CONTAINER, IMAGE, TITLE,
         * PRICE, DESCRIPTION, BADGE, RATING) are equal strings in both objects, and a lookup by
         * one of them matches either card.
         */
        private const val PREFIX = "product-card"

        // Static tags
        const val CONTAINER = "$PREFIX-container"
        const val IMAGE = "$PREFIX-image"
        const val IMAGE_PAGER = "$PREFIX-image-pager"
        const val BADGE = "$PREFIX-badge"
        const val FOMO = "$PREFIX-fomo"
        const val FAV_BUTTON = "$PREFIX-fav-button"
        const val BRAND = "$PREFIX-brand"
        const val TITLE = "$PREFIX-title"
        const val MERCHANT = "$PREFIX-merchant"
        const val RATING = "$PREFIX-rating"
        const val COLOR_OPTION = "$PREFIX-color-option"
        const val PRICE = "$PREFIX-price"
        const val ORIGINAL_PRICE = "$PREFIX-original-price"
        const val DISCOUNT_PRICE = "$PREFIX-discount-price"
        const val DESCRIPTION = "$PREFIX-description"

        // Dynamic tag builders
        fun container(suffix: String = ""): String = buildTag(CONTAINER, suffix)
        /**
         * Only a null index gives the plain tag. Index 0 is not null, so it still takes the
         * indexed form.
         */
        fun image(suffix: String = "", index: Int? = null): String = when {
            index != null -> buildTagWithIndex(IMAGE, suffix, index)
            else -> buildTag(IMAGE, suffix)
        }
        fun imagePager(suffix: String = ""): String = buildTag(IMAGE_PAGER, suffix)
        /**
         * An empty position is treated as "no position" and gives the plain tag. Any non-empty
         * text is passed as the state unchanged.
         */
        fun badge(suffix: String = "", position: String = ""): String = when {
            position.isNotEmpty() -> buildTagWithState(BADGE, suffix, position)
            else -> buildTag(BADGE, suffix)
        }
        fun fomo(suffix: String = ""): String = buildTag(FOMO, suffix)
        /**
         * The tri-state flag keeps three outcomes apart: null gives the plain tag, true gives the
         * "favorited" state and false gives the "unfavorited" state.
         */
        fun favButton(suffix: String = "", isFavorited: Boolean? = null): String {
            return when {
                isFavorited != null -> buildTagWithState(
                    FAV_BUTTON,
                    suffix,
                    if (isFavorited) "favorited" else "unfavorited"
                )
                else -> buildTag(FAV_BUTTON, suffix)
            }
        }
        fun brand(suffix: String = ""): String = buildTag(BRAND, suffix)
        fun title(suffix: String = ""): String = buildTag(TITLE, suffix)
        fun merchant(suffix: String = ""): String = buildTag(MERCHANT, suffix)
        fun rating(suffix: String = ""): String = buildTag(RATING, suffix)
        /**
         * The index has no default here, so every color option tag carries an index.
         */
        fun colorOption(suffix: String = "", index: Int): String = buildTagWithIndex(COLOR_OPTION, suffix, index)
        fun price(suffix: String = ""): String = buildTag(PRICE, suffix)
        fun originalPrice(suffix: String = ""): String = buildTag(ORIGINAL_PRICE, suffix)
        fun discountPrice(suffix: String = ""): String = buildTag(DISCOUNT_PRICE, suffix)
        fun description(suffix: String = ""): String = buildTag(DESCRIPTION, suffix)
    }
    
    object PortraitProductCard2 {
        /**
         * This prefix is distinct from "product-card", so these tags never equal
         * PortraitProductCard or ProductCard tags.
         */
        private const val PREFIX = "portrait-product-card2"

        // Static tags
        const val CONTAINER = "$PREFIX-container"
        const val IMAGE = "$PREFIX-image"
        const val BADGE = "$PREFIX-badge"
        const val FAV_BUTTON = "$PREFIX-fav-button"
        const val FOMO = "$PREFIX-fomo"
        const val TITLE = "$PREFIX-title"
        const val PRICE = "$PREFIX-price"

        // Dynamic tag builders
        fun container(suffix: String = ""): String = buildTag(CONTAINER, suffix)
        /**
         * As in PortraitProductCard.image, only null skips the index, and 0 counts as an index.
         */
        fun image(suffix: String = "", index: Int? = null): String = when {
            index != null -> buildTagWithIndex(IMAGE, suffix, index)
            else -> buildTag(IMAGE, suffix)
        }
        fun badge(suffix: String = "", position: String = ""): String = when {
            position.isNotEmpty() -> buildTagWithState(BADGE, suffix, position)
            else -> buildTag(BADGE, suffix)
        }
        /**
         * Uses the same three-way mapping as PortraitProductCard.favButton, so the state words
         * must stay in step with it.
         */
        fun favButton(suffix: String = "", isFavorited: Boolean? = null): String = when {
            isFavorited != null -> buildTagWithState(
                FAV_BUTTON,
                suffix,
                if (isFavorited) "favorited" else "unfavorited"
            )
            else -> buildTag(FAV_BUTTON, suffix)
        }
        fun fomo(suffix: String = ""): String = buildTag(FOMO, suffix)
        fun title(suffix: String = ""): String = buildTag(TITLE, suffix)
        fun price(suffix: String = ""): String = buildTag(PRICE, suffix)
    }
    
    object ProductCard {
        /**
         * Shares "product-card" with PortraitProductCard, so, for example, ProductCard.TITLE and
         * PortraitProductCard.TITLE are both "product-card-title".
         */
        private const val PREFIX = "product-card"

        // Static tags
        const val CONTAINER = "$PREFIX-container"
        const val IMAGE = "$PREFIX-image"
        const val TITLE = "$PREFIX-title"
        const val PRICE = "$PREFIX-price"
        const val ADD_TO_CART_BUTTON = "$PREFIX-add-to-cart-button"
        const val FAVORITE_BUTTON = "$PREFIX-favorite-button"
        const val DESCRIPTION = "$PREFIX-description"
        const val OLD_PRICE = "$PREFIX-old-price"
        const val BADGE = "$PREFIX-badge"
        const val RATING = "$PREFIX-rating"
        const val ACTION = "$PREFIX-action"

        // Dynamic tag builders
        fun container(suffix: String = ""): String = buildTag(CONTAINER, suffix)
        fun image(suffix: String = ""): String = buildTag(IMAGE, suffix)
        fun title(suffix: String = ""): String = buildTag(TITLE, suffix)
        fun price(suffix: String = ""): String = buildTag(PRICE, suffix)
        fun addToCartButton(suffix: String = ""): String = buildTag(ADD_TO_CART_BUTTON, suffix)
        fun favoriteButton(suffix: String = ""): String = buildTag(FAVORITE_BUTTON, suffix)
        fun description(suffix: String = ""): String = buildTag(DESCRIPTION, suffix)
        fun oldPrice(suffix: String = ""): String = buildTag(OLD_PRICE, suffix)
        fun badge(suffix: String = ""): String = buildTag(BADGE, suffix)
        fun rating(suffix: String = ""): String = buildTag(RATING, suffix)
        /**
         * actionType is passed ahead of suffix, the reverse of the parameter order. Keep this
         * order when changing the call, or the parts end up swapped.
         */
        fun action(suffix: String = "", actionType: String): String = 
            buildTagWithParts(ACTION, actionType, suffix)
    }
    
    object PriceFilter {
        private const val PREFIX = "price-filter"

        // Static tags for price filter UI elements
        const val CONTAINER = "$PREFIX-container"
        const val SLIDER = "$PREFIX-slider"
        const val SLIDER_TRACK = "$PREFIX-slider-track"
        const val MIN_INPUT = "$PREFIX-min-input"
        const val MAX_INPUT = "$PREFIX-max-input"
        const val APPLY_BUTTON = "$PREFIX-apply-button"

        // Dynamic tag builders
        fun container(suffix: String = ""): String = buildTag(CONTAINER, suffix)
        fun slider(suffix: String = ""): String = buildTag(SLIDER, suffix)
        fun sliderTrack(suffix: String = ""): String = buildTag(SLIDER_TRACK, suffix)
        fun minInput(suffix: String = ""): String = buildTag(MIN_INPUT, suffix)
        fun maxInput(suffix: String = ""): String = buildTag(MAX_INPUT, suffix)
        fun applyButton(suffix: String = ""): String = buildTag(APPLY_BUTTON, suffix)
    }
}
