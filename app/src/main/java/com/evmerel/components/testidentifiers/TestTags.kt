package com.evmerel.components.testidentifiers

// Private helpers join the non-empty tag parts with dashes; the nested objects build tags for
// the accordion, agreement, alert, BNPL, badge, basket card and bottom bar components.
object TestTags {

    private fun buildTag(
        componentType: String,
        identifier: String,
    ): String {
        // Empty parts are dropped, so an empty identifier gives just the component type:
        // ("accordion-container", "") yields "accordion-container", and ("accordion-container",
        // "home") yields "accordion-container-home".
        return listOf(componentType, identifier)
            .filter { it.isNotEmpty() }
            .joinToString("-")
    }

    private fun buildTagWithState(
        componentType: String,
        identifier: String = "",
        state: String,
    ): String {
        // Empty identifier and state are both dropped, so with both empty the result equals the
        // plain buildTag result for the same type.
        return listOf(componentType, identifier, state)
            .filter { it.isNotEmpty() }
            .joinToString("-")
    }

    private fun buildTagWithIndex(
        componentType: String,
        identifier: String = "",
        index: Int,
    ): String {
        // The index is never empty, so it always appears: type "agreement-item", empty identifier,
        // index 0 gives "agreement-item-0".
        return listOf(componentType, identifier, index.toString())
            .filter { it.isNotEmpty() }
            .joinToString("-")
    }

    private fun buildTagWithParts(vararg parts: String): String {
        // With no parts, or only empty ones, this returns an empty string.
        return parts.filter { it.isNotEmpty() }
            .joinToString("-")
    }

    object Accordion {
        private const val PREFIX = "accordion"
        /**
         * Each constant equals the matching function called with no suffix, e.g. CONTAINER ==
         * container().
         */
        const val CONTAINER = "$PREFIX-container"
        const val CONTENT = "$PREFIX-content"
        const val DESCRIPTION = "$PREFIX-description"
        const val EXPAND_ICON = "$PREFIX-expand-icon"
        const val HEADER = "$PREFIX-header"
        const val LEADING_ICON = "$PREFIX-leading-icon"
        const val LEADING_NUMBER = "$PREFIX-leading-number"
        const val TITLE = "$PREFIX-title"
        const val TRAILING_ICON = "$PREFIX-trailing-icon"

        fun container(suffix: String = ""): String = buildTag("$PREFIX-container", suffix)

        fun leadingNumber(suffix: String = ""): String = buildTag("$PREFIX-leading-number", suffix)

        fun header(suffix: String = ""): String = buildTag("$PREFIX-header", suffix)

        fun title(suffix: String = ""): String = buildTag("$PREFIX-title", suffix)

        fun description(suffix: String = ""): String = buildTag("$PREFIX-description", suffix)

        fun leadingIcon(suffix: String = ""): String = buildTag("$PREFIX-leading-icon", suffix)

        fun expandIcon(suffix: String = ""): String = buildTag("$PREFIX-expand-icon", suffix)

        fun trailingIcon(suffix: String = ""): String = buildTag("$PREFIX-trailing-icon", suffix)

        fun content(suffix: String = ""): String = buildTag("$PREFIX-content", suffix)

        fun state(suffix: String = "", isExpanded: Boolean): String {
            // The state is appended to the container base, so a tests can match
            // "accordion-container-home-expanded" or "accordion-container-home-collapsed" for the
            // same suffix.
            return buildTagWithState("$PREFIX-container", suffix, if (isExpanded) "expanded" else "collapsed")
        }
    }

    object Agreement {
        private const val PREFIX = "agreement"
        const val CONTAINER = "$PREFIX-container"
        const val ITEM = "$PREFIX-item"
        const val TITLE = "$PREFIX-title"

        fun container(suffix: String = ""): String = buildTag("$PREFIX-container", suffix)

        fun item(suffix: String = "", index: Int): String {
            return buildTagWithIndex("$PREFIX-item", suffix, index)
        }

        fun title(suffix: String = ""): String {
            return buildTag("$PREFIX-title", suffix)
        }
    }

    object Alert {
        private const val PREFIX = "alert"
        const val ACTION_BUTTON = "$PREFIX-action-button"
        const val CLOSE_BUTTON = "$PREFIX-close-button"
        const val CONTAINER = "$PREFIX-container"
        const val DESCRIPTION = "$PREFIX-description"
        const val ICON = "$PREFIX-icon"
        const val TITLE = "$PREFIX-title"

        fun container(suffix: String = "", alertType: String): String {
            // An empty alertType is dropped, which makes this equal to the CONTAINER constant plus
            // any suffix.
            return buildTagWithState("$PREFIX-container", suffix, alertType)
        }

        fun title(suffix: String = ""): String = buildTag("$PREFIX-title", suffix)

        fun description(suffix: String = ""): String = buildTag("$PREFIX-description", suffix)

        fun icon(suffix: String = ""): String = buildTag("$PREFIX-icon", suffix)

        fun actionButton(suffix: String = ""): String = buildTag("$PREFIX-action-button", suffix)

        fun closeButton(suffix: String = ""): String = buildTag("$PREFIX-close-button", suffix)
    }

    object BNPL {
        private const val PREFIX = "bnpl"
        const val ACTION_ICON = "$PREFIX-action-icon"
        const val CLOSE_BUTTON = "$PREFIX-close-button"
        const val CONTAINER = "$PREFIX-container"
        const val ICON = "$PREFIX-icon"
        const val TEXT = "$PREFIX-text"

        fun container(suffix: String = ""): String = buildTag("$PREFIX-container", suffix)

        fun icon(suffix: String = ""): String = buildTag("$PREFIX-icon", suffix)

        fun text(suffix: String = ""): String = buildTag("$PREFIX-text", suffix)

        fun actionIcon(suffix: String = ""): String = buildTag("$PREFIX-action-icon", suffix)

        fun closeButton(suffix: String = ""): String = buildTag("$PREFIX-close-button", suffix)
    }

    object Badge {
        private const val PREFIX = "badge"
        const val CONTAINER = "$PREFIX-container"
        const val COUNT = "$PREFIX-count"
        const val ICON = "$PREFIX-icon"
        const val TEXT = "$PREFIX-text"

        fun container(suffix: String = ""): String = buildTag("$PREFIX-container", suffix)

        fun icon(suffix: String = ""): String = buildTag("$PREFIX-icon", suffix)

        fun text(suffix: String = ""): String = buildTag("$PREFIX-text", suffix)

        fun count(suffix: String = ""): String = buildTag("$PREFIX-count", suffix)

        fun state(suffix: String = "", type: String): String {
            // Uses the container base like Accordion.state, so suffix "cart" and type "new" give
            // "badge-container-cart-new".
            return buildTagWithState("$PREFIX-container", suffix, type)
        }
    }

    object BasketCard {
        private const val PREFIX = "basket-card"
        const val ATTRIBUTES_BADGE = "$PREFIX-attributes-badge"
        const val CONTAINER = "$PREFIX-container"
        const val COUNT = "$PREFIX-count"
        const val DISPLAY_NAME = "$PREFIX-display-name"
        const val ESTIMATED_CARGO = "$PREFIX-estimated-cargo"
        const val GIFT_CHECKBOX = "$PREFIX-gift-checkbox"
        const val IMAGE = "$PREFIX-image"

        fun container(suffix: String = ""): String = buildTag("$PREFIX-container", suffix)

        fun image(suffix: String = ""): String = buildTag("$PREFIX-image", suffix)

        fun displayName(suffix: String = ""): String = buildTag("$PREFIX-display-name", suffix)

        fun count(suffix: String = ""): String = buildTag("$PREFIX-count", suffix)

        fun estimatedCargo(suffix: String = ""): String = buildTag("$PREFIX-estimated-cargo", suffix)

        fun giftCheckbox(suffix: String = "", state: String): String {
            // Suffix comes before state: suffix "3" and state "checked" give
            // "basket-card-gift-checkbox-3-checked".
            return buildTagWithState("$PREFIX-gift-checkbox", suffix, state)
        }

        fun attributesBadge(suffix: String = ""): String = buildTag("$PREFIX-attributes-badge", suffix)

        fun campaignItemContainer(suffix: String = "", index: Int): String {
            return buildTagWithIndex("$PREFIX-campaign-item-container", suffix, index)
        }

        fun campaignItemTitle(suffix: String = "", index: Int): String {
            return buildTagWithIndex("$PREFIX-campaign-item-title", suffix, index)
        }

        fun campaignItemStatus(suffix: String = "", index: Int, state: String): String {
            // The index is fused into the base with an underscore rather than a dash, so index 2,
            // suffix "home" and state "selected" give
            // "basket-card-campaign-item-status_2-home-selected".
            return buildTagWithState("${PREFIX}-campaign-item-status_$index", suffix, state)
        }
    }

    object BottomBar {
        private const val PREFIX = "bottom-bar"
        const val CONTAINER = "$PREFIX-container"
        const val ITEM = "$PREFIX-item"

        fun container(suffix: String = ""): String = buildTag("$PREFIX-container", suffix)

        fun item(suffix: String = ""): String = buildTag("$PREFIX-item", suffix)
    }

}
