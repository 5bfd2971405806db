package com.evmerel.components.testidentifiers

object TestTags {

    /**
     * Payment Screen ve alt bileşenlerinin test tag'leri
     *
     * Payment hierarchy:
     * - Payment.CONTAINER (payment-container)
     * - Payment.DELIVERY (payment-delivery)
     * - Payment.INSTALLMENT (payment-installment)
     * - Payment.CREDIT_CARD (payment-credit-card)
     * - Payment.HOPI (payment-hopi)
     * - Payment.ORDER_SUMMARY (payment-order-summary)
     * - Payment.APP_REVIEW (payment-app-review)
     * - Payment.PRICE_ROW_* (payment-price-row-*) - Generic
     */
    object Payment {
        /**
         * Every tag below is built from this prefix, so changing it renames every tag in this
         * object at once. Any test that matches a literal such as "payment-container" would then
         * stop finding its node.
         */
        private const val PREFIX = "payment"

        // Main
        const val CONTAINER = "$PREFIX-container"
        fun container(suffix: String = "") = buildTag(CONTAINER, suffix)

        // Delivery
        const val DELIVERY = "$PREFIX-delivery"
        fun delivery(suffix: String = "") = buildTag(DELIVERY, suffix)

        // Installment
        const val INSTALLMENT = "$PREFIX-installment"
        const val INSTALLMENT_TITLE = "$PREFIX-installment-title"
        fun installment(suffix: String = "") = buildTag(INSTALLMENT, suffix)
        fun installmentTitle(suffix: String = "") = buildTag(INSTALLMENT_TITLE, suffix)

        // Credit Card
        const val CREDIT_CARD = "$PREFIX-credit-card"
        fun creditCard(suffix: String = "") = buildTag(CREDIT_CARD, suffix)

        // HOPI
        const val HOPI = "$PREFIX-hopi"
        fun hopi(suffix: String = "") = buildTag(HOPI, suffix)

        // Order Summary
        const val ORDER_SUMMARY = "$PREFIX-order-summary"
        const val ORDER_SUMMARY_BASKET_AMOUNT = "$PREFIX-order-summary-basket-amount"
        const val ORDER_SUMMARY_SHIPMENT_FEE = "$PREFIX-order-summary-shipment-fee"
        const val ORDER_SUMMARY_CAMPAIGN_DISCOUNT = "$PREFIX-order-summary-campaign-discount"
        const val ORDER_SUMMARY_GIFT_CARD_AMOUNT = "$PREFIX-order-summary-gift-card-amount"
        const val ORDER_SUMMARY_GIFT_WRAP_FEE = "$PREFIX-order-summary-gift-wrap-fee"
        const val ORDER_SUMMARY_HOPI_AMOUNT = "$PREFIX-order-summary-hopi-amount"
        const val ORDER_SUMMARY_BANK_POINT = "$PREFIX-order-summary-bank-point"
        const val ORDER_SUMMARY_PAY_AT_DOOR_AMOUNT = "$PREFIX-order-summary-pay-at-door-amount"
        const val ORDER_SUMMARY_TOTAL = "$PREFIX-order-summary-total"
        const val ORDER_SUMMARY_TITLE = "$PREFIX-order-summary-title"

        fun orderSummary(suffix: String = "") = buildTag(ORDER_SUMMARY, suffix)
        fun orderSummaryBasketAmount(suffix: String = "") = buildTag(ORDER_SUMMARY_BASKET_AMOUNT, suffix)
        fun orderSummaryShipmentFee(suffix: String = "") = buildTag(ORDER_SUMMARY_SHIPMENT_FEE, suffix)
        fun orderSummaryCampaignDiscount(suffix: String = "") = buildTag(ORDER_SUMMARY_CAMPAIGN_DISCOUNT, suffix)
        fun orderSummaryGiftCardAmount(suffix: String = "") = buildTag(ORDER_SUMMARY_GIFT_CARD_AMOUNT, suffix)
        fun orderSummaryGiftWrapFee(suffix: String = "") = buildTag(ORDER_SUMMARY_GIFT_WRAP_FEE, suffix)
        fun orderSummaryHopiAmount(suffix: String = "") = buildTag(ORDER_SUMMARY_HOPI_AMOUNT, suffix)
        fun orderSummaryBankPoint(suffix: String = "") = buildTag(ORDER_SUMMARY_BANK_POINT, suffix)
        fun orderSummaryPayAtDoorAmount(suffix: String = "") = buildTag(ORDER_SUMMARY_PAY_AT_DOOR_AMOUNT, suffix)
        fun orderSummaryTotal(suffix: String = "") = buildTag(ORDER_SUMMARY_TOTAL, suffix)
        fun orderSummaryTitle(suffix: String = "") = buildTag(ORDER_SUMMARY_TITLE, suffix)

        // App Review
        const val APP_REVIEW = "$PREFIX-app-review"
        fun appReview(suffix: String = "") = buildTag(APP_REVIEW, suffix)

        // Payment Info
        const val PAYMENT_INFO = "$PREFIX-info"
        fun paymentInfo(suffix: String = "") = buildTag(PAYMENT_INFO, suffix)

        // Generic Price Row
        const val PRICE_ROW_CONTAINER = "$PREFIX-price-row-container"
        const val PRICE_ROW_LABEL = "$PREFIX-price-row-label"
        const val PRICE_ROW_AMOUNT = "$PREFIX-price-row-amount"
        const val PRICE_ROW_BUTTON = "$PREFIX-price-row-button"
        const val PRICE_ROW_TOGGLE_ICON = "$PREFIX-price-row-toggle-icon"
        fun priceRowContainer(suffix: String = "") = buildTag(PRICE_ROW_CONTAINER, suffix)
        fun priceRowLabel(suffix: String = "") = buildTag(PRICE_ROW_LABEL, suffix)
        fun priceRowAmount(suffix: String = "") = buildTag(PRICE_ROW_AMOUNT, suffix)
        fun priceRowButton(suffix: String = "") = buildTag(PRICE_ROW_BUTTON, suffix)
        /**
         * Here suffix has a default but state comes after it and has none. A call with one
         * positional argument binds it to suffix, so state must be passed by name, for example
         * priceRowToggleIcon(state = "open").
         */
        fun priceRowToggleIcon(suffix: String = "", state: String) = buildTagWithState(PRICE_ROW_TOGGLE_ICON, suffix, state)

        // Price Summary
        const val PRICE_SUMMARY_TITLE = "$PREFIX-price-summary-title"
        const val PRICE_SUMMARY_BASKET_AMOUNT = "$PREFIX-price-summary-basket-amount"
        const val PRICE_SUMMARY_BASKET_AMOUNT_ROW = "$PREFIX-price-summary-basket-amount-row"
        const val PRICE_SUMMARY_CARGO_FEE = "$PREFIX-price-summary-cargo-fee"
        const val PRICE_SUMMARY_CARGO_FEE_ROW = "$PREFIX-price-summary-cargo-fee-row"
        const val PRICE_SUMMARY_CARGO_FREE_TEXT = "$PREFIX-price-summary-cargo-free-text"
        const val PRICE_SUMMARY_GIFT_CARD = "$PREFIX-price-summary-gift-card"
        const val PRICE_SUMMARY_GIFT_CARD_ROW = "$PREFIX-price-summary-gift-card-row"
        const val PRICE_SUMMARY_GIFT_PACK_FEE = "$PREFIX-price-summary-gift-pack-fee"
        const val PRICE_SUMMARY_GIFT_PACK_FEE_ROW = "$PREFIX-price-summary-gift-pack-fee-row"
        const val PRICE_SUMMARY_CAMPAIGN_ITEM = "$PREFIX-price-summary-campaign-item"
        const val PRICE_SUMMARY_CAMPAIGN_DESCRIPTION = "$PREFIX-price-summary-campaign-description"
        const val PRICE_SUMMARY_CAMPAIGN_DISCOUNT = "$PREFIX-price-summary-campaign-discount"
        const val PRICE_SUMMARY_COUPON_AMOUNT = "$PREFIX-price-summary-coupon-amount"
        const val PRICE_SUMMARY_COUPON_NAME = "$PREFIX-price-summary-coupon-name"
        const val PRICE_SUMMARY_COUPON_REMOVE_ICON = "$PREFIX-price-summary-coupon-remove-icon"
        const val PRICE_SUMMARY_HOPI_CONSUME = "$PREFIX-price-summary-hopi-consume"
        const val PRICE_SUMMARY_HOPI_CONSUME_ROW = "$PREFIX-price-summary-hopi-consume-row"
        const val PRICE_SUMMARY_HOPI_EARN = "$PREFIX-price-summary-hopi-earn"
        const val PRICE_SUMMARY_HOPI_EARN_ROW = "$PREFIX-price-summary-hopi-earn-row"

        fun priceSummaryTitle(suffix: String = "") = buildTag(PRICE_SUMMARY_TITLE, suffix)
        /**
         * Only the exact, case-sensitive string "row" selects the row tag. The empty default and
         * any other value, including "Row", fall back to the plain tag without an error. For
         * example, type = "row" uses PRICE_SUMMARY_BASKET_AMOUNT_ROW, while type = "rows" uses
         * PRICE_SUMMARY_BASKET_AMOUNT.
         */
        fun priceSummaryBasketAmount(suffix: String = "", type: String = "") =
            if (type == "row") buildTag(PRICE_SUMMARY_BASKET_AMOUNT_ROW, suffix)
            else buildTag(PRICE_SUMMARY_BASKET_AMOUNT, suffix)
        /**
         * Same "row" switch as priceSummaryBasketAmount: any other type value gives the plain
         * cargo fee tag.
         */
        fun priceSummaryCargoFee(suffix: String = "", type: String = "") =
            if (type == "row") buildTag(PRICE_SUMMARY_CARGO_FEE_ROW, suffix)
            else buildTag(PRICE_SUMMARY_CARGO_FEE, suffix)
        fun priceSummaryCargoFreeText(suffix: String = "") = buildTag(PRICE_SUMMARY_CARGO_FREE_TEXT, suffix)
        /**
         * Same "row" switch: any value other than "row" gives the plain gift card tag.
         */
        fun priceSummaryGiftCard(suffix: String = "", type: String = "") =
            if (type == "row") buildTag(PRICE_SUMMARY_GIFT_CARD_ROW, suffix)
            else buildTag(PRICE_SUMMARY_GIFT_CARD, suffix)
        /**
         * Same "row" switch: any value other than "row" gives the plain gift pack fee tag.
         */
        fun priceSummaryGiftPackFee(suffix: String = "", type: String = "") =
            if (type == "row") buildTag(PRICE_SUMMARY_GIFT_PACK_FEE_ROW, suffix)
            else buildTag(PRICE_SUMMARY_GIFT_PACK_FEE, suffix)
        /**
         * Here index has no default and follows the defaulted suffix, so callers that omit suffix
         * must pass it by name, for example priceSummaryCampaignItem(index = 0). The same applies
         * to the coupon and campaign functions below.
         */
        fun priceSummaryCampaignItem(suffix: String = "", index: Int) = buildTagWithIndex(PRICE_SUMMARY_CAMPAIGN_ITEM, suffix, index)
        fun priceSummaryCampaignDescription(suffix: String = "", index: Int) = buildTagWithIndex(PRICE_SUMMARY_CAMPAIGN_DESCRIPTION, suffix, index)
        fun priceSummaryCampaignDiscount(suffix: String = "", index: Int) = buildTagWithIndex(PRICE_SUMMARY_CAMPAIGN_DISCOUNT, suffix, index)
        fun priceSummaryCouponAmount(suffix: String = "", index: Int) = buildTagWithIndex(PRICE_SUMMARY_COUPON_AMOUNT, suffix, index)
        fun priceSummaryCouponName(suffix: String = "", index: Int) = buildTagWithIndex(PRICE_SUMMARY_COUPON_NAME, suffix, index)
        fun priceSummaryCouponRemoveIcon(suffix: String = "", index: Int) = buildTagWithIndex(PRICE_SUMMARY_COUPON_REMOVE_ICON, suffix, index)
        /**
         * Same "row" switch: any value other than "row" gives the plain hopi consume tag.
         */
        fun priceSummaryHopiConsume(suffix: String = "", type: String = "") =
            if (type == "row") buildTag(PRICE_SUMMARY_HOPI_CONSUME_ROW, suffix)
            else buildTag(PRICE_SUMMARY_HOPI_CONSUME, suffix)
        /**
         * Same "row" switch: any value other than "row" gives the plain hopi earn tag.
         */
        fun priceSummaryHopiEarn(suffix: String = "", type: String = "") =
            if (type == "row") buildTag(PRICE_SUMMARY_HOPI_EARN_ROW, suffix)
            else buildTag(PRICE_SUMMARY_HOPI_EARN, suffix)
    }

}
