/*
 * Builds the string identifiers that UI nodes carry as test tags and that tests look up, with one
 * nested object per component. Each object pairs fixed constants, made of a component prefix plus
 * a dashed segment, with builder functions that extend a base tag by a suffix, an index, a state
 * word or several parts. Every builder ends in one of four private helpers. buildTag appends
 * "-suffix" only when the suffix is non-empty. buildTagWithIndex always appends "-", then the
 * suffix and the index. buildTagWithState and buildTagWithParts drop empty parts and dash-join the
 * rest. Results depend only on the arguments and the constants.
 */
package com.evmerel.components.testidentifiers

import androidx.compose.runtime.Stable

// Private helpers join the non-empty tag parts with dashes; the nested objects build tags for
// the accordion, agreement, alert, BNPL, badge, basket card and bottom bar components.
object TestTags {

    /**
     * Joins componentType, identifier and state with dashes after dropping any that are empty, so
     * a missing identifier leaves no doubled dash. ("button-container", "", "pressed") gives
     * "button-container-pressed", and ("alert-container", "top", "error") gives
     * "alert-container-top-error". When identifier and state are both empty, componentType comes
     * back unchanged. The dash is a literal here, not SEP, so a change to SEP does not reach tags
     * built through this helper. A nullable identifier reaches this function through the
     * buildTagWithStateOfNullable overload, which turns null into an empty string.
     */
    private fun buildTagWithState(
        componentType: String,
        identifier: String = "",
        state: String,
    ): String {
        // Only emptiness is tested, so a part that is blank but not empty, such as a single space,
        // is kept and joined like any other part.
        return listOf(componentType, identifier, state)
            .filter { it.isNotEmpty() }
            .joinToString("-")
    }

    /**
     * Uses the same filter-and-join as buildTagWithState but takes any number of parts in the
     * order given, so each caller decides where suffix, state and index land. ("tab-item", "",
     * "active", "0") gives "tab-item-active-0". An index passed as a string part gets its own
     * dash, unlike buildTagWithIndex, which writes the index directly after the suffix.
     */
    private fun buildTagWithParts(vararg parts: String): String {
        return parts.filter { it.isNotEmpty() }
            .joinToString("-")
    }

    /**
     * The constants give the bare tag of each accordion part, and each function adds an optional
     * suffix through buildTag. container() therefore equals CONTAINER, and container("faq") gives
     * "accordion-container-faq". The functions spell their base strings out again instead of
     * referring to the constants, so a rename has to change both places to keep the constant and
     * the built tag equal.
     */
    object Accordion {
        private const val PREFIX = "accordion"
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

        /**
         * Adds the open state to the container base as the last dash-joined part. state(isExpanded
         * = true) gives "accordion-container-expanded", and state("faq", false) gives
         * "accordion-container-faq-collapsed". suffix has a default and isExpanded does not, so a
         * caller that leaves out the suffix must name the isExpanded argument.
         */
        fun state(suffix: String = "", isExpanded: Boolean): String {
            return buildTagWithState("$PREFIX-container", suffix, if (isExpanded) "expanded" else "collapsed")
        }
    }

    object Agreement {
        private const val PREFIX = "agreement"
        const val CONTAINER = "$PREFIX-container"
        const val ITEM = "$PREFIX-item"
        const val TITLE = "$PREFIX-title"

        fun container(suffix: String = ""): String = buildTag("$PREFIX-container", suffix)

        /**
         * The index goes through buildTagWithIndex, which always writes the dash and puts the
         * index straight after the suffix. item(index = 0) gives "agreement-item-0", and
         * item("terms", 2) gives "agreement-item-terms2". Rows that share a suffix are told apart
         * only by their index.
         */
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

        /**
         * alertType is required and becomes the state part, so container(alertType = "warning")
         * gives "alert-container-warning" and container("top", "info") gives
         * "alert-container-top-info". An empty alertType is dropped, and the result falls back to
         * "alert-container" or "alert-container-" plus the suffix.
         */
        fun container(suffix: String = "", alertType: String): String {
            return buildTagWithState("$PREFIX-container", suffix, alertType)
        }

        fun title(suffix: String = ""): String = buildTag("$PREFIX-title", suffix)

        fun description(suffix: String = ""): String = buildTag("$PREFIX-description", suffix)

        fun icon(suffix: String = ""): String = buildTag("$PREFIX-icon", suffix)

        fun actionButton(suffix: String = ""): String = buildTag("$PREFIX-action-button", suffix)

        fun closeButton(suffix: String = ""): String = buildTag("$PREFIX-close-button", suffix)
    }

    /**
     * Each builder maps to one constant and only appends an optional suffix. icon() returns ICON
     * unchanged, and icon("cart") gives "bnpl-icon-cart".
     */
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

        /**
         * The type goes onto the container base after the suffix, not onto a separate badge part.
         * state("home", "new") gives "badge-container-home-new", and an empty type leaves the same
         * string as container(suffix).
         */
        fun state(suffix: String = "", type: String): String {
            return buildTagWithState("$PREFIX-container", suffix, type)
        }
    }

    /**
     * Most builders here append only a suffix. giftCheckbox also takes a required state, and the
     * three campaign-item builders take the row index of the campaign item.
     */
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

        /**
         * The state follows the suffix, so giftCheckbox("7", "checked") gives
         * "basket-card-gift-checkbox-7-checked". An empty state gives the same tag as a plain
         * suffixed checkbox.
         */
        fun giftCheckbox(suffix: String = "", state: String): String {
            return buildTagWithState("$PREFIX-gift-checkbox", suffix, state)
        }

        fun attributesBadge(suffix: String = ""): String = buildTag("$PREFIX-attributes-badge", suffix)

        /**
         * campaignItemContainer(index = 1) gives "basket-card-campaign-item-container-1", and with
         * suffix "a" it gives "basket-card-campaign-item-container-a1", with no dash between
         * suffix and index.
         */
        fun campaignItemContainer(suffix: String = "", index: Int): String {
            return buildTagWithIndex("$PREFIX-campaign-item-container", suffix, index)
        }

        fun campaignItemTitle(suffix: String = "", index: Int): String {
            return buildTagWithIndex("$PREFIX-campaign-item-title", suffix, index)
        }

        /**
         * Unlike the other campaign-item builders, this one joins the index to the base with an
         * underscore before the state helper adds suffix and state.
         */
        fun campaignItemStatus(suffix: String = "", index: Int, state: String): String {
            // campaignItemStatus(index = 2, state = "active") gives
            // "basket-card-campaign-item-status_2-active", and with suffix "x" it gives
            // "basket-card-campaign-item-status_2-x-active". The index is part of the base string,
            // so it is never dropped, even when it is zero.
            return buildTagWithState("${PREFIX}-campaign-item-status_$index", suffix, state)
        }
    }

    /**
     * item takes no index, so every bottom-bar item built without a suffix gets the same tag,
     * "bottom-bar-item". Items are told apart only by the suffix the caller passes.
     */
    object BottomBar {
        private const val PREFIX = "bottom-bar"
        const val CONTAINER = "$PREFIX-container"
        const val ITEM = "$PREFIX-item"

        fun container(suffix: String = ""): String = buildTag("$PREFIX-container", suffix)

        fun item(suffix: String = ""): String = buildTag("$PREFIX-item", suffix)
    }

// Nested objects that build test tags for the bottom sheet, button, CMS widget, campaign,
// carousel and cart product item components. The helper functions used here are declared
// elsewhere in this object:
//   private fun buildTag(base: String, suffix: String): String
//   private fun buildTagWithIndex(base: String, suffix: String, index: Int): String
//   private fun buildTagWithParts(vararg parts: String): String
//   private fun buildTagWithState(base: String, suffix: String, state: String): String
    /**
     * Bottom Sheet Component Test Tags
     */
    object BottomSheet {
        /**
         * From this group on, the builders refer to the constants instead of repeating the
         * literals, so editing a constant changes both the fixed tag and every tag built from it.
         */
        private const val PREFIX = "bottom-sheet"

        // Main components
        const val CONTAINER = "$PREFIX-container"
        const val DRAG_HANDLE = "$PREFIX-drag-handle"
        const val HANDLE = "$PREFIX-handle"
        const val TITLE = "$PREFIX-title"
        const val CLOSE_BUTTON = "$PREFIX-close-button"
        const val CONTENT = "$PREFIX-content"

        // Overlay components
        const val SCRIM = "$PREFIX-scrim"
        const val BACKDROP = "$PREFIX-backdrop"

        /**
         * Get test tag for bottom sheet container
         */
        fun container(suffix: String = ""): String {
            return buildTag(CONTAINER, suffix)
        }

        /**
         * Get test tag for bottom sheet container with state
         */
        fun state(suffix: String = "", isExpanded: Boolean): String {
            // Tags the same CONTAINER base that container() uses and adds "expanded" or
            // "collapsed" after any suffix. state("cart", true) gives
            // "bottom-sheet-container-cart-expanded".
            val state = if (isExpanded) "expanded" else "collapsed"
            return buildTagWithState(CONTAINER, suffix, state)
        }

        /**
         * Get test tag for bottom sheet drag handle
         */
        fun dragHandle(suffix: String = ""): String {
            return buildTag(DRAG_HANDLE, suffix)
        }

        /**
         * Get test tag for bottom sheet handle
         */
        fun handle(suffix: String = ""): String {
            return buildTag(HANDLE, suffix)
        }

        /**
         * Get test tag for bottom sheet title
         */
        fun title(suffix: String = ""): String {
            return buildTag(TITLE, suffix)
        }

        /**
         * Get test tag for bottom sheet close button
         */
        fun closeButton(suffix: String = ""): String {
            return buildTag(CLOSE_BUTTON, suffix)
        }

        /**
         * Get test tag for bottom sheet content
         */
        fun content(suffix: String = ""): String {
            return buildTag(CONTENT, suffix)
        }

        /**
         * Get test tag for scrim
         */
        fun scrim(suffix: String = ""): String {
            return buildTag(SCRIM, suffix)
        }

        /**
         * Get test tag for backdrop
         */
        fun backdrop(suffix: String = ""): String {
            return buildTag(BACKDROP, suffix)
        }
    }


    /**
     * Button Component Test Tags
     */
    object Button {
        private const val PREFIX = "button"
        const val CONTAINER = "$PREFIX-container"
        const val TEXT = "$PREFIX-text"

        /**
         * Get test tag for button container with state
         */
        fun container(suffix: String = "", state: String): String {
            // There is no container builder without a state, because state is required.
            // container("pay", "disabled") gives "button-container-pay-disabled". An empty state
            // falls back to CONTAINER plus the optional suffix.
            return buildTagWithState(CONTAINER, suffix, state)
        }

        /**
         * Get test tag for button text
         */
        fun text(suffix: String = ""): String {
            return buildTag(TEXT, suffix)
        }

    }

    /**
     * CMS Widget Component Test Tags
     */
    object CMSWidget {
        /**
         * Every builder here takes a nullable suffix, named prefix in some functions but appended
         * after the base just like suffix. A String? argument resolves to the nullable helper
         * overloads, which treat null as empty, so title(null) and title() both give
         * "cms-widget-title".
         */
        private const val PREFIX = "cms-widget"

        // Main components
        const val CONTAINER = "$PREFIX-container"
        const val TITLE = "$PREFIX-title"
        const val DESCRIPTION = "$PREFIX-description"
        const val BUTTON = "$PREFIX-button"

        // Item components
        const val ITEM = "$PREFIX-item"
        const val IMAGE = "$PREFIX-image"

        // Carousel components
        const val PAGER = "$PREFIX-pager"
        const val INDICATOR = "$PREFIX-indicator"

        /**
         * Get test tag for CMS widget container with widget type
         */
        fun container(prefix: String? = "", widgetType: String = ""): String {
            // widgetType picks the path. A non-empty type goes through the state helper, so
            // container("home", "banner") gives "cms-widget-container-home-banner". An empty type
            // goes through buildTag, so container("home") gives "cms-widget-container-home". Both
            // paths drop an empty or null prefix, so container(widgetType = "banner") gives
            // "cms-widget-container-banner".
            return if (widgetType.isNotEmpty()) {
                buildTagWithState(CONTAINER, prefix, widgetType)
            } else {
                buildTag(CONTAINER, prefix)
            }
        }

        /**
         * Get test tag for CMS widget title
         */
        fun title(prefix: String? = ""): String {
            return buildTag(TITLE, prefix)
        }

        /**
         * Get test tag for CMS widget description
         */
        fun description(prefix: String? = ""): String {
            return buildTag(DESCRIPTION, prefix)
        }

        /**
         * Get test tag for CMS widget buttons
         */
        fun button(suffix: String? = "", index: Int? = null): String {
            // A null index keeps the plain form, so button("hero") gives "cms-widget-button-hero".
            // An index is appended straight after the suffix: button("hero", 1) gives
            // "cms-widget-button-hero1", and with an empty suffix the result is
            // "cms-widget-button-1".
            return if (index != null) {
                buildTagWithIndex(BUTTON, suffix, index)
            } else {
                buildTag(BUTTON, suffix)
            }
        }

        /**
         * Get test tag for CMS widget item
         */
        fun item(suffix: String? = "", index: Int): String {
            return buildTagWithIndex(ITEM, suffix, index)
        }

        /**
         * Get test tag for CMS widget image
         */
        fun image(suffix: String? = "", index: Int? = null): String {
            // Uses the same null-versus-index choice as button, on the IMAGE base. image(index =
            // 0) gives "cms-widget-image-0", and image("promo") gives "cms-widget-image-promo".
            return if (index != null) {
                buildTagWithIndex(IMAGE, suffix, index)
            } else {
                buildTag(IMAGE, suffix)
            }
        }

        /**
         * Get test tag for CMS widget carousel
         */
        fun pager(prefix: String? = ""): String {
            return buildTag(PAGER, prefix)
        }

        /**
         * Get test tag for CMS widget indicator
         */
        fun indicator(suffix: String? = "", index: Int): String {
            // The index is required here, so every indicator tag carries "-", the suffix and the
            // index, for example "cms-widget-indicator-3".
            return buildTagWithIndex(INDICATOR, suffix, index)
        }

        /**
         * Get test tag for CMS widget item box (alias for item)
         */
        fun box(suffix: String? = "", index: Int): String {
            // Delegates to item, so box and item called with the same arguments return the same
            // string, such as "cms-widget-item-2" for index 2 with no suffix.
            return item(suffix, index)
        }

        /**
         * Get test tag for CMS widget main photo (alias for description)
         */
        fun mainPhoto(suffix: String? = ""): String {
            // Builds from DESCRIPTION, so mainPhoto(s) and description(s) return identical
            // strings. A lookup by one of these tags also finds a node tagged through the other.
            return buildTag(DESCRIPTION, suffix)
        }
    }

    /**
     * Campaign Component Test Tags
     */
    object Campaign {
        private const val PREFIX = "campaign"

        // Main components
        const val CONTAINER = "$PREFIX-container"
        const val TITLE = "$PREFIX-title"
        const val DESCRIPTION = "$PREFIX-description"
        const val ITEM = "$PREFIX-item"
        const val ICON = "$PREFIX-icon"
        const val ACTION_ICON = "$PREFIX-action-icon"
        const val STATE = "$PREFIX-state"
        const val TEXT = "$PREFIX-text"

        /**
         * Get test tag for campaign container with type and state
         */
        fun container(suffix: String = "", type: String = "", state: String = ""): String {
            // type gates the multi-part form. When type is empty, state is ignored and only the
            // suffix is added. When type is set, the parts are ordered container, state, suffix,
            // type, so container("a", "gift", "active") gives "campaign-container-active-a-gift"
            // and container(type = "gift") gives "campaign-container-gift".
            return if (type.isNotEmpty()) {
                buildTagWithParts(CONTAINER, state, suffix, type)
            } else {
                buildTag(CONTAINER, suffix)
            }
        }

        /**
         * Get test tag for campaign title
         */
        fun title(suffix: String = ""): String {
            return buildTag(TITLE, suffix)
        }

        /**
         * Get test tag for campaign description
         */
        fun description(suffix: String = ""): String {
            return buildTag(DESCRIPTION, suffix)
        }

        /**
         * Get test tag for campaign item
         */
        fun item(suffix: String = "", index: Int): String {
            return buildTagWithIndex(ITEM, suffix, index)
        }

        /**
         * Get test tag for campaign icon
         */
        fun icon(suffix: String = "", index: Int? = null): String {
            // A null index gives "campaign-icon" plus an optional suffix. An index gives forms
            // such as "campaign-icon-0" or, with suffix "s", "campaign-icon-s0".
            return if (index != null) {
                buildTagWithIndex(ICON, suffix, index)
            } else {
                buildTag(ICON, suffix)
            }
        }

        /**
         * Get test tag for campaign action icon
         */
        fun actionIcon(suffix: String = ""): String {
            return buildTag(ACTION_ICON, suffix)
        }

        /**
         * Get test tag for campaign state
         */
        fun state(suffix: String = "", state: String): String {
            // Uses its own STATE base, not the container. state("x", "expired") gives
            // "campaign-state-x-expired", and state(state = "expired") gives
            // "campaign-state-expired".
            return buildTagWithState(STATE, suffix, state)
        }

        /**
         * Get test tag for campaign text
         */
        fun text(suffix: String = "", index: Int): String {
            // The index is required, so text(index = 1) gives "campaign-text-1". Texts that share
            // a suffix are told apart only by the index.
            return buildTagWithIndex(TEXT, suffix, index)
        }
    }

    /**
     * Carousel Component Test Tags
     */
    object Carousel {
        private const val PREFIX = "carousel"

        // Main components
        const val CONTAINER = "$PREFIX-container"
        const val ITEM = "$PREFIX-item"
        const val INDICATORS = "$PREFIX-indicators"
        const val INDICATOR = "$PREFIX-indicator"
        const val PAGE = "$PREFIX-page"
        const val NEXT_BUTTON = "$PREFIX-next-button"
        const val PREV_BUTTON = "$PREFIX-prev-button"
        const val SWIPE_AREA = "$PREFIX-swipe-area"

        /**
         * Get test tag for carousel container
         */
        fun container(suffix: String = ""): String {
            return buildTag(CONTAINER, suffix)
        }

        /**
         * Get test tag for carousel item
         */
        fun item(suffix: String = "", index: Int): String {
            return buildTagWithIndex(ITEM, suffix, index)
        }

        /**
         * Get test tag for carousel page
         */
        fun page(suffix: String = "", currentPage:Int): String {
            // currentPage is passed as the index, so page(currentPage = 0) gives "carousel-page-0"
            // and page("home", 2) gives "carousel-page-home2". A test can find the page node only
            // if it knows that number.
            return buildTagWithIndex(PAGE, suffix, currentPage)
        }

        /**
         * Get test tag for carousel navigation buttons
         */
        fun nextButton(suffix: String = ""): String {
            return buildTag(NEXT_BUTTON, suffix)
        }

        /**
         * prevButton differs from nextButton only in its base constant. prevButton("hero") gives
         * "carousel-prev-button-hero".
         */
        fun prevButton(suffix: String = ""): String {
            return buildTag(PREV_BUTTON, suffix)
        }

        /**
         * Get test tag for carousel swipe area
         */
        fun swipeArea(suffix: String = ""): String {
            return buildTag(SWIPE_AREA, suffix)
        }

    }

    /**
     * Cart Product Item Component Test Tags
     */
    object CartProductItem {
        /**
         * Every builder here takes only an optional suffix. brand("sku9") gives
         * "cart-product-item-brand-sku9", and brand() returns BRAND unchanged.
         */
        private const val PREFIX = "cart-product-item"

        // Main components
        const val CONTAINER = "$PREFIX-container"
        const val IMAGE = "$PREFIX-image"
        const val BRAND = "$PREFIX-brand"
        const val NAME = "$PREFIX-name"
        const val COLOR_SIZE_BADGE = "$PREFIX-color-size-badge"
        const val DELIVERY_ICON = "$PREFIX-delivery-icon"
        const val DELIVERY_TIME = "$PREFIX-delivery-time"

        /**
         * Get test tag for cart product item container
         */
        fun container(suffix: String = ""): String {
            return buildTag(CONTAINER, suffix)
        }

        /**
         * Get test tag for cart product item image
         */
        fun image(suffix: String = ""): String {
            return buildTag(IMAGE, suffix)
        }

        /**
         * Get test tag for cart product item brand text
         */
        fun brand(suffix: String = ""): String {
            return buildTag(BRAND, suffix)
        }

        /**
         * Get test tag for cart product item name text
         */
        fun name(suffix: String = ""): String {
            return buildTag(NAME, suffix)
        }

        /**
         * Get test tag for cart product item color/size badge
         */
        fun colorSizeBadge(suffix: String = ""): String {
            return buildTag(COLOR_SIZE_BADGE, suffix)
        }

        /**
         * Get test tag for cart product item delivery icon
         */
        fun deliveryIcon(suffix: String = ""): String {
            return buildTag(DELIVERY_ICON, suffix)
        }

        /**
         * Get test tag for cart product item delivery time text
         */
        fun deliveryTime(suffix: String = ""): String {
            return buildTag(DELIVERY_TIME, suffix)
        }
    }

    /**
     * container merges suffix and state into one suffix with an underscore, so container("size",
     * "active") gives "chip-container-size_active". That merged string is never empty, so buildTag
     * always appends it. state() uses the dash-joined state helper on the same CONTAINER base
     * instead, so state("size", true) gives "chip-container-size-selected". The two builders
     * separate the state with different characters.
     */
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

        fun state(suffix: String = "", isSelected: Boolean): String =
            buildTagWithState(CONTAINER, suffix, if (isSelected) "selected" else "unselected")
    }

    /**
     * container follows the Chips pattern, with suffix and state joined by an underscore, so
     * container("m", "on") gives "choose-chip-container-m_on". free takes only an optional suffix.
     */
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
         * container("x", "on") gives "compact-chip-container-x_on". The state is required, and
         * this is the only builder in the group.
         */
        fun container(suffix: String = "", state: String): String =
            buildTag(CONTAINER, "${suffix}_${state}")
    }

    /**
     * Coupon builders come in three shapes: an optional suffix only, an index for images, or a
     * state word on the CONTAINER base for coupon type, earned status and applied status.
     */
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
            // A non-empty couponType becomes the state part, so container("c1", "cash") gives
            // "coupon-container-c1-cash". An empty type gives "coupon-container-c1", or CONTAINER
            // with no suffix.
            return when {
                couponType.isNotEmpty() -> buildTagWithState(CONTAINER, suffix, couponType)
                else -> buildTag(CONTAINER, suffix)
            }
        }

        fun image(suffix: String = "", index: Int? = null): String {
            // image(index = 0) gives "coupon-image-0", while image() returns IMAGE unchanged.
            // productImage below always needs an index.
            return when {
                index != null -> buildTagWithIndex(IMAGE, suffix, index)
                else -> buildTag(IMAGE, suffix)
            }
        }

        /**
         * productImage("c1", 3) gives "coupon-product-image-c13". Suffix and index run together,
         * so a suffix that ends in a digit reads as part of the number.
         */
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
         * state and appliedState both put their word after the suffix on the CONTAINER base.
         * state("c1", false) gives "coupon-container-c1-not-earned", and appliedState("c1", true)
         * gives "coupon-container-c1-applied". The hyphen inside "not-earned" is just part of that
         * one word.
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

        /**
         * state("menu", true) gives "drawer-container-menu-open", and state(isOpen = false) gives
         * "drawer-container-closed".
         */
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
        /**
         * word(index = 4) gives "clickable-text-word-4". Each word of the text gets its own tag
         * from its position.
         */
        fun word(suffix: String = "", index: Int): String = buildTagWithIndex(WORD, suffix, index)
        /**
         * The two clickableWord overloads differ only in the type of their second parameter. An
         * Int index gives "clickable-text-clickable-word-a2", with no dash before the index. A
         * String word goes through the parts join and gives
         * "clickable-text-clickable-word-a-link". When the suffix is left out, the second argument
         * must be named, index = or word =, to pick an overload.
         */
        fun clickableWord(suffix: String = "", index: Int): String =
            buildTagWithIndex(CLICKABLE_WORD, suffix, index)

        /**
         * An empty word is dropped by the parts join, which leaves CLICKABLE_WORD alone or with
         * just the suffix.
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
        /**
         * The state is concatenated onto the result of buildTag instead of being passed to a
         * helper. For a non-empty state this gives the same shape as the state helper:
         * box("terms", "checked") gives "checkbox-box-terms-checked", and box(state = "checked")
         * gives "checkbox-box-checked".
         */
        fun box(suffix: String = "", state: String = ""): String =
            if (state.isNotEmpty()) {
                buildTag(BOX, suffix) + "-$state"
            } else {
                buildTag(BOX, suffix)
            }

        fun label(suffix: String = ""): String = buildTag(LABEL, suffix)
        fun description(suffix: String = ""): String = buildTag(DESCRIPTION, suffix)
    }

    object DropdownPicker {
        private const val PREFIX = "dropdown-picker"

        const val CONTAINER = "$PREFIX-container"
        const val BUTTON = "$PREFIX-button"
        const val IMAGE = "$PREFIX-image"
        const val TITLE = "$PREFIX-title"
        const val CLOSE = "$PREFIX-close"
        const val WARNING = "$PREFIX-warning"
        const val SIZE_LIST = "$PREFIX-size-list"
        const val SIZE_ITEM = "$PREFIX-size-item"
        const val DIVIDER = "$PREFIX-divider"

        /**
         * An empty area gives plain CONTAINER plus the optional suffix. Any other area is added
         * after the suffix, so container("size", "top") gives
         * "dropdown-picker-container-size-top".
         */
        fun container(suffix: String = "", area: String = ""): String =
            if (area.isEmpty()) buildTag(CONTAINER, suffix)
            else buildTagWithState(CONTAINER, suffix, area)

        fun button(suffix: String = ""): String = buildTag(BUTTON, suffix)

        fun image(suffix: String = ""): String = buildTag(IMAGE, suffix)

        fun title(suffix: String = ""): String = buildTag(TITLE, suffix)

        fun close(suffix: String = ""): String = buildTag(CLOSE, suffix)

        fun warning(suffix: String = ""): String = buildTag(WARNING, suffix)

        fun sizeList(suffix: String = ""): String = buildTag(SIZE_LIST, suffix)

        /**
         * sizeItem(index = 0) gives "dropdown-picker-size-item-0". Each size row is told apart by
         * its position in the list.
         */
        fun sizeItem(suffix: String = "", index: Int): String =
            buildTagWithIndex(SIZE_ITEM, suffix, index)

        fun divider(suffix: String = ""): String = buildTag(DIVIDER, suffix)
    }

    object Evaluation {
        private const val PREFIX = "evaluation"

        const val SCREEN = "$PREFIX-screen"
        const val CONTAINER = "$PREFIX-container"
        const val BUTTON = "$PREFIX-button"
        const val IMAGE = "$PREFIX-image"
        const val CARD = "$PREFIX-card"
        const val CUSTOMER = "$PREFIX-customer"
        const val RATING = "$PREFIX-rating"
        const val COMMENT = "$PREFIX-comment"
        const val SUGGESTION = "$PREFIX-suggestion"
        const val SUMMARY = "$PREFIX-summary"
        const val COLLAPSIBLE = "$PREFIX-collapsible"
        const val VOTE = "$PREFIX-vote"
        const val REPORT = "$PREFIX-report"

        fun screen(suffix: String = ""): String = buildTag(SCREEN, suffix)

        fun container(suffix: String = ""): String = buildTag(CONTAINER, suffix)

        fun button(suffix: String = ""): String = buildTag(BUTTON, suffix)

        /**
         * A null index gives "evaluation-image" plus the optional suffix. An index gives, for
         * example, "evaluation-image-r12" for suffix "r1" and index 2.
         */
        fun image(suffix: String = "", index: Int? = null): String =
            if (index == null) buildTag(IMAGE, suffix) else buildTagWithIndex(IMAGE, suffix, index)

        /**
         * card requires an index, so card(index = 5) gives "evaluation-card-5". The other builders
         * in this group take only a suffix.
         */
        fun card(suffix: String = "", index: Int): String =
            buildTagWithIndex(CARD, suffix, index)

        fun customer(suffix: String = ""): String = buildTag(CUSTOMER, suffix)

        fun rating(suffix: String = ""): String = buildTag(RATING, suffix)

        fun comment(suffix: String = ""): String = buildTag(COMMENT, suffix)

        fun suggestion(suffix: String = ""): String = buildTag(SUGGESTION, suffix)

        fun summary(suffix: String = ""): String = buildTag(SUMMARY, suffix)

        fun collapsible(suffix: String = ""): String = buildTag(COLLAPSIBLE, suffix)

        fun vote(suffix: String = ""): String = buildTag(VOTE, suffix)

        fun report(suffix: String = ""): String = buildTag(REPORT, suffix)
    }

    object FavoriteButton {
        private const val PREFIX = "favorite-button"

        const val BUTTON = "$PREFIX-button"

        /**
         * The state is required and follows the suffix, so button("p1", "on") gives
         * "favorite-button-button-p1-on". The prefix and the segment both say button, which is why
         * "button" appears twice.
         */
        fun button(suffix: String = "", state: String): String =
            buildTagWithState(BUTTON, suffix, state)
    }

    /**
     * sortRow changes shape depending on whether isSelected is known. With null it uses the index
     * helper, so sortRow("a", 2) gives "filter-sort-row-a2". With a value it dash-joins every
     * part, so sortRow("a", 2, true) gives "filter-sort-row-a-2-selected" and sortRow(index = 2,
     * isSelected = false) gives "filter-sort-row-2-unselected". choiceRow switches between plain
     * and indexed forms on a null index in the same way.
     */
    object Filter {
        private const val PREFIX = "filter"

        const val FILTER_BUTTON = "$PREFIX-filter-button"
        const val SORT_BUTTON = "$PREFIX-sort-button"
        const val CONTAINER = "$PREFIX-container"
        const val DRAWER = "$PREFIX-drawer"
        const val CHOICE_ROW = "$PREFIX-choice-row"
        const val SORT_ROW = "$PREFIX-sort-row"
        const val QUICK_ITEM = "$PREFIX-quick-item"
        const val SELECTED_QUICK = "$PREFIX-selected-quick"

        fun filterButton(suffix: String = ""): String = buildTag(FILTER_BUTTON, suffix)

        fun sortButton(suffix: String = ""): String = buildTag(SORT_BUTTON, suffix)

        fun container(suffix: String = ""): String = buildTag(CONTAINER, suffix)

        fun drawer(suffix: String = ""): String = buildTag(DRAWER, suffix)

        fun choiceRow(suffix: String = "", index: Int? = null): String =
            if (index == null) buildTag(CHOICE_ROW, suffix)
            else buildTagWithIndex(CHOICE_ROW, suffix, index)

        // The selection state is appended only when it is known.
        fun sortRow(suffix: String = "", index: Int, isSelected: Boolean? = null): String =
            if (isSelected == null) buildTagWithIndex(SORT_ROW, suffix, index)
            else buildTagWithParts(SORT_ROW, suffix, index.toString(), if (isSelected) "selected" else "unselected")

        fun quickItem(suffix: String = "", index: Int): String =
            buildTagWithIndex(QUICK_ITEM, suffix, index)

        fun selectedQuick(suffix: String = ""): String =
            buildTag(SELECTED_QUICK, suffix)
    }

    /**
     * remove takes no index, so the remove buttons of several chips are told apart only by the
     * suffix passed.
     */
    object FilterChips {
        private const val PREFIX = "filter-chip"

        const val CONTAINER = "$PREFIX-container"
        const val REMOVE = "$PREFIX-remove"

        fun container(suffix: String = ""): String = buildTag(CONTAINER, suffix)

        fun remove(suffix: String = ""): String = buildTag(REMOVE, suffix)
    }

    object Gallery {
        private const val PREFIX = "gallery"

        const val CONTAINER = "$PREFIX-container"
        const val SLIDER = "$PREFIX-slider"
        const val IMAGE = "$PREFIX-image"
        const val VIDEO = "$PREFIX-video"
        const val INDICATOR = "$PREFIX-indicator"
        const val BADGE = "$PREFIX-badge"
        const val NAV_BUTTON = "$PREFIX-nav-button"
        const val STYLE_SUGGESTION = "$PREFIX-style-suggestion"

        fun container(suffix: String = ""): String = buildTag(CONTAINER, suffix)

        fun slider(suffix: String = ""): String = buildTag(SLIDER, suffix)

        fun image(suffix: String = "", index: Int? = null): String =
            if (index == null) buildTag(IMAGE, suffix) else buildTagWithIndex(IMAGE, suffix, index)

        fun video(suffix: String = "", index: Int? = null): String =
            if (index == null) buildTag(VIDEO, suffix) else buildTagWithIndex(VIDEO, suffix, index)

        fun indicator(suffix: String = ""): String = buildTag(INDICATOR, suffix)

        fun badge(suffix: String = "", index: Int): String =
            buildTagWithIndex(BADGE, suffix, index)

        /**
         * An empty dir gives plain NAV_BUTTON plus the optional suffix. Any other dir follows the
         * suffix, so navButton("main", "next") gives "gallery-nav-button-main-next".
         */
        fun navButton(suffix: String = "", dir: String = ""): String =
            if (dir.isEmpty()) buildTag(NAV_BUTTON, suffix)
            else buildTagWithState(NAV_BUTTON, suffix, dir)

        fun styleSuggestion(suffix: String = ""): String =
            buildTag(STYLE_SUGGESTION, suffix)
    }

    object ImageChips {
        private const val PREFIX = "image-chip"

        const val CONTAINER = "$PREFIX-container"

        /**
         * suffix, active and state are joined by underscores into a single suffix, so
         * container("x", "on", "sel") gives "image-chip-container-x_on_sel". Even with all three
         * empty the joined string holds two underscores, so buildTag always appends it.
         */
        fun container(suffix: String = "", active: String, state: String): String =
            buildTag(CONTAINER, "${suffix}_${active}_${state}")
    }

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
    // CMS widgets hand on their possibly null tag suffix; null builds like an empty one.
    @JvmName("buildTagOfNullable")
    private fun buildTag(base: String, suffix: String?): String = buildTag(base, suffix.orEmpty())
    @JvmName("buildTagWithIndexOfNullable")
    private fun buildTagWithIndex(base: String, suffix: String?, index: Int): String =
        buildTagWithIndex(base, suffix.orEmpty(), index)
    /**
     * Bridges a nullable identifier to the state helper in the same way. The forwarded argument is
     * a String, so the call resolves to the non-null buildTagWithState, and a null identifier
     * produces the same tag as an empty one.
     */
    @JvmName("buildTagWithStateOfNullable")
    private fun buildTagWithState(componentType: String, identifier: String?, state: String): String =
        buildTagWithState(componentType, identifier.orEmpty(), state)

    /**
     * Returns base itself when the suffix is empty; otherwise it returns base, SEP and suffix.
     * buildTag("tab-container", "") gives "tab-container", and buildTag("tab-container", "home")
     * gives "tab-container-home". A String argument resolves here. A String? argument resolves to
     * the buildTagOfNullable overload, which forwards after orEmpty.
     */
    private fun buildTag(base: String, suffix: String = ""): String {
        // The suffix is appended unchanged: dashes or underscores inside it add no extra separator
        // and are not checked. A blank but non-empty suffix is also appended.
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
        // The separator is written even when the suffix is empty, and nothing separates suffix
        // from index. ("otp-digit", "", 4) gives "otp-digit-4", and ("otp-digit", "pin", 4) gives
        // "otp-digit-pin4". This helper has no empty-suffix branch, so callers that want a tag
        // without an index call buildTag instead.
        return "$base$SEP$suffix$index"
    }

    /**
     * ListItem component test identifiers
     * Used for generic list row components
     */
    object ListItem {
        /**
         * The constants here and in Modal, OTP and Order are built with SEP, so a change to SEP
         * changes them and every result of buildTag and buildTagWithIndex. The literal dashes in
         * other groups' constants, and the dashes that buildTagWithState and buildTagWithParts
         * join with, stay as they are.
         */
        private const val PREFIX = "list-item"
        const val CONTAINER = "$PREFIX${SEP}container"
        const val NUMBER_TEXT = "$PREFIX${SEP}number-text"
        const val LEADING_ICON = "$PREFIX${SEP}leading-icon"
        const val TITLE = "$PREFIX${SEP}title"
        const val SUBTITLE = "$PREFIX${SEP}subtitle"
        const val TOTAL_AMOUNT = "$PREFIX${SEP}total-amount"
        const val MONTHLY_AMOUNT = "$PREFIX${SEP}monthly-amount"
        const val TRAILING_ICON = "$PREFIX${SEP}trailing-icon"

        /**
         * These builders declare no return type, and each one is inferred as String from buildTag.
         * container("r1") gives "list-item-container-r1".
         */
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
        /**
         * Only container, content and closeButton have builders. BACKDROP, OVERLAY and SCRIM exist
         * only as fixed constants.
         */
        private const val PREFIX = "modal"
        const val CONTAINER = "$PREFIX${SEP}container"
        const val CONTENT = "$PREFIX${SEP}content"
        const val CLOSE_BUTTON = "$PREFIX${SEP}close-button"
        const val BACKDROP = "$PREFIX${SEP}backdrop"
        const val OVERLAY = "$PREFIX${SEP}overlay"
        const val SCRIM = "$PREFIX${SEP}scrim"

        /**
         * container accepts a nullable suffix and maps null to empty itself, so the call resolves
         * to the non-null buildTag. container(null) and container() both give "modal-container".
         */
        fun container(suffix: String? = "") = buildTag(CONTAINER, suffix.orEmpty())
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
         * digit(index = 0) gives "otp-digit-0", and digit("sms", 3) gives "otp-digit-sms3". Each
         * input box is tagged by its position.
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
         * A null index gives ORDER_ITEM plus the optional suffix, so orderItem() equals
         * ORDER_ITEM. orderItem(index = 1) gives "order-item-1".
         */
        fun orderItem(suffix: String = "", index: Int? = null): String {
            return if (index != null) {
                buildTagWithIndex(ORDER_ITEM, suffix, index)
            } else {
                buildTag(ORDER_ITEM, suffix)
            }
        }
        /**
         * The index is required, so productImage(index = 0) gives "order-product-image-0". Images
         * that share a suffix are told apart only by the index.
         */
        fun productImage(suffix: String = "", index: Int) = buildTagWithIndex(PRODUCT_IMAGE, suffix, index)
        fun cargoCard(suffix: String = "") = buildTag(CARGO_CARD, suffix)
        fun cargoCopy(suffix: String = "") = buildTag(CARGO_COPY, suffix)
        fun storeCard(suffix: String = "") = buildTag(STORE_CARD, suffix)
        fun statusRow(suffix: String = "") = buildTag(STATUS_ROW, suffix)
        fun statusIcon(suffix: String = "") = buildTag(STATUS_ICON, suffix)
    }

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
         * Constants are declared next to their builders, section by section. Each builder adds an
         * optional suffix through buildTag, except three kinds: priceRowToggleIcon adds a state,
         * the campaign and coupon summary builders take an index, and several summary builders
         * pick between two constants through type.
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
         * The state is required and follows the suffix, so priceRowToggleIcon("cargo", "open")
         * gives "payment-price-row-toggle-icon-cargo-open".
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
         * type picks one of two constants and is never appended. Only the exact string "row"
         * selects the -row tag; any other value, including "ROW" or the empty default, selects the
         * plain one. priceSummaryBasketAmount("a", "row") gives
         * "payment-price-summary-basket-amount-row-a", with the suffix after "row".
         */
        fun priceSummaryBasketAmount(suffix: String = "", type: String = "") =
            if (type == "row") buildTag(PRICE_SUMMARY_BASKET_AMOUNT_ROW, suffix)
            else buildTag(PRICE_SUMMARY_BASKET_AMOUNT, suffix)
        fun priceSummaryCargoFee(suffix: String = "", type: String = "") =
            if (type == "row") buildTag(PRICE_SUMMARY_CARGO_FEE_ROW, suffix)
            else buildTag(PRICE_SUMMARY_CARGO_FEE, suffix)
        fun priceSummaryCargoFreeText(suffix: String = "") = buildTag(PRICE_SUMMARY_CARGO_FREE_TEXT, suffix)
        fun priceSummaryGiftCard(suffix: String = "", type: String = "") =
            if (type == "row") buildTag(PRICE_SUMMARY_GIFT_CARD_ROW, suffix)
            else buildTag(PRICE_SUMMARY_GIFT_CARD, suffix)
        fun priceSummaryGiftPackFee(suffix: String = "", type: String = "") =
            if (type == "row") buildTag(PRICE_SUMMARY_GIFT_PACK_FEE_ROW, suffix)
            else buildTag(PRICE_SUMMARY_GIFT_PACK_FEE, suffix)
        /**
         * The campaign and coupon summary rows are indexed. priceSummaryCampaignItem(index = 0)
         * gives "payment-price-summary-campaign-item-0", and priceSummaryCouponName("c", 1) gives
         * "payment-price-summary-coupon-name-c1".
         */
        fun priceSummaryCampaignItem(suffix: String = "", index: Int) = buildTagWithIndex(PRICE_SUMMARY_CAMPAIGN_ITEM, suffix, index)
        fun priceSummaryCampaignDescription(suffix: String = "", index: Int) = buildTagWithIndex(PRICE_SUMMARY_CAMPAIGN_DESCRIPTION, suffix, index)
        fun priceSummaryCampaignDiscount(suffix: String = "", index: Int) = buildTagWithIndex(PRICE_SUMMARY_CAMPAIGN_DISCOUNT, suffix, index)
        fun priceSummaryCouponAmount(suffix: String = "", index: Int) = buildTagWithIndex(PRICE_SUMMARY_COUPON_AMOUNT, suffix, index)
        fun priceSummaryCouponName(suffix: String = "", index: Int) = buildTagWithIndex(PRICE_SUMMARY_COUPON_NAME, suffix, index)
        fun priceSummaryCouponRemoveIcon(suffix: String = "", index: Int) = buildTagWithIndex(PRICE_SUMMARY_COUPON_REMOVE_ICON, suffix, index)
        /**
         * The Hopi consume and earn builders use the same exact-"row" switch, so
         * priceSummaryHopiEarn(type = "row") gives "payment-price-summary-hopi-earn-row".
         */
        fun priceSummaryHopiConsume(suffix: String = "", type: String = "") =
            if (type == "row") buildTag(PRICE_SUMMARY_HOPI_CONSUME_ROW, suffix)
            else buildTag(PRICE_SUMMARY_HOPI_CONSUME, suffix)
        fun priceSummaryHopiEarn(suffix: String = "", type: String = "") =
            if (type == "row") buildTag(PRICE_SUMMARY_HOPI_EARN_ROW, suffix)
            else buildTag(PRICE_SUMMARY_HOPI_EARN, suffix)
    }

// Builds test tag strings. The nested objects expose constant tag names and
// functions that add a suffix, state or index to them.
    object Price {
        /**
         * The group prefix and the segment of PRICE are both price, so PRICE is "price-price" and
         * price("p1") gives "price-price-p1".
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
         * This group uses the same "product-card" prefix as ProductCard. CONTAINER, IMAGE, BADGE,
         * TITLE, PRICE, RATING and DESCRIPTION are therefore equal strings in both groups, and a
         * lookup by either group's tag matches nodes tagged through the other.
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
         * A null index gives IMAGE plus the optional suffix. image("p1", 0) gives
         * "product-card-image-p10", with suffix and index run together.
         */
        fun image(suffix: String = "", index: Int? = null): String = when {
            index != null -> buildTagWithIndex(IMAGE, suffix, index)
            else -> buildTag(IMAGE, suffix)
        }
        fun imagePager(suffix: String = ""): String = buildTag(IMAGE_PAGER, suffix)
        /**
         * A non-empty position becomes the state part, so badge("p1", "top") gives
         * "product-card-badge-p1-top". An empty position gives the plain badge tag.
         */
        fun badge(suffix: String = "", position: String = ""): String = when {
            position.isNotEmpty() -> buildTagWithState(BADGE, suffix, position)
            else -> buildTag(BADGE, suffix)
        }
        fun fomo(suffix: String = ""): String = buildTag(FOMO, suffix)
        /**
         * There are three outcomes. Null keeps the plain fav-button tag plus the suffix, true adds
         * "favorited" and false adds "unfavorited". favButton("p1", false) gives
         * "product-card-fav-button-p1-unfavorited".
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
        fun colorOption(suffix: String = "", index: Int): String = buildTagWithIndex(COLOR_OPTION, suffix, index)
        fun price(suffix: String = ""): String = buildTag(PRICE, suffix)
        fun originalPrice(suffix: String = ""): String = buildTag(ORIGINAL_PRICE, suffix)
        fun discountPrice(suffix: String = ""): String = buildTag(DISCOUNT_PRICE, suffix)
        fun description(suffix: String = ""): String = buildTag(DESCRIPTION, suffix)
    }
    
    /**
     * The builders here take a nullable suffix and pass it to the String? helper overloads, so
     * null behaves like the empty default. position in badge stays non-null, and an empty position
     * falls back to the plain badge tag.
     */
    object PortraitProductCard2 {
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
        fun container(suffix: String? = ""): String = buildTag(CONTAINER, suffix)
        fun image(suffix: String? = "", index: Int? = null): String = when {
            index != null -> buildTagWithIndex(IMAGE, suffix, index)
            else -> buildTag(IMAGE, suffix)
        }
        fun badge(suffix: String? = "", position: String = ""): String = when {
            position.isNotEmpty() -> buildTagWithState(BADGE, suffix, position)
            else -> buildTag(BADGE, suffix)
        }
        /**
         * Follows the same three-way choice as PortraitProductCard.favButton. favButton(null,
         * true) gives "portrait-product-card2-fav-button-favorited".
         */
        fun favButton(suffix: String? = "", isFavorited: Boolean? = null): String = when {
            isFavorited != null -> buildTagWithState(
                FAV_BUTTON,
                suffix,
                if (isFavorited) "favorited" else "unfavorited"
            )
            else -> buildTag(FAV_BUTTON, suffix)
        }
        fun fomo(suffix: String? = ""): String = buildTag(FOMO, suffix)
        fun title(suffix: String? = ""): String = buildTag(TITLE, suffix)
        fun price(suffix: String? = ""): String = buildTag(PRICE, suffix)
    }
    
    object ProductCard {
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
         * actionType goes before the suffix, the reverse of the order the state helpers use.
         * action("p1", "share") gives "product-card-action-share-p1". An empty actionType is
         * dropped, which leaves "product-card-action-p1".
         */
        fun action(suffix: String = "", actionType: String): String = 
            buildTagWithParts(ACTION, actionType, suffix)
    }
    
    /**
     * Minimum and maximum inputs have separate bases instead of an index, so minInput("a") gives
     * "price-filter-min-input-a" and maxInput("a") gives "price-filter-max-input-a".
     */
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

/**
 * Every tag here is a plain string built from a component prefix, so renaming a prefix or segment
 * changes every tag derived from it, in the constants and in the builder functions alike.
 */
    // ========================================
    // PRODUCT INFO CARD
    // ========================================
    object ProductInfo {
        /**
         * The builders take nullable suffixes and repeat each base as a literal instead of using
         * the constants. brandNavigateTitle has no matching constant, so its tag exists only as a
         * built string.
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

        fun brandNavigateTitle(suffix: String? = ""): String =
            buildTag("$PREFIX-brand-navigate-title", suffix)
        fun campaign(suffix: String? = ""): String =
            buildTag("$PREFIX-campaign", suffix)
        fun campaignCount(suffix: String? = ""): String =
            buildTag("$PREFIX-campaign-count", suffix)
        fun campaignImage(suffix: String? = "", index: Int): String =
            buildTagWithIndex("$PREFIX-campaign-image", suffix, index)
        fun container(suffix: String? = ""): String =
            buildTag("$PREFIX-container", suffix)
        fun description(suffix: String? = ""): String =
            buildTag("$PREFIX-description", suffix)
        /**
         * Null leaves the plain favorite tag. true or false adds "favorited" or "unfavorited"
         * after the suffix, so favorite("x", true) gives "product-info-favorite-x-favorited".
         */
        fun favorite(suffix: String? = "", isFavorited: Boolean? = null): String {
            return if (isFavorited != null) {
                buildTagWithState("$PREFIX-favorite", suffix, if (isFavorited) "favorited" else "unfavorited")
            } else {
                buildTag("$PREFIX-favorite", suffix)
            }
        }
        fun favoriteCount(suffix: String? = ""): String =
            buildTag("$PREFIX-favorite-count", suffix)
        fun merchant(suffix: String? = ""): String =
            buildTag("$PREFIX-merchant", suffix)
        fun merchantName(suffix: String? = ""): String =
            buildTag("$PREFIX-merchant-name", suffix)
        fun merchantRate(suffix: String? = ""): String =
            buildTag("$PREFIX-merchant-rate", suffix)
        fun rating(suffix: String? = ""): String =
            buildTag("$PREFIX-rating", suffix)
        fun ratingBar(suffix: String? = ""): String =
            buildTag("$PREFIX-rating-bar", suffix)
        fun ratingText(suffix: String? = ""): String =
            buildTag("$PREFIX-rating-text", suffix)
        fun title(suffix: String? = ""): String =
            buildTag("$PREFIX-title", suffix)
    }

    // ========================================
    // PRODUCT TITLE DESCRIPTION
    // ========================================
    object ProductTitleDescription {
        /**
         * The prefix is the short form "product-title-desc", so tags read like
         * "product-title-desc-rating-bar-x".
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
        /**
         * value scales the fraction by 100 and truncates it toward zero with toInt, so a progress
         * of 0.456 gives "progress-value-45" and 1.0 gives "progress-value-100". The number is
         * never empty, so the parts join always keeps it. A NaN progress converts to 0.
         */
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
         * suffix and state are joined by an underscore into one suffix, so button("opt1", "on")
         * gives "radio-button-opt1_on".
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
         * halfStar and star write the index straight after the suffix, so star("r", 3) gives
         * "rating-star-r3".
         */
        fun halfStar(suffix: String = "", index: Int): String =
            buildTagWithIndex("$PREFIX-half-star", suffix, index)
        fun star(suffix: String = "", index: Int): String =
            buildTagWithIndex("$PREFIX-star", suffix, index)
        /**
         * The index here is a separate dash-joined part after the state. starState(state = "full",
         * index = 3) gives "rating-star-full-3", and with suffix "r" it gives
         * "rating-star-r-full-3".
         */
        fun starState(suffix: String = "", state: String, index: Int): String =
            buildTagWithParts("$PREFIX-star", suffix, state, index.toString())
        fun value(suffix: String = ""): String =
            buildTag("$PREFIX-value", suffix)
    }

/**
 * Test identifier sistemi
 * Tüm componentler için merkezi testTag yönetimi
 */
    object Search {
        private const val PREFIX = "search"

        const val CONTAINER = "$PREFIX-container"
        const val INPUT = "$PREFIX-input"

        const val HISTORY = "$PREFIX-history"
        const val HISTORY_ITEM = "$PREFIX-history-item"
        const val HISTORY_REMOVE = "$PREFIX-history-remove"
        const val HISTORY_CLEAR = "$PREFIX-history-clear"

        const val RECENT = "$PREFIX-recent"
        const val RECENT_ITEM = "$PREFIX-recent-item"
        const val RECENT_REMOVE = "$PREFIX-recent-remove"

        const val TREND = "$PREFIX-trend"
        const val TREND_ITEM = "$PREFIX-trend-item"

        const val RESULTS = "$PREFIX-results"
        const val RESULT_ITEM = "$PREFIX-result-item"

        @Stable
        fun container(suffix: String = ""): String = buildTag(CONTAINER, suffix)

        @Stable
        fun input(suffix: String = ""): String = buildTag(INPUT, suffix)

        @Stable
        fun history(suffix: String = ""): String = buildTag(HISTORY, suffix)

        @Stable
        fun historyItem(suffix: String = "", index: Int): String =
            buildTagWithIndex(HISTORY_ITEM, suffix, index)

        /**
         * historyRemove takes only a suffix, while recentRemove below needs an index. A per-row
         * history remove tag therefore has to be told apart by its suffix.
         */
        @Stable
        fun historyRemove(suffix: String = ""): String = buildTag(HISTORY_REMOVE, suffix)

        @Stable
        fun historyClear(suffix: String = ""): String = buildTag(HISTORY_CLEAR, suffix)

        @Stable
        fun recent(suffix: String = ""): String = buildTag(RECENT, suffix)

        @Stable
        fun recentItem(suffix: String = "", index: Int): String =
            buildTagWithIndex(RECENT_ITEM, suffix, index)

        @Stable
        fun recentRemove(suffix: String = "", index: Int): String =
            buildTagWithIndex(RECENT_REMOVE, suffix, index)

        @Stable
        fun trend(suffix: String = ""): String = buildTag(TREND, suffix)

        @Stable
        fun trendItem(suffix: String = "", index: Int): String =
            buildTagWithIndex(TREND_ITEM, suffix, index)

        @Stable
        fun results(suffix: String = ""): String = buildTag(RESULTS, suffix)

        @Stable
        fun resultItem(suffix: String = "", index: Int): String =
            buildTagWithIndex(RESULT_ITEM, suffix, index)
    }



    object Tab {
        private const val PREFIX = "tab"
        
        const val CONTAINER = "$PREFIX-container"
        const val ITEM = "$PREFIX-item"
        const val BADGE = "$PREFIX-badge"
        const val ICON = "$PREFIX-icon"
        const val LABEL = "$PREFIX-label"
        
        @Stable
        fun container(suffix: String = ""): String = buildTag(CONTAINER, suffix)
        
        /**
         * The parts are base, suffix, state and index, each dash-joined. item(state = "active",
         * index = 0) gives "tab-item-active-0", and item("nav", "idle", 2) gives
         * "tab-item-nav-idle-2". badge, icon and label use the index helper instead, so
         * label(index = 2) gives "tab-label-2".
         */
        @Stable
        fun item(suffix: String = "", state: String, index: Int): String = 
            buildTagWithParts(ITEM, suffix, state, index.toString())
        
        @Stable
        fun badge(suffix: String = "", index: Int): String = buildTagWithIndex(BADGE, suffix, index)
        
        @Stable
        fun icon(suffix: String = "", index: Int): String = buildTagWithIndex(ICON, suffix, index)
        
        @Stable
        fun label(suffix: String = "", index: Int): String = buildTagWithIndex(LABEL, suffix, index)
    }

    /**
     * Only the two item builders take an index. thumbnailItem(index = 0) gives
     * "selection-thumbnail-item-0", and couponItem("c", 2) gives "selection-coupon-item-c2".
     */
    object Selection {
        private const val PREFIX = "selection"
        
        const val CONTAINER = "$PREFIX-container"
        const val THUMBNAIL_LIST = "$PREFIX-thumbnail-list"
        const val THUMBNAIL_ITEM = "$PREFIX-thumbnail-item"
        const val COUPON_LIST = "$PREFIX-coupon-list"
        const val COUPON_ITEM = "$PREFIX-coupon-item"
        const val PRODUCT_VALUE = "$PREFIX-product-value"
        
        @Stable
        fun container(suffix: String = ""): String = buildTag(CONTAINER, suffix)
        
        @Stable
        fun thumbnailList(suffix: String = ""): String = buildTag(THUMBNAIL_LIST, suffix)
        
        @Stable
        fun thumbnailItem(suffix: String = "", index: Int): String = 
            buildTagWithIndex(THUMBNAIL_ITEM, suffix, index)
        
        @Stable
        fun couponList(suffix: String = ""): String = buildTag(COUPON_LIST, suffix)
        
        @Stable
        fun couponItem(suffix: String = "", index: Int): String = 
            buildTagWithIndex(COUPON_ITEM, suffix, index)
        
        @Stable
        fun productValue(suffix: String = ""): String = buildTag(PRODUCT_VALUE, suffix)
    }

    /**
     * Every slider builder takes only an optional suffix, so value("price") gives
     * "slider-value-price" and value() returns VALUE unchanged.
     */
    object Slider {
        private const val PREFIX = "slider"
        
        const val CONTAINER = "$PREFIX-container"
        const val TRACK = "$PREFIX-track"
        const val THUMB = "$PREFIX-thumb"
        const val VALUE = "$PREFIX-value"
        const val VALUE_LABEL = "$PREFIX-value-label"
        const val MIN_LABEL = "$PREFIX-min-label"
        const val MAX_LABEL = "$PREFIX-max-label"
        
        @Stable
        fun container(suffix: String = ""): String = buildTag(CONTAINER, suffix)
        
        @Stable
        fun track(suffix: String = ""): String = buildTag(TRACK, suffix)
        
        @Stable
        fun thumb(suffix: String = ""): String = buildTag(THUMB, suffix)
        
        @Stable
        fun value(suffix: String = ""): String = buildTag(VALUE, suffix)
        
        @Stable
        fun valueLabel(suffix: String = ""): String = buildTag(VALUE_LABEL, suffix)
        
        @Stable
        fun minLabel(suffix: String = ""): String = buildTag(MIN_LABEL, suffix)
        
        @Stable
        fun maxLabel(suffix: String = ""): String = buildTag(MAX_LABEL, suffix)
    }

    object Switch {
        private const val PREFIX = "switch"
        
        const val CONTAINER = "$PREFIX-container"
        const val TOGGLE = "$PREFIX-toggle"
        const val LABEL = "$PREFIX-label"
        
        @Stable
        fun container(suffix: String = ""): String = buildTag(CONTAINER, suffix)
        
        /**
         * The state is joined to the base with an underscore before the suffix is added, so
         * toggle("wifi", "on") gives "switch-toggle_on-wifi". TOGGLE alone is never returned by
         * this builder.
         */
        @Stable
        fun toggle(suffix: String = "", state: String): String = buildTag("${TOGGLE}_$state", suffix)
        
        @Stable
        fun label(suffix: String = ""): String = buildTag(LABEL, suffix)
    }

    object Select {
        private const val PREFIX = "select"
        
        const val CONTAINER = "$PREFIX-container"
        const val INPUT = "$PREFIX-input"
        const val LABEL = "$PREFIX-label"
        const val PLACEHOLDER = "$PREFIX-placeholder"
        const val SELECTED_ITEM = "$PREFIX-selected-item"
        const val DROPDOWN_ICON = "$PREFIX-dropdown-icon"
        const val MENU = "$PREFIX-menu"
        const val MENU_ITEM = "$PREFIX-menu-item"
        const val ERROR_ICON = "$PREFIX-error-icon"
        const val ERROR_TEXT = "$PREFIX-error-text"
        const val ICON = "$PREFIX-icon"
        const val EXPANDED_STATE = "$PREFIX-expanded-state"
        
        /**
         * The selection word is joined to the base with an underscore before the suffix is added,
         * and false gives "passive". container("city", false) gives
         * "select-container_passive-city". CONTAINER alone is never returned by this builder.
         */
        @Stable
        fun container(suffix: String = "", isSelected: Boolean): String = buildTag("${CONTAINER}_${if (isSelected) "selected" else "passive"}", suffix)
        
        @Stable
        fun input(suffix: String = ""): String = buildTag(INPUT, suffix)
        
        @Stable
        fun label(suffix: String = ""): String = buildTag(LABEL, suffix)
        
        @Stable
        fun placeholder(suffix: String = ""): String = buildTag(PLACEHOLDER, suffix)
        
        @Stable
        fun selectedItem(suffix: String = ""): String = buildTag(SELECTED_ITEM, suffix)
        
        @Stable
        fun dropdownIcon(suffix: String = ""): String = buildTag(DROPDOWN_ICON, suffix)
        
        @Stable
        fun menu(suffix: String = ""): String = buildTag(MENU, suffix)
        
        @Stable
        fun menuItem(suffix: String = "", index: Int): String = buildTagWithIndex(MENU_ITEM, suffix, index)
        
        @Stable
        fun errorIcon(suffix: String = ""): String = buildTag(ERROR_ICON, suffix)
        
        @Stable
        fun errorText(suffix: String = ""): String = buildTag(ERROR_TEXT, suffix)
        
        @Stable
        fun icon(suffix: String = ""): String = buildTag(ICON, suffix)
        
        /**
         * Uses the dash-joined state helper on its own EXPANDED_STATE base, so
         * expandedState("city", true) gives "select-expanded-state-city-expanded".
         */
        @Stable
        fun expandedState(suffix: String = "", isExpanded: Boolean): String = buildTagWithState(EXPANDED_STATE, suffix, if (isExpanded) "expanded" else "collapsed")
    }

// This file shows one part of the TestTags object: its nested groups of test
// identifiers for text fields, timelines, toolbars, tooltips and widget portraits.
// Each group builds its tags through helpers declared elsewhere in TestTags:
//   private constructor TestTags()
//   private fun buildTag(base: String, suffix: String): String
//   private fun buildTagWithIndex(base: String, suffix: String, index: Int): String
//   private fun buildTagWithParts(vararg parts: String): String
//   private fun buildTagWithState(base: String, suffix: String, state: String): String
    /**
     * Test tags for Timeline components
     */
    object Timeline {
        /**
         * Every per-item builder requires an index and uses buildTagWithIndex, so item(index = 2)
         * gives "timeline-item-2". nodeState instead passes the index as its own part after the
         * state, so nodeState(state = "done", index = 2) gives "timeline-node-done-2".
         */
        private const val PREFIX = "timeline"

        // Container and item test tags
        const val CONTAINER = "$PREFIX-container"
        const val ITEM = "$PREFIX-item"
        const val NODE = "$PREFIX-node"
        const val LINE = "$PREFIX-line"
        const val DOT = "$PREFIX-dot"
        const val CONTENT = "$PREFIX-content"
        const val TITLE = "$PREFIX-title"
        const val DESCRIPTION = "$PREFIX-description"
        const val CONNECTOR = "$PREFIX-connector"
        const val INDICATOR = "$PREFIX-indicator"

        // Generate indexed test tags
        fun item(suffix: String = "", index: Int) =
            buildTagWithIndex(ITEM, suffix, index)

        fun node(suffix: String = "", index: Int) =
            buildTagWithIndex(NODE, suffix, index)

        fun line(suffix: String = "", index: Int) =
            buildTagWithIndex(LINE, suffix, index)

        fun dot(suffix: String = "", index: Int) =
            buildTagWithIndex(DOT, suffix, index)

        fun content(suffix: String = "", index: Int) =
            buildTagWithIndex(CONTENT, suffix, index)

        fun title(suffix: String = "", index: Int) =
            buildTagWithIndex(TITLE, suffix, index)

        fun description(suffix: String = "", index: Int) =
            buildTagWithIndex(DESCRIPTION, suffix, index)

        fun connector(suffix: String = "", index: Int) =
            buildTagWithIndex(CONNECTOR, suffix, index)

        fun indicator(suffix: String = "", index: Int) =
            buildTagWithIndex(INDICATOR, suffix, index)

        // Generate container reference
        fun container(suffix: String = "") = buildTag(CONTAINER, suffix)

        // Generate state-specific test tags for a node at the given index
        fun nodeState(suffix: String = "", state: String, index: Int) =
            buildTagWithParts(NODE, suffix, state, index.toString())
    }

    /**
     * Test identifiers for text field components
     *
     * Provides consistent test tags for various text field elements including labels,
     * placeholders, input fields, and various icons.
     */
    object TextField {
        private const val PREFIX = "textfield"

        const val CONTAINER = "$PREFIX-container"
        const val LABEL = "$PREFIX-label"
        const val INPUT = "$PREFIX-input"
        const val PLACEHOLDER = "$PREFIX-placeholder"
        const val BOTTOM_TEXT = "$PREFIX-bottom-text"
        const val BOTTOM_TEXT_SECOND_LINE = "$PREFIX-bottom-text-second-line"
        const val BOTTOM_TEXT_ICON = "$PREFIX-bottom-text-icon"
        const val BOTTOM_TEXT_ICON_SECOND_LINE = "$PREFIX-bottom-text-icon-second-line"
        const val LEADING_ICON = "$PREFIX-leading-icon"
        const val TRAILING_ICON = "$PREFIX-trailing-icon"
        const val CLEAR_BUTTON = "$PREFIX-clear-button"
        const val VISIBILITY_TOGGLE = "$PREFIX-visibility-toggle"
        const val HELPER_TEXT = "$PREFIX-helper-text"
        const val ERROR_TEXT = "$PREFIX-error-text"
        const val ERROR_ICON = "$PREFIX-error-icon"
        const val COUNTER = "$PREFIX-counter"
        const val HINT = "$PREFIX-hint"

        /**
         * The four bottom-text builders require a state, placed after the suffix.
         * bottomText("email", "error") gives "textfield-bottom-text-email-error", and an empty
         * state leaves the plain suffixed tag. The other builders in the group add only a suffix.
         */
        fun bottomText(suffix: String = "", state: String) = buildTagWithState(BOTTOM_TEXT, suffix, state)

        fun bottomTextSecondLine(suffix: String = "", state: String) = buildTagWithState(BOTTOM_TEXT_SECOND_LINE, suffix, state)

        fun bottomTextIcon(suffix: String = "", state: String) = buildTagWithState(BOTTOM_TEXT_ICON, suffix, state)

        fun bottomTextIconSecondLine(suffix: String = "", state: String) = buildTagWithState(BOTTOM_TEXT_ICON_SECOND_LINE, suffix, state)

        fun placeholder(suffix: String = "") = buildTag(PLACEHOLDER, suffix)

        fun input(suffix: String = "") = buildTag(INPUT, suffix)

        fun container(suffix: String = "") = buildTag(CONTAINER, suffix)

        fun label(suffix: String = "") = buildTag(LABEL, suffix)

        fun leadingIcon(suffix: String = "") = buildTag(LEADING_ICON, suffix)

        fun trailingIcon(suffix: String = "") = buildTag(TRAILING_ICON, suffix)

        fun clearButton(suffix: String = "") = buildTag(CLEAR_BUTTON, suffix)

        fun visibilityToggle(suffix: String = "") = buildTag(VISIBILITY_TOGGLE, suffix)

        fun helperText(suffix: String = "") = buildTag(HELPER_TEXT, suffix)

        fun errorText(suffix: String = "") = buildTag(ERROR_TEXT, suffix)

        fun errorIcon(suffix: String = "") = buildTag(ERROR_ICON, suffix)

        fun counter(suffix: String = "") = buildTag(COUNTER, suffix)

        fun hint(suffix: String = "") = buildTag(HINT, suffix)
    }

    /**
     * Toolbar components
     */
    object Toolbar {
        /**
         * Every toolbar builder takes only an optional suffix, so title("cart") gives
         * "toolbar-title-cart" and title() returns TITLE unchanged.
         */
        private const val PREFIX = "toolbar"
        const val CONTAINER = "$PREFIX-container"
        const val LARGE_TITLE = "$PREFIX-large-title"
        const val TITLE = "$PREFIX-title"
        const val LEAD_ICON = "$PREFIX-lead-icon"
        const val TRAIL_ICON = "$PREFIX-trail-icon"
        const val TRAIL_TEXT = "$PREFIX-trail-text"
        const val TITLE_COUNT = "$PREFIX-title-count"
        const val TITLE_RATE = "$PREFIX-title-rate"

        fun container(suffix: String = "") = buildTag(CONTAINER, suffix)

        fun trailText(suffix: String = "") = buildTag(TRAIL_TEXT, suffix)

        fun trailIcon(suffix: String = "") = buildTag(TRAIL_ICON, suffix)

        fun title(suffix: String = "") = buildTag(TITLE, suffix)

        fun titleRate(suffix: String = "") = buildTag(TITLE_RATE, suffix)

        fun titleCount(suffix: String = "") = buildTag(TITLE_COUNT, suffix)

        fun largeTitle(suffix: String = "") = buildTag(LARGE_TITLE, suffix)

        fun leadIcon(suffix: String = "") = buildTag(LEAD_ICON, suffix)
    }

    /**
     * Tooltip components test tags
     */
    object Tooltip {
        /**
         * state puts "visible" or "hidden" on the CONTAINER base after the suffix, so
         * state("help", false) gives "tooltip-container-help-hidden". The other builders add only
         * a suffix.
         */
        private const val PREFIX = "tooltip"

        // Container and content
        const val CONTAINER = "$PREFIX-container"
        const val CONTENT = "$PREFIX-content"
        const val TRIGGER = "$PREFIX-trigger"
        const val ANCHOR = "$PREFIX-anchor"
        const val ARROW = "$PREFIX-arrow"
        const val POINTER = "$PREFIX-pointer"

        // Generate test tags
        fun container(suffix: String = "") = buildTag(CONTAINER, suffix)

        fun content(suffix: String = "") = buildTag(CONTENT, suffix)

        fun trigger(suffix: String = "") = buildTag(TRIGGER, suffix)

        fun anchor(suffix: String = "") = buildTag(ANCHOR, suffix)

        fun arrow(suffix: String = "") = buildTag(ARROW, suffix)

        fun pointer(suffix: String = "") = buildTag(POINTER, suffix)

        // Generate state-specific test tags for visibility
        fun state(suffix: String = "", isVisible: Boolean) = buildTagWithState(CONTAINER, suffix, if (isVisible) "visible" else "hidden")
    }

    /**
     * Every builder here takes only an optional suffix. endAnimationIcon builds from a literal
     * base that has no matching constant.
     */
    object WidgetPortrait {
        private const val PREFIX = "widget-portrait"
        const val CONTAINER = "$PREFIX-container"
        const val IMAGE = "$PREFIX-image"
        const val DISPLAY_NAME = "$PREFIX-display-name"

        fun container(suffix: String = "") = buildTag(CONTAINER, suffix)

        fun image(suffix: String = "") = buildTag(IMAGE, suffix)

        fun displayName(suffix: String = "") = buildTag(DISPLAY_NAME, suffix)

        /** The icon at the end of the animated text strip over the image. */
        fun endAnimationIcon(suffix: String = "") = buildTag("$PREFIX-end-animation-icon", suffix)
    }
}
