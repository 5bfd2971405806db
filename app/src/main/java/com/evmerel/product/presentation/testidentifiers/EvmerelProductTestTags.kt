/*
 * Defines string test tags for product screens, with one nested object per screen. Each nested
 * object joins its private PREFIX to a fixed hyphenated name at compile time, so "listing" plus
 * "-product-grid" becomes "listing-product-grid". Tags for repeated rows come from functions that
 * pass a base tag, an optional suffix and a row index to buildTagWithIndex. The filter checkbox
 * tag also wraps that result with buildTagWithState and toSelectedState. The objects hold no
 * mutable state and need no call order.
 */
package com.evmerel.product.presentation.testidentifiers

import com.evmerel.ui.testidentifiers.buildTagWithIndex
import com.evmerel.ui.testidentifiers.buildTagWithState
import com.evmerel.ui.testidentifiers.toSelectedState

/**
 * Central definition of all necessary test tags for UI tests.
 */
object EvmerelProductTestTags {

    /**
     * Every Barcode tag starts with "barcode-", so FLASH_BUTTON is "barcode-flash-button".
     * Changing PREFIX renames every tag in this object at once, and any test matching the old
     * strings stops finding its nodes.
     */
    object Barcode {
        private const val PREFIX = "barcode"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        
        const val FLASH_BUTTON = "$PREFIX-flash-button"
        const val CAMERA_VIEW = "$PREFIX-camera-view"
        const val GALLERY_BUTTON = "$PREFIX-gallery-button"
    }

    object Brands {
        private const val PREFIX = "brands"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        
        const val SEARCH_INPUT = "$PREFIX-search-input"
        const val BRAND_LIST = "$PREFIX-brand-list"

        const val ALPHABET_INDEX = "$PREFIX-alphabet-index"
        const val BRAND_ITEM = "$PREFIX-brand-item"
        /**
         * Passes BRAND_ITEM, the suffix and the index to buildTagWithIndex in that order. The
         * suffix defaults to empty, so brandItem(3) is enough when no extra qualifier is needed.
         */
        fun brandItem(index: Int, suffix: String = "") : String =
            buildTagWithIndex(BRAND_ITEM, suffix, index)
    }

    /**
     * This object has its own prefix, so its tags are not the same string as
     * ProductDetail.CAMPAIGN_INFO, which resolves to "product-detail-campaign-info".
     */
    object CampaignInfo {
        private const val PREFIX = "campaign-info"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        
        const val CAMPAIGN_DETAIL = "$PREFIX-campaign-detail"
        const val GIFT_INFO = "$PREFIX-gift-info"
    }

    object Category {
        private const val PREFIX = "category"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        /**
         * The sub-category screen shares the "category" prefix and resolves to
         * "category-sub-category-screen", not to a separate screen prefix.
         */
        const val SUB_CATEGORY_SCREEN = "$PREFIX-sub-category-screen"

        /**
         * Listing also has a SEARCH_BAR, but it resolves to "listing-search-bar" and this one to
         * "category-search-bar". Tests should qualify the name with its object to pick the right
         * one.
         */
        const val SEARCH_BAR = "$PREFIX-search-bar"
        const val BARCODE_BUTTON = "$PREFIX-barcode-button"
        
        const val CATEGORY_LIST = "$PREFIX-category-list"
        const val CATEGORY_ITEM = "$PREFIX-category-item"
        fun categoryItem(index: Int, suffix: String = ""): String =
            buildTagWithIndex(CATEGORY_ITEM, suffix, index)

        /**
         * These four buttons follow the same pattern as the rest, e.g. HELP_BUTTON is
         * "category-help-button".
         */
        const val STORES_BUTTON = "$PREFIX-stores-button"
        const val ORDERS_BUTTON = "$PREFIX-orders-button"
        const val RETURNS_BUTTON = "$PREFIX-returns-button"
        const val HELP_BUTTON = "$PREFIX-help-button"
    }

    object Filter {
        private const val PREFIX = "filter"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"

        const val PRICE_FILTER = "$PREFIX-price-filter"

        const val FILTER_LIST = "$PREFIX-filter-list"
        const val FILTER_ITEM = "$PREFIX-filter-item"
        fun filterItem(index: Int, suffix: String = ""): String =
            buildTagWithIndex(FILTER_ITEM, suffix, index)
        
        /**
         * Builds the row's base tag with filterItem(index) using that function's default suffix.
         * It then hands the caller's suffix and the value from toSelectedState(checked) to
         * buildTagWithState, so the suffix is applied only at the state step. Because checked has
         * no default and follows a defaulted parameter, callers pass the suffix positionally or
         * name the flag, as in filterChecked(2, checked = true).
         */
        fun filterChecked(index: Int, suffix: String = "", checked : Boolean): String =
            buildTagWithState(filterItem(index), suffix, toSelectedState(checked))


        const val CLEAR_BUTTON = "$PREFIX-clear-button"
        const val APPLY_BUTTON = "$PREFIX-apply-button"
    }

    object GiftAssistant {
        private const val PREFIX = "gift-assistant"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        
        const val QUESTION_SECTION = "$PREFIX-question-section"
        const val ANSWER_OPTION = "$PREFIX-answer-option"
        /**
         * Gives each answer its own tag from ANSWER_OPTION and its index, so a test can pick
         * answer 0 or answer 1 of the current question.
         */
        fun answerOption(index: Int, suffix: String = ""): String =
            buildTagWithIndex(ANSWER_OPTION, suffix, index)

        const val NEXT_BUTTON = "$PREFIX-next-button"

        const val RESULT_SECTION = "$PREFIX-result-section"
    }

    /**
     * HowToWear.PRODUCT_ITEM is "how-to-wear-product-item" and Listing.PRODUCT_ITEM is
     * "listing-product-item". The shared Kotlin name never yields a clashing string.
     */
    object HowToWear {
        private const val PREFIX = "how-to-wear"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        
        const val IMAGE_SLIDER = "$PREFIX-image-slider"
        const val PRODUCT_LIST = "$PREFIX-product-list"
        const val PRODUCT_ITEM = "$PREFIX-product-item"
        fun productItem(index: Int, suffix: String = ""): String =
            buildTagWithIndex(PRODUCT_ITEM, suffix, index)


    }

    object Listing {
        private const val PREFIX = "listing"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"

        const val TOOLBAR = "$PREFIX-toolbar"
        const val SEARCH_BAR = "$PREFIX-search-bar"
        const val GIFT_ASSISTANT_BUTTON = "$PREFIX-gift-assistant-button"

        /**
         * The drawer tags name the panels, while FILTER_BUTTON and SORT_BUTTON below name the
         * controls, e.g. "listing-filter-drawer" against "listing-filter-button".
         */
        const val FILTER_DRAWER = "$PREFIX-filter-drawer"
        const val SORT_DRAWER = "$PREFIX-sort-drawer"

        const val AI_RESULT_MESSAGE = "$PREFIX-ai-result-message"
        const val DID_YOU_MEAN_BUTTON = "$PREFIX-did-you-mean-button"
        const val SKELETON = "$PREFIX-skeleton"
        const val EMPTY_STATE = "$PREFIX-empty-state"

        const val PRODUCT_GRID = "$PREFIX-product-grid"
        const val PRODUCT_ITEM = "$PREFIX-product-item"
        /**
         * Row tags for the grid are built from PRODUCT_ITEM with the given index and suffix, which
         * keeps each product cell distinct from the grid tag PRODUCT_GRID.
         */
        fun productItem(index: Int, suffix: String = ""): String =
            buildTagWithIndex(PRODUCT_ITEM, suffix, index)
        
        const val FILTER_SECTION = "$PREFIX-filter-section"
        const val BNPL_SECTION = "$PREFIX-bnpl-section"

        const val FILTER_BUTTON = "$PREFIX-filter-button"
        const val SORT_BUTTON = "$PREFIX-sort-button"
    }

    object Merchant {
        private const val PREFIX = "merchant"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        
        const val PRODUCT_LIST = "$PREFIX-product-list"

        const val OPINIONS_TAB = "$PREFIX-opinions-tab"
        const val MERCHANT_INFO = "$PREFIX-merchant-info"
        const val FOLLOW_BUTTON = "$PREFIX-follow-button"

        /**
         * Two different tags, "merchant-search-not-found" and "merchant-empty-state", let a test
         * tell a failed search apart from an empty merchant.
         */
        const val SEARCH_NOT_FOUND = "$PREFIX-search-not-found"
        const val EMPTY_STATE = "$PREFIX-empty-state"
    }

    /**
     * Mirrors ProductOpinions member for member in its list and dialog tags. The different prefix
     * keeps "merchant-opinions-opinion-item" apart from "product-opinions-opinion-item".
     */
    object MerchantOpinions {
        private const val PREFIX = "merchant-opinions"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        
        const val OPINION_LIST = "$PREFIX-opinion-list"
        const val OPINION_ITEM = "$PREFIX-opinion-item"
        fun opinionItem(index: Int, suffix: String = ""): String =
            buildTagWithIndex(OPINION_ITEM, suffix, index)
        const val PHOTO_COMMENT_DIALOG = "$PREFIX-photo-comment-dialog"
    }

    object ProductDetail {
        private const val PREFIX = "product-detail"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        
        const val LAST_VISITED = "$PREFIX-last-visited"

        /**
         * The base "product-detail-last-visited-item" exists only inside this call and is not
         * exposed as a constant. The indexed tags can be reached only through this function.
         */
        fun lastVisitedItem(index: Int, suffix: String = ""): String =
            buildTagWithIndex("$PREFIX-last-visited-item", suffix, index)

        const val COMPLETE_LOOK = "$PREFIX-complete-look"

        /**
         * Same pattern with the inline base "product-detail-complete-look-item", kept apart from
         * the section tag COMPLETE_LOOK.
         */
        fun completeLookItem(index: Int, suffix: String = ""): String =
            buildTagWithIndex("$PREFIX-complete-look-item", suffix, index)

        const val SIMILAR_PRODUCTS = "$PREFIX-similar-products"
        fun similarProductItem(index: Int, suffix: String = ""): String =
            buildTagWithIndex("$PREFIX-similar-product-item", suffix, index)

        const val MORE_BRAND = "$PREFIX-more-brand"

        fun moreBrandItem(index: Int, suffix: String = ""): String =
            buildTagWithIndex("$PREFIX-more-brand-item", suffix, index)

        const val HOW_TO_WEAR = "$PREFIX-how-to-wear"

        fun howToWearItem(index: Int, suffix: String = ""): String =
            buildTagWithIndex("$PREFIX-how-to-wear-item", suffix, index)
        
        const val TOOLBAR = "$PREFIX-toolbar"
        const val BACK_BUTTON = "$PREFIX-back-button"
        const val SHARE_BUTTON = "$PREFIX-share-button"
        const val ORIGINAL_PRODUCT_BUTTON = "$PREFIX-original-product-button"
        
        const val IMAGE_SLIDER = "$PREFIX-image-slider"
        /**
         * Unlike the other builders here, this one uses the section constant IMAGE_SLIDER itself
         * as its base. Each slide's tag is therefore derived from "product-detail-image-slider",
         * the same string the slider container carries.
         */
        fun imageSliderItem(index: Int, suffix: String = ""): String =
            buildTagWithIndex(IMAGE_SLIDER, suffix, index)

        const val RATING_BAR = "$PREFIX-rating-bar"
        const val RATING_TEXT = "$PREFIX-rating-text"
        const val NOW_WIDGET_LINK = "$PREFIX-now-widget-link"
        const val PRODUCT_INFO = "$PREFIX-product-info"
        
        const val PRICE_SECTION = "$PREFIX-price-section"
        const val PRODUCT_DESCRIPTION = "$PREFIX-product-description"
        const val CAMPAIGN_INFO = "$PREFIX-campaign-info"
        const val SIZE_SELECTION = "$PREFIX-size-selection"
        const val COLOR_SELECTION = "$PREFIX-color-selection"
        const val DELIVERY_INFO = "$PREFIX-delivery-info"
        const val RETURN_EXCHANGE_INFO = "$PREFIX-return-exchange-info"
        /**
         * The two return-exchange link tags extend the RETURN_EXCHANGE_INFO name, giving
         * "product-detail-return-exchange-help-link" and
         * "product-detail-return-exchange-return-link".
         */
        const val RETURN_EXCHANGE_HELP_LINK = "$PREFIX-return-exchange-help-link"
        const val RETURN_EXCHANGE_RETURN_LINK = "$PREFIX-return-exchange-return-link"
        const val STORE_INFO = "$PREFIX-store-info"
        const val OTHER_MERCHANTS = "$PREFIX-other-merchants"
        const val OPINIONS_SECTION = "$PREFIX-opinions-section"
        const val COUPON_LIST = "$PREFIX-coupon-list"
        /**
         * Coupon rows use the inline base "product-detail-coupon-item", so COUPON_LIST names the
         * list and this function names its entries.
         */
        fun couponItem(index: Int, suffix: String = ""): String =
            buildTagWithIndex("$PREFIX-coupon-item", suffix, index)
        const val PAYMENT_INFO = "$PREFIX-payment-info"

        const val CLICK_AND_COLLECT_BUTTON = "$PREFIX-click-and-collect-button"
        const val ADD_TO_FAVORITES_BUTTON = "$PREFIX-add-to-favorites-button"
        const val ADD_TO_BAG_BUTTON = "$PREFIX-add-to-bag-button"
        
        /**
         * These three tags cover the full-screen image views; each resolves under the
         * "product-detail" prefix.
         */
        const val ZOOMABLE_IMAGE_CONTAINER = "$PREFIX-zoomable-image-container"
        const val SLIDER_GALLERY_DIALOG = "$PREFIX-slider-gallery-dialog"
        const val IMAGE_ZOOM_DIALOG = "$PREFIX-image-zoom-dialog"
    }

    object ProductOpinions {
        private const val PREFIX = "product-opinions"

        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val FILTER_SECTION = "$PREFIX-filter-section"
        
        const val SEARCH_INPUT = "$PREFIX-search-input"
        const val SORT_FILTER = "$PREFIX-sort-filter"
        const val RATE_FILTER = "$PREFIX-rate-filter"
        const val PHOTO_FILTER = "$PREFIX-photo-filter"
        const val SUBJECT_FILTER = "$PREFIX-subject-filter"
        /**
         * A single checkbox tag, "product-opinions-merchant-filter-checkbox". Unlike
         * Filter.filterChecked, no state is folded into the string.
         */
        const val MERCHANT_FILTER_CHECKBOX = "$PREFIX-merchant-filter-checkbox"

        const val OPINION_LIST = "$PREFIX-opinion-list"
        const val OPINION_ITEM = "$PREFIX-opinion-item"
        /**
         * Opinion rows are indexed from OPINION_ITEM. A suffix can tell apart parts of one review
         * row while keeping the same index.
         */
        fun opinionItem(index: Int, suffix: String = ""): String =
            buildTagWithIndex(OPINION_ITEM, suffix, index)

        const val PHOTO_COMMENT_DIALOG = "$PREFIX-photo-comment-dialog"
    }

    object Search {
        private const val PREFIX = "search"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        
        const val SEARCH_INPUT = "$PREFIX-search-input"
        const val BARCODE_BUTTON = "$PREFIX-barcode-button"
        const val VOICE_BUTTON = "$PREFIX-voice-button"
        const val AUTOCOMPLETE_LIST = "$PREFIX-autocomplete-list"

        const val TREND_SEARCHES = "$PREFIX-trend-searches"
        const val SEARCH_HISTORY = "$PREFIX-search-history"
        const val CLEAR_HISTORY_BUTTON = "$PREFIX-clear-history-button"
        const val HISTORY_ITEM = "$PREFIX-history-item"
        /**
         * History rows are built from HISTORY_ITEM and the index. CLEAR_HISTORY_BUTTON is a fixed
         * tag because there is one per screen.
         */
        fun historyItem(index: Int, suffix: String = ""): String =
            buildTagWithIndex(HISTORY_ITEM, suffix, index)

        const val TREND_PRODUCTS = "$PREFIX-trend-products"
        const val RECENTLY_VIEWED = "$PREFIX-recently-viewed"
    }

    /**
     * The prefix "search-no-found" shares the leading text "search-" with Search. The strings
     * differ only after it, e.g. "search-no-found-screen-container" against
     * "search-screen-container".
     */
    object SearchNoFound {
        private const val PREFIX = "search-no-found"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        
        const val MESSAGE_TEXT = "$PREFIX-message-text"
        const val SUGGESTIONS = "$PREFIX-suggestions"
    }

    object StoreInfo {
        private const val PREFIX = "store-info"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        
        const val STORE_LIST = "$PREFIX-store-list"
        const val STORE_ITEM = "$PREFIX-store-item"
        
        /**
         * Store rows take STORE_ITEM, the suffix and the index in the same order as the other row
         * builders, e.g. storeItem(0) for the first store.
         */
        fun storeItem(index: Int, suffix: String = ""): String =
            buildTagWithIndex(STORE_ITEM, suffix, index)

        const val MAP_VIEW = "$PREFIX-map-view"
        /**
         * The size screen tag sits under the store-info prefix and resolves to
         * "store-info-size-screen".
         */
        const val SIZE_SCREEN = "$PREFIX-size-screen"

    }


}
