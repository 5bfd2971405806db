package com.evmerel.product.presentation.listing

/**
 *Page type that was navigated to listing page
 */
enum class ListingType {
    /**
     * Search listing
     */
    SEARCH_LISTING,

    /**
     * Category listing
     */
    CATEGORY_LISTING,

    /**
     * Seller listing
     */
    MERCHANT_LISTING,

    /**
     * brand listing
     */
    BRAND_LISTING,

    /**
     * Campaign listing
     */
    CAMPAIGN_LISTING,

    /**
     * Coupon listing
     */
    COUPON_LISTING,

    /**
     * Declaration order sets ordinal values; inserting an entry above shifts the ordinals of later
     * entries.
     */
    DID_YOU_MEAN,
    GIFT_ASSISTANT,
}
