package com.evmerel.components.testidentifiers

import androidx.compose.runtime.Stable

/**
 * Test identifier sistemi
 * Tüm componentler için merkezi testTag yönetimi
 */
object TestTags {

    object Search {
        /**
         * Each constant below is PREFIX plus a hyphenated part, so HISTORY_ITEM is
         * "search-history-item". Changing PREFIX renames every tag in this group that tests look
         * up.
         */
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

        /**
         * suffix has a default but comes before the required index, so a caller that leaves out
         * suffix has to pass index by name, as in historyItem(index = 2).
         */
        @Stable
        fun historyItem(suffix: String = "", index: Int): String =
            buildTagWithIndex(HISTORY_ITEM, suffix, index)

        /**
         * This takes no index, unlike recentRemove, so every caller that passes the same suffix
         * gets the same tag.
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
         * The state goes before the index, and the index is turned into text first. Tests that
         * build this tag by hand must keep that order.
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
         * The state is joined to TOGGLE with an underscore before the suffix is applied, so the
         * base becomes, for example, "switch-toggle_on" for state "on". A lookup by the bare
         * TOGGLE constant never matches this tag.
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
         * The selection state is baked into the base as "select-container_selected" or
         * "select-container_passive". Tests must pick the variant that matches the current state,
         * because the plain CONTAINER value never comes out of this function.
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
         * Unlike container and toggle, the state here is handed to buildTagWithState as a separate
         * part instead of being joined onto the base. Only "expanded" or "collapsed" is ever
         * passed.
         */
        @Stable
        fun expandedState(suffix: String = "", isExpanded: Boolean): String = buildTagWithState(EXPANDED_STATE, suffix, if (isExpanded) "expanded" else "collapsed")
    }

}
