package com.evmerel.components.testidentifiers

/**
 * Each tag joins a section's private PREFIX with a fixed name, so renaming a constant changes the
 * tag that any lookup must match.
 */
object TestTags {
    object Chips {
        private const val PREFIX = "chip"

        const val ICON_LEADING = "$PREFIX-icon-leading"
        const val CONTAINER = "$PREFIX-container"
        const val TEXT = "$PREFIX-text"
        const val DISMISS_ICON = "$PREFIX-dismiss-icon"

        const val CLOSE_BUTTON = "$PREFIX-close-button"
        const val CLOSE_ICON = "$PREFIX-close-icon"

        // Helper functions
        fun container(suffix: String = "", state: String): String =
            buildTag(CONTAINER, "${suffix}_${state}")

        fun text(suffix: String = ""): String =
            buildTag(TEXT, suffix)

        fun iconLeading(suffix: String = ""): String =
            buildTag(ICON_LEADING, suffix)

        fun dismissIcon(suffix: String = ""): String =
            buildTag(DISMISS_ICON, suffix)

        fun closeButton(suffix: String = ""): String =
            buildTag(CLOSE_BUTTON, suffix)

        fun closeIcon(suffix: String = ""): String =
            buildTag(CLOSE_ICON, suffix)

        /**
         * state() goes through buildTagWithState, while container() joins suffix and state itself
         * with "_" and passes the result to buildTag, so the two can give different tags for the
         * same chip.
         */
        fun state(suffix: String = "", isSelected: Boolean): String =
            buildTagWithState(CONTAINER, suffix, if (isSelected) "selected" else "unselected")
    }

    object ChooseChips {
        private const val PREFIX = "choose-chip"

        const val CONTAINER = "$PREFIX-container"
        const val FREE = "$PREFIX-free"

        // Helper functions
        fun container(suffix: String = "", state: String): String =
            buildTag(CONTAINER, "${suffix}_${state}")

        fun free(suffix: String = ""): String =
            buildTag(FREE, suffix)
    }

    object CompactChips {
        private const val PREFIX = "compact-chip"

        const val CONTAINER = "$PREFIX-container"

        /**
         * The string passed to buildTag is never empty: with the default suffix and state
         * "selected" it is "_selected".
         */
        fun container(suffix: String = "", state: String): String =
            buildTag(CONTAINER, "${suffix}_${state}")
    }

    object Coupon {
        private const val PREFIX = "coupon"

        // Main container elements
        const val CONTAINER = "$PREFIX-container"
        const val IMAGE = "$PREFIX-image"
        const val WARNING_ICON = "$PREFIX-warning-icon"
        const val WARNING_DATE = "$PREFIX-warning-date"

        // Content elements
        const val MERCHANT = "$PREFIX-merchant"
        const val DISCOUNT = "$PREFIX-discount"
        const val DESCRIPTION = "$PREFIX-description"

        const val EXPIRE_DATE = "$PREFIX-expire-date"
        const val LIMIT = "$PREFIX-limit"
        const val DIVIDER = "$PREFIX-divider"
        const val PRODUCT_IMAGE = "$PREFIX-product-image"

        // Button elements
        const val BUTTON_PRIMARY = "$PREFIX-button-primary"
        const val BUTTON_SECONDARY = "$PREFIX-button-secondary"
        const val BUTTON_DETAILS = "$PREFIX-button-details"

        // Helper functions
        fun container(suffix: String = "", couponType: String = ""): String {
            return when {
                // An empty couponType counts as no state, so the plain container tag is returned.
                couponType.isNotEmpty() -> buildTagWithState(CONTAINER, suffix, couponType)
                else -> buildTag(CONTAINER, suffix)
            }
        }

        fun image(suffix: String = "", index: Int? = null): String {
            return when {
                // Only null skips the index; index 0 still gives an indexed tag.
                index != null -> buildTagWithIndex(IMAGE, suffix, index)
                else -> buildTag(IMAGE, suffix)
            }
        }

        fun productImage(suffix: String = "", index: Int): String =
            buildTagWithIndex(PRODUCT_IMAGE, suffix, index)

        fun warningIcon(suffix: String = ""): String =
            buildTag(WARNING_ICON, suffix)

        fun warningDate(suffix: String = ""): String =
            buildTag(WARNING_DATE, suffix)

        fun merchant(suffix: String = ""): String =
            buildTag(MERCHANT, suffix)

        fun discount(suffix: String = ""): String =
            buildTag(DISCOUNT, suffix)

        fun description(suffix: String = ""): String =
            buildTag(DESCRIPTION, suffix)

        fun expireDate(suffix: String = ""): String =
            buildTag(EXPIRE_DATE, suffix)

        fun limit(suffix: String = ""): String =
            buildTag(LIMIT, suffix)

        fun divider(suffix: String = ""): String =
            buildTag(DIVIDER, suffix)

        fun buttonPrimary(suffix: String = ""): String =
            buildTag(BUTTON_PRIMARY, suffix)

        fun buttonSecondary(suffix: String = ""): String =
            buildTag(BUTTON_SECONDARY, suffix)

        fun buttonDetails(suffix: String = ""): String =
            buildTag(BUTTON_DETAILS, suffix)

        /**
         * state() and appliedState() both tag CONTAINER, and their words ("earned"/"not-earned",
         * "applied"/"not-applied") differ, so the two never pass the same state text.
         */
        fun state(suffix: String = "", isEarned: Boolean): String =
            buildTagWithState(CONTAINER, suffix, if (isEarned) "earned" else "not-earned")

        fun appliedState(suffix: String = "", isApplied: Boolean): String =
            buildTagWithState(CONTAINER, suffix, if (isApplied) "applied" else "not-applied")
    }

    object Drawer {
        private const val PREFIX = "drawer"

        const val CONTAINER = "$PREFIX-container"
        const val HEADER = "$PREFIX-header"
        const val CONTENT = "$PREFIX-content"
        const val BACKDROP = "$PREFIX-backdrop"
        const val SCRIM = "$PREFIX-scrim"
        const val CLOSE_BUTTON = "$PREFIX-close-button"
        const val EDGE_DRAG_AREA = "$PREFIX-edge-drag-area"

        fun container(suffix: String = ""): String = buildTag(CONTAINER, suffix)
        fun header(suffix: String = ""): String = buildTag(HEADER, suffix)
        fun content(suffix: String = ""): String = buildTag(CONTENT, suffix)
        fun backdrop(suffix: String = ""): String = buildTag(BACKDROP, suffix)
        fun scrim(suffix: String = ""): String = buildTag(SCRIM, suffix)
        fun closeButton(suffix: String = ""): String = buildTag(CLOSE_BUTTON, suffix)
        fun edgeDragArea(suffix: String = ""): String = buildTag(EDGE_DRAG_AREA, suffix)

        fun state(suffix: String = "", isOpen: Boolean): String =
            buildTagWithState(CONTAINER, suffix, if (isOpen) "open" else "closed")
    }

    // Text State Components
    object ClickableText {
        private const val PREFIX = "clickable-text"

        const val CONTAINER = "$PREFIX-container"
        const val WORD = "$PREFIX-word"
        const val CLICKABLE_WORD = "$PREFIX-clickable-word"

        // Helper functions
        fun container(suffix: String = ""): String = buildTag(CONTAINER, suffix)
        fun word(suffix: String = "", index: Int): String = buildTagWithIndex(WORD, suffix, index)
        fun clickableWord(suffix: String = "", index: Int): String =
            buildTagWithIndex(CLICKABLE_WORD, suffix, index)

        /**
         * This overload differs from the index one only in the type of its second parameter. When
         * suffix keeps its default, name that argument (word = ... or index = ...).
         */
        fun clickableWord(suffix: String = "", word: String): String =
            buildTagWithParts(CLICKABLE_WORD, suffix, word)
    }

    object CheckBox {
        private const val PREFIX = "checkbox"

        const val CONTAINER = "$PREFIX-container"
        const val BOX = "$PREFIX-box"
        const val LABEL = "$PREFIX-label"
        const val DESCRIPTION = "$PREFIX-description"

        // Helper functions
        fun container(suffix: String = ""): String = buildTag(CONTAINER, suffix)
        fun box(suffix: String = "", state: String = ""): String =
            if (state.isNotEmpty()) {
                // The state is appended after the built tag rather than going through
                // buildTagWithState; for example, state "checked" adds "-checked" at the end.
                buildTag(BOX, suffix) + "-$state"
            } else {
                buildTag(BOX, suffix)
            }

        fun label(suffix: String = ""): String = buildTag(LABEL, suffix)
        fun description(suffix: String = ""): String = buildTag(DESCRIPTION, suffix)
    }
}
