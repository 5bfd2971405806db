package com.evmerel.components.testidentifiers

// Nested objects that build test tags for the bottom sheet, button, CMS widget, campaign,
// carousel and cart product item components. The helper functions used here are declared
// elsewhere in this object:
//   private fun buildTag(base: String, suffix: String): String
//   private fun buildTagWithIndex(base: String, suffix: String, index: Int): String
//   private fun buildTagWithParts(vararg parts: String): String
//   private fun buildTagWithState(base: String, suffix: String, state: String): String
object TestTags {

    /**
     * Bottom Sheet Component Test Tags
     */
    object BottomSheet {
        /**
         * The private prefix is folded into every constant at compile time. Renaming it changes
         * every bottom sheet tag that tests match on.
         */
        private const val PREFIX = "bottom-sheet"

        // Main components
        const val CONTAINER = "$PREFIX-container"
        /**
         * DRAG_HANDLE and HANDLE are distinct strings, so a test must target the one the component
         * actually applies.
         */
        const val DRAG_HANDLE = "$PREFIX-drag-handle"
        const val HANDLE = "$PREFIX-handle"
        const val TITLE = "$PREFIX-title"
        const val CLOSE_BUTTON = "$PREFIX-close-button"
        const val CONTENT = "$PREFIX-content"

        // Overlay components
        const val SCRIM = "$PREFIX-scrim"
        /**
         * SCRIM and BACKDROP are separate tags even though both sit in the overlay group.
         */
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
            // The Boolean maps onto exactly two state strings, so a test matches "expanded" or
            // "collapsed" on the container tag.
            val state = if (isExpanded) "expanded" else "collapsed"
            // Uses CONTAINER as the base, so state tags share the container prefix rather than
            // having their own constant.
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
        /**
         * As with the other prefixes, a change here renames both button tags at once.
         */
        private const val PREFIX = "button"
        const val CONTAINER = "$PREFIX-container"
        const val TEXT = "$PREFIX-text"

        /**
         * Get test tag for button container with state
         */
        fun container(suffix: String = "", state: String): String {
            // The state has no default, so every button container tag carries a state part.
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
         * Every CMS widget tag starts with this prefix.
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
        /**
         * A single indicator tag, which the indicator function always indexes.
         */
        const val INDICATOR = "$PREFIX-indicator"

        /**
         * Get test tag for CMS widget container with widget type
         */
        fun container(suffix: String = "", widgetType: String = ""): String {
            // An empty widgetType falls back to the plain tag, so container(s, "") equals
            // container(s). Any non-empty type is passed as the state part.
            return if (widgetType.isNotEmpty()) {
                buildTagWithState(CONTAINER, suffix, widgetType)
            } else {
                buildTag(CONTAINER, suffix)
            }
        }

        /**
         * Get test tag for CMS widget title
         */
        fun title(suffix: String = ""): String {
            return buildTag(TITLE, suffix)
        }

        /**
         * Get test tag for CMS widget description
         */
        fun description(suffix: String = ""): String {
            return buildTag(DESCRIPTION, suffix)
        }

        /**
         * Get test tag for CMS widget buttons
         */
        fun button(suffix: String = "", index: Int? = null): String {
            // Only null picks the unindexed form. Index 0 or a negative value still goes through
            // buildTagWithIndex, so callers wanting the plain tag must pass null.
            return if (index != null) {
                buildTagWithIndex(BUTTON, suffix, index)
            } else {
                buildTag(BUTTON, suffix)
            }
        }

        /**
         * Get test tag for CMS widget item
         */
        fun item(suffix: String = "", index: Int): String {
            return buildTagWithIndex(ITEM, suffix, index)
        }

        /**
         * Get test tag for CMS widget image
         */
        fun image(suffix: String = "", index: Int? = null): String {
            // As in button, a null index gives the plain tag and any Int, including 0, gives the
            // indexed one.
            return if (index != null) {
                buildTagWithIndex(IMAGE, suffix, index)
            } else {
                buildTag(IMAGE, suffix)
            }
        }

        /**
         * Get test tag for CMS widget carousel
         */
        fun pager(suffix: String = ""): String {
            return buildTag(PAGER, suffix)
        }

        /**
         * Get test tag for CMS widget indicator
         */
        fun indicator(suffix: String = "", index: Int): String {
            return buildTagWithIndex(INDICATOR, suffix, index)
        }

        /**
         * Get test tag for CMS widget item box (alias for item)
         */
        fun box(suffix: String = "", index: Int): String {
            // Delegates to item, so box(s, i) and item(s, i) always produce the same tag for the
            // same suffix and index.
            return item(suffix, index)
        }

        /**
         * Get test tag for CMS widget main photo (alias for description)
         */
        fun mainPhoto(suffix: String = ""): String {
            // This builds from DESCRIPTION, so mainPhoto(s) and description(s) always return the
            // same tag for the same suffix, and a test cannot tell the two apart by tag.
            return buildTag(DESCRIPTION, suffix)
        }
    }

    /**
     * Campaign Component Test Tags
     */
    object Campaign {
        /**
         * Every campaign tag starts with this prefix.
         */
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
            return if (type.isNotEmpty()) {
                // Parts go in the order container, state, suffix, type, so state comes before
                // suffix here, unlike buildTagWithState where the suffix comes first. The state
                // argument only reaches the tag when type is non-empty; otherwise only container
                // and suffix are used.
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
            // A null index yields the unindexed icon tag. Every non-null value is appended as an
            // index.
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
            // Builds from STATE, not CONTAINER, so campaign state tags never collide with
            // container tags.
            return buildTagWithState(STATE, suffix, state)
        }

        /**
         * Get test tag for campaign text
         */
        fun text(suffix: String = "", index: Int): String {
            return buildTagWithIndex(TEXT, suffix, index)
        }
    }

    /**
     * Carousel Component Test Tags
     */
    object Carousel {
        /**
         * Every carousel tag starts with this prefix.
         */
        private const val PREFIX = "carousel"

        // Main components
        const val CONTAINER = "$PREFIX-container"
        const val ITEM = "$PREFIX-item"
        const val INDICATORS = "$PREFIX-indicators"
        /**
         * INDICATORS names the group and INDICATOR the single element. The two differ by one
         * letter, so keep them distinct.
         */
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
            // The page number is passed as the index, so page(s, 2) and item(s, 2) differ only in
            // their base, PAGE versus ITEM.
            return buildTagWithIndex(PAGE, suffix, currentPage)
        }

        /**
         * Get test tag for carousel navigation buttons
         */
        fun nextButton(suffix: String = ""): String {
            return buildTag(NEXT_BUTTON, suffix)
        }

        /**
         * Mirrors nextButton with the PREV_BUTTON base.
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
         * Every cart product item tag starts with this prefix.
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

}
