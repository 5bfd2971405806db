/*
 * Holds the string tags for the profile module's screens, grouped into one nested object per
 * screen. Each object builds its constants by putting a private prefix in front of a fixed suffix.
 * For example, Profile.SCREEN_CONTAINER is "profile-screen-container" and
 * UserInfo.SCREEN_CONTAINER is "user-info-screen-container". Because the prefixes differ, the same
 * constant name can appear in many objects without producing equal strings. Tags for repeated rows
 * come from small functions that pass a base constant, a suffix and an index to buildTagWithIndex.
 * A screen and a test therefore get matching tags only when both call the same function with the
 * same arguments.
 */
package com.evmerel.profile.presentation.testidentifiers

import com.evmerel.ui.testidentifiers.buildTagWithIndex

/**
 * Profile modülü - Test Tag Registry
 *
 * Format: {prefix}-{eleman-tipi}
 *
 * Örnek:
 * - member-info-screen-container
 */
object EvmerelProfileTestTags {

    // ═══════════════════════════════════════════════════════
    // PROFILE SCREEN
    // ═══════════════════════════════════════════════════════

    object Profile {
        /**
         * PREFIX is private, so callers use the finished constants. Since PREFIX and every
         * template built from it are const, each tag is a compile-time constant and can be used
         * wherever Kotlin requires a constant expression, such as an annotation argument.
         */
        private const val PREFIX = "profile"
        /**
         * This resolves to "profile-screen-container". Many sibling objects also declare
         * SCREEN_CONTAINER, so always qualify it with the object name when importing, or the wrong
         * screen's tag may be picked up.
         */
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val USER_INFO_SECTION = "$PREFIX-user-info-section"
        /**
         * This is only the base tag; each menu row's tag comes from menuItem, which starts from
         * this value.
         */
        const val MENU_ITEM = "$PREFIX-menu-item"
        const val LOGOUT_BUTTON = "$PREFIX-logout-button"
        const val NEW_VERSION_CARD = "$PREFIX-new-version-card"
        const val SUPPORT_SELECTION_DRAWER = "$PREFIX-support-selection-drawer"
        const val SUPPORT_CONTACT_DRAWER = "$PREFIX-support-contact-drawer"
        const val LOGOUT_DRAWER = "$PREFIX-logout-drawer"

        /**
         * The parameter order here is (index, suffix), but buildTagWithIndex receives (base,
         * suffix, index). Keep that argument order when adding similar helpers. menuItem(2) and
         * menuItem(2, "icon") both pass index 2 with the same base and differ only in the suffix
         * argument.
         */
        fun menuItem(index: Int, suffix: String = "") = buildTagWithIndex(MENU_ITEM, suffix, index)
    }

    // ═══════════════════════════════════════════════════════
    // SHARED PROFILE COMPONENTS
    // ═══════════════════════════════════════════════════════

    object SharedComponents {
        /**
         * This object has no PREFIX, so each literal spells out "profile-" itself. Changing
         * Profile.PREFIX would not change these three tags.
         */
        const val RED_ERROR_DISMISS = "profile-red-error-dismiss"
        const val BOLD_UNDERLINE_TEXT = "profile-bold-underline-text"
        const val BASE_INTERACTION_SHEET = "profile-base-interaction-sheet"
    }

    // ═══════════════════════════════════════════════════════
    // USER INFO SCREEN
    // ═══════════════════════════════════════════════════════

    object UserInfo {
        /**
         * The prefix "user-info" covers both account-detail and password fields, so INPUT_NAME
         * becomes "user-info-input-name".
         */
        private const val PREFIX = "user-info"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val TAB_VIEW = "$PREFIX-tab-view"
        const val ACCOUNT_DETAIL_LAYOUT = "$PREFIX-account-detail-layout"
        const val UPDATE_PASSWORD_LAYOUT = "$PREFIX-update-password-layout"

        // Account Detail fields
        const val INPUT_NAME = "$PREFIX-input-name"
        const val INPUT_SURNAME = "$PREFIX-input-surname"
        const val INPUT_EMAIL = "$PREFIX-input-email"
        const val INPUT_PHONE = "$PREFIX-input-phone"
        const val BIRTHDAY_TEXT = "$PREFIX-birthday-text"
        const val GENDER_DROPDOWN = "$PREFIX-gender-dropdown"
        /**
         * GENDER_DROPDOWN, GENDER_SELECTED_TEXT and GENDER_DROPDOWN_ITEM are three distinct
         * strings, so the dropdown, its shown value and its options can be located separately.
         */
        const val GENDER_SELECTED_TEXT = "$PREFIX-gender-selected-text"
        const val GENDER_DROPDOWN_ITEM = "$PREFIX-gender-dropdown-item"
        const val SAVE_BUTTON = "$PREFIX-save-button"
        const val CLOSE_ACCOUNT_BUTTON = "$PREFIX-close-account-button"

        // Update Password fields
        const val INPUT_CURRENT_PASSWORD = "$PREFIX-input-current-password"
        /**
         * The two new-password tags differ only by the trailing "-confirm". A rename that dropped
         * it would make both fields share one tag.
         */
        const val INPUT_NEW_PASSWORD = "$PREFIX-input-new-password"
        const val INPUT_NEW_PASSWORD_CONFIRM = "$PREFIX-input-new-password-confirm"
        const val UPDATE_PASSWORD_BUTTON = "$PREFIX-update-password-button"

        // Birthday picker
        const val BIRTHDAY_PICKER = "$PREFIX-birthday-picker"
        /**
         * The confirm and cancel buttons share the birthday prefix but end differently, giving
         * "user-info-birthday-confirm-button" and "user-info-birthday-cancel-button".
         */
        const val BIRTHDAY_CONFIRM_BUTTON = "$PREFIX-birthday-confirm-button"
        const val BIRTHDAY_CANCEL_BUTTON = "$PREFIX-birthday-cancel-button"

        /**
         * This starts each option's tag from GENDER_DROPDOWN_ITEM. The index is whatever position
         * the caller passes, and nothing here checks its range.
         */
        fun genderDropdownItem(index: Int, suffix: String = "") = buildTagWithIndex(GENDER_DROPDOWN_ITEM, suffix, index)
    }

    // ═══════════════════════════════════════════════════════
    // MY ORDERS SCREEN
    // ═══════════════════════════════════════════════════════

    object MyOrders {
        /**
         * "my-orders" is also the start of MyOrdersDetail's prefix "my-orders-detail". A MyOrders
         * constant whose suffix began with "detail-" would produce the same string as a
         * MyOrdersDetail tag.
         */
        private const val PREFIX = "my-orders"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val SEARCH_INPUT = "$PREFIX-search-input"
        const val ORDER_STATUS_SELECTION = "$PREFIX-order-status-selection"
        const val STATUS_CHIP = "$PREFIX-status-chip"
        const val ORDER_LIST = "$PREFIX-order-list"
        const val ORDER_ITEM = "$PREFIX-order-item"
        const val SKELETON_ITEM = "$PREFIX-skeleton-item"
        const val EMPTY_SCREEN = "$PREFIX-empty-screen"
        const val NOT_FOUND_SCREEN = "$PREFIX-not-found-screen"

        /**
         * statusChip, orderItem and skeletonItem share one pattern and differ only in their base
         * tag. As a result, a chip, an order row and a placeholder at the same index start from
         * three different bases.
         */
        fun statusChip(index: Int, suffix: String = "") = buildTagWithIndex(STATUS_CHIP, suffix, index)
        fun orderItem(index: Int, suffix: String = "") = buildTagWithIndex(ORDER_ITEM, suffix, index)
        fun skeletonItem(index: Int, suffix: String = "") = buildTagWithIndex(SKELETON_ITEM, suffix, index)
    }

    // ═══════════════════════════════════════════════════════
    // MY ORDERS DETAIL SCREEN
    // ═══════════════════════════════════════════════════════

    object MyOrdersDetail {
        /**
         * Every tag in this object, including the sheets and the return-page sections, carries
         * this longer prefix, e.g. "my-orders-detail-cancel-sheet".
         */
        private const val PREFIX = "my-orders-detail"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val ORDER_INFO_SECTION = "$PREFIX-order-info-section"
        const val PRODUCTS_SECTION = "$PREFIX-products-section"
        const val DELIVERY_INFO_SECTION = "$PREFIX-delivery-info-section"
        const val INVOICE_INFO_SECTION = "$PREFIX-invoice-info-section"
        const val GIFT_PACKAGE_SECTION = "$PREFIX-gift-package-section"
        const val PAYMENT_SECTION = "$PREFIX-payment-section"
        const val PAY_AT_DOOR_SECTION = "$PREFIX-pay-at-door-section"
        const val PRICE_SUMMARY_SECTION = "$PREFIX-price-summary-section"
        const val AGREEMENTS_SECTION = "$PREFIX-agreements-section"
        const val EVALUATE_BUTTON = "$PREFIX-evaluate-button"
        const val CARGO_TRACKING_BUTTON = "$PREFIX-cargo-tracking-button"
        const val CANCEL_ORDER_BUTTON = "$PREFIX-cancel-order-button"
        const val RETURN_ORDER_BUTTON = "$PREFIX-return-order-button"

        // Product items
        const val PRODUCT_ITEM = "$PREFIX-product-item"
        /**
         * Product rows in the order detail use the detail prefix, so their base
         * "my-orders-detail-product-item" never equals MyOrders.orderItem's base
         * "my-orders-order-item".
         */
        fun productItem(index: Int, suffix: String = "") = buildTagWithIndex(PRODUCT_ITEM, suffix, index)

        // Bottom sheets
        const val CANCEL_SHEET = "$PREFIX-cancel-sheet"
        /**
         * The five sheet tags have no index helper, so each one is a single fixed string.
         */
        const val RETURN_SHEET = "$PREFIX-return-sheet"
        const val CARGO_TRACKING_SHEET = "$PREFIX-cargo-tracking-sheet"
        const val ADDRESS_CHANGE_SHEET = "$PREFIX-address-change-sheet"
        const val ADDRESS_INFO_SHEET = "$PREFIX-address-info-sheet"

        // Return page sections
        const val RETURN_ACTION_BAR = "$PREFIX-return-action-bar"
        const val RETURN_STORE_SECTION = "$PREFIX-return-store-section"
        const val RETURN_CARGO_SECTION = "$PREFIX-return-cargo-section"
        const val RETURN_SUCCESS_SECTION = "$PREFIX-return-success-section"
        /**
         * The digit stays in the value: this becomes "my-orders-detail-return-step2-container".
         */
        const val RETURN_STEP2_CONTAINER = "$PREFIX-return-step2-container"
        /**
         * Because of the detail prefix, this differs from FindStore.STORE_LIST
         * ("find-store-store-list") even though both name a store list.
         */
        const val STORE_SELECT_LIST = "$PREFIX-store-select-list"
    }

    // ═══════════════════════════════════════════════════════
    // EVALUATE PRODUCT SCREEN
    // ═══════════════════════════════════════════════════════

    object EvaluateProduct {
        /**
         * The prefix "evaluate-product" gives, for example, "evaluate-product-submit-button" for
         * SUBMIT_BUTTON.
         */
        private const val PREFIX = "evaluate-product"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val PRODUCT_INFO = "$PREFIX-product-info"
        const val RATING_SECTION = "$PREFIX-rating-section"
        const val PRODUCT_QUALITY_SECTION = "$PREFIX-product-quality-section"
        const val SUITABILITY_SECTION = "$PREFIX-suitability-section"
        const val COMMENT_INPUT = "$PREFIX-comment-input"
        const val PHOTO_SECTION = "$PREFIX-photo-section"
        const val PHOTO_TAKE_BUTTON = "$PREFIX-photo-take-button"
        const val PHOTO_GALLERY_BUTTON = "$PREFIX-photo-gallery-button"
        const val PHOTO_ITEM = "$PREFIX-photo-item"
        const val ALLOW_NAME_CHECKBOX = "$PREFIX-allow-name-checkbox"
        const val SUBMIT_BUTTON = "$PREFIX-submit-button"
        const val ADD_PHOTO_BUTTON = "$PREFIX-add-photo-button"
        const val ALERT_ERROR = "$PREFIX-alert-error"

        /**
         * Indexed tags exist only for photo items. The take, gallery and add-photo buttons are
         * single fixed tags.
         */
        fun photoItem(index: Int, suffix: String = "") = buildTagWithIndex(PHOTO_ITEM, suffix, index)
    }

    // ═══════════════════════════════════════════════════════
    // MY COUPONS SCREEN
    // ═══════════════════════════════════════════════════════

    object MyCoupons {
        /**
         * ACTIVE_COUPONS_LIST and PAST_COUPONS_LIST are separate tags, but both kinds of rows
         * start from the one COUPON_ITEM base through couponItem.
         */
        private const val PREFIX = "my-coupons"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val TAB_VIEW = "$PREFIX-tab-view"
        const val ACTIVE_COUPONS_LIST = "$PREFIX-active-coupons-list"
        const val PAST_COUPONS_LIST = "$PREFIX-past-coupons-list"
        const val COUPON_ITEM = "$PREFIX-coupon-item"
        const val EMPTY_LAYOUT = "$PREFIX-empty-layout"
        const val SHIMMER_LAYOUT = "$PREFIX-shimmer-layout"
        const val CONTINUE_SHOP_BUTTON = "$PREFIX-continue-shop-button"

        /**
         * Since active and past rows share COUPON_ITEM, the same index in both lists gives the
         * same arguments to buildTagWithIndex unless the suffix differs.
         */
        fun couponItem(index: Int, suffix: String = "") = buildTagWithIndex(COUPON_ITEM, suffix, index)
    }

    // ═══════════════════════════════════════════════════════
    // MY OPINIONS SCREEN
    // ═══════════════════════════════════════════════════════

    object MyOpinions {
        /**
         * OPINION_ITEM and EVALUATE_ITEM have separate bases, so the two lists of rows can be told
         * apart even at the same index.
         */
        private const val PREFIX = "my-opinions"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val TAB_VIEW = "$PREFIX-tab-view"
        const val OPINION_LIST = "$PREFIX-opinion-list"
        const val EVALUATE_LIST = "$PREFIX-evaluate-list"
        const val OPINION_ITEM = "$PREFIX-opinion-item"
        const val EVALUATE_ITEM = "$PREFIX-evaluate-item"
        const val SKELETON_LAYOUT = "$PREFIX-skeleton-layout"
        const val EMPTY_LAYOUT = "$PREFIX-empty-layout"
        const val EDIT_OPINION_BUTTON = "$PREFIX-edit-opinion-button"
        const val DELETE_OPINION_BUTTON = "$PREFIX-delete-opinion-button"

        /**
         * opinionItem and evaluateItem pass different base constants with the same suffix and
         * index, for example "my-opinions-opinion-item" versus "my-opinions-evaluate-item" as the
         * base.
         */
        fun opinionItem(index: Int, suffix: String = "") = buildTagWithIndex(OPINION_ITEM, suffix, index)
        fun evaluateItem(index: Int, suffix: String = "") = buildTagWithIndex(EVALUATE_ITEM, suffix, index)
    }

    // ═══════════════════════════════════════════════════════
    // FOLLOWING MERCHANTS SCREEN
    // ═══════════════════════════════════════════════════════

    object FollowingMerchants {
        /**
         * The prefix is "following-merchants", giving "following-merchants-merchant-item" as the
         * merchant row base.
         */
        private const val PREFIX = "following-merchants"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val MERCHANT_LIST = "$PREFIX-merchant-list"
        const val MERCHANT_ITEM = "$PREFIX-merchant-item"
        const val EMPTY_LAYOUT = "$PREFIX-empty-layout"
        const val GO_HOME_BUTTON = "$PREFIX-go-home-button"

        /**
         * This starts each merchant row's tag from MERCHANT_ITEM, with the caller's index and
         * optional suffix.
         */
        fun merchantItem(index: Int, suffix: String = "") = buildTagWithIndex(MERCHANT_ITEM, suffix, index)
    }

    // ═══════════════════════════════════════════════════════
    // SAVED CARDS SCREEN
    // ═══════════════════════════════════════════════════════

    object SavedCards {
        /**
         * SavedCards and VerifyOtp both declare OTP_INPUT and VERIFY_BUTTON. Their prefixes keep
         * them apart, as "saved-cards-otp-input" and "verify-otp-otp-input".
         */
        private const val PREFIX = "saved-cards"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val OTP_INPUT = "$PREFIX-otp-input"
        const val VERIFY_BUTTON = "$PREFIX-verify-button"
        const val MASTERPASS_SECTION = "$PREFIX-masterpass-section"
        const val CARD_LIST = "$PREFIX-card-list"
        const val CARD_ITEM = "$PREFIX-card-item"
        const val DELETE_CARD_BUTTON = "$PREFIX-delete-card-button"
        const val ADD_CARD_BUTTON = "$PREFIX-add-card-button"
        const val EMPTY_LAYOUT = "$PREFIX-empty-layout"

        /**
         * This starts each saved card row's tag from CARD_ITEM. DELETE_CARD_BUTTON has no index
         * helper and is one fixed string.
         */
        fun cardItem(index: Int, suffix: String = "") = buildTagWithIndex(CARD_ITEM, suffix, index)
    }

    // ═══════════════════════════════════════════════════════
    // CLOSE ACCOUNT SCREEN
    // ═══════════════════════════════════════════════════════

    object CloseAccount {
        /**
         * CLOSE_ACCOUNT_BUTTON here becomes "close-account-close-account-button". That is a
         * different string from UserInfo.CLOSE_ACCOUNT_BUTTON ("user-info-close-account-button").
         */
        private const val PREFIX = "close-account"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val INFO_TEXT = "$PREFIX-info-text"
        const val WARNING_TEXT = "$PREFIX-warning-text"
        const val CLOSE_ACCOUNT_BUTTON = "$PREFIX-close-account-button"
        const val DELETE_DRAWER = "$PREFIX-delete-drawer"
        const val CONFIRMATION_DIALOG = "$PREFIX-confirmation-dialog"
        const val CANCEL_BUTTON = "$PREFIX-cancel-button"
    }

    // ═══════════════════════════════════════════════════════
    // VERIFY OTP SCREEN
    // ═══════════════════════════════════════════════════════

    object VerifyOtp {
        private const val PREFIX = "verify-otp"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val OTP_INPUT = "$PREFIX-otp-input"
        const val VERIFY_BUTTON = "$PREFIX-verify-button"
        const val RESEND_BUTTON = "$PREFIX-resend-button"
        const val PHONE_TEXT = "$PREFIX-phone-text"
        /**
         * VerifyOtp has only fixed tags and no index helper, even though it shares OTP_INPUT and
         * VERIFY_BUTTON names with SavedCards.
         */
        const val TIMER_TEXT = "$PREFIX-timer-text"
    }

    // ═══════════════════════════════════════════════════════
    // MEMBER INFO SCREEN
    // ═══════════════════════════════════════════════════════

    object MemberInfo {
        /**
         * The four ROW constants are fixed single tags, while agreementItem covers a list of
         * agreements of any length.
         */
        private const val PREFIX = "member-info"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val CONSENT_ROW = "$PREFIX-consent-row"
        const val KVKK_ROW = "$PREFIX-kvkk-row"
        const val ETIK_ROW = "$PREFIX-etik-row"
        const val MEMBERSHIP_CONTRACT_ROW = "$PREFIX-membership-contract-row"
        const val WEBVIEW_SHEET = "$PREFIX-webview-sheet"
        const val AGREEMENT_ITEM = "$PREFIX-agreement-item"

        /**
         * This starts each agreement row's tag from AGREEMENT_ITEM, following the same argument
         * order as the other helpers.
         */
        fun agreementItem(index: Int, suffix: String = "") = buildTagWithIndex(AGREEMENT_ITEM, suffix, index)
    }

    // ═══════════════════════════════════════════════════════
    // STORE MAP SCREEN
    // ═══════════════════════════════════════════════════════

    object StoreMap {
        /**
         * StoreMap has only three fixed tags and no indexed rows.
         */
        private const val PREFIX = "store-map"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val MAP_VIEW = "$PREFIX-map-view"
        const val STORE_INFO = "$PREFIX-store-info"
    }

    // ═══════════════════════════════════════════════════════
    // GUEST ORDER TRACKING SCREEN
    // ═══════════════════════════════════════════════════════

    object GuestOrderTracking {
        /**
         * The guest tracking inputs take the prefix "guest-order-tracking", so INPUT_PHONE here
         * differs from UserInfo.INPUT_PHONE ("user-info-input-phone").
         */
        private const val PREFIX = "guest-order-tracking"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val INPUT_ORDER_NUMBER = "$PREFIX-input-order-number"
        const val INPUT_PHONE = "$PREFIX-input-phone"
        const val INPUT_LAST_NAME = "$PREFIX-input-last-name"
        const val TRACK_ORDER_BUTTON = "$PREFIX-track-order-button"
        const val OTP_SHEET = "$PREFIX-otp-sheet"
    }

    // ═══════════════════════════════════════════════════════
    // FIND STORE SCREEN
    // ═══════════════════════════════════════════════════════

    object FindStore {
        private const val PREFIX = "find-store"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val SEARCH_INPUT = "$PREFIX-search-input"
        const val ENABLE_LOCATION_BUTTON = "$PREFIX-enable-location-button"
        const val LOCATION_PERMISSION_MODAL = "$PREFIX-location-permission-modal"
        const val STORE_LIST = "$PREFIX-store-list"
        const val STORE_ITEM = "$PREFIX-store-item"

        /**
         * This starts each store row's tag from STORE_ITEM, giving the base
         * "find-store-store-item".
         */
        fun storeItem(index: Int, suffix: String = "") = buildTagWithIndex(STORE_ITEM, suffix, index)
    }

    // ═══════════════════════════════════════════════════════
    // ADDRESS SCREEN
    // ═══════════════════════════════════════════════════════

    object Address {
        /**
         * The prefix is the single word "address", so ADDRESS_LIST becomes "address-address-list".
         * The doubled word is part of the value, and any code matching the tag must use it.
         */
        private const val PREFIX = "address"
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val ADDRESS_LIST = "$PREFIX-address-list"
        const val ADDRESS_ITEM = "$PREFIX-address-item"
        const val ADD_ADDRESS_BUTTON = "$PREFIX-add-address-button"
        const val EMPTY_LAYOUT = "$PREFIX-empty-layout"
        const val SHIMMER_LAYOUT = "$PREFIX-shimmer-layout"

        /**
         * This starts each address row's tag from ADDRESS_ITEM, with the caller's index and
         * optional suffix.
         */
        fun addressItem(index: Int, suffix: String = "") = buildTagWithIndex(ADDRESS_ITEM, suffix, index)
    }
}
