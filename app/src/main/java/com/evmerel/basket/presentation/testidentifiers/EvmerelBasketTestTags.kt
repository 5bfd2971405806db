/*
 * Defines the string test tags that UI elements on the basket, checkout, order success, shipping
 * info, HOPI QR, delivery info and guest address screens carry, so UI tests can find them. Each
 * nested object has its own private PREFIX and builds every tag as "<prefix>-<element>". Because
 * of this, the same element name in two objects still gives two different strings. Fixed elements
 * are compile-time constants. Repeated rows get their tag from functions that pass a base tag, an
 * optional suffix and a position to buildTagWithIndex. Short suffix constants such as "brand" or
 * "price" carry no prefix and are meant as the suffix argument of the matching indexed function.
 */
package com.evmerel.basket.presentation.testidentifiers

import com.evmerel.ui.testidentifiers.buildTagWithIndex

/**
 * EvmerelBasket - Tüm test identifier'ları
 *
 * Naming convention: `<screen>-<element>` formatında
 * Indexli tag'ler `buildTagWithIndex` ile üretilir.
 */
object EvmerelBasketTestTags {

    /**
     * Tags for the basket screen, each beginning with "basket-"; for example, TOOLBAR expands to
     * "basket-toolbar".
     */
    object Basket {
        /**
         * PREFIX must stay a const val. Every other const val here interpolates it, and Kotlin
         * only accepts a const val initializer built from compile-time constants.
         */
        private const val PREFIX = "basket"

        // Container & Navigation
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val TOOLBAR = "$PREFIX-toolbar"
        const val TITLE = "$PREFIX-title"
        /**
         * Separate from PRICE_SUMMARY further down, which tags the summary section itself: this is
         * "basket-price-summary-toggle".
         */
        const val PRICE_SUMMARY_TOGGLE = "$PREFIX-price-summary-toggle"
        const val STICKY_BUTTON = "$PREFIX-sticky-button"
        const val CHECKOUT_BUTTON = "$PREFIX-checkout-button"



        // List & Empty State
        const val ITEM_LIST = "$PREFIX-item-list"
        const val EMPTY_STATE = "$PREFIX-empty-state"

        // Basket Item
        fun basketItem(index: Int, suffix: String = ""): String = buildTagWithIndex("$PREFIX-item", suffix, index)

        // Basket item element suffixes
        const val ITEM_BRAND = "brand"
        /**
         * Like ITEM_BRAND above, these item suffixes have no "basket-" prefix and are not tags by
         * themselves. Pass them as the suffix of basketItem: basketItem(2, ITEM_PRICE) hands
         * "basket-item", "price" and 2 to buildTagWithIndex.
         */
        const val ITEM_COLOR = "color"
        /**
         * Holds the same value, "remove-button", as COUPON_REMOVE. The two stay distinct only
         * because they are combined with different bases, basketItem versus appliedCoupon.
         */
        const val ITEM_REMOVE = "remove-button"
        const val ITEM_IMAGE = "image"
        const val ITEM_NAME = "name"
        const val ITEM_SIZE = "size"
        /**
         * Suffix for the out-of-stock label inside one basket item row, combined through
         * basketItem like the other item suffixes.
         */
        const val ITEM_OUT_OF_STOCK = "out-of-stock-label"
        const val ITEM_DECREASE = "decrease-button"
        const val ITEM_QUANTITY = "quantity"
        const val ITEM_INCREASE = "increase-button"
        const val ITEM_PRICE = "price"
        const val ITEM_FAVORITE = "favorite-button"

        // Coupon Section
        const val COUPON_SECTION = "$PREFIX-coupon-section"
        /**
         * Both the section and its toggle get their own full tag, so a test can address the toggle
         * apart from the section content.
         */
        const val COUPON_SECTION_TOGGLE = "$PREFIX-coupon-section-toggle"
        const val COUPON_INPUT = "$PREFIX-coupon-input"
        const val COUPON_APPLY_BUTTON = "$PREFIX-coupon-apply-button"
        const val COUPON_LIMIT_WARNING = "$PREFIX-coupon-limit-warning"
        const val COUPON_LIMIT_WARNING_BUTTON = "$PREFIX-coupon-limit-warning-button"

        /**
         * Indexed tag for each applied coupon row. COUPON_CODE, COUPON_AMOUNT and COUPON_REMOVE
         * below are its suffixes, and the default "" suffix is what the row itself gets.
         */
        fun appliedCoupon(index: Int, suffix: String = ""): String = buildTagWithIndex("$PREFIX-applied-coupon", suffix, index)
        /**
         * Suffixes for appliedCoupon, not standalone tags; "code" alone matches no element.
         */
        const val COUPON_CODE = "code"
        const val COUPON_AMOUNT = "amount"
        const val COUPON_REMOVE = "remove-button"

        // Discount Section
        const val DISCOUNT = "$PREFIX-discount"
        /**
         * The discount tags extend "basket-discount", giving "basket-discount-campaign",
         * "basket-discount-amount" and "basket-discount-sheet".
         */
        const val DISCOUNT_CAMPAIGN = "$PREFIX-discount-campaign"
        const val DISCOUNT_AMOUNT = "$PREFIX-discount-amount"
        const val DISCOUNT_SHEET = "$PREFIX-discount-sheet"

        // Price Summary: section containers (subtotal + total)
        const val PRICE_SUMMARY = "$PREFIX-price-summary"
        const val SUBTOTAL = "$PREFIX-subtotal"
        /**
         * Each amount tag extends its section tag: "basket-subtotal" holds the section and
         * "basket-subtotal-amount" the value inside it.
         */
        const val SUBTOTAL_AMOUNT = "$PREFIX-subtotal-amount"
        const val TOTAL_PRICE = "$PREFIX-total-price"
        const val TOTAL_AMOUNT = "$PREFIX-total-amount"

        // HOPI
        const val HOPI_CAMPAIGN = "$PREFIX-hopi-campaign"
        /**
         * Indexed tag for each HOPI offer row, built through buildTagWithIndex with base
         * "basket-hopi-offer".
         */
        fun hopiOffer(index: Int, suffix: String = ""): String = buildTagWithIndex("$PREFIX-hopi-offer", suffix, index)
        const val HOPI_AMOUNT_INPUT = "$PREFIX-hopi-amount-input"
        /**
         * A full tag, "basket-hopi-offer-item", not a suffix for hopiOffer. Passing it as a suffix
         * would put the "basket-" prefix into the tag twice.
         */
        const val HOPI_OFFER_ITEM = "$PREFIX-hopi-offer-item"
        const val HOPI_QR_BUTTON = "$PREFIX-hopi-qr-button"

        // BNPL
        const val BNPL_SECTION = "$PREFIX-bnpl-section"

        // Bottom sheets
        const val REMOVE_ITEM_SHEET = "$PREFIX-remove-item-sheet"
        /**
         * Each bottom sheet has one fixed tag, so only one instance of a given sheet can be told
         * apart at a time.
         */
        const val OUT_OF_STOCK_SHEET = "$PREFIX-out-of-stock-sheet"
        const val SIZE_UPDATE_SHEET = "$PREFIX-size-update-sheet"
        const val GUEST_EMAIL_SHEET = "$PREFIX-guest-email-sheet"
        const val CLICK_COLLECT_SHEET = "$PREFIX-click-collect-sheet"
        const val HHL_SHEET = "$PREFIX-hhl-sheet"

        // PLP Widgets
        const val MOST_BOUGHT_WIDGET = "$PREFIX-most-bought-widget"
        const val ADDED_EARLIER_WIDGET = "$PREFIX-added-earlier-widget"
        const val FAVORITE_WIDGET = "$PREFIX-favorite-widget"

        /**
         * Each widget's cards are indexed on their own base. Because of this, index 0 in
         * mostBoughtItem, addedEarlierItem and favoriteItem produces three different tags.
         */
        fun mostBoughtItem(index: Int, suffix: String = ""): String = buildTagWithIndex("$PREFIX-most-bought-item", suffix, index)

        fun addedEarlierItem(index: Int, suffix: String = ""): String = buildTagWithIndex("$PREFIX-added-earlier-item", suffix, index)

        fun favoriteItem(index: Int, suffix: String = ""): String = buildTagWithIndex("$PREFIX-favorite-item", suffix, index)
        // Error
        const val ERROR_VIEW = "$PREFIX-error-view"
        /**
         * The error message and retry button have full tags of their own rather than suffixes of
         * ERROR_VIEW.
         */
        const val ERROR_MESSAGE = "$PREFIX-error-message"
        const val ERROR_RETRY_BUTTON = "$PREFIX-error-retry-button"
}

    /**
     * Tags for the checkout screen and its sheets, each beginning with "checkout-"; for example,
     * TITLE expands to "checkout-title", not "basket-title".
     */
    object Checkout {
        /**
         * Kept const for the same reason as Basket.PREFIX: every const tag below interpolates it.
         */
        private const val PREFIX = "checkout"

        // Container & Navigation
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val TOOLBAR = "$PREFIX-toolbar"
        const val TITLE = "$PREFIX-title"
        const val BACK_BUTTON = "$PREFIX-back-button"
        const val COMPLETE_ORDER_BUTTON = "$PREFIX-complete-order-button"

        // Order Summary
        const val SUMMARY_SCREEN = "$PREFIX-summary-screen"
        const val SUMMARY_TITLE = "$PREFIX-summary-title"
        const val SUMMARY_MY_PRODUCTS = "$PREFIX-summary-my-products"
        const val SUMMARY_PRODUCT_LIST = "$PREFIX-summary-product-list"
        const val INFO_VIEW = "$PREFIX-info-view"
        const val CART_PRODUCTS = "$PREFIX-cart-products"
        /**
         * Takes a suffix, but Checkout defines no suffix constants for it. Callers either pass
         * their own or keep the default "".
         */
        fun cartProduct(index: Int, suffix: String = ""): String = buildTagWithIndex("$PREFIX-cart-product", suffix, index)
        const val CART_VIEW_ALL = "$PREFIX-cart-view-all-button"
        /**
         * Fixed tag, so it does not change with the number of products shown.
         */
        const val CART_ITEM_COUNT = "$PREFIX-cart-item-count"

        // Sheets & Dialogs
        const val GARANTI_WAITING_SHEET = "$PREFIX-garanti-waiting-sheet"
        /**
         * Pairs with GARANTI_WAITING_SHEET above; both are fixed, non-indexed tags.
         */
        const val GARANTI_EXPAND_VIEW = "$PREFIX-garanti-expand-view"
        const val CAPTCHA_DIALOG = "$PREFIX-captcha-dialog"
        const val WARNING_DIALOG = "$PREFIX-warning-dialog"
        const val CORPORATE_GIFT_SHEET = "$PREFIX-corporate-gift-sheet"
        const val BANK_POINTS_SHEET = "$PREFIX-bank-points-sheet"
        const val SAVE_CARD_NAME_SHEET = "$PREFIX-save-card-name-sheet"
        const val WEBVIEW_SHEET = "$PREFIX-webview-sheet"
        /**
         * Expands to "checkout-webview-3d-sheet", kept apart from the plain WEBVIEW_SHEET.
         */
        const val WEBVIEW_3D_SHEET = "$PREFIX-webview-3d-sheet"
        const val BANK_POINT_LABEL = "$PREFIX-bank-point-label"
        const val BANK_POINT_VALUE = "$PREFIX-bank-point-value"

        // Delivery Section
        const val DELIVERY_SECTION = "$PREFIX-delivery-section"
        const val DELIVERY_ADDRESS = "$PREFIX-delivery-address"
        const val DELIVERY_EDIT = "$PREFIX-delivery-edit-button"
        const val DELIVERY_CHANGE = "$PREFIX-delivery-change-button"
        const val DELIVERY_TIME = "$PREFIX-delivery-time"
        const val DELIVERY_CARGO = "$PREFIX-delivery-cargo"
        /**
         * The cargo fee group shares the "checkout-cargo-fee" start: label, value, old value and
         * free text each extend it with one more word.
         */
        const val CARGO_FEE = "$PREFIX-cargo-fee"
        const val CARGO_FEE_LABEL = "$PREFIX-cargo-fee-label"
        const val CARGO_FEE_VALUE = "$PREFIX-cargo-fee-value"
        const val CARGO_FEE_OLD_VALUE = "$PREFIX-cargo-fee-old-value"
        const val CARGO_FEE_FREE_TEXT = "$PREFIX-cargo-fee-free-text"
        /**
         * The matching label, GIFT_PACK_FEE_LABEL, is declared with the gift card tags further
         * down.
         */
        const val GIFT_PACK_FEE_VALUE = "$PREFIX-gift-pack-fee-value"

        const val AGREEMENTS_SECTION = "$PREFIX-agreements-section"


        /**
         * The default and change states of the gift card area get separate tags, so a test can
         * tell which state is on screen.
         */
        const val GIFT_CARD_STATE_DEFAULT_VIEW = "$PREFIX-gift-card-state-default-view"
        const val GIFT_CARD_STATE_CHANGE_VIEW = "$PREFIX-gift-card-state-change-view"

        const val ADDRESS_SECTION = "$PREFIX-address-section"
        /**
         * Skeleton tags name the placeholder views and are separate from the loaded sections'
         * tags, such as ADDRESS_SECTION.
         */
        const val ADDRESS_SKELETON = "$PREFIX-address-skeleton"
        const val INSTALLMENT_SKELETON = "$PREFIX-installment-skeleton"
        const val INSTALLMENT_BNPL_INFO = "$PREFIX-installment-bnpl-info"
        const val TIMER = "$PREFIX-timer"
        /**
         * Tags for the cart products sheet. Its content, back button and title all extend
         * "checkout-cart-products".
         */
        const val CART_PRODUCTS_SHEET = "$PREFIX-cart-products-sheet"
        const val CART_PRODUCTS_CONTENT = "$PREFIX-cart-products-content"
        const val CART_PRODUCTS_BACK_BUTTON = "$PREFIX-cart-products-back-button"
        const val CART_PRODUCTS_TITLE = "$PREFIX-cart-products-title"

        // Payment Section
        const val PAYMENT_SECTION = "$PREFIX-payment-section"
        const val PAYMENT_METHOD = "$PREFIX-payment-method"
        const val ANCHORED_BOTTOM_SHEET = "$PREFIX-anchored-bottom-sheet"
        const val SAVED_CARDS = "$PREFIX-saved-cards"
        /**
         * Indexed per saved card. SAVED_CARD_NAME, NUMBER, ICON and BANK_IMAGE are full tags, not
         * suffixes, so they read the same for every card.
         */
        fun savedCard(index: Int, suffix: String = ""): String = buildTagWithIndex("$PREFIX-saved-card", suffix, index)
        const val SAVED_CARD_NAME = "$PREFIX-saved-card-name"
        const val SAVED_CARD_NUMBER = "$PREFIX-saved-card-number"
        const val SAVED_CARD_ICON = "$PREFIX-saved-card-icon"
        const val SAVED_CARD_BANK_IMAGE = "$PREFIX-saved-card-bank-image"

        // Payment Type Specific Views
        const val CREDIT_CARD_SECTION = "$PREFIX-credit-card-section"
        /**
         * Built by plain interpolation, without buildTagWithIndex: paymentType("card") returns
         * "checkout-payment-type-card". The name is inserted exactly as given, with no case change
         * or escaping.
         */
        fun paymentType(name: String): String = "$PREFIX-payment-type-$name"

        // Masterpass
        const val MASTERPASS_SECTION = "$PREFIX-masterpass-section"
        /**
         * Each Masterpass sheet (OTP, CVV, 3D) has its own fixed tag under "checkout-masterpass-".
         */
        const val MASTERPASS_CARDS = "$PREFIX-masterpass-cards"
        const val MASTERPASS_LOGIN = "$PREFIX-masterpass-login-button"
        const val MASTERPASS_OTP_SHEET = "$PREFIX-masterpass-otp-sheet"
        const val MASTERPASS_CVV_SHEET = "$PREFIX-masterpass-cvv-sheet"
        const val MASTERPASS_3D_SHEET = "$PREFIX-masterpass-3d-sheet"

        // Credit Card Form
        const val CARD_NUMBER = "$PREFIX-card-number-input"
        const val CARD_HOLDER = "$PREFIX-card-holder-input"
        const val CARD_EXPIRY = "$PREFIX-card-expiry-input"
        const val CARD_CVV = "$PREFIX-card-cvv-input"
        /**
         * The value is "checkout-threed-checkbox".
         */
        const val threeD_CHECKBOX = "$PREFIX-threed-checkbox"
        const val BANK_POINTS_CHECKBOX = "$PREFIX-bank-points-checkbox"
        const val BANK_POINTS_SECTION = "$PREFIX-bank-points-section"
        const val BANK_POINTS_AMOUNT = "$PREFIX-bank-points-amount"
        const val GIFT_CARD_SECTION = "$PREFIX-gift-card-section"
        const val SAVE_CARD_CHECKBOX = "$PREFIX-save-card-checkbox"


        // Price Summary
        const val PRICE_SUMMARY = "$PREFIX-price-summary"
        /**
         * Checkout's price summary tags begin with "checkout-", so they never clash with the
         * basket's "basket-total-amount".
         */
        const val DISCOUNT_TOTAL = "$PREFIX-discount-total"
        const val PRODUCTS_TOTAL = "$PREFIX-products-total"
        const val TOTAL_AMOUNT = "$PREFIX-total-amount"

        // Price Summary: indexed campaign label / value rows
        fun campaignLabel(index: Int): String = buildTagWithIndex("$PREFIX-campaign-label", "", index)
        /**
         * campaignLabel and campaignValue use the same index for one row. The suffix is always "",
         * so only the base and the index change the tag.
         */
        fun campaignValue(index: Int): String = buildTagWithIndex("$PREFIX-campaign-value", "", index)

        // Coupon
        fun couponLabel(index: Int): String = buildTagWithIndex("$PREFIX-coupon-label", "", index)
        /**
         * Same scheme as the campaign rows: couponLabel(i) and couponValue(i) tag the label and
         * value of coupon row i.
         */
        fun couponValue(index: Int): String = buildTagWithIndex("$PREFIX-coupon-value", "", index)

        // HOPI
        const val HOPI_EARN_LABEL = "$PREFIX-hopi-earn-label"
        /**
         * Earned and used HOPI amounts each have separate label and value tags.
         */
        const val HOPI_EARN_VALUE = "$PREFIX-hopi-earn-value"
        const val HOPI_USE_LABEL = "$PREFIX-hopi-use-label"
        const val HOPI_USE_VALUE = "$PREFIX-hopi-use-value"

        // Agreements
        const val AGREEMENTS = "$PREFIX-agreements"
        /**
         * The agreement checkbox, link and consent checkbox are single fixed tags, not indexed per
         * agreement.
         */
        const val AGREEMENT_CHECKBOX = "$PREFIX-agreement-checkbox"
        const val AGREEMENT_LINK = "$PREFIX-agreement-link"
        const val CONSENT_CHECKBOX = "$PREFIX-consent-checkbox"

        // Pay at Door Info View
        const val PAY_AT_DOOR_INFO_VIEW = "$PREFIX-pay-at-door-info-view"
        /**
         * The basket amount and pay-at-door fee rows sit inside the pay-at-door slot, each with a
         * label tag and a value tag.
         */
        const val PAY_AT_DOOR_SLOT = "$PREFIX-pay-at-door-slot"
        const val BASKET_AMOUNT_LABEL = "$PREFIX-basket-amount-label"
        const val BASKET_AMOUNT_VALUE = "$PREFIX-basket-amount-value"
        const val PAY_AT_DOOR_FEE_LABEL = "$PREFIX-pay-at-door-fee-label"
        const val PAY_AT_DOOR_FEE_VALUE = "$PREFIX-pay-at-door-fee-value"

        // Gift Card Info View
        const val GIFT_CARD_SLOT = "$PREFIX-gift-card-slot"
        /**
         * Gift card tags all extend "checkout-gift-card". The exception is GIFT_PACK_FEE_LABEL,
         * which extends "checkout-gift-pack-fee".
         */
        const val GIFT_CARD_AMOUNT_LABEL = "$PREFIX-gift-card-amount-label"
        const val GIFT_CARD_AMOUNT_VALUE = "$PREFIX-gift-card-amount-value"
        const val GIFT_PACK_FEE_LABEL = "$PREFIX-gift-pack-fee-label"
        const val GIFT_CARD_EXPAND_VIEW = "$PREFIX-gift-card-expand-view"
        const val GIFT_CARD_APPLIED_VIEW = "$PREFIX-gift-card-applied-view"
        const val GIFT_CARD_TOP_OFF_VIEW = "$PREFIX-gift-card-top-off-view"
        /**
         * The input, apply button, discount and remove button are fixed, so only one gift card
         * entry is addressable.
         */
        const val GIFT_CARD_INPUT = "$PREFIX-gift-card-input"
        const val GIFT_CARD_APPLY = "$PREFIX-gift-card-apply-button"
        const val GIFT_CARD_DISCOUNT = "$PREFIX-gift-card-discount"
        const val GIFT_CARD_REMOVE = "$PREFIX-gift-card-remove-button"
        /**
         * The sheet has its own tag, separate from GIFT_CARD_REMOVE, the button that leads to it.
         */
        const val GIFT_CARD_REMOVE_SHEET = "$PREFIX-gift-card-remove-sheet"

        // Merchant groups and their products
        fun merchantSection(index: Int): String = buildTagWithIndex("$PREFIX-merchant-section", "", index)
        /**
         * merchantSection, merchantName and merchantDivider take the same merchant index, so their
         * tags line up for one merchant group.
         */
        fun merchantName(index: Int): String = buildTagWithIndex("$PREFIX-merchant-name", "", index)
        fun merchantDivider(index: Int): String = buildTagWithIndex("$PREFIX-merchant-divider", "", index)
        /**
         * Built by hand from two indices: merchantProduct(1, 3) returns
         * "checkout-merchant-1-product-3". The same productIndex under different merchants
         * therefore gives different tags.
         */
        fun merchantProduct(merchantIndex: Int, productIndex: Int): String = "$PREFIX-merchant-$merchantIndex-product-$productIndex"
        /**
         * Each product child appends one word to the product tag: merchantProductImage(1, 3)
         * returns "checkout-merchant-1-product-3-image". The same holds for brand, name, delivery
         * and attributes.
         */
        fun merchantProductImage(merchantIndex: Int, productIndex: Int): String = "$PREFIX-merchant-$merchantIndex-product-$productIndex-image"
        fun merchantProductBrand(merchantIndex: Int, productIndex: Int): String = "$PREFIX-merchant-$merchantIndex-product-$productIndex-brand"
        fun merchantProductName(merchantIndex: Int, productIndex: Int): String = "$PREFIX-merchant-$merchantIndex-product-$productIndex-name"
        fun merchantProductDelivery(merchantIndex: Int, productIndex: Int): String = "$PREFIX-merchant-$merchantIndex-product-$productIndex-delivery"
        fun merchantProductAttributes(merchantIndex: Int, productIndex: Int): String = "$PREFIX-merchant-$merchantIndex-product-$productIndex-attributes"
}

    /**
     * Tags for the order success screen, each beginning with "success-".
     */
    object Success {
        /**
         * Prefixed like every other name here, so SUCCESS_ICON expands to "success-success-icon".
         */
        private const val PREFIX = "success"

        // Container
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"

        // Header
        const val SUCCESS_ICON = "$PREFIX-success-icon"
        const val TITLE = "$PREFIX-title"
        const val MESSAGE = "$PREFIX-message"
        const val ORDER_NUMBER = "$PREFIX-order-number"
        /**
         * ORDER_NO_CARD and ORDER_NUMBER are separate full tags.
         */
        const val ORDER_NO_CARD = "$PREFIX-order-no-card"
        const val ORDER_EMAIL = "$PREFIX-order-email"
        const val ORDER_DATE = "$PREFIX-order-date"

        // Order Summary Section
        const val ORDER_SUMMARY = "$PREFIX-order-summary"
        /**
         * Shipping info and address are distinct tags; SHIPPING_ADDRESS is
         * "success-shipping-address".
         */
        const val SHIPPING_INFO = "$PREFIX-shipping-info"
        const val SHIPPING_ADDRESS = "$PREFIX-shipping-address"
        const val SHIPPING_METHOD = "$PREFIX-shipping-method"
        const val PAYMENT_SUMMARY = "$PREFIX-payment-summary"

        // Products Section
        const val PRODUCTS_SECTION = "$PREFIX-products-section"
        const val PRODUCTS_TITLE = "$PREFIX-products-title"
        /**
         * Indexed per ordered product. The PRODUCT_* constants below are its suffixes:
         * orderProduct(0, PRODUCT_NAME) passes "success-order-product", "name" and 0 to
         * buildTagWithIndex.
         */
        fun orderProduct(index: Int, suffix: String = ""): String = buildTagWithIndex("$PREFIX-order-product", suffix, index)
        /**
         * Unprefixed suffixes, the same words the basket item suffixes use; they only become
         * unique through orderProduct's base.
         */
        const val PRODUCT_IMAGE = "image"
        const val PRODUCT_BRAND = "brand"
        const val PRODUCT_NAME = "name"
        const val PRODUCT_QUANTITY = "quantity"
        const val PRODUCT_PRICE = "price"

        // Price Summary
        const val SUBTOTAL = "$PREFIX-subtotal"
        /**
         * Success price rows have single tags, with no separate label and value as in Checkout.
         */
        const val DISCOUNT = "$PREFIX-discount"
        const val CARGO_FEE = "$PREFIX-cargo-fee"
        const val TOTAL_PAID = "$PREFIX-total-paid"

        // Progress Indicator
        const val PROGRESS_INDICATOR = "$PREFIX-progress-indicator"
        /**
         * Each progress step has its own fixed tag rather than an indexed one.
         */
        const val PROGRESS_STEP_ORDERED = "$PREFIX-progress-step-ordered"
        const val PROGRESS_STEP_PREPARED = "$PREFIX-progress-step-prepared"
        const val PROGRESS_STEP_SHIPPED = "$PREFIX-progress-step-shipped"
        const val PROGRESS_STEP_DELIVERED = "$PREFIX-progress-step-delivered"

        // Action Buttons
        const val VIEW_ORDER_BUTTON = "$PREFIX-view-order-button"
        /**
         * Each action button has its own fixed tag.
         */
        const val GO_TO_ORDERS_BUTTON = "$PREFIX-go-to-orders-button"
        const val RETURN_HOME_BUTTON = "$PREFIX-return-home-button"

        // App Review
        const val APP_REVIEW_SHEET = "$PREFIX-app-review-sheet"
        /**
         * The review sheet and the review screen are tagged apart.
         */
        const val APP_REVIEW_SCREEN = "$PREFIX-app-review-screen"

        // PLP Widgets
        const val ADDED_EARLIER_WIDGET = "$PREFIX-added-earlier-widget"
        const val FAVORITES_WIDGET = "$PREFIX-favorites-widget"
        /**
         * A tag for the combined added-earlier and favorites view, apart from the two single
         * widget tags above.
         */
        const val ADDED_EARLIER_AND_FAVORITES = "$PREFIX-added-earlier-and-favorites"
}

    /**
     * Tags for the shipping info view. The prefix itself contains a hyphen, so PHONE expands to
     * "shipping-info-phone".
     */
    object ShippingInfo {
        private const val PREFIX = "shipping-info"

        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val TITLE = "$PREFIX-title"
        const val PHONE = "$PREFIX-phone"
        const val EMAIL = "$PREFIX-email"
        const val ADDRESS = "$PREFIX-address"
        const val CLOSE_BUTTON = "$PREFIX-close-button"
}

    /**
     * Tags for the HOPI QR screen, prefixed "hopi-qr-".
     */
    object HopiQr {
        private const val PREFIX = "hopi-qr"

        // Container & Navigation
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val TOOLBAR = "$PREFIX-toolbar"
        const val TITLE = "$PREFIX-title"
        const val BACK_BUTTON = "$PREFIX-back-button"

        // Content
        const val INFO_TEXT = "$PREFIX-info-text"
        const val HOPI_SLOT = "$PREFIX-hopi-slot"
        /**
         * QR_CODE and QR_IMAGE are separate tags, "hopi-qr-qr-code" and "hopi-qr-qr-image".
         */
        const val QR_CODE = "$PREFIX-qr-code"
        const val QR_IMAGE = "$PREFIX-qr-image"
        const val DESCRIPTION = "$PREFIX-description"
}

    /**
     * Tags for the delivery info screen, prefixed "delivery-info-".
     */
    object DeliveryInfo {
        private const val PREFIX = "delivery-info"

        // Container & Navigation
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val TOOLBAR = "$PREFIX-toolbar"
        const val TITLE = "$PREFIX-title"
        const val BACK_BUTTON = "$PREFIX-back-button"
        const val CONTINUE_BUTTON = "$PREFIX-continue-button"

        // Address Section
        const val ADDRESS_SECTION = "$PREFIX-address-section"
        const val ADDRESS_LIST = "$PREFIX-address-list"
        /**
         * Indexed per address row. ADDRESS_SELECTED, ADDRESS_TITLE and ADDRESS_FULL are its
         * suffixes: address(1, ADDRESS_SELECTED) passes "delivery-info-address", "selected" and 1.
         */
        fun address(index: Int, suffix: String = ""): String = buildTagWithIndex("$PREFIX-address", suffix, index)
        const val ADDRESS_SELECTED = "selected"
        const val ADDRESS_TITLE = "title"
        const val ADDRESS_FULL = "full-address"
        /**
         * Although it sits among the suffixes, this is a full tag,
         * "delivery-info-add-new-address-button", not a suffix for address.
         */
        const val ADD_NEW_ADDRESS = "$PREFIX-add-new-address-button"

        // Delivery Time Section
        const val DELIVERY_TIME_SECTION = "$PREFIX-delivery-time-section"
        const val TIME_SLOTS = "$PREFIX-time-slots"
        /**
         * Indexed per time slot, with no suffix constants defined; callers keep the default "" or
         * pass their own.
         */
        fun timeSlot(index: Int, suffix: String = ""): String = buildTagWithIndex("$PREFIX-time-slot", suffix, index)

        // Cargo Options
        const val CARGO_OPTIONS = "$PREFIX-cargo-options"
        /**
         * Indexed per cargo option on base "delivery-info-cargo-option", in the same way as
         * timeSlot.
         */
        fun cargoOption(index: Int, suffix: String = ""): String = buildTagWithIndex("$PREFIX-cargo-option", suffix, index)

        // Delivery Info
        const val DELIVERY_CARD = "$PREFIX-delivery-card"
        /**
         * The delivery card, the to-address line, the map and the store detail card each get a
         * fixed tag.
         */
        const val DELIVERY_TO_ADDRESS = "$PREFIX-delivery-to-address"
        const val MAP_VIEW = "$PREFIX-map-view"
        const val STORE_DETAIL_CARD = "$PREFIX-store-detail-card"
}

    /**
     * Tags for the guest delivery address form, prefixed "delivery-guest-address-".
     */
    object DeliveryGuestAddress {
        private const val PREFIX = "delivery-guest-address"

        // Container & Navigation
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"
        const val TOOLBAR = "$PREFIX-toolbar"
        const val TITLE = "$PREFIX-title"
        const val SAVE_BUTTON = "$PREFIX-save-button"

        // Form Fields
        const val PHONE_INPUT = "$PREFIX-phone-input"
        const val NAME_INPUT = "$PREFIX-name-input"
        const val SURNAME_INPUT = "$PREFIX-surname-input"
        const val ADDRESS_INPUT = "$PREFIX-address-input"
        /**
         * The city, district and neighborhood dropdowns are tagged on their own, apart from the
         * text inputs above.
         */
        const val CITY_DROPDOWN = "$PREFIX-city-dropdown"
        const val DISTRICT_DROPDOWN = "$PREFIX-district-dropdown"
        const val NEIGHBORHOOD_DROPDOWN = "$PREFIX-neighborhood-dropdown"
}

}
