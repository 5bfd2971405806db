package com.evmerel.components.testidentifiers

/**
 * TestTags - Type-safe test identifier constants for Compose Multiplatform
 *
 * Provides centralized management of test tags used in:
 * - Compose UI Tests (onNodeWithTag)
 * - UI Automation
 * - Accessibility testing
 * - Integration testing
 *
 * ## Usage
 *
 * ### Basic Usage
 * ```kotlin
 * Text(
 *     text = "Hello",
 *     modifier = Modifier.testTag(TestTags.HEADER.TITLE)
 * )
 * ```
 *
 * ### With Uniqueness Suffix (for lists)
 * ```kotlin
 * items.forEachIndexed { index, item ->
 *     Card(
 *         modifier = Modifier.testTag(TestTags.ProductCard.productName(index))
 *     ) { ... }
 * }
 * ```
 *
 * ### In Tests
 * ```kotlin
 * composeTestRule.onNodeWithTag(TestTags.CargoDetailSheet.TITLE).assertIsDisplayed()
 * composeTestRule.onNodeWithTag(TestTags.ProductCard.productName(0)).performClick()
 * ```
 */
object TestTags {

    /** Separator used between prefix and suffix for uniqueness */
    private const val SEP = "-"

    /**
     * Helper function to build test tags with optional suffix for uniqueness.
     * Follows the pattern: {prefix}-{identifier}-{suffix}
     *
     * @param base Base test tag identifier
     * @param suffix Optional suffix for uniqueness (e.g., item ID, index)
     * @return Complete test tag string
     */
    private fun buildTag(base: String, suffix: String = ""): String {
        // An empty suffix returns base unchanged, so container() equals CONTAINER. Otherwise one
        // separator is added: ("modal-container", "3") gives "modal-container-3".
        return if (suffix.isNotEmpty()) "$base$SEP$suffix" else base
    }

    /**
     * Helper function to build indexed test tags.
     * Follows the pattern: {base}-{suffix}{index}
     *
     * @param base Base test tag identifier
     * @param suffix Prefix for index (e.g., "item", "discount", "budget")
     * @param index Numeric index
     * @return Complete test tag string
     */
    private fun buildTagWithIndex(base: String, suffix: String, index: Int): String {
        // The separator is always added, even for an empty suffix, and nothing separates suffix
        // from index: ("otp-digit", "", 2) gives "otp-digit-2", and ("otp-digit", "a", 2) gives
        // "otp-digit-a2".
        return "$base$SEP$suffix$index"
    }

    /**
     * ListItem component test identifiers
     * Used for generic list row components
     */
    object ListItem {
        private const val PREFIX = "list-item"
        /**
         * These are compile-time constants built by interpolation, which compiles only while SEP
         * and PREFIX stay const val.
         */
        const val CONTAINER = "$PREFIX${SEP}container"
        const val NUMBER_TEXT = "$PREFIX${SEP}number-text"
        const val LEADING_ICON = "$PREFIX${SEP}leading-icon"
        const val TITLE = "$PREFIX${SEP}title"
        const val SUBTITLE = "$PREFIX${SEP}subtitle"
        const val TOTAL_AMOUNT = "$PREFIX${SEP}total-amount"
        const val MONTHLY_AMOUNT = "$PREFIX${SEP}monthly-amount"
        const val TRAILING_ICON = "$PREFIX${SEP}trailing-icon"

        fun container(suffix: String = "") = buildTag(CONTAINER, suffix)
        fun numberText(suffix: String = "") = buildTag(NUMBER_TEXT, suffix)
        fun leadingIcon(suffix: String = "") = buildTag(LEADING_ICON, suffix)
        fun title(suffix: String = "") = buildTag(TITLE, suffix)
        fun subtitle(suffix: String = "") = buildTag(SUBTITLE, suffix)
        fun totalAmount(suffix: String = "") = buildTag(TOTAL_AMOUNT, suffix)
        fun monthlyAmount(suffix: String = "") = buildTag(MONTHLY_AMOUNT, suffix)
        fun trailingIcon(suffix: String = "") = buildTag(TRAILING_ICON, suffix)
    }

    /**
     * Modal component test identifiers
     * Used for modal dialogs and overlays
     */
    object Modal {
        private const val PREFIX = "modal"
        const val CONTAINER = "$PREFIX${SEP}container"
        const val CONTENT = "$PREFIX${SEP}content"
        const val CLOSE_BUTTON = "$PREFIX${SEP}close-button"
        const val BACKDROP = "$PREFIX${SEP}backdrop"
        const val OVERLAY = "$PREFIX${SEP}overlay"
        const val SCRIM = "$PREFIX${SEP}scrim"

        fun container(suffix: String = "") = buildTag(CONTAINER, suffix)
        fun content(suffix: String = "") = buildTag(CONTENT, suffix)
        fun closeButton(suffix: String = "") = buildTag(CLOSE_BUTTON, suffix)
    }

    /**
     * OTP Input component test identifiers
     * Used for OTP/verification code input components
     */
    object OTP {
        private const val PREFIX = "otp"
        const val CONTAINER = "$PREFIX${SEP}container"
        const val DIGIT = "$PREFIX${SEP}digit"

        fun container(suffix: String = "") = buildTag(CONTAINER, suffix)
        /**
         * The index has no default, and it follows the defaulted suffix, so callers without a
         * suffix must name it: digit(index = 0) gives "otp-digit-0".
         */
        fun digit(suffix: String = "", index: Int) = buildTagWithIndex(DIGIT, suffix, index)
    }

    /**
     * Order component test identifiers
     * Used for order cards and order-related components
     *
     * Supports multiple order items via index:
     * ```kotlin
     * // Single order
     * Modifier.testTag(TestTags.Order.ORDER_ITEM)
     *
     * // Multiple orders in a list
     * orders.forEachIndexed { index, order ->
     *     Card(
     *         modifier = Modifier.testTag(TestTags.Order.orderItem(index = index))
     *     )
     * }
     * ```
     */
    object Order {
        private const val PREFIX = "order"
        const val CONTAINER = "$PREFIX${SEP}container"
        const val ORDER_ITEM = "$PREFIX${SEP}item"
        const val PRODUCT_IMAGE = "$PREFIX${SEP}product-image"
        const val CARGO_CARD = "$PREFIX${SEP}cargo-card"
        const val CARGO_COPY = "$PREFIX${SEP}cargo-copy"
        const val STORE_CARD = "$PREFIX${SEP}store-card"
        const val STATUS_ROW = "$PREFIX${SEP}status-row"
        const val STATUS_ICON = "$PREFIX${SEP}status-icon"

        fun container(suffix: String = "") = buildTag(CONTAINER, suffix)
        /**
         * A null index falls back to the plain builder, so orderItem() gives "order-item" and
         * orderItem("a") gives "order-item-a".
         */
        fun orderItem(suffix: String = "", index: Int? = null): String {
            return if (index != null) {
                // With an index the separator is always present: orderItem(index = 0) gives
                // "order-item-0", and orderItem("a", 1) gives "order-item-a1".
                buildTagWithIndex(ORDER_ITEM, suffix, index)
            } else {
                buildTag(ORDER_ITEM, suffix)
            }
        }
        /**
         * The index is required here, unlike orderItem: productImage(index = 2) gives
         * "order-product-image-2".
         */
        fun productImage(suffix: String = "", index: Int) = buildTagWithIndex(PRODUCT_IMAGE, suffix, index)
        fun cargoCard(suffix: String = "") = buildTag(CARGO_CARD, suffix)
        fun cargoCopy(suffix: String = "") = buildTag(CARGO_COPY, suffix)
        fun storeCard(suffix: String = "") = buildTag(STORE_CARD, suffix)
        fun statusRow(suffix: String = "") = buildTag(STATUS_ROW, suffix)
        fun statusIcon(suffix: String = "") = buildTag(STATUS_ICON, suffix)
    }

}
